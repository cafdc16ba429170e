/*
 * Shows a bottom sheet asking whether to download a profile image. Cancel only dismisses it.
 * Download writes a true "DownloadPhoto" flag into the saved state handle of the previous back
 * stack entry and then pops back, so the screen underneath can read the choice.
 */
package com.mt.instdown.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mt.instdown.R
import com.mt.instdown.databinding.DialogFragmentDownloadProfileImageBinding

class DownloadProfileImageDialogFragment : BottomSheetDialogFragment() {
    private var binding: DialogFragmentDownloadProfileImageBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentDownloadProfileImageBinding.inflate(inflater, container, false)
        initViews()
        return binding?.root
    }

    private fun initViews() {
        binding?.apply {

            cancelButton?.setOnClickListener { dismiss() }
            downloadButton?.setOnClickListener {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        findNavController().apply {
            previousBackStackEntry?.apply {
                // The flag is set before popBackStack, so the entry below already holds it when it
                // returns to the foreground. With no previous entry the flag is skipped, but the
                // pop still runs.
                savedStateHandle.set("DownloadPhoto", true)
            }
            popBackStack()
        }
    }
}
