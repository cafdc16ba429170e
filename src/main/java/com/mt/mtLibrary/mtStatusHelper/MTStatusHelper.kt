/*
 * A process-wide singleton that holds one mutable Status and publishes it through LiveData. The
 * statusResponseData setter and setSubscriptionData merge values into that same instance and then
 * re-post it, so observers always see the merged state. The getters read straight from the shared
 * instance.
 */
package com.mt.mtLibrary.mtStatusHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object MTStatusHelper {

    /**
     * This holds no value until a setter first posts, so an observer gets nothing before then.
     */
    private var statusLiveData=MutableLiveData<Status>()

    /**
     * isSubscript and isR start as false, so their getters return false at first, but getMaxLimit
     * throws until maxLimit has been set.
     */
    private var currentStatus=Status(null, null, null, false, false, null, null, null, null, null, null)

    /**
     * Every field but isSubscript (set by setSubscriptionData alone) is copied into the shared
     * Status. Setting LiveData.value needs the main thread.
     */
    var statusResponseData: Status
        get() = currentStatus
        set(status) {
        currentStatus.annualButtonTitle=status.annualButtonTitle
        currentStatus.annualTitle=status.annualTitle
        currentStatus.features=status.features
        currentStatus.isR=status.isR
        currentStatus.maxLimit=status.maxLimit
        currentStatus.monthlyTitle=status.monthlyTitle
        currentStatus.baseMaintenanceText=status.baseMaintenanceText
        currentStatus.lastVersion=status.lastVersion
        currentStatus.profileMaintenanceText=status.profileMaintenanceText
        currentStatus.urlMaintenanceText=status.urlMaintenanceText
        // The same object is posted each time, so an observer holding an earlier value sees it
        // change as well.
        statusLiveData.value=currentStatus
    }
    fun setSubscriptionData(isSubscript: Boolean){
        currentStatus.isSubscript = isSubscript
        statusLiveData.value = currentStatus
    }
    fun getStatusLiveData():LiveData<Status>{
        return statusLiveData
    }

    fun getIsR(): Boolean {
        return currentStatus.isR!!
    }
    val isR: Boolean get() = getIsR()

    /**
     * Unlike setSubscriptionData, this does not post to the LiveData, so observers are not told of
     * the change.
     */
    fun setIsR(isR: Boolean) {
        currentStatus.isR = isR
    }

    fun getIsSubscript(): Boolean {
        return currentStatus.isSubscript!!
    }
    val isSubscript: Boolean get() = getIsSubscript()

    fun getMaxLimit(): Int {
        return currentStatus.maxLimit!!
    }

    fun getProfileMaintenanceText(): String? {
        return currentStatus.profileMaintenanceText
    }
    /**
     * The JvmName avoids a JVM signature clash, because this property's default getter name would
     * be getProfileMaintenanceText, the same as the function above.
     */
    @get:JvmName("profileMaintenanceText") val profileMaintenanceText: String? get() = currentStatus.profileMaintenanceText

    val urlMaintenanceText: String? get() {
        return currentStatus.urlMaintenanceText
    }
}
