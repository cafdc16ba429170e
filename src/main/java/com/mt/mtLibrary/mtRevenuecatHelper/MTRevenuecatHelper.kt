/*
 * Wraps the RevenueCat Purchases SDK in a singleton that configures it, loads the current
 * offering's packages into a shared list, buys or restores them, and records subscription status
 * through MTStatusHelper. initRevenuecat has to run first, because every other method reaches
 * Purchases.sharedInstance. Loaded packages collect in inAppPurchaseList as MTInAppPurchaseModel
 * items, and each item's identifier holds the Package that makePurchase hands back to the SDK.
 * Callers get results only through the lambdas they pass, and purchase or restore outcomes are
 * also shown in a Material dialog on the given activity.
 */
package com.mt.mtLibrary.mtRevenuecatHelper

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.Log
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import com.revenuecat.purchases.purchasePackageWith
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper

object MTRevenuecatHelper {

    /**
     * Both offering loaders append to this list and neither clears it, so items from an earlier
     * load stay in place.
     */
    var inAppPurchaseList: ArrayList<MTInAppPurchaseModel> = ArrayList()

    fun initRevenuecat(
        context: Context,
        gsk: String
    ) {
        Purchases.debugLogsEnabled = true
        // The app user ID is the device's Settings.Secure.ANDROID_ID, so the customer record
        // follows that device value.
        Purchases.configure(
            PurchasesConfiguration.Builder(context, gsk)
                .appUserID(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                .build()
        )
    }

    fun getOfferings(
        loading: () -> Unit,
        success: () -> Unit,
        error: () -> Unit,
    ) {
        loading()
        // getOfferingsWith takes the failure lambda first and the success lambda second.
        Purchases.sharedInstance.getOfferingsWith({
            error()
        }, { offerings ->
            success()
            // success() has already run by this point, so a caller that reads inAppPurchaseList
            // inside success does not yet see this load's packages.
            offerings.current?.availablePackages?.forEach {
                Log.v("onSuccessOfferings", it.toString())
                // The title comes from the "name" key of the product's raw JSON, and the micros
                // price is divided by 1,000,000, so 4990000 becomes 4.99.
                inAppPurchaseList.add(
                    MTInAppPurchaseModel(
                        title = it.product.originalJson["name"].toString(),
                        description = it.product.description,
                        price = it.product.price,
                        originalPriceAmountMicros = (it.product.originalPriceAmountMicros.toDouble() / 1000000),
                        identifier = it
                    )
                )
            }
        })
    }


    /**
     * Runs the same action on failure and on success; on success it runs only after the list is
     * filled, and the caller cannot tell the two cases apart.
     */
    fun getOfferingsWithAction(action: () -> Unit) {
        Purchases.sharedInstance.getOfferingsWith({
            action()
        }, { offerings ->
            offerings.current?.availablePackages?.forEach {
                Log.v("onSuccessOfferings", it.toString())
                inAppPurchaseList.add(
                    MTInAppPurchaseModel(
                        title = it.product.originalJson["name"].toString(),
                        description = it.product.description,
                        price = it.product.price,
                        originalPriceAmountMicros = (it.product.originalPriceAmountMicros.toDouble() / 1000000),
                        identifier = it
                    )
                )
            }
            action()
        })
    }


    fun makePurchase(
        item: MTInAppPurchaseModel,
        activity: Activity,
        running: () -> Unit,
        hideLoading: () -> Unit,
        error: () -> Unit,
        success: () -> Unit,
    ) {
        Log.v("makePurchase", item.identifier.identifier)
        running()
        // In the failure lambda, hideLoading runs first, and the lambda also gets a flag saying
        // whether the user cancelled.
        Purchases.sharedInstance.purchasePackageWith(activity, item.identifier, { purchasesError, userCancelled ->
            hideLoading()
            Log.v("makePurchase", purchasesError.message)
            Log.v("makePurchase", userCancelled.toString())
            // error() and the SDK message dialog follow whether userCancelled is true or false.
            error()
            showAlertMessage(purchasesError.message, activity)
        }, { storeTransaction, customerInfo ->

            when {
                item.identifier.identifier == "annual_ts_an" -> {


                }
                item.identifier.identifier == "monthly_ts_an" -> {


                }
            }
            // The success dialog waits for the user, and success() runs only when Ok is tapped.
            hideLoading()
            showAlertMessageWithAction(inAppPurchaseSuccessMessage, activity, {
                success()
            })
            // Refreshes the stored subscription flag and passes an empty initAdMob, so nothing
            // extra runs after a purchase.
            checkIsSubscribeUser({})
        })
    }

    /**
     * The user counts as subscribed only with a non-empty activeSubscriptions. initAdMob runs only
     * in the not-subscribed case, which includes a failed customer-info fetch.
     */
    fun checkIsSubscribeUser(initAdMob: () -> Unit) {
        Purchases.sharedInstance.getCustomerInfo(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                Log.v("isSubscribeUser", customerInfo.toString())
                if (customerInfo.activeSubscriptions.isNotEmpty()) {
                    Log.v("isSubscribeUser", "true")
                    MTStatusHelper.setSubscriptionData(true)
                } else {
                    MTStatusHelper.setSubscriptionData(false)
                    initAdMob()

                    Log.v("isSubscribeUser", "false")
                }
            }

            override fun onError(error: PurchasesError) {
                MTStatusHelper.setSubscriptionData(false)
                initAdMob()
                Log.v("isSubscribeUser", "false")
            }
        })
    }


    fun restorePurchase(
        activity: Activity,
        running: () -> Unit,
        hideLoading: () -> Unit,
        error: () -> Unit,
        success: () -> Unit
    ) {
        running()
        Purchases.sharedInstance.restorePurchases(object : ReceiveCustomerInfoCallback {
            override fun onReceived(customerInfo: CustomerInfo) {
                hideLoading()
                Log.v("isSubscribeUser", customerInfo.toString())
                // Restore checks active entitlements, while checkIsSubscribeUser checks active
                // subscriptions.
                if (customerInfo.entitlements.active.isNotEmpty()) {
                    Log.v("isSubscribeUser", "true")
                    MTStatusHelper.setSubscriptionData(true)
                    showAlertMessageWithAction(inAppPurchaseSuccessMessage, activity, {
                        success()
                    })
                } else {
                    Log.v("isSubscribeUser", "false")
                    MTStatusHelper.setSubscriptionData(false)
                    showAlertMessage(inAppPurchaseErrorMessage, activity)
                    error()
                }
            }

            // Any restore failure clears the flag and shows the shared error text instead of the
            // SDK's message.
            override fun onError(purchasesError: PurchasesError) {
                hideLoading()
                MTStatusHelper.setSubscriptionData(false)
                Log.v("isSubscribeUser", "false")
                showAlertMessage(inAppPurchaseErrorMessage, activity)
                error()
            }
        })
    }

    /**
     * message is nullable because PurchasesError.message is passed straight in; Ok only dismisses
     * the dialog.
     */
    private fun showAlertMessage(
        message: String?,
        activity: Activity
    ) {
        MaterialAlertDialogBuilder(activity).setMessage(message)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    private fun showAlertMessageWithAction(
        message: String,
        activity: Activity,
        action: () -> Unit
    ) {
        // The action runs before the dismiss, and only when Ok is tapped.
        MaterialAlertDialogBuilder(activity).setMessage(message)
            .setPositiveButton("Ok") { dialog, _ ->
                action()
                dialog.dismiss()
            }.show()
    }
}
