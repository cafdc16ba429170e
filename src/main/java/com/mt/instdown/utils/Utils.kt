package com.mt.instdown.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

// The forms that take the fragment or activity as an argument. They live apart from the extension
// forms in Extensions.kt, which compile to the same JVM signatures.

fun showToastMessage(fragment: Fragment, message: String) = fragment.showToastMessage(message)

fun showAlertMessage(activity: Activity, message: String) = activity.showAlertMessage(message)

/**
 * Also closes a dialog destination such as a bottom sheet.
 */
fun goBack(fragment: Fragment) = fragment.goBack()

fun hideKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
}

/**
 * True when the active network is configured to reach the internet.
 */
fun hasInternetConnection(context: Context, activity: Activity): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

private val randomChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')

/**
 * Returns exactly length characters: the prefix, then random letters and digits.
 */
fun randomString(prefix: String, length: Int): String =
    prefix.take(length) + (prefix.length until length).map { randomChars.random() }.joinToString("")

/**
 * Replaces the one character at index with replacement.
 */
fun replaceChar(source: String, index: Int, replacement: String): String =
    StringBuilder(source).replace(index, index + 1, replacement).toString()

/**
 * Maps each digit to one letter, 0 to a through 9 to j, so "1700000000000" gives "bhaaaaaaaaaaa".
 */
fun stringNumberToLetters(digits: String): String = digits.map { 'a' + (it - '0') }.joinToString("")
