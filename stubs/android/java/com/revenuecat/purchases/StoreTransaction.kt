// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): a completed purchase.
// This stand-in makes none, since its purchases fail.
package com.revenuecat.purchases

class StoreTransaction(val productIds: List<String>)
