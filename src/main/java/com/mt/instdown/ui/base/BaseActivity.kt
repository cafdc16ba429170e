package com.mt.instdown.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Inflates the screen's binding and sets it as content. themeSet runs before the content is set,
 * so a theme chosen there applies to the inflated views.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    var binding: VB? = null

    abstract fun getViewBinding(): VB

    open fun themeSet() {}

    protected open fun onCreateActivity() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        themeSet()
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding!!.root)
        onCreateActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
