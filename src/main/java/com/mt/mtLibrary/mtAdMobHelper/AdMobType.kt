/*
 * Names the outcomes MTAdMobHelper reports to its caller through IAdMobAction.
 */
package com.mt.mtLibrary.mtAdMobHelper

enum class AdMobType {
    FIRST_RUN,
    INTERSTITIAL_AD,
    REWARDED,
    OPEN_STORE_AND_DOWNLOAD,
    ONLY_OPEN_STORE
}
