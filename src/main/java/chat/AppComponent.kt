package chat

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.billing.BillingManager
import com.android.billingclient.api.Purchase
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import hazel.mobile.chatbotarr.data.ChatCompletionRequest
import hazel.mobile.chatbotarr.data.Conv
import hazel.mobile.chatbotarr.data.DataStoreManager
import hazel.mobile.chatbotarr.data.Msg
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The repository behind every view model: the stored chats, the settings, the remote config, the
 * purchases, and the questions sent to the chat-completions API.
 */
class AppComponent(
    @JvmField val chatDao: ChatDao,
    @JvmField val dataStore: DataStoreManager,
    @JvmField val remoteConfig: FirebaseRemoteConfig,
    @JvmField val billingManager: BillingManager
) : KoinComponent {

    /** Free messages at start and per rewarded ad, from remote config. */
    @JvmField var initialMessageCount = 0
    @JvmField var rewardMessageCount = 0

    /** Free messages left; a user who is not premium cannot send below 1. */
    @JvmField val messageCount = MutableLiveData<Int>()

    /** Outcome of the last chat request. */
    @JvmField val chatResult = MutableLiveData<ResultStatus?>()

    @JvmField val nativeAd = MutableLiveData<NativeAd?>()

    /** Set a while after a screen starts; a screen reads and clears it to reload its native ad. */
    @JvmField var reloadNativeAd = false
    @JvmField var rateUsShown = false

    /** Answers received since the app started; the rate-us prompt comes at the third. */
    @JvmField var answerCount = 0

    @JvmField val purchaseAcknowledged = MutableLiveData<Boolean>()
    @JvmField val conversations: LiveData<List<Conv>> = chatDao.getAllConversations()

    /**
     * Created on the first send, so the base URL and key are read then; later changes to the
     * settings do not reach this client.
     */
    private val api by lazy { ChatCompletionApi.create(get<Context>()) }
    /**
     * With a SupervisorJob, a failing child cancels neither the scope nor the other children.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        // Runs whether or not the fetch succeeded; after a failure, getLong gives the last
        // activated or default values.
        remoteConfig.fetchAndActivate().addOnCompleteListener(TaskCompleteListener {
            // Remote config values are narrowed to int; the message count restarts at the initial
            // count.
            initialMessageCount = remoteConfig.getLong("initial_message_count").toInt()
            rewardMessageCount = remoteConfig.getLong("reward_message_count").toInt()
            messageCount.postValue(initialMessageCount)
        })
        // Purchases are collected from construction on, in this component's own scope.
        scope.launch { PurchaseCollectJob(this@AppComponent, this).run() }
    }

    /**
     * Sends the request and stores the answer in the message and in its conversation; posts the
     * outcome to chatResult, and on success counts the answer and one free message used.
     */
    suspend fun send(request: ChatCompletionRequest, message: Msg?, assistant: String?) {
        try {
            // first() throws on an empty choices list, which ends in the Exception branch as
            // FAILURE.
            val answer = api.complete(request).choices.first().message.content
            if (message != null) {
                // Both writes run on IO; without a message nothing is stored, but the outcome is
                // still posted.
                withContext(Dispatchers.IO) {
                    chatDao.updateMessageAnswer(answer, message.id)
                    chatDao.updateConversation(assistant, message.question, answer, message.convId)
                }
            }
            // Compared with != true, so a null premium value counts as not premium.
            if (dataStore.premiumUser.first() != true) {
                // Nothing is taken while the count is unset, e.g. before remote config arrives.
                // value does not see a postValue still pending. Example: 5 becomes 4.
                messageCount.value?.let { messageCount.postValue(it - 1) }
            }
            answerCount++
            chatResult.postValue(ResultStatus.SUCCESSFUL)
        } catch (e: CancellationException) {
            // Rethrown so that a cancelled send ends its coroutine instead of posting FAILURE.
            throw e
        } catch (e: Exception) {
            Log.e("MyRepository__", "chat request failed", e)
            chatResult.postValue(ResultStatus.FAILURE)
        }
    }

    /** The API client answers in one piece, so this is send. */
    suspend fun sendStreaming(request: ChatCompletionRequest, message: Msg?, assistant: String?) =
        send(request, message, assistant)

    /** Generating was stopped: keeps the answer so far in the message and its conversation. */
    suspend fun updateAnswer(messageId: Long, conversationId: Long, answer: String) = withContext(Dispatchers.IO) {
        chatDao.updateMessageAnswer(answer, messageId)
        chatDao.updateConvAnswer(answer, conversationId)
    }

    /** A rewarded ad was watched: the free messages grow by the reward count. */
    fun addRewardMessages() {
        // An unset count counts as 0: unset plus a reward of 3 gives 3. A postValue still pending
        // is not seen, so its change can be lost.
        messageCount.postValue((messageCount.value ?: 0) + rewardMessageCount)
    }

    companion object {
        /** Records the models a purchase unlocks: GPT-4 for gpt_4_* products, else GPT-3.5. */
        suspend fun acknowledge(repository: AppComponent, purchase: Purchase) {
            // Each product counts on its own, so a purchase holding both kinds unlocks both.
            // Example: gpt_4_weekly sets GPT-4, and any other product sets GPT-3.5.
            for (product in purchase.products) {
                if (product.startsWith("gpt_4")) {
                    repository.dataStore.updateGPT4ModelPurchased(true)
                } else {
                    repository.dataStore.updateGPT3ModelPurchased(true)
                }
            }
        }
    }
}
