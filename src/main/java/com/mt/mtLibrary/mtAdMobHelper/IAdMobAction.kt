/*
 * Callback through which MTAdMobHelper reports which ad outcome occurred.
 */
package com.mt.mtLibrary.mtAdMobHelper

interface IAdMobAction {
    fun openAdMob(adMobType: AdMobType)

}
