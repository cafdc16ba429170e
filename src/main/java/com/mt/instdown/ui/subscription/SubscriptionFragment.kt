/*
 * Builds a subscription paywall screen with two plans taken from
 * MTRevenuecatHelper.inAppPurchaseList: index 0 is the yearly or trial plan and index 1 is the
 * monthly plan. On creation, initViews styles the status bar, wires the close and legal links,
 * schedules a delayed fade-in of the close button, then hands off to initWithRevenuecat. That
 * method fills the price, savings and feature texts, some of them from MTStatusHelper's live data,
 * and each plan tap re-points the subscribe button at that plan's package. The handler and
 * runnable fields hold the pending fade so onPause can cancel it before restoring the status bar.
 */
package com.mt.instdown.ui.subscription

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.mt.instdown.R
import com.mt.instdown.ui.MainActivity
import com.mt.instdown.databinding.FragmentSubscriptionBinding
import com.mt.instdown.ui.base.BaseFragment
import com.mt.instdown.utils.gone
import com.mt.instdown.utils.goBack
import com.mt.instdown.utils.navigateFragment
import com.mt.instdown.utils.setMarginTopToStatusBar
import com.mt.instdown.utils.show
import com.mt.instdown.utils.showToastMessage
import com.mt.mtLibrary.mtRevenuecatHelper.MTRevenuecatHelper
import com.mt.mtLibrary.mtStatusHelper.MTStatusHelper
import kotlin.math.roundToInt

class SubscriptionFragment : BaseFragment<FragmentSubscriptionBinding>() {

    /**
     * Posts to the main looper. It is set to null once the fade runs or is cancelled, so
     * stopCloseAnimation does nothing after either event.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentSubscriptionBinding = FragmentSubscriptionBinding.inflate(layoutInflater, container, false)

    /**
     * The base class calls this hook, and all view setup starts here.
     */
    override fun onFragmentCreate() {
        super.onFragmentCreate()

        initViews()
    }

