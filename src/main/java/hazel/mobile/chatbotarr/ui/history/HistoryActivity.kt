package hazel.mobile.chatbotarr.ui.history

import ads.AdType
import ads.NativeAdViewUpdater
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import chatbot.ai.chat.openai.aiassitantapp.R
import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.advanced.isInterAdShowing
import com.code4rox.adsmanager.advanced.loadInterAd
import com.code4rox.adsmanager.appopen.AppOpenAdManager
import com.code4rox.adsmanager.nativead.NativeAdsManager
import databinding.CollapsingHeaderBinding
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment
import history.HistoryAdapter
import app.history.ConvActionHandler
import app.history.ConvListFactory
import app.history.HistoryViewModel
import app.history.InterAdLoadedHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Chat History Activity.
 */
class HistoryActivity : BaseActivity<CollapsingHeaderBinding>(CollapsingHeaderBinding::inflate) {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    val viewModel: HistoryViewModel by viewModel()

    private val historyAdapter by lazy { ConvListFactory.INSTANCE.invoke() as HistoryAdapter }

    // Back navigation goes through the interstitial before closing the screen
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses, the toolbar Up arrow and the in-layout back button all end up here,
            // since each goes through the dispatcher.
            showInterstitial(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        lifecycleScope.launch {
            // Premium users get no ads here; the others get the history interstitial loaded for
            // the way back.
            viewModel.repository.dataStore.premiumUser.collect { premium ->
                adRequested = premium == true
                if (!adRequested && interAd == null) {
                    loadInterAd(AdType.INTER_AD, false, { pair -> InterAdLoadedHandler.INSTANCE.invoke(pair) })
                }
            }
        }

        // Taps on a row open its conversation, its delete icon asks to delete it.
        historyAdapter.listener = ConvActionHandler(this, 0)

        binding?.let { binding ->
            binding.innerBinding.recyclerView.adapter = historyAdapter

            viewModel.history.observe(this) { conversations ->
                if (conversations == null) {
                    binding.innerBinding.recyclerView.isVisible = false
                    binding.innerBinding.textViewNoHistory.apply {
                        text = getString(R.string.no_chat_history_empty_state)
                    }
                    binding.innerBinding.startConversationGroup.isVisible = true
                    deleteMenuItem?.isVisible = false
                } else {
                    historyAdapter.submitList(conversations)
                    // The menu may not be inflated yet on the first emission. In that case the
                    // safe call skips it, and onCreateOptionsMenu reads the list instead.
                    deleteMenuItem?.isVisible = conversations.isNotEmpty()
                    // The list is visible only when it has items, the empty state only when not.
                    binding.innerBinding.recyclerView.isVisible = conversations.isNotEmpty()

                    binding.innerBinding.startConversationGroup.isVisible = conversations.isEmpty()
                }
            }

            // The preloaded native ad goes into the ad slot.
            viewModel.nativeAd.observe(this) { nativeAd ->
                if (nativeAd != null && !adRequested) {
                    val adView = NativeAdsManager.inflateNativeAdView(this, R.layout.layout_native_ad_chat_assistant)
                    if (adView != null) {
                        binding.innerBinding.adContainer.post(
                            NativeAdViewUpdater(binding.innerBinding.adContainer, nativeAd, adView, 0)
                        )
                    }
                }
            }

            // Registered with this activity as lifecycle owner, so the callback is removed when
            // the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, backCallback)

            binding.innerBinding.backButton.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun loadNativeAd() {
        if ((viewModel.repository.reloadNativeAd || viewModel.nativeAd.value == null)
            && !adRequested
        ) {
            NativeAdsManager.loadNativeAd(
                this,
                R.layout.layout_native_ad_chat_assistant,
                { nativeAd ->
                    // Posting null first makes observers see a change even when the same ad
                    // object is posted again.
                    viewModel.nativeAd.postValue(null)
                    viewModel.nativeAd.postValue(nativeAd)
                },
                "show_native"
            )
            // The pending flag is cleared so the request is not repeated until the repository sets
            // it again.
            viewModel.repository.reloadNativeAd = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.history_activity, menu)
        deleteMenuItem = menu?.findItem(R.id.item_delete)
        // The list may have arrived before the menu was made.
        deleteMenuItem?.isVisible = viewModel.history.value?.isNotEmpty() == true
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.item_delete) {
            // The delete dialog is not opened while busy or finishing, which avoids stacking
            // dialogs or committing to a dying fragment manager.
            if (!isBusy() && !isFinishing) {
                DeleteFragment().apply {
                    arguments = Bundle()
                }.show(supportFragmentManager, null)
            }
            return true
        } else if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // A deferred ad is retried only if interstitials are still allowed. The flag is cleared
        // first so a second resume cannot show the ad twice.
        if (pendingInterAd && !AppOpenAdManager.isShowingAd) {
            pendingInterAd = false
            showInterstitial(false)
        }
    }

    private fun showInterAdOrFinish(interAdPair: InterAdPair) {
        if (!AppOpenAdManager.isShowingAd) {
            // An ad is only shown while the activity is in the foreground. Otherwise it is
            // deferred, and onResume shows it without the loading dialog.
            if (!this@HistoryActivity.isFinishing && isResumed) {
                interAdPair.showAd(this@HistoryActivity)
                // The screen finishes right after the ad is shown, so returning from the ad leaves
                // the history screen.
                finish()
            } else {
                pendingInterAd = true
            }
        } else {
            // While another full-screen ad is up, a pending ad is dropped and the screen closes
            // without it.
            pendingInterAd = false
            finish()
        }
    }

    /**
     * Shows the interstitial, optionally behind a short loading dialog, or finishes when none is loaded.
     * @param withLoadingDialog whether to show the loading dialog first
     */
    private fun showInterstitial(withLoadingDialog: Boolean) {
        // With no cached ad, or one not yet loaded, the screen closes at once without an
        // interstitial.
        val interAdPair = interAd
        if (interAdPair != null) {
            if (interAdPair.isLoaded) {
                if (withLoadingDialog) {
                    var fragment: InterAdLoadingDialogFragment? = null
                    try {
                        if (this@HistoryActivity.isFinishing.not()) {
                            fragment = InterAdLoadingDialogFragment()
                            fragment.show(supportFragmentManager, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (fragment != null) {
                        // The loading dialog stays up for one second before the ad is shown. The
                        // captured pair is the one checked above, not a fresh read from the cache.
                        Handler(Looper.getMainLooper()).postDelayed({
                            fragment?.dismiss()
                            showInterAdOrFinish(interAdPair)
                        }, 1000)
                    } else {
                        showInterAdOrFinish(interAdPair)
                    }
                } else {
                    showInterAdOrFinish(interAdPair)
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // The next visit's native ad is requested while this activity is still alive.
        loadNativeAd()
        super.onDestroy()
    }

    /** The screen is closing or a full-screen ad is up, so row taps and the delete menu wait. */
    fun isBusy(): Boolean =
        isFinishing || supportFragmentManager.isStateSaved || isInterAdShowing || AppOpenAdManager.isShowingAd

    private var deleteMenuItem: MenuItem? = null
    private var adRequested = false
    private var isResumed = false

    companion object {
        const val unusedFlag = 0

        /** The history interstitial, stored by InterAdLoadedHandler once it has loaded. */
        @JvmField
        var interAd: InterAdPair? = null
    }
}
