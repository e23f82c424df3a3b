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
    public final MainExceptionHandler messageBuffer;

    public final MutableLiveData messagesLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData responseLiveData;

    public final int maxMessages;
    public final int maxTokens;

    public boolean showOnboarding;
    public final Flow stateFlow;
    public final LiveData conversationLiveData;

    public final Flow userFlow;
    public final Flow flowState;
    public final Flow temperature;
    public final Flow premiumFlow;
    public final Flow onboardingFlag;
    public final Flow messagesFlow;

    public android.os.Handler typingHandler;

    public boolean isStreaming;
    public boolean isAnswering;
    public java.lang.String partialAnswer;

    public boolean isLoading;
    public hazel.mobile.chatbotarr.data.Conv currentConversation;

    public int retryCount;

    /** The request of the question asked last (sendChatRequest); a stop cancels it. */
    public kotlinx.coroutines.Job sendJob;
    public long pendingMessageId;

    /**
     * Builds a query with one bound parameter (index 1) and registers it against the "Message"
     * table, so the returned result is tied to changes in that table.
     */
    public final LiveData loadMessages(long conversationId) {
        return appComponent.chatDao.getMessages(conversationId);
    }

    /**
     * Launches the send on the view-model scope, combining the dispatcher with the message buffer
     * as its context, so the work is cancelled along with the view model.
     */
    public final void sendChatRequest(
            ChatCompletionRequest chatCompletionRequest,
            long conversationId,
            boolean regenerate,
            String assistant) {

        pendingMessageId = conversationId;
        sendJob = BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO().plus(
                        messageBuffer
                ),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new SendChatRequestCoroutine(
                        this,
                        chatCompletionRequest,
                        conversationId,
                        regenerate,
                        assistant
                ).run((Continuation) continuation)
        );
    }

    @Override
    public final void onCleared() {
        // Copies the field to a local before the null check, so the check and the call see the
        // same handler even if the field is reassigned.
        Handler handler = typingHandler;
        if (handler != null) {
            // Passing null removes every pending callback, which stops any word-by-word typing
            // still queued before the view model goes away.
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
     * empty answer and ClearHistoryCoroutine deletes the row on the next start.
     */
    public final void onRequestFailed() {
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

    public final void loadInitialData() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(
                scope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new NewConversationCoroutine(this, null)
        );
    }

    public final void clearPendingState() {
        appComponent.chatResult.setValue(null);
    }

    /**
     * The argument is passed through as-is; it is an int, while the other conversation methods
     * take a long id.
     */
    public final void selectIndex(int conversationId) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new UpdateAppThemeCoroutine(this, conversationId).run((Continuation) continuation)
        );
    }

    public final void searchConversations(String text) {
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> new UpdateApiKeyCoroutine(this, text).run((Continuation) continuation)
        );
    }

    public ChatViewModel(AppComponent appComponent) {
        // Set first so partialAnswer is never null, even if the coroutines started below read it
        // before the constructor returns.
        partialAnswer = "";

        this.appComponent = appComponent;
        this.messagesLiveData = appComponent.chatResult;
        this.loadingLiveData = appComponent.messageCount;
        this.responseLiveData = new MutableLiveData();

        this.maxMessages = appComponent.initialMessageCount;
        this.maxTokens = appComponent.rewardMessageCount;
        this.stateFlow = appComponent.dataStore.getObserveGPT3ModelPurchased();
        this.conversationLiveData = appComponent.conversations;

        // The coroutines are started before userFlow, flowState, temperature, premiumFlow,
        // onboardingFlag, messagesFlow and messageBuffer are assigned; they run on the IO
        // dispatcher and read none of them.
        loadInitialData();

        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(
                scope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new ClearHistoryCoroutine(this, null)
        );
        this.userFlow = appComponent.dataStore.getObserveGPT4ModelPurchased();
        this.flowState = appComponent.dataStore.isRated();
        this.temperature = appComponent.dataStore.getObserveSelectedModel();
        this.premiumFlow = appComponent.dataStore.getPremiumUser();
        this.onboardingFlag = appComponent.dataStore.getObserveShowOnboarding();
        this.messagesFlow = appComponent.dataStore.getLastAppOpenTime();

        // Assigned last, so a send started from inside the constructor would pass a null buffer
        // into its context.
        messageBuffer = new MainExceptionHandler(
                CoroutineExceptionHandler.Key
        );
    }
}
