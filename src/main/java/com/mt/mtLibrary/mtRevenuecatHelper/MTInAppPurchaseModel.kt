/*
 * Pairs a purchase option's display text and price with its RevenueCat Package.
 */
package com.mt.mtLibrary.mtRevenuecatHelper

import com.revenuecat.purchases.Package

/**
 * The identifier field holds the Package object itself, not a string ID.
 */
data class MTInAppPurchaseModel(
    val title: String,
    val description: String,
    val price: String?,
    val originalPriceAmountMicros: Double,
    val identifier: Package
)
