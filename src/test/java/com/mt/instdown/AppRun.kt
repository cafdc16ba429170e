package com.mt.instdown

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.mt.instdown.ui.MainActivity
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/** Runs the app as the start does: the backend replacement, then MainActivity until the launch job is done. */
object AppRun {

    fun launch(): ActivityController<MainActivity> {
        backend.BackendServer.start()
        // MTStatusHelper outlives a test: forget the last status (without telling its observers)
        // and wait for this launch's answer.
        MTStatusHelper.statusResponseData.maxLimit = null
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val overlay = controller.get().findViewById<View>(R.id.overlayLayout)
        waitFor { MTStatusHelper.statusResponseData.maxLimit != null && overlay.visibility == View.GONE }
        return controller
    }

    /** Lets the main looper run (network answers come back through it) until [condition] holds. */
    fun waitFor(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The fragment the nav host shows now. */
    fun currentFragment(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last()
    }

    /** The texts of every shown TextView under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return own + children.orEmpty()
    }

    fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
