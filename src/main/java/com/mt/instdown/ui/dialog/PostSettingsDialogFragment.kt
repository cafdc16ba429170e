/*
 * Shows a bottom sheet of actions whose layout depends on the transactionType navigation argument.
 * For a collection, the first button and its divider are hidden, and the other two become rename
 * and delete. For a post, the buttons offer download video, open on TikTok and delete, and
 * download is hidden when MTStatusHelper.isR is true. Each action stores the chosen
 * TransactionType name under "TransactionType" in the previous back stack entry and pops, which
 * hands the choice back to the caller. Cancel always just dismisses.
 */
package com.mt.instdown.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mt.instdown.R
import com.mt.instdown.databinding.DialogFragmentPostSettingsBinding
import com.mt.instdown.utils.gone
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper

class PostSettingsDialogFragment : BottomSheetDialogFragment() {
    private var binding: DialogFragmentPostSettingsBinding? = null
    private val args: PostSettingsDialogFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogFragmentPostSettingsBinding.inflate(inflater, container, false)
        initViews()
        return binding?.root
    }

    private fun initViews() {
        // Any other TransactionType falls into the empty branch. Its buttons keep their layout
        // text and get no click listeners, so only cancel does anything.
        when (args.transactionType) {
            TransactionType.CollectionTransaction -> {
                initForCollectionTransaction()
            }
            TransactionType.PostTransaction -> {
                initForPostTransaction()
            }
            else -> {

            }
        }
        binding?.apply {
            cancelButton?.setOnClickListener { dismiss() }
        }
    }

    private fun initForCollectionTransaction() {
        binding?.apply {
            firstButton?.gone()
            dividerView1?.gone()
            secondButton.apply {
                text = getString(R.string.rename)
                setOnClickListener { navigateBack(TransactionType.RenameCollection.name) }
            }
            deleteButton.apply {
                text = getString(R.string.delete)
                setOnClickListener { navigateBack(TransactionType.DeleteCollection.name) }
            }
        }
    }

    private fun initForPostTransaction() {
        // On isR the download button and its divider are hidden. The listener below is still
        // attached, but a gone view cannot be tapped.
        if (MTStatusHelper.isR) {
            binding?.firstButton?.gone()
            binding?.dividerView1?.gone()
        }

        binding?.apply {
            firstButton?.setOnClickListener {
                navigateBack(TransactionType.DownloadVideo.name)
            }
            secondButton?.setOnClickListener {
                navigateBack(TransactionType.OpenOnTiktok.name)
            }
            deleteButton?.setOnClickListener {
                navigateBack(TransactionType.DeletePost.name)
            }
        }
    }

    private fun navigateBack(name: String) {
        findNavController().apply {
            previousBackStackEntry?.apply {
                // The enum's name string is stored, not the enum itself, so the value read back is
                // a String equal to one of the TransactionType constant names.
                savedStateHandle.set("TransactionType", name)
            }
            popBackStack()
        }
    }
}
