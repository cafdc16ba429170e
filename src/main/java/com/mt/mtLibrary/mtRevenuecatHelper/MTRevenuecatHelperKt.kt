/*
 * Default dialog texts, internal vars that module code can replace.
 */
@file:JvmName("MTRevenuecatHelperKt")

package com.mt.mtLibrary.mtRevenuecatHelper

internal var inAppPurchaseErrorMessage = "Error"
internal var inAppPurchaseSuccessMessage = "Success"
