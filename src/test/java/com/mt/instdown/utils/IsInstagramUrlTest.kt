/*
 * Tests the String extension isInstagramUrl on links it must accept and inputs it must refuse;
 * each input is also the assertion message, so a failure names it.
 */
package com.mt.instdown.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsInstagramUrlTest {

    @Test
    fun acceptsPostReelTvAndStoryLinksWithOrWithoutSchemeAndWww() {
        // Scheme and www are optional; the upper-case entry shows that case is ignored.
        listOf(
            "https://www.instagram.com/p/SUN01IMG/",
            "instagram.com/reel/SUN02REEL",
            "https://instagram.com/reels/CITY04REEL/?igsh=x",
            "www.instagram.com/tv/SUN04VID",
            "http://www.instagram.com/stories/sunny.trails/3001002/",
            "HTTPS://WWW.INSTAGRAM.COM/P/SUN01IMG/"
        ).forEach { assertTrue(it, it.isInstagramUrl()) }
    }

    @Test
    fun refusesUsernamesProfilesOtherSitesAndLinksWithoutACode() {
        // notinstagram.com fails although it ends in instagram.com, and an ftp scheme fails too.
        listOf(
            "",
            "sunny.trails",
            "https://www.instagram.com/sunny.trails/",
            "https://www.instagram.com/p/",
            "https://example.com/p/SUN01IMG/",
            "https://notinstagram.com/p/SUN01IMG/",
            "ftp://instagram.com/p/SUN01IMG/"
        ).forEach { assertFalse(it, it.isInstagramUrl()) }
    }
}
