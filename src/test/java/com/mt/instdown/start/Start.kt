package com.mt.instdown.start

import com.mt.instdown.AppRun
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start (README): Robolectric is its host. It starts the backend replacement, runs
 * InstDownApplication and MainActivity with its nav graph until the launch job is done, writes a
 * PNG of the screen and prints the texts it shows.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartScreen::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartScreen {
    @Test
    fun start() {
        val activity = AppRun.launch().get()
        val root = activity.window.decorView
        val file = File("target/start-screen.png").absoluteFile
        AppRun.screenshot(root, file)
        println("Screen: $file")
        AppRun.texts(root).forEach { println("  $it") }
    }
}
