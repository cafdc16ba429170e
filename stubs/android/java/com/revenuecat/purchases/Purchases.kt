// Stand-in for RevenueCat Purchases SDK 5.x (com.revenuecat.purchases:purchases, not served from
// Maven Central). There is no store here: offerings come from the products listed in
// /revenuecat/products.json on the class path, purchases fail, and customer info has no active
// subscription or entitlement. Every callback is delivered on the main looper.
// Test seam: sharedInstance is a var, and this class, its constructor and members are open, so a
// test can install its own subclass; the stand-in itself has no way to become paid.
package com.revenuecat.purchases

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import org.json.JSONObject

open class Purchases protected constructor(val appUserID: String?) {
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmStatic
        var debugLogsEnabled = false

        /** Set by configure; a test may replace it with its own subclass. */
        @JvmStatic
        lateinit var sharedInstance: Purchases

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID).also { sharedInstance = it }

        private const val PRODUCTS_FILE = "/revenuecat/products.json"
    }

    /** Offerings from the shipped product list; the one offering is the current one. */
    open fun getOfferings(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) {
        val offerings = try {
            val text = Purchases::class.java.getResourceAsStream(PRODUCTS_FILE)
                ?.bufferedReader()?.use { it.readText() }
                ?: throw IllegalStateException("$PRODUCTS_FILE not found")
            val products = JSONObject(text).getJSONArray("products")
            val packages = (0 until products.length()).map {
                val product = products.getJSONObject(it)
                Package(product.getString("identifier"), StoreProduct(product))
            }
            Offerings(Offering(packages))
        } catch (e: Exception) {
            log("Offerings not read: $e")
            post { onError(PurchasesError("The offerings could not be read: ${e.message}")) }
            return
        }
        log("Offerings: ${offerings.current?.availablePackages?.map { it.identifier }}")
        post { onSuccess(offerings) }
    }

    /** There is no store to pay in, so every purchase fails; it is not a cancellation. */
    open fun purchasePackage(
        activity: Activity,
        packageToPurchase: Package,
        onError: (PurchasesError, Boolean) -> Unit,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit
    ) {
        log("Purchase of ${packageToPurchase.identifier} refused: no store")
        post {
            onError(PurchasesError("The store is not available, so ${packageToPurchase.identifier} was not bought."), false)
        }
    }

    open fun getCustomerInfo(callback: ReceiveCustomerInfoCallback) {
        post { callback.onReceived(customerInfo()) }
    }

    /** No store holds purchases of this user, so nothing is restored. */
    open fun restorePurchases(callback: ReceiveCustomerInfoCallback) {
        post { callback.onReceived(customerInfo()) }
    }

    /** Nothing was ever bought here: no subscription and no entitlement is active. */
    private fun customerInfo() = CustomerInfo(emptySet(), EntitlementInfos(emptyMap()))

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    private fun log(message: String) {
        if (debugLogsEnabled) Log.d("Purchases", "[$appUserID] $message")
    }
}
