// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): the answer to
// getCustomerInfo and restorePurchases.
package com.revenuecat.purchases.interfaces

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError

interface ReceiveCustomerInfoCallback {
    fun onReceived(customerInfo: CustomerInfo)

    fun onError(error: PurchasesError)
}
