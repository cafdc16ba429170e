/*
 * Mutable data holder pairing a download's name, extension and source URL with a bitmap.
 */
package com.mt.mtLibrary.mtDownloadManager

import android.graphics.Bitmap

 data class DownloadFile(var fileName:String,var fileExtension:String,var contentURL:String,var bitmap:Bitmap)
