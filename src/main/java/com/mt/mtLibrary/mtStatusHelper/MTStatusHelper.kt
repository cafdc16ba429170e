package com.mt.mtLibrary.mtStatusHelper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Every setter mutates one shared Status, so observers receive that same instance each time.
 */
object MTStatusHelper {

    private var mdLiveData=MutableLiveData<Status>()

    private var md=Status(null, null, null, false, false, null, null, null, null, null, null)

    /**
     * isSubscript and the text fields are not copied here. Setting LiveData.value needs the main
     * thread.
     */
    fun setStatusResponseData(status:Status){
        md.annualButtonTitle=status.annualButtonTitle
        md.annualTitle=status.annualTitle
        md.features=status.features
        md.isR=status.isR
        md.maxLimit=status.maxLimit
        md.monthlyTitle=status.monthlyTitle
        md.maxLimit=status.maxLimit
        mdLiveData.value=md
    }
    fun setSubscriptionData(isSubscript: Boolean){
        md.isSubscript = isSubscript
        mdLiveData.value = md
    }
    fun getMd():LiveData<Status>{
        return mdLiveData
    }

    /**
     * Throws until isR has been set.
     */
    fun getIsR(): Boolean {
        return md.isR!!
    }

    /**
     * Observers are not notified.
     */
    fun setIsR(isR: Boolean) {
        md.isR = isR
    }

    fun getIsSubscript(): Boolean {
        return md.isSubscript!!
    }

    fun getMaxLimit(): Int {
        return md.maxLimit!!
    }

    fun getProfileMaintenanceText(): String? {
        return md.profileMaintenanceText
    }

    fun getUrlMaintenanceText(): String? {
        return md.urlMaintenanceText
    }
}