    /**
     * Cancels the pending close-button fade first, so its runnable cannot touch the binding after
     * the screen leaves.
     */
    override fun onPause() {
        super.onPause()
        stopCloseAnimation()

        // Reverses the light status-bar icons that initViews turns on, and makes the bar
        // transparent and translucent for the next screen.
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = false
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireActivity(), R.color.trans)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }

    /**
     * The fade is scheduled before initWithRevenuecat, which may call goBack at once when no plans
     * are loaded. onPause then removes the pending runnable.
     */
    private fun initViews() = binding.run {
        WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
            .isAppearanceLightStatusBars = true
        closeButton.setMarginTopToStatusBar(0, 14, 14, 0)
        // The close button only becomes visible when the delayed fade runs.
        closeButton.setOnClickListener { goBack() }

        termOfUseTextView.setOnClickListener {
            // All three legal links open the same bottom sheet, and only the URL passed to it
            // differs.
            navigateFragment(SubscriptionFragmentDirections.actionGlobalTermAndConditionsBottomSheet("https://app.example/terms.html"))
        }
        privacyPolicyTextView.setOnClickListener {
            navigateFragment(SubscriptionFragmentDirections.actionGlobalTermAndConditionsBottomSheet("https://app.example/privacy-policy.html"))
        }
        eulaTextView.setOnClickListener {
            navigateFragment(SubscriptionFragmentDirections.actionGlobalTermAndConditionsBottomSheet("https://app.example/eula.html"))
        }

        startCloseButtonAnimation()
        initWithRevenuecat()
    }

    /**
     * With an empty plan list, it shows a toast and leaves the screen without revealing
     * rootLayout.
     */
    private fun initWithRevenuecat() = binding.run {
        if (MTRevenuecatHelper.inAppPurchaseList.size > 0) {
            rootLayout.show()
            // Before any plan is tapped, the button buys the monthly package at index 1.
            subsButton.setOnClickListener {
                // Of the four callbacks, the first shows the activity's loading overlay, the
                // second hides it, the third does nothing and the fourth pops this screen.
                MTRevenuecatHelper.makePurchase(MTRevenuecatHelper.inAppPurchaseList[1],
                    requireActivity(), {
                        (requireActivity() as MainActivity).showLoading()
                    }, {
                        (requireActivity() as MainActivity).hideLoading()
                    }, {

                    }, {
                        goBack()
                    })
            }

            restorePurchaseTextView.setOnClickListener {
                MTRevenuecatHelper.restorePurchase(requireActivity(), {
                    (requireActivity() as MainActivity).showLoading()
                }, {
                    (requireActivity() as MainActivity).hideLoading()
                }, {

                }, {
                    goBack()
                })
            }

            // Selecting the first plan gives its card the dark style and the monthly card the
            // white style. The two listeners below each mirror the other's styling.
            freeTrialLayout.setOnClickListener {
                freeTrialLayout.setBackgroundResource(R.drawable.rectangle_dark_14dp_radius)
                trialTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                trialCheckImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check_feature))
                trialSaveImageView.setBackgroundResource(R.drawable.rectangle_white_5dp_radius)
                trialSaveImageView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))

                monthlyLayout.setBackgroundResource(R.drawable.rectangle_white_14dp_radius)
                monthlyTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), com.mt.mtcustomviews.R.color.dark))
                monthlyDetailTextView.setTextColor(ContextCompat.getColor(requireContext(),com.mt.mtcustomviews.R.color.dark_grey))
                postImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_purchase))

                // The button label and its target package change together, so the text always
                // names the plan that a tap will buy.
                subsButton.text = getString(com.mt.mtcustomviews.R.string.subscribe_now)
                // Replacing the listener makes the selection stick, and later taps buy index 0
                // until the monthly card is tapped.
                subsButton.setOnClickListener {
                    MTRevenuecatHelper.makePurchase(MTRevenuecatHelper.inAppPurchaseList[0],
                        requireActivity(), {
                            (requireActivity() as MainActivity).showLoading()
                        }, {
                            (requireActivity() as MainActivity).hideLoading()
                        }, {

                        }, {
                            goBack()
                        })
                }

            }

            // Restores the monthly selection: the dark card, the monthly label and a purchase of
            // index 1.
            monthlyLayout.setOnClickListener {
                monthlyLayout.setBackgroundResource(R.drawable.rectangle_dark_14dp_radius)
                monthlyTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
                monthlyDetailTextView.setTextColor(ContextCompat.getColor(requireContext(),com.mt.mtcustomviews.R.color.white_70))
                postImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_check_feature))

                freeTrialLayout.setBackgroundResource(R.drawable.rectangle_white_14dp_radius)
                trialTitleTextView.setTextColor(ContextCompat.getColor(requireContext(),com.mt.mtcustomviews.R.color.dark))
                trialCheckImageView.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.ic_circle_purchase))
                trialSaveImageView.setBackgroundResource(R.drawable.rectangle_black_5dp_radius)
                trialSaveImageView.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))

                subsButton.text = getString(com.mt.mtcustomviews.R.string.monthly_button_text)
                subsButton.setOnClickListener {
                    MTRevenuecatHelper.makePurchase(MTRevenuecatHelper.inAppPurchaseList[1],
                        requireActivity(), {
                            (requireActivity() as MainActivity).showLoading()
                        }, {
                            (requireActivity() as MainActivity).hideLoading()
                        }, {

                        }, {
                            goBack()
                        })
                }
            }

            // Saving of the first plan compared with twelve payments of the second one
            val monthlyPlanPrice = MTRevenuecatHelper.inAppPurchaseList[1].identifier.product.originalPriceAmountMicros.div(1000000.0)
            // Example: a monthly price of 4,990,000 micros is 4.99, so costYear is 59.88.
            val costYear = monthlyPlanPrice * 12
            // Continuing the example, a yearly price of 29.99 gives 29.99 / 59.88 ≈ 0.5008.
            val priceRatio = MTRevenuecatHelper.inAppPurchaseList[0].identifier.product.originalPriceAmountMicros.div(1000000.0).div(costYear)
            // 100 − 50.08 = 49.92, which rounds to 50 and shows "SAVE 50%". If the yearly price is
            // higher than twelve monthly payments, the figure goes negative.
            trialSaveImageView.text = "SAVE ${100.minus(priceRatio*100).roundToInt()}%"

            observeStatusAn()
        } else {
            showToastMessage(getString(R.string.please_try_later))
            goBack()
        }
    }

    /**
     * Waits 3 s, then fades the close button from transparent to opaque over 1 s and makes it
     * visible.
     */
    private fun startCloseButtonAnimation() {
        runnable = Runnable {
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 1000
            binding.closeButton.startAnimation(anim)
            binding.closeButton.show()

            // Clearing the handler after the fade runs lets stopCloseAnimation skip
            // removeCallbacks later.
            handler = null
        }

        // The non-null assertions hold because this runs once from initViews, while the handler
        // still has its initial value.
        handler!!.postDelayed(runnable!!, 3000)
    }

    /**
     * Both fields must be set, so a fade that has already run (handler null) leaves nothing to
     * remove.
     */
    private fun stopCloseAnimation() {
        if (runnable != null && handler != null) {
            handler!!.removeCallbacks(runnable!!)
            handler = null
        }
    }

    private fun observeStatusAn() = binding.run {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed. Every
        // emission rewrites the texts below.
        MTStatusHelper.getStatusLiveData().observe(viewLifecycleOwner) { model ->
            if (model.features != null) {
                // The first two feature strings are read without a size check.
                appCompatTextView.text = model.features!![0]
                appCompatTextView2.text = model.features!![1]

                // With exactly three features, item 2 is assigned before index 3 throws, and then
                // views 3 to 5 are all hidden, including the one just filled.
                try {
                    appCompatTextView3.text = model.features!![2]
                    appCompatTextView4.text = model.features!![3]
                    appCompatTextView5.text = model.features!![4]
                } catch (e: IndexOutOfBoundsException) {
                    appCompatTextView3.gone()
                    appCompatTextView4.gone()
                    appCompatTextView5.gone()
                }

                trialTitleTextView.text = model.annualTitle
                monthlyTitleTextView.text = model.monthlyTitle
            }

            if (MTRevenuecatHelper.inAppPurchaseList.isNotEmpty()) {
                // When isR is set, the full yearly price comes before the per-month figure.
                // Otherwise only the per-month figure is shown. This runs again on every emission
                // of the status.
                if (model.isR!!) {
                    // Example: a yearly price of 29.99 gives a month value of 2.49916…
                    val yearPrice = MTRevenuecatHelper.inAppPurchaseList[0].identifier.product.originalPriceAmountMicros.div(1000000.0)
                    // The currency is taken as the first character of the formatted price, so
                    // "$29.99" gives "$".
                    val currency = MTRevenuecatHelper.inAppPurchaseList[0].price!!.substring(0, 1)
                    val month = yearPrice.div(12.toDouble())
                    // Truncation rather than rounding: "2.4991666666666665" becomes "2.49". A
                    // whole result such as 24.0 / 12 gives "2.0", which has only three characters
                    // and is shown in full.
                    if (month.toString().length > 4) {
                        trialDetailTextView.text = "Then ${MTRevenuecatHelper.inAppPurchaseList[0].price!!}/ 1 year. Only ${currency}${month.toString().substring(0, 4)}/mo"
                    } else {
                        trialDetailTextView.text = "Then ${MTRevenuecatHelper.inAppPurchaseList[0].price!!}/ 1 year. Only ${currency}$month/mo"
                    }
                    // The monthly card shows the formatted price string of index 1 unchanged,
                    // followed by "/mo".
                    monthlyDetailTextView.text = "${MTRevenuecatHelper.inAppPurchaseList[1].price}/mo"
                } else {
                    initInAppPurchase()
                }
            }
        }
    }

    /**
     * Uses the same per-month calculation and four-character truncation as the isR branch, without
     * the leading yearly price text.
     */
    private fun initInAppPurchase() {
        val yearPrice = MTRevenuecatHelper.inAppPurchaseList[0].identifier.product.originalPriceAmountMicros.div(1000000.0)
        val currency = MTRevenuecatHelper.inAppPurchaseList[0].price!!.substring(0, 1)
        val month = yearPrice.div(12.toDouble())
        if (month.toString().length > 4) {
            binding.trialDetailTextView.text = "Only ${currency}${month.toString().substring(0, 4)}/mo"
        } else {
            binding.trialDetailTextView.text = "Only ${currency}$month/mo"
        }
        binding.monthlyDetailTextView.text = "${MTRevenuecatHelper.inAppPurchaseList[1].price}/mo"
    }
}
