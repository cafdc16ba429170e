/*
 * Shows the posts saved in one bookmark collection as a three-column grid and runs
 * collection-level and post-level actions on them. The settings button and each post tap open a
 * settings dialog with a TransactionType, and the fragment reacts to the string later stored under
 * the "TransactionType" key of its own back-stack entry's saved state. That string is dispatched
 * to rename or delete the collection, fetch a post and open its detail screen, open the post link,
 * or delete the post. Post actions read clickedPost, so postsOnClick must run before them. The key
 * is removed on pause and after each fetch result so the same action does not fire twice.
 */
package com.mt.instdown.ui.savedPost

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mt.instdown.R
import com.mt.instdown.data.entity.local.BookmarkCollection
import com.mt.instdown.data.entity.local.PostDetail
import com.mt.instdown.databinding.FragmentSavedPostBinding
import com.mt.instdown.databinding.ItemUserSearchBinding
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.ui.collections.CollectionsViewModel
import com.mt.instdown.ui.dialog.TransactionType
import com.mt.instdown.utils.Resource
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.showAlertMessage
import com.mt.instdown.utils.showToastMessage
import com.mt.instdown.utils.gone
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import com.mt.mtcustomviews.data.ContentParcelizeList
import com.mt.mtcustomviews.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SavedPostFragment : Hilt_SavedPostFragment<FragmentSavedPostBinding>(),
    ISavedPostClickListener {

    /**
     * Scoped to the activity, so this fragment shares one CollectionsViewModel instance with other
     * fragments of the same activity.
     */
    private val viewModel: CollectionsViewModel by activityViewModels()
    /**
     * The collectionId argument is converted with toInt() at every use, and collectionName
     * supplies the initial toolbar title.
     */
    private val args: SavedPostFragmentArgs by navArgs()
    /**
     * Set by postsOnClick before the post settings dialog opens, then read by the DownloadVideo,
     * OpenOnTiktok and DeletePost branches; while it is null those branches do nothing.
     */
    var clickedPost: PostDetail? = null

    /**
     * Created once per fragment instance and reattached to the RecyclerView each time the view is
     * built.
     */
    private var postsRecyclerViewAdapter = SavedPostRecyclerViewAdapter()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSavedPostBinding {
        // Inflates with the fragment's own layoutInflater and ignores the container, so the view
        // is not attached to a parent here.
        return FragmentSavedPostBinding.inflate(layoutInflater)
    }

    override fun onFragmentCreate() {
        super.onFragmentCreate()
        // When MTStatusHelper.isSubscript is true, the grid's padding is set to zero on all four
        // sides.
        if (MTStatusHelper.isSubscript) {
            binding.recyclerView.setPadding(0, 0, 0, 0)
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // The key is observed from onResume, so a value stored while this fragment was covered is
        // delivered once the fragment becomes visible again.
        getBackStackEntryObserver()
    }

    override fun onPause() {
        super.onPause()
        // Clears any earlier value whenever the fragment pauses, so only a value stored after that
        // point is dispatched on the next resume.
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String?>(
            "TransactionType"
        )
    }

    // *********************************************************************************************
    //
    //
    // region Initialize Views
    //
    //
    // *********************************************************************************************

    private fun initViews() {
        val windowInsetsController =
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
        // A light status bar appearance makes the system draw dark status bar icons.
        windowInsetsController.isAppearanceLightStatusBars = true
        binding.settingsImageButton.setMarginTopToStatusBar(14, 14, 0, 0)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // This title is replaced locally by the rename dialog, but the args themselves keep the
        // original name.
        binding.toolbarTextView.text = args.collectionName

        initRecyclerViewWithLocaleData()

        initSettingsButton()
    }

    // endregion

    // *********************************************************************************************
    //
    //
    // region Initialize RecyclerView
    //
    //
    // *********************************************************************************************

    private fun initRecyclerViewWithLocaleData() {

        binding.recyclerView.adapter = postsRecyclerViewAdapter
        // Three columns, so for example seven posts fill two full rows plus one item in a third
        // row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)

        viewModel.getPostList().observe(viewLifecycleOwner) {

            // When the list is empty, the empty text is shown and the grid is emptied too.
            if (it.isNotEmpty()) {
                binding.emptyTextView.gone()
                // Passing the fragment as the ISavedPostClickListener is what routes taps in the
                // grid to postsOnClick.
                postsRecyclerViewAdapter.setData(
                    it,
                    this@SavedPostFragment
                )
            } else {
                binding.emptyTextView.show()
                postsRecyclerViewAdapter.setData(it, this@SavedPostFragment)
            }
        }

        // The observer above is attached before this request for the collection's posts is made.
        viewModel.getPostWithCollectionId(args.collectionId.toInt())
    }
    // endregion

    // *********************************************************************************************
    //
    //
    // region GetBackStackEntry Observer
    //
    //
    // *********************************************************************************************

    private fun getBackStackEntryObserver() {
        // While this fragment is on top, the current back-stack entry is its own, so the key is
        // read from this fragment's saved state.
        val backStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
        backStackEntry?.savedStateHandle?.getLiveData<String?>("TransactionType")
            ?.observe(viewLifecycleOwner) {

                // A null value, or any string not matched below, is ignored.
                it?.also { transactionType ->

                    when (transactionType) {

                        "RenameCollection" -> {
                            showRenameCollectionAlertDialog()
                        }

                        "DeleteCollection" -> {
                            showDeleteDialog(
                                title = getString(R.string.delete_collection),
                                message = getString(R.string.do_you_want_delete)
                            ) {
                                // After the user confirms, a BookmarkCollection built from the
                                // navigation args is deleted, and then the fragment leaves because
                                // the collection it shows no longer exists.
                                viewModel.deleteCollection(
                                    BookmarkCollection(
                                        args.collectionId.toInt(),
                                        args.collectionName
                                    )
                                )

                                goBack()
                            }
                        }

                        "DownloadVideo" -> {
                            // Builds the post URL from the tapped post's shortcode; with no tapped
                            // post or no shortcode nothing is fetched.
                            clickedPost?.shortCode?.also { shortCode->
                                getPostDetail("https://instagram.com/p/$shortCode")
                            }

                        }

                        "OpenOnTiktok" -> {
                            // The "OpenOnTiktok" value opens the post link through
                            // openVideoInInstagram.
                            clickedPost?.shortCode?.also { shortCode->
                                openVideoInInstagram("http://instagram.com/p/$shortCode")
                            }
                        }

                        "DeletePost" -> {

                            showDeleteDialog(
                                title = getString(R.string.delete_video),
                                message = getString(R.string.do_you_want_delete)
                            ) {
                                // Runs only after confirmation and passes the collection id, so
                                // the post is deleted from this collection.
                                clickedPost?.also { post->
                                    viewModel.deletePost(post, collectionId = args.collectionId.toInt())
                                }
                            }
                        }
                    }
                }
            }
    }

    private fun showRenameCollectionAlertDialog() {

        val builder =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        // Inflated with a null root, so the dialog supplies the parent through setView below.
        val dialogView: View = layoutInflater.inflate(R.layout.alert_dialog_add_collection, null)

        builder.setView(dialogView, 18, 14, 18, 14)

        builder.setPositiveButton(getString(R.string.ok)) { dialog, which ->

            val editText = dialogView.findViewById<EditText>(R.id.collectionNameEditText)
            // The name is accepted only if something remains after all spaces are removed: "   "
            // is rejected, while " a " is accepted and saved with its spaces.
            if (editText.text.isNotEmpty() && editText.text.toString().replace(" ","").isNotEmpty()) {
                viewModel.updateCollection(
                    editText.text.toString(),
                    collectionId = args.collectionId.toInt()
                )

                // Updates the toolbar directly, because the title is otherwise set only once from
                // args.
                binding.toolbarTextView.text = editText.text.toString()
                dialog.dismiss()
            } else {
                // On rejection only a toast is shown, and updateCollection is not called.
                showToastMessage(this, getString(R.string.collection_name_error))
            }
        }

        builder.setNegativeButton(
            getString(R.string.cancel)
        ) { dialog, which ->
            dialog.dismiss()
        }

        // create and show the alert dialog
        val titleTextView = dialogView.findViewById<TextView>(R.id.titleTextView)
        titleTextView.text = getString(R.string.rename_collection)
        val dialog = builder.create()
        // Taps outside the dialog do not close it, so the name can only be submitted or cancelled
        // through the buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * A shared confirmation dialog for both delete cases; positiveAction runs only when OK is
     * pressed, and Cancel just closes the dialog.
     */
    private fun showDeleteDialog(title: String, message: String, positiveAction: () -> Unit) {

        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme
        )
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(
                getString(R.string.ok)
            ) { dialog: DialogInterface, _ ->
                positiveAction()
                // The dialog closes after positiveAction returns.
                dialog.dismiss()
            }
            .show()
    }

    // region OpenOnInstagram

    private fun openVideoInInstagram(url: String) {

        val uri: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Restricting the intent to the Instagram package opens the link in that app when it is
        // installed.
        intent.setPackage("com.instagram.android")
        try {
            ContextCompat.startActivity(requireActivity(), intent, null)
        } catch (ex: ActivityNotFoundException) {
            // If no activity in that package handles the intent, the same URI is sent again
            // without a package, so any app that can view it may open it.
            ContextCompat.startActivity(requireActivity(), Intent(Intent.ACTION_VIEW, uri), null)
        }
    }

    // *********************************************************************************************
    //
    //
    // region API Integration
    //
    //
    // *********************************************************************************************

    private fun getPostDetail(postUrl: String) {
        // The request carries a token from MainActivity and the post URL, so this fragment must be
        // hosted by MainActivity or the cast fails.
        viewModel.getPostDetail(mapOf("token" to (requireActivity() as MainActivity).generateToken(), "postURL" to postUrl))
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        showLoading(true)
                    }

                    Resource.Status.SUCCESS -> {
                        showLoading(false)
                        // With no data or no postDetail, the non-empty maintenance text is shown
                        // if one exists; otherwise a not-found message is shown.
                        if (it.data == null || it.data.postDetail == null) {

                            if(MTStatusHelper.urlMaintenanceText!!.isNotEmpty()) {
                                requireActivity().showAlertMessage(
                                    MTStatusHelper.urlMaintenanceText!!
                                )
                            }else{
                                requireActivity().showAlertMessage(
                                    getString(R.string.post_detail_not_found)
                                )
                            }
                        } else {

                            // Removing the key before navigating stops the DownloadVideo action
                            // from being dispatched again when the user returns to this screen.
                            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
                                "TransactionType"
                            )

                            // Null entries are skipped and a null contents list leaves the list
                            // empty; for example, [a, null, b] becomes [a, b].
                            val contentParcelizeList = ContentParcelizeList()
                            it.data.postDetail.contents?.forEach { content ->
                                content?.also { contentNotNull ->
                                    contentParcelizeList.add(contentNotNull)
                                }
                            }

                            // Only the types "Story" and "Reels" go to the reels screen with the
                            // label "Reels"; every other type, including a null type, goes to the
                            // carousel screen.
                            if (it.data.postDetail.type == "Story" || it.data.postDetail.type == "Reels") {
                                val action =
                                    SavedPostFragmentDirections.actionGlobalPostDetailReelsFragment(
                                        it.data.owner,
                                        contentParcelizeList,
                                        it.data.postDetail.shortcode!!,
                                        "Reels"
                                    )
                                navigateFragment(action)
                            } else {
                                val action =
                                    SavedPostFragmentDirections.actionGlobalPostDetailCarouselFragment(
                                        contentParcelizeList,
                                        it.data.owner,
                                        it.data.postDetail.shortcode!!
                                    )
                                navigateFragment(action)
                            }
                        }
                    }

                    Resource.Status.ERROR -> {
                        // The error path also clears the key so the failed request is not repeated
                        // on the next resume.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
                            "TransactionType"
                        )
                        showLoading(false)
                        requireActivity().showAlertMessage(getString(R.string.post_detail_not_found))
                    }
                }
            }
    }

    // *********************************************************************************************
    //
    //
    // region Show Loading
    //
    //
    // *********************************************************************************************

    private fun showLoading(isShow: Boolean) {
        // Loading is shown and hidden through MainActivity, so the indicator covers the whole
        // activity rather than only this fragment.
        if (isShow) {
            (requireActivity() as MainActivity).showLoading()
        } else {
            (requireActivity() as MainActivity).hideLoading()
        }
    }



    // endregion

    // *********************************************************************************************
    //
    //
    // region SavedPostFragment Settings
    //
    //
    // *********************************************************************************************

    private fun initSettingsButton() {

        // CollectionTransaction opens the dialog with its collection options, which lead to the
        // rename and delete branches above.
        binding.settingsImageButton.setOnClickListener {
            val action =
                SavedPostFragmentDirections.actionSavedPostFragmentToPostSettingsDialogFragment(
                    TransactionType.CollectionTransaction
                )
            navigateFragment(action)
        }
    }

    // endregion

    override fun postsOnClick(item: PostDetail, binding: ItemUserSearchBinding) {

        // open setting dialog
        clickedPost = item
        // PostTransaction opens the same dialog with its post options, and the results are applied
        // to the clickedPost stored just above.
        val action =
            SavedPostFragmentDirections.actionSavedPostFragmentToPostSettingsDialogFragment(
                TransactionType.PostTransaction
            )
        navigateFragment(action)

    }

    // endregion
}
