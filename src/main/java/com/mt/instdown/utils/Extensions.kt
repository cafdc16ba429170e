package com.mt.instdown.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.R
import com.mt.mtcustomviews.gone as customGone
import com.mt.mtcustomviews.hide as customHide
import com.mt.mtcustomviews.loadImagesWithGlide as customLoadImagesWithGlide
import com.mt.mtcustomviews.loadImagesWithGlidePlaceHolder as customLoadImagesWithGlidePlaceHolder
import com.mt.mtcustomviews.show as customShow

// The view and Glide helpers are the ones in mtcustomviews, under the names the app imports.
fun View.show() = customShow()

/**
 * INVISIBLE keeps the view's layout space, while gone() frees it.
 */
fun View.hide() = customHide()

fun View.gone() = customGone()

/**
 * Glide with DiskCacheStrategy.ALL, as in mtcustomviews.
 */
fun ImageView.loadImagesWithGlide(url: String) = customLoadImagesWithGlide(url)

fun ImageView.loadImagesWithGlidePlaceHolder(url: String, imagePlaceHolder: Drawable) =
    customLoadImagesWithGlidePlaceHolder(url, imagePlaceHolder)

fun Fragment.showToastMessage(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

fun Activity.showAlertMessage(alertMessage: String) {
    MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        .setMessage(alertMessage)
        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}

/**
 * Pops this destination from the nav back stack; for a dialog destination (a bottom sheet) the
 * navigator dismisses the dialog.
 */
fun Fragment.goBack() {
    findNavController().popBackStack()
}

/**
 * Navigates with the directions if given, else with the action id. findNavController also finds
 * the NavController from a ViewPager2 page through the view hierarchy.
 */
fun Fragment.navigateFragment(destination: NavDirections? = null, actionId: Int? = null) {
    val navController = findNavController()
    if (destination != null) {
        navController.navigate(destination)
    } else if (actionId != null) {
        navController.navigate(actionId)
    }
}

/**
 * Sets the margins in dp, with the status bar's height added to the top one, for views drawn
 * under the transparent status bar.
 */
fun View.setMarginTopToStatusBar(left: Int, top: Int, right: Int, bottom: Int) {
    val density = resources.displayMetrics.density
    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        (left * density).toInt(),
        (top * density).toInt() + statusBarHeight,
        (right * density).toInt(),
        (bottom * density).toInt()
    )
    layoutParams = params
}

private val instagramUrlRegex =
    Regex("^(https?://)?(www\\.)?instagram\\.com/(p|reel|reels|tv|stories)/\\S+", RegexOption.IGNORE_CASE)

/**
 * True for post (/p/), reels (/reel/, /reels/), IGTV (/tv/) and story (/stories/) links of
 * instagram.com, with or without the scheme and www.
 */
fun String.isInstagramUrl(): Boolean = instagramUrlRegex.matches(this)

/** The screen width in pixels. */
fun Activity.getDeviceWidth(): Int = resources.displayMetrics.widthPixels

/** The screen height in pixels. */
fun Activity.getDeviceHeight(): Int = resources.displayMetrics.heightPixels
