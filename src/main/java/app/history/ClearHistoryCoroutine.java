package app.history;

import chat.AppComponent;
import chat.ChatDao;

/**
 * Empties both the conversation table and the message table.
 */
public final class ClearHistoryCoroutine extends z9.g_2 implements fa.p_2 {
    public final HistoryViewModel viewModel;

    public ClearHistoryCoroutine(HistoryViewModel historyViewModel, x9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
    }

    @Override
    public final x9.e_2 create(Object value, x9.e_2 continuation) {
        return new ClearHistoryCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearHistoryCoroutine) create((qa.y_2) scope, (x9.e_2) continuation)).invokeSuspend(t9.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a7.a_2.V(result);
        AppComponent appComponent = this.viewModel.repository;
        ChatDao chatDao = appComponent.chatDao;
        t1.a0_2 appDatabase = chatDao.database;
        appDatabase.b();
        j.d_2 sharedSQLiteStatement = chatDao.deleteAllConvStatement;
        y1.g_2 statement = sharedSQLiteStatement.c();
        // Each delete runs in its own transaction, so a failure between them can leave the
        // messages in place.
        try {
            appDatabase.c();
            try {
                statement.B();
                appDatabase.o();
            } finally {
                appDatabase.f();
            }
        } finally {
            // The shared statement is released even when execution throws.
            sharedSQLiteStatement.q(statement);
        }
        // Messages are deleted after the conversations, in a second transaction.
        t1.a0_2 appDatabase2 = chatDao.database;
        appDatabase2.b();
        j.d_2 sharedSQLiteStatement2 = chatDao.deleteAllMessagesStatement;
        y1.g_2 statement2 = sharedSQLiteStatement2.c();
        try {
            appDatabase2.c();
            try {
                statement2.B();
                appDatabase2.o();
            } finally {
                appDatabase2.f();
            }
        } finally {
            sharedSQLiteStatement2.q(statement2);
        }
        return t9.l_2.a;
    }
}
