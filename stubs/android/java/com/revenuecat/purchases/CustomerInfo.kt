// Stand-in for RevenueCat Purchases SDK 5.x (not served from Maven Central): what a user has bought:
// active subscriptions and entitlements.
package com.revenuecat.purchases

data class CustomerInfo(val activeSubscriptions: Set<String>, val entitlements: EntitlementInfos)

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> get() = all.filterValues { it.isActive }
}

data class EntitlementInfo(val identifier: String, val isActive: Boolean)
