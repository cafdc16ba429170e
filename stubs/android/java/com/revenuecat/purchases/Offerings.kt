// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): the offerings, each a
// list of packages, and a package with the store product it sells.
package com.revenuecat.purchases

class Offerings(val current: Offering?)

class Offering(val availablePackages: List<Package>)

data class Package(val identifier: String, val product: StoreProduct)
