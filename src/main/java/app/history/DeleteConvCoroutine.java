package app.history;

import chat.AppComponent;
import chat.ChatDao;

/**
 * Deletes one conversation and its messages. A null id deletes nothing.
 */
public final class DeleteConvCoroutine extends z9.g_2 implements fa.p_2 {
    public final Long convId;
    public final HistoryViewModel viewModel;

    public DeleteConvCoroutine(HistoryViewModel historyViewModel, Long convId, x9.e_2 continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
        this.convId = convId;
    }

    @Override
    public final x9.e_2 create(Object value, x9.e_2 continuation) {
        return new DeleteConvCoroutine(this.viewModel, this.convId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteConvCoroutine) create((qa.y_2) scope, (x9.e_2) continuation)).invokeSuspend(t9.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a7.a_2.V(result);
        AppComponent appComponent = this.viewModel.repository;
        appComponent.getClass();
        Long id = this.convId;
        if (id != null) {
            long longValue = id.longValue();
            ChatDao chatDao = appComponent.chatDao;
            t1.a0_2 appDatabase = chatDao.database;
            appDatabase.b();
            j.d_2 sharedSQLiteStatement = chatDao.deleteConvStatement;
            y1.g_2 statement = sharedSQLiteStatement.c();
            // Binds the id to the first placeholder of the delete statement.
            statement.t(1, longValue);
            try {
                appDatabase.c();
                try {
                    statement.B();
                    appDatabase.o();
                } finally {
                    // The transaction is ended even when the delete throws.
                    appDatabase.f();
                }
            } finally {
                sharedSQLiteStatement.q(statement);
            }
            // Messages of that conversation are removed in a separate transaction, after the
            // conversation row is gone.
            t1.a0_2 appDatabase2 = chatDao.database;
            appDatabase2.b();
            j.d_2 sharedSQLiteStatement2 = chatDao.deleteMessageByConvIdStatement;
            y1.g_2 statement2 = sharedSQLiteStatement2.c();
            statement2.t(1, longValue);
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
        }
        return t9.l_2.a;
    }
}
