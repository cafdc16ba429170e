// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): a store product, read
// from its JSON entry in /revenuecat/products.json.
package com.revenuecat.purchases

import org.json.JSONObject

class StoreProduct(val originalJson: JSONObject) {
    val description: String get() = originalJson.getString("description")

    /** The formatted price, for example "$29.99". */
    val price: String get() = originalJson.getString("price")

    val originalPriceAmountMicros: Long get() = originalJson.getLong("originalPriceAmountMicros")

    override fun toString() = "StoreProduct($originalJson)"
}
