/*
 * Shows a bottom sheet listing bookmark collections so that the post passed in through navigation
 * arguments can be filed into one of them. When the view is created, it wires the list adapter and
 * the add button, sizes the list, and starts observing the view model's collections. Each update
 * switches between the list and an empty message. Tapping a collection stamps the post with that
 * collection's id, saves the post, and shows a confirmation whose OK closes the sheet too. A
 * separate dialog creates a new collection from a typed name.
 */
package com.mt.instdown.ui.collections.bottomsheet

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.R
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.databinding.BottomSheetCollectionsBinding
import com.mt.instdown.ui.collections.CollectionsViewModel
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.hide
import com.mt.instdown.utils.show
import com.mt.instdown.utils.showToastMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionsBottomSheet : Hilt_CollectionsBottomSheet(),IBottomSheetCollectionClickListener {
    /**
     * Holds a value only between onCreateView and onDestroyView, so later callbacks must use the
     * null-safe access seen below.
     */
    private var binding: BottomSheetCollectionsBinding? = null
    private val viewModel: CollectionsViewModel by viewModels()
    private val args: CollectionsBottomSheetArgs by navArgs()
    private var collectionRecyclerViewAdapter = CollectionBottomSheetRecyclerViewAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be applied here, before the dialog is built, for the custom theme to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCollectionsBinding.inflate(layoutInflater)
        initViews()
        observeCollections()
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The sheet's root sits inside a container driven by BottomSheetBehavior. Forcing EXPANDED
        // with skipCollapsed opens it at full height and stops it resting half-collapsed when
        // dragged down.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initViews() {
        binding?.apply {
            collectionRecyclerView.adapter = collectionRecyclerViewAdapter
            collectionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            addCollectionButton.setOnClickListener { showAlertDialog() }
        }
        setRecyclerViewHeight()
    }

    private fun showAlertDialog() {
        val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        val dialogLayout = layoutInflater.inflate(R.layout.alert_dialog_add_collection, null)
        builder.setView(dialogLayout, 18, 14, 18, 14)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            val editText = dialogLayout.findViewById<EditText>(R.id.collectionNameEditText)
            // The name is accepted only if something remains after spaces are removed, so "   " is
            // rejected. The saved name keeps its spaces as typed.
            if (editText.text?.isNotEmpty() == true && editText.text.toString().replace(" ", "").isNotEmpty()) {
                viewModel.saveCollection(BookmarkCollection(name = editText.text.toString()))
                dialog.dismiss()
            } else {
                showToastMessage(getString(R.string.collection_name_error))
            }
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog: AlertDialog = builder.create()
        // Tapping outside the dialog no longer dismisses it, so leaving needs OK or Cancel.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    private fun setRecyclerViewHeight() {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The list takes 80% of the screen height, for example 2000 px becomes 1600 px.
        val newRecyclerViewHeight = (displayMetrics.heightPixels * 0.80).toInt()
        val params = binding!!.collectionRecyclerView.layoutParams
        params.height = newRecyclerViewHeight
        binding?.collectionRecyclerView?.layoutParams = params
    }

    private fun observeCollections() {
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed and
        // binding is null.
        viewModel.collectionListLiveData.observe(viewLifecycleOwner) { collections ->
            setRecyclerViewData(collections)
        }
    }

    private fun setRecyclerViewData(list: List<BookmarkCollectionWithPostCount>) {
        if (list.isNotEmpty()){
            binding?.collectionRecyclerView?.show()
            binding?.emptyTextView?.gone()
            // This fragment is passed as the click listener, so row taps arrive at
            // collectionOnClick.
            collectionRecyclerViewAdapter.setData(list,this)
        }else{
            binding?.collectionRecyclerView?.hide()
            binding?.emptyTextView?.show()
        }
    }

    override fun collectionOnClick(item: BookmarkCollectionWithPostCount) {
        val post = args.postDetail
        // The post's collectionId becomes null when the tapped row has no bookmarkCollection.
        post.collectionId = item.bookmarkCollection?.id
        viewModel.savePost(args.postDetail)

        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.post_added_success,item.bookmarkCollection?.name))
            .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
                // this.dialog is the bottom sheet's own dialog, unlike the lambda's dialog
                // parameter, so OK closes both the confirmation and the sheet.
                this.dialog?.dismiss()
            }.show()
    }

}
