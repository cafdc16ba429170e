/*
 * Lists the user's bookmark collections and lets them add a new one or open one. On each resume it
 * asks the activity-scoped view model to reload collections and attaches a single observer. Each
 * list that observer receives either fills the adapter or switches to the empty message. The add
 * button opens a dialog, checks the typed name and saves it through the view model, and tapping a
 * row navigates to that collection's saved posts. Banner ads load only for users without a
 * subscription.
 */
package com.mt.instdown.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.R
import com.mt.instdown.data.entity.getPostDetailWithUrl.BookmarkCollectionWithPostCount
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.databinding.FragmentCollectionsBinding
import com.mt.instdown.ui.viewpager.ViewPagerFragmentDirections
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.show
import com.mt.instdown.utils.showToastMessage
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectionsFragment : Hilt_CollectionsFragment<FragmentCollectionsBinding>(),
    ICollectionClickListener {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCollectionsBinding {
        return FragmentCollectionsBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Scoped to the activity, so every fragment of that activity that uses activityViewModels gets
     * this same instance.
     */
    private val viewModel: CollectionsViewModel by activityViewModels()
    private val collectionRecyclerViewAdapter = CollectionRecyclerViewAdapter()

    override fun onFragmentCreate() {
        super.onFragmentCreate()
        initViews()

        // Only initBannerAds makes the banner layout visible, so for subscribers it is never shown
        // here.
        if (!MTStatusHelper.getIsSubscript()) {
            initBannerAds()
        }

        // False asks for light status bar icons, which suit a dark background behind the status
        // bar.
        WindowCompat.getInsetsController(
            requireActivity().window, requireActivity().window.decorView
        ).isAppearanceLightStatusBars = false
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up collections that changed while this screen was not in
        // front.
        viewModel.getCollections()
        observeCollections()
    }

    private fun initViews() {
        with(getBinding()) {
            collectionRecyclerView.adapter = collectionRecyclerViewAdapter
            collectionRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            addCollectionButton.setOnClickListener {
                showAlertDialog()
            }

            addCollectionButton.setMarginTopToStatusBar(0, 14, 14, 0)
        }
    }

    private fun showAlertDialog() {
        val alertDialogBuilder =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)

        val alertDialogView =
            layoutInflater.inflate(R.layout.alert_dialog_add_collection, null)

        alertDialogBuilder.setView(alertDialogView, 18, 14, 18, 14)

        // The name is checked only when OK is pressed. The whole text, spaces included, becomes
        // the collection name, so " a b " is saved exactly as typed.
        alertDialogBuilder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            val editText =
                alertDialogView.findViewById<EditText>(R.id.collectionNameEditText)
            // Reject empty names and names made only of spaces
            if (!editText.text.isNullOrEmpty() && editText.text.toString()
                    .replace(" ", "").isNotEmpty()
            ) {
                val bookmarkCollection = BookmarkCollection(
                    name = editText.text.toString()
                )

                // No list update happens in this method; the list on screen changes only when
                // collectionListLiveData emits.
                viewModel.saveCollection(bookmarkCollection)

                dialog.dismiss()
            } else {
                showToastMessage(getString(R.string.collection_name_error))
            }


        }

        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = alertDialogBuilder.create()
        // Taps outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    private fun observeCollections() {
        // The observer added on the last resume goes first, so one observer binds the list.
        viewModel.collectionListLiveData.removeObservers(viewLifecycleOwner)
        viewModel.collectionListLiveData.observe(viewLifecycleOwner) { collections ->
            setRecyclerViewData(collections)
        }

    }

    private fun setRecyclerViewData(bookmarkCollections: List<BookmarkCollectionWithPostCount>) {
        // For an empty list, the recycler view is hidden and the empty text is shown, and the list
        // is not passed to the adapter.
        if (bookmarkCollections.isNotEmpty()) {
            with(getBinding()) {
                collectionRecyclerView.show()
                emptyTextView.gone()
            }


            // This fragment is passed as the click listener, which is why it implements
            // ICollectionClickListener.
            collectionRecyclerViewAdapter.setData(bookmarkCollections, this)
        } else {
            with(getBinding()) {
                collectionRecyclerView.gone()
                emptyTextView.show()
            }
        }
    }

    override fun collectionOnClick(item: BookmarkCollectionWithPostCount) {
        // The collection's name and its id, turned into a string, become the arguments for the
        // saved-post screen. The action comes from the view pager fragment's directions.
        val action =
            ViewPagerFragmentDirections.actionViewPagerFragmentToSavedPostFragment(
                item.bookmarkCollection!!.name,
                item.bookmarkCollection!!.id.toString()
            )
        navigateFragment(action)

    }

    private fun initBannerAds() {
        // A default ad request with no extra settings. The banner layout is shown as soon as
        // loading starts, not when the ad arrives, because loadAd returns before the ad is
        // fetched.
        val adRequest = AdRequest.Builder().build()
        getBinding().adView.loadAd(adRequest)
        getBinding().bannerLayout.show()
    }


}
