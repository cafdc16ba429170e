// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): the Kotlin extension
// functions that take lambdas; they hand on to the open members of Purchases.
package com.revenuecat.purchases

import android.app.Activity

fun Purchases.getOfferingsWith(
    onError: (error: PurchasesError) -> Unit,
    onSuccess: (offerings: Offerings) -> Unit
) = getOfferings(onError, onSuccess)

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (error: PurchasesError, userCancelled: Boolean) -> Unit,
    onSuccess: (purchase: StoreTransaction, customerInfo: CustomerInfo) -> Unit
) = purchasePackage(activity, packageToPurchase, onError, onSuccess)
