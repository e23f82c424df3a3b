package hazel.mobile.chatbotarr.ui.history

import adcache.AdCache
import adflags.AdFlags
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import chatbot.ai.chat.openai.aiassitantapp.R
import com.code4rox.adsmanager.advanced.InterAdPair
import com.code4rox.adsmanager.nativead.NativeAdsManager
import databinding.ActivityHistoryBinding
import hazel.mobile.chatbotarr.ui.main.InterAdLoadingDialogFragment
import history.HistoryAdapter
import app.history.HistoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Chat History Activity.
 */
class HistoryActivity : BaseActivity<ActivityHistoryBinding>(ActivityHistoryBinding::inflate) {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private val viewModel: HistoryViewModel by viewModel()

    private val listState by lazy { HistoryAdapter() }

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
            viewModel.loadHistory()
        }

        listState.adapter = { row ->
            viewModel.viewModelScope.launch {
                viewModel.selectedSet.toggle(row)
            }
        }

        binding?.let { binding ->
            binding.innerBinding.recyclerView.adapter = listState

            viewModel.history.observe(this) { conversations ->
                if (conversations == null) {
                    binding.innerBinding.recyclerView.isVisible = false
                    binding.textViewNoHistory.apply {
                        text = getString(R.string.no_chat_history_empty_state)
                        isVisible = true
                    }
                    deleteMenuItem?.isVisible = false
                } else {
                    // The menu may not be inflated yet on the first emission. In that case the
                    // safe call skips it, and the item keeps its menu-defined visibility.
                    deleteMenuItem?.isVisible = conversations.isNotEmpty()
                    binding.textViewNoHistory.isVisible = false
                    binding.innerBinding.recyclerView.isVisible = true
                    // This overrides the line above, so the list is visible only when it has
                    // items.
                    binding.innerBinding.recyclerView.isVisible = conversations.isNotEmpty()

                    binding.textViewNoHistory.isVisible = conversations.isEmpty()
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
        if ((viewModel.repository.reloadNativeAd || viewModel.listState.value == null)
            && !adRequested
        ) {
            NativeAdsManager.loadNativeAd(
                this,
                R.layout.layout_native_ad_chat_assistant,
                { },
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
        if (pendingInterAd && !AdFlags.interAdsBlocked) {
            pendingInterAd = false
            showInterstitial(false)
        }
    }

    private fun showInterAdOrFinish(inter: InterAdPair) {
        if (!AdFlags.interAdsBlocked) {
            // An ad is only shown while the activity is in the foreground. Otherwise it is
            // deferred, and onResume shows it without the loading dialog.
            if (!this@HistoryActivity.isFinishing && isResumed) {
                inter.showAd(this@HistoryActivity)
                // The screen finishes right after the ad is shown, so returning from the ad leaves
                // the history screen.
                finish()
            } else {
                pendingInterAd = true
            }
        } else {
            // While interstitials are blocked, a pending ad is dropped and the screen stays open.
            pendingInterAd = false
        }
    }

    /**
     * Shows the interstitial, optionally behind a short loading dialog, or finishes when none is loaded.
     * @param toShowAd whether to show the loading dialog first
     */
    private fun showInterstitial(toShowAd: Boolean) {
        // With no cached ad, or one not yet loaded, the screen closes at once without an
        // interstitial.
        val mAdPair = AdCache.historyInterAd
        if (mAdPair != null) {
            if (mAdPair.isLoaded) {
                if (toShowAd) {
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
                            showInterAdOrFinish(mAdPair)
                        }, 1000)
                    } else {
                        showInterAdOrFinish(mAdPair)
                    }
                } else {
                    showInterAdOrFinish(mAdPair)
                }
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy(), so the native ad request is made while the activity is
        // already destroyed.
        loadNativeAd()
    }

    private var deleteMenuItem: MenuItem? = null
    private var adRequested = false
    private var isResumed = false

    companion object {
        private const val unusedCode = 0
    }
}
