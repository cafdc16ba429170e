/*
 * Provides a URL input with a paste shortcut and a find button whose style follows whether the
 * field is empty. It reads the clipboard and shows the paste button only when the text is a valid
 * URL that contains a fixed substring. Below Android Q it listens for clipboard changes; from Q on
 * it reads the clipboard again each time the window of the passed view regains focus.
 * setWindowListener must run before setClipboard and removeAllInitial on Q and later, because
 * windowFocusListener is lateinit. removeAllInitial detaches the listeners and empties the field.
 */
package com.mt.mtcustomviews

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mt.mtcustomviews.databinding.MtCustomUrlSearchViewBinding

class MtUrlSearchCustomView(context: Context , attr: AttributeSet):LinearLayout(context,attr) {
    private var binding:MtCustomUrlSearchViewBinding?=null
    private lateinit var clipboard: ClipboardManager
    private var clipBoardUri:String?=null
    private var clipBoardChangedListener: ClipboardManager.OnPrimaryClipChangedListener?=null
    private var activity:Activity?=null
    private lateinit var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener

    init {
        binding= MtCustomUrlSearchViewBinding.inflate(LayoutInflater.from(context),this,true)
    }
    fun setClipboard(activity:Activity,view: View){
        // The watcher is added on each call, and removeAllInitial takes it away.
        binding!!.urlEditText.addTextChangedListener(uriTextWatcher)
        this.activity=activity
        clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            initClipBoard()
            setClipBoardListener()
        }
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q){
            // From Q on, clipboard content is read again each time focus returns.
            view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        }

        // Runs on every version so the paste button matches the clipboard when setup ends.
        initClipBoard()
    }
    fun setWindowListener(){
        windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener {
                hasFocus: Boolean ->
            if (hasFocus) {
                initClipBoard()
            }
        }
    }
    private fun initClipBoard(){
        // If there is no clip or no text, toString() gives the string "null", which
        // initPasteButton then rejects.
        clipBoardUri=clipboard.primaryClip?.getItemAt(0)?.text.toString()
        initPasteButton()
    }
    private fun initPasteButton(){
        binding!!.run {
            // Text such as "hello" fails URLUtil.isValidUrl, so the button is hidden; only a valid
            // URL that contains the substring shows it.
            if (clipBoardUri!=null && clipBoardUri !="" && clipBoardUri!="null"&& URLUtil.isValidUrl(clipBoardUri) && "instagram" in clipBoardUri!!){
                pasteTextView.visibility = View.VISIBLE
                pasteTextView.setOnClickListener {
                    // Reads clipBoardUri when clicked, so it pastes the latest clipboard value.
                    urlEditText.setText(clipBoardUri)
                }
            }else{
                pasteTextView.visibility = View.GONE
            }
        }
    }

    private fun setClipBoardListener(){
        clipBoardChangedListener= ClipboardManager.OnPrimaryClipChangedListener {
            clipBoardUri=clipboard.primaryClip?.getItemAt(0)?.text.toString()
            initPasteButton()
        }
        // Registered only below Q; removeAllInitial unregisters it.
        clipboard.addPrimaryClipChangedListener(clipBoardChangedListener)
    }

    fun removeAllInitial(view: View){
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ){
            // Needs windowFocusListener to be set, because reading an unset lateinit throws.
            view.viewTreeObserver.removeOnWindowFocusChangeListener( windowFocusListener );
        }
        if (clipBoardChangedListener != null) {
            clipboard.removePrimaryClipChangedListener(clipBoardChangedListener)
        }
        clipBoardChangedListener = null
        binding!!.urlEditText.removeTextChangedListener(uriTextWatcher)
        // Clearing the field calls afterTextChanged before the watcher is removed? No: the watcher
        // is already removed, so the find button keeps its last style.
        binding!!.urlEditText.setText("")
    }

    fun setFindButtonClickListener(onClick:()->Unit){
        binding!!.findVideoButton.setOnClickListener {
            onClick()
        }
    }
    fun getUrlOrUsername():String{
        // Removes only spaces, so " a b " becomes "ab"; with no binding the result is the string
        // "null".
        return binding?.urlEditText?.text.toString().replace(" ","")
    }
    fun setEditTextTitle(text:String){
        binding?.titleTextView?.setText(text)
    }

    private val uriTextWatcher:TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Any non-empty text gives the active background and dark text; empty text gives the
            // inactive background and white text.
            if (s.toString()!=""){
                binding!!.findVideoButton.apply {
                    background=ContextCompat.getDrawable(context,R.drawable.url_search_find_button_bg_active)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_indigo))
                }
            }else{
                binding!!.findVideoButton.apply {
                    background=ContextCompat.getDrawable(context,R.drawable.url_search_find_button_bg_inactive)
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
        }

    }

    /**
     * Returns the last clipboard text read, which can be the string "null".
     */
    val clipboardUri: String? get() {
        return clipBoardUri
    }
}
