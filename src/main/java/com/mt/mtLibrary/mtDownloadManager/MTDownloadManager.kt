/*
 * Downloads one caller-chosen file into the device's shared Downloads storage, putting an ad step
 * in front for non-premium users. downloadFile records the file and either checks the storage
 * permission at once or hands control to MTAdMobHelper with this object as its IAdMobAction. The
 * download then resumes through openAdMob, or through the lifecycle observer once the fragment
 * resumes with the helper's downloadVideo flag set. The permission check leads to
 * startDownloadingFile, which fetches the body and writes it through MediaStore or a plain file
 * depending on the Android version, then shows an alert, posts a notification and calls success.
 */
package com.mt.mtLibrary.mtDownloadManager

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory
import com.mt.mtLibrary.mtAdMobHelper.AdMobType
import com.mt.mtLibrary.mtAdMobHelper.IAdMobAction
import com.mt.mtLibrary.mtAdMobHelper.MTAdMobHelper
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import okhttp3.ResponseBody

/**
 * The permission launcher is registered in init, and AndroidX only allows
 * registerForActivityResult before the fragment is started, so construct this during fragment
 * setup.
 */
data class MTDownloadManager(
    private val fragment: Fragment,
    private val context: Context,
    private val activity: Activity,
    private val success : (String) -> Unit,
    private val failed: (String) -> Unit,
    private val running: () -> Unit,
    private val openInAppPurchase: () -> Unit
) : IAdMobAction {
    private var permissionRequiredText = "Storage permission required for download video."
    private var givePermissionButtonText = "Give Permission"
    private var downloadCompletedMessage = "Post saved to gallery."

    private var isPremiumUser = false

    /**
     * Null until downloadFile sets it; startDownloadingFile and sendNotification dereference it
     * with !!, so neither may run first, and each new call replaces the file used by any pending
     * step.
     */
    private var file : DownloadFile? = null

    private lateinit var permissionLauncher : ActivityResultLauncher<String>
    private val retrofitHelper = DownloadFileRetrofitHelper()

    /** For observer */
    private lateinit var lifeCycleObserver: DefaultLifecycleObserver

    init {
        registerLauncher()
        initLifecycleObserver()
    }

    fun setPermissionRequiredText(text : String) {
        this.permissionRequiredText = text
    }

    fun setGivePermissionButtonText(text: String) {
        this.givePermissionButtonText = text
    }

    fun setDownloadCompletedMessage(text: String) {
        this.downloadCompletedMessage = text
    }

    fun downloadFile(file: DownloadFile, isPremiumUser : Boolean, startLoading: () -> Unit, stopLoading: () -> Unit) {
        this.isPremiumUser = isPremiumUser

        this.file = file

        if(isPremiumUser) {
            checkSelfPermission()
        }else {
            // Adding an observer that is already registered is ignored by the lifecycle, so
            // repeated non-premium calls keep a single registration.
            this.fragment.lifecycle.addObserver(this.lifeCycleObserver)

            MTAdMobHelper.getInstance().showAdsIfIsAvailable(this, startLoading, stopLoading)
        }
    }

    private fun checkSelfPermission() {
        val rootLayout = this.activity.findViewById<View>(android.R.id.content)

        // Built up front but shown only in the rationale branch; LENGTH_INDEFINITE keeps it
        // visible until the user taps the action.
        val snackbar = Snackbar.make(rootLayout, this.permissionRequiredText, Snackbar.LENGTH_INDEFINITE)

        // There are three outcomes: already granted starts the download, a rationale shows a
        // snackbar that waits for a tap, and otherwise the system dialog is shown directly. From
        // Android 13 the permission can no longer be granted; the MediaStore save needs none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                snackbar.setAction(this.givePermissionButtonText) {
                    this.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }

                snackbar.show()
            }else {
                this.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }else {
            startDownloadingFile()
        }
    }

    private fun registerLauncher() {
        // Runs when the system permission dialog closes; a refusal shows the toast and opens this
        // app's settings page so access can be granted by hand, and nothing here retries the
        // download.
        this.permissionLauncher = this.fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if(result) {
                startDownloadingFile()
            }else {
                Toast.makeText(this.context, this.permissionRequiredText, Toast.LENGTH_LONG).show()

                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)

                val uri = Uri.fromParts("package", this.activity.applicationContext.packageName, null)

                intent.data = uri

                ContextCompat.startActivity(this.context, intent, null)
            }
        }
    }

    private fun startDownloadingFile() {
        // running fires before the request is sent so the caller can show progress; success or
        // failed follows, each given an empty string.
        this.running()
        retrofitHelper.download(this.file!!.contentURL, object : RetrofitResponseHandler<ResponseBody> {
            override fun onResponse(response: ResponseBody) {
                // A random UUID name keeps repeated downloads from overwriting an earlier file.
                val  fileName = UUID.randomUUID().toString()

                val uri = saveFileToLocale(fileName, file!!.fileExtension, context, response)

                // success is reported only when a Uri came back. An unsupported type returns null,
                // writes nothing and is reported as failed.
                if(uri != null) {
                    this@MTDownloadManager.showDownloadedAlert(downloadCompletedMessage)
                    this@MTDownloadManager.sendNotification()
                    this@MTDownloadManager.success("")
                }else {
                    this@MTDownloadManager.failed("")
                }
            }

            override fun onError() {
                this@MTDownloadManager.failed("")
            }

        })
    }

    private fun saveFileToLocale(fileName: String, fileType: String, context: Context, responseBody: ResponseBody): Uri?  {
        // extension: PDF -> pdf, JPEG -> jpg
        // format: application/pdf, image/jpeg

        var format = ""
        var extension = ""

        // Matching is exact and case-sensitive: "JPEG" gives image/jpeg and .jpg, while "jpeg" or
        // "JPG" leaves format empty and the method returns null.
        when(fileType) {
            "MP4" -> {
                format = "video/mp4"

                extension = ".mp4"
            }
            "PDF" -> {
                format = "application/pdf"

                extension = ".pdf"
            }
            "PNG" -> {
                format = "image/png"

                extension = ".png"
            }
            "JPEG" -> {
                format = "image/jpeg"

                extension = ".jpg"
            }
        }

        if(format == "") {
            return null
        }else {
            // For android Q & above
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, format)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/InstDown")
                }

                val resolver = context.contentResolver

                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                // If insert fails, the null Uri is returned unchanged and the caller reports
                // failed.
                if(uri != null) {
                    val inputStream = responseBody.byteStream()

                    inputStream.use { input ->
                        resolver.openOutputStream(uri)!!.use { output ->
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

                            var bytesRead: Int

                            // Copies in DEFAULT_BUFFER_SIZE (8192-byte) chunks until read returns
                            // -1, so a 20000-byte body is written as 8192, 8192 and 3616 bytes.
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                output.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                }

                return uri
            }else {
                // For android 9 & below
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName + extension
                )

                // The target is the public Downloads folder, named with the extension, which is
                // why checkSelfPermission asks for WRITE_EXTERNAL_STORAGE below Android 13.
                val inputStream = responseBody.byteStream()

                inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

                        var bytesRead: Int

                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            output.write(buffer, 0, bytesRead)
                        }
                    }
                }

                // Uri.fromFile never returns null, so on this branch success depends only on the
                // write not throwing.
                return Uri.fromFile(file)
            }
        }
    }

    private fun sendNotification() {
        var notificationChannel : NotificationChannel? = null

        // Create channel for android o & above
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose ID already exists does not alter it, so this can run on
            // every download.
            notificationChannel = NotificationChannel(NotificationConstants.CHANNEL_ID, NotificationConstants.CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.description = NotificationConstants.CHANNEL_DESCRIPTION

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

            manager?.createNotificationChannel(notificationChannel)
        }

        // The small icon is built from the file's bitmap, so file must still be set here.
        val builder = NotificationCompat.Builder(context, NotificationConstants.CHANNEL_ID)
            .setSmallIcon(IconCompat.createWithBitmap(file!!.bitmap))
            .setContentTitle("Downloaded your file")
            .setOngoing(false)

        // The intent has no data Uri; it carries only a wildcard type plus MIME and local-only
        // extras.
        val intent = Intent()

        intent.action = Intent.ACTION_VIEW

        intent.type = "*/*"

        // Just videos & images
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "image/*"))

        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // From Android 12 (above R), a PendingIntent must declare its mutability, hence
        // FLAG_IMMUTABLE; older versions take no flags.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            val sender = PendingIntent.getActivity(context, 0, intent , PendingIntent.FLAG_IMMUTABLE)

            builder.setContentIntent(sender)
        }else {
            val sender = PendingIntent.getActivity(context, 0, intent , 0)

            builder.setContentIntent(sender)
        }

        with(NotificationManagerCompat.from(context)) {
            // The fixed NOTIFICATION_ID makes each new download replace the previous notification
            // instead of adding another.
            notify(NotificationConstants.NOTIFICATION_ID, builder.build())
        }
    }

    private fun showDownloadedAlert(message: String) {
        // Not cancelable, so only Ok closes it and runs the review and purchase logic.
        val builder = MaterialAlertDialogBuilder(this.context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog, _  ->
                dialog.dismiss()
                startAppReview()
                // Non-premium users are sent to the in-app purchase unless the helper still
                // reports a first run; otherwise, premium users included, setIsFirstRun is called.
                if(!isPremiumUser && !MTAdMobHelper.getInstance().isFirstRun()) {
                    this.openInAppPurchase()
                }else {
                    MTAdMobHelper.getInstance().setIsFirstRun()
                }
            }

        // show throws BadTokenException when the activity's window is gone, for example if it
        // finished during the download; the alert is then skipped and only logged.
        try {
            builder.show()
        }catch (e: WindowManager.BadTokenException) {
            Log.v("error", e.message.toString())
        }
    }

    private fun startAppReview() {
        val manager = ReviewManagerFactory.create(this.context)

        val request = manager.requestReviewFlow()

        // A failed request is ignored; the Play review API does not report whether the user
        // actually reviewed, so completion needs no handling.
        request.addOnCompleteListener { requestTask ->
            if(requestTask.isSuccessful) {
                val reviewInfo = requestTask.result

                val flow = manager.launchReviewFlow(this.activity, reviewInfo)

                flow.addOnCompleteListener {
                    // Nothing to do
                }
            }
        }
    }

    override fun openAdMob(adMobType: AdMobType) {
        // Ad outcomes that unlock the download lead to the permission check, the two store
        // outcomes open the in-app purchase, and anything else does nothing.
        when(adMobType) {
            AdMobType.FIRST_RUN -> checkSelfPermission()
            AdMobType.INTERSTITIAL_AD -> checkSelfPermission()
            AdMobType.REWARDED -> checkSelfPermission()
            AdMobType.OPEN_STORE_AND_DOWNLOAD -> openInAppPurchase()
            AdMobType.ONLY_OPEN_STORE -> openInAppPurchase()
            else -> {
                // Nothing to do
            }
        }
    }

    private fun initLifecycleObserver() {
        lifeCycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)

                // The flag is cleared before the download starts so a later resume cannot start it
                // twice, and the observer then removes itself so it acts once per registration.
                if(MTAdMobHelper.getInstance().downloadVideo) {
                    MTAdMobHelper.getInstance().downloadVideo = false

                    checkSelfPermission()

                    fragment.lifecycle.removeObserver(this)
                }
            }
        }
    }
}
