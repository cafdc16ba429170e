/*
 * Identifiers for the one notification channel and the notification ID that sendNotification
 * reuses after each download.
 */
package com.mt.mtLibrary.mtDownloadManager

object NotificationConstants {
    const val CHANNEL_ID = "download_file_worker_demo_channel_123456"
    const val CHANNEL_NAME = "download_file_worker_demo_channel"
    const val CHANNEL_DESCRIPTION = "download_file_worker_demo_description"

    const val NOTIFICATION_ID = 1
}
