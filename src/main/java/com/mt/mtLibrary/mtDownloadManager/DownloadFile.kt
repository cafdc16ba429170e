package com.mt.mtLibrary.mtDownloadManager

import android.graphics.Bitmap

 /**
  * Equality and hashCode use all four vars, so changing one breaks hashed lookups.
  */
 data class DownloadFile(var name:String,var type:String,var url:String,var notificationIcon:Bitmap)
