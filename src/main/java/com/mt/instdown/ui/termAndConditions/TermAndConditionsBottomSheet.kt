/*
 * Bottom-sheet dialog that shows the page at the navigation argument url in a WebView with
 * JavaScript enabled. onCreate applies the custom sheet theme and onCreateView inflates the layout
 * into the nullable binding. onStart then sets up the WebView and loads the page each time the
 * sheet starts, and links followed inside the page load in the same WebView.
 */
package com.mt.instdown.ui.termAndConditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mt.instdown.R
import com.mt.instdown.databinding.BottomSheetTermAndConditionsBinding

class TermAndConditionsBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetTermAndConditionsBinding? = null
    private val args: TermAndConditionsBottomSheetArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetTermAndConditionsBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()
        binding?.apply {
            webView.webViewClient = object : WebViewClient() {
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    // Returning true tells the WebView that this code handled the URL, so the
                    // loadUrl above keeps navigation inside the sheet and no outside app is
                    // opened.
                    return true
                }
            }
            webView.settings.javaScriptEnabled = true
            webView.loadUrl(args.url)
        }
    }
}
