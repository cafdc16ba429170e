/*
 * Small View helpers. Three set visibility: hide keeps the view's space (INVISIBLE), while gone
 * releases it (GONE). Two load a URL into an ImageView through Glide, caching both the original
 * and transformed images with DiskCacheStrategy.ALL.
 */
package com.mt.mtcustomviews

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

fun View.show() = run { this.visibility = View.VISIBLE }

fun View.hide() = run { this.visibility = View.INVISIBLE }

fun View.gone() = run { this.visibility = View.GONE }


fun ImageView.loadImagesWithGlide(url: String) {
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}

/**
 * The drawable is shown while Glide loads the URL.
 */
fun ImageView.loadImagesWithGlidePlaceHolder(url: String, drawable: Drawable) {
    Glide.with(this)
        .load(url)
        .placeholder(drawable)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
