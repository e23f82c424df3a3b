package app.chat.ui;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import chat.AppComponent;
import chat.ChatDao;
import chat.ChatInsertAdapter;
import chat.ChatRowsCallable;

import hazel.mobile.chatbotarr.data.ChatCompletionRequest;
import hazel.mobile.chatbotarr.data.Msg;

public final class ChatViewModel extends ViewModel {

    public final AppComponent appComponent;
    public final BufferHolder messageBuffer;

    public final MutableLiveData messagesLiveData;
    public final MutableLiveData loadingLiveData;
    public final MutableLiveData responseLiveData;

    public final int maxMessages;
    public final int maxTokens;

    public boolean showOnboarding;
    public final ta.g_2 settings;
    public final MutableLiveData conversationLiveData;

    public final ta.g_2 apiKey;
    public final ta.g_2 model;
    public final ta.g_2 temperature;
    public final ta.g_2 userPrefs;
    public final ta.g_2 onboardingFlag;
    public final ta.g_2 networkState;

    public android.os.Handler typingHandler;

    public boolean isStreaming;
    public boolean isAnswering;
    public java.lang.String partialAnswer;

    public boolean isLoading;
    public hazel.mobile.chatbotarr.data.Conv currentConversation;

    public int retryCount;

    /**
     * Builds a query with one bound parameter (index 1) and registers it against the "Message"
     * table, so the returned result is tied to changes in that table.
     */
    public final t1.f0_2 loadMessages(long conversationId) {
        ChatDao dao = appComponent.chatDao;
        t1.d0_2 query = t1.d0_2.a("SELECT * FROM Message WHERE conversationId = ?", 1);
        query.t(1, conversationId);
        return dao.database.e.b(new String[]{"Message"}, new ChatRowsCallable(dao, query, 0));
    }

    /**
     * Launches the send on the view-model scope, combining the dispatcher with the message buffer
     * as its context, so the work is cancelled along with the view model.
     */
    public final void sendChatRequest(
            ChatCompletionRequest chatCompletionRequest,
            long conversationId,
            boolean regenerate,
            String msgText) {

        n2.i0_2.B(
                j5.a_2.w(this),
                a7.a_2.K(
                        qa.h0_2.b,
                        messageBuffer
                ),
                0,
                new SendChatRequestCoroutine(
                        this,
                        chatCompletionRequest,
                        conversationId,
                        regenerate,
                        msgText,
                        null
                ),
                2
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
    public final long saveMessage(Msg msg) {
        ChatDao dao = appComponent.chatDao;
        t1.a0_2 database = dao.database;
        database.b();
        database.c();
        long rowId;
        try {
            ChatInsertAdapter insertAdapter = dao.insertAdapter;
            y1.g_2 statement = insertAdapter.c();
            try {
                insertAdapter.t(statement, msg);
                rowId = statement.U();
            } finally {
                // Returns the statement to the adapter even when binding or executing fails, so it
                // can be reused on the next insert.
                insertAdapter.q(statement);
            }
            // Marks the transaction successful; this runs only if the insert returned a row id
            // without throwing.
            database.o();
        } finally {
            database.f();
        }
        return rowId;
    }

    public final void loadInitialData() {
        qa.y_2 scope = j5.a_2.w(this);
        n2.i0_2.B(
                scope,
                qa.h0_2.b,
                0,
                new NewConversationCoroutine(this, null),
                2
        );
    }

    public final void clearPendingState() {
        appComponent.messages.setValue(null);
    }

    /**
     * The argument is passed through as-is; it is an int, while the other conversation methods
     * take a long id.
     */
    public final void selectIndex(int conversationId) {
        n2.i0_2.B(
                j5.a_2.w(this),
                null,
                0,
                new SelectIndexCoroutine(this, conversationId, null),
                3
        );
    }

    public final void searchConversations(String text) {
        n2.i0_2.B(
                j5.a_2.w(this),
                qa.h0_2.b,
                0,
                new SearchConversationsCoroutine(this, text, null),
                2
        );
    }

    public ChatViewModel(AppComponent appComponent) {
        // Set first so partialAnswer is never null, even if the coroutines started below read it
        // before the constructor returns.
        partialAnswer = "";

        this.appComponent = appComponent;
        this.messagesLiveData = appComponent.messages;
        this.loadingLiveData = appComponent.loading;
        this.responseLiveData = new MutableLiveData();

        this.maxMessages = appComponent.maxMessages;
        this.maxTokens = appComponent.maxTokens;
        this.settings = appComponent.settings;
        this.conversationLiveData = appComponent.conversations;

        // The coroutines are started before apiKey, model, temperature, userPrefs, onboardingFlag,
        // networkState and messageBuffer are assigned. Any of them that reads those fields right
        // away may see null.
        loadInitialData();

        qa.y_2 scope = j5.a_2.w(this);
        n2.i0_2.B(
                scope,
                qa.h0_2.b,
                0,
                new ClearHistoryCoroutine(this, null),
                2
        );
        n2.i0_2.B(
                j5.a_2.w(this),
                null,
                0,
                new ObserveSettingsCoroutine(this, null),
                3
        );
        this.apiKey = appComponent.apiKey;
        this.model = appComponent.model;
        this.temperature = appComponent.temperature;
        this.userPrefs = appComponent.userPrefs;
        this.onboardingFlag = appComponent.preferences.getObserveShowOnboarding();
        this.networkState = appComponent.networkState;

        // Assigned last, so a send started from inside the constructor would pass a null buffer
        // into its context.
        messageBuffer = new BufferHolder(
                qa.w_2.n
        );
    }
}
