/*
 * Holds chat screen state and starts the screen's background work in viewModelScope. Sends,
 * database writes and DataStore updates each run as a coroutine, mostly on the IO dispatcher. The
 * constructor takes shared LiveData and counts from appComponent, exposes DataStore flows, and
 * launches a new-conversation coroutine and a failed-message cleanup coroutine. sendChatRequest
 * records the message id that onRequestFailed later marks. ChatAdapter reads and replaces
 * typingHandler and partialAnswer, and onCleared winds the handler down when the view model is
 * cleared.
 */
package app.chat.ui;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import chat.AppComponent;

import hazel.mobile.chatbotarr.data.ChatCompletionRequest;
import hazel.mobile.chatbotarr.data.Msg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class ChatViewModel extends ViewModel {

    public final AppComponent appComponent;
    public final MainExceptionHandler exceptionHandler;

    /**
     * Same instance as appComponent.chatResult, so clearResultStatus and any other holder of that
     * LiveData see one value.
     */
    public final MutableLiveData resultStatusLiveData;
    public final MutableLiveData messageCountLiveData;
    /**
     * A new LiveData for each view model, unlike the two above, which are shared with
     * appComponent.
     */
    public final MutableLiveData conversationIdLiveData;

    public final int initialMessageCount;
    public final int rewardMessageCount;

    public boolean isSending;
    public final Flow gpt3PurchasedFlow;
    public final LiveData conversationLiveData;

    public final Flow gpt4PurchasedFlow;
    public final Flow ratedFlow;
    public final Flow selectedModelFlow;
    public final Flow premiumFlow;
    public final Flow showOnboardingFlow;
    public final Flow lastAppOpenTimeFlow;

    /**
     * Shared with ChatAdapter, which replaces it each time typing starts; onCleared drops its
     * pending steps.
     */
    public android.os.Handler typingHandler;

    public boolean isStreaming;
    public boolean stopRequested;
    public java.lang.String partialAnswer;

    public boolean isLoading;
    public hazel.mobile.chatbotarr.data.Conv currentConversation;

    public int shownWordCount;

    /** The request of the question asked last (sendChatRequest); a stop cancels it. */
    public kotlinx.coroutines.Job sendJob;
    /**
     * Id of the question sent last. A failure marks that row, so a second send before the first
     * fails moves the mark to the newer message.
     */
    public long pendingMessageId;

    public final LiveData loadMessages(long conversationId) {
        return appComponent.chatDao.getMessages(conversationId);
    }

    public final void sendChatRequest(
            ChatCompletionRequest chatCompletionRequest,
            long messageId,
            boolean streaming,
            String assistant) {

        pendingMessageId = messageId;
        // Each call overwrites sendJob without touching the earlier job, so only the newest
        // request is reachable through the field. exceptionHandler is added to the IO context so
        // an exception thrown by the send goes to it.
        sendJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO().plus(
                        exceptionHandler
                ),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new SendChatRequestCoroutine(
                        this,
                        chatCompletionRequest,
                        messageId,
                        streaming,
                        assistant
                ).run((Continuation) continuation)
        );
    }

    @Override
    public final void onCleared() {
        // Drops pending typing steps so none fire on views after the screen is gone. Nulling the
        // field makes the next adapter bind build a new handler.
        Handler handler = typingHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        typingHandler = null;
    }

    // Inserts the message inside a transaction and returns its row id.
    public final long insertMessage(Msg msg) {
        return appComponent.chatDao.insertMessage(msg);
    }

    /**
     * The request failed: the pending question's answer becomes "null", so the list hides the
     * empty answer and DeleteFailedMessagesCoroutine deletes the row on the next start.
     */
    public final void onRequestFailed() {
        // Read before launching, so the coroutine marks the id current when the failure is
        // reported, even if a later send changes pendingMessageId meanwhile.
        long messageId = pendingMessageId;
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> {
                    appComponent.chatDao.updateMessageAnswer("null", messageId);
                    return kotlin.Unit.INSTANCE;
                }
        );
    }

    /** Stores whether the start-now screen shows on the next start (DataStore). */
    public final void setOnboardingFlag(boolean show) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new UpdateShowOnboardingCoroutine(this, show).run((Continuation) continuation)
        );
    }

    public final void startNewConversation() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(
                scope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new NewConversationCoroutine(this, null)
        );
    }

    public final void clearResultStatus() {
        // LiveData.setValue works only on the main thread, so this must be called there, unlike
        // the coroutine-based updates.
        appComponent.chatResult.setValue(null);
    }

    /**
     * The theme is passed through as-is; it is an int, while AppCompatDelegate names the values
     * MODE_NIGHT_NO and so forth.
     */
    public final void updateAppTheme(int theme) {
        // An empty context adds nothing to viewModelScope, whose dispatcher is the main one, so
        // this update starts on the main thread, unlike the IO launches here.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new UpdateAppThemeCoroutine(this, theme).run((Continuation) continuation)
        );
    }

    public final void selectModel(String model) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new UpdateSelectedModelCoroutine(this, model).run((Continuation) continuation)
        );
    }

    public ChatViewModel(AppComponent appComponent) {
        partialAnswer = "";

        this.appComponent = appComponent;
        this.resultStatusLiveData = appComponent.chatResult;
        this.messageCountLiveData = appComponent.messageCount;
        this.conversationIdLiveData = new MutableLiveData();

        // Copied once at construction; later changes in appComponent are not seen here.
        this.initialMessageCount = appComponent.initialMessageCount;
        this.rewardMessageCount = appComponent.rewardMessageCount;
        this.gpt3PurchasedFlow = appComponent.dataStore.getObserveGPT3ModelPurchased();
        this.conversationLiveData = appComponent.conversations;

        // The coroutines are started before gpt4PurchasedFlow, ratedFlow, selectedModelFlow, premiumFlow,
        // showOnboardingFlow, lastAppOpenTimeFlow and exceptionHandler are assigned; they run on the IO
        // dispatcher and read none of them.
        startNewConversation();

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs alongside startNewConversation on the IO pool, with no order between the two
        // launches.
        BuildersKt.launch(
                scope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new DeleteFailedMessagesCoroutine(this, null)
        );
        this.gpt4PurchasedFlow = appComponent.dataStore.getObserveGPT4ModelPurchased();
        this.ratedFlow = appComponent.dataStore.isRated();
        this.selectedModelFlow = appComponent.dataStore.getObserveSelectedModel();
        this.premiumFlow = appComponent.dataStore.getPremiumUser();
        this.showOnboardingFlow = appComponent.dataStore.getObserveShowOnboarding();
        this.lastAppOpenTimeFlow = appComponent.dataStore.getLastAppOpenTime();

        // Assigned last, so a send started from inside the constructor would pass a null handler
        // into its context.
        exceptionHandler = new MainExceptionHandler(
                CoroutineExceptionHandler.Key
        );
    }
}
