// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): an error with a
// message to show.
package com.revenuecat.purchases

data class PurchasesError(val message: String)
