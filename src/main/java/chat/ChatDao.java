/*
 * Reads and writes the Message and Conversation tables through Room. One-shot reads acquire a
 * pooled RoomSQLiteQuery, map the cursor and release both in finally. The two LiveData reads
 * instead hand their query to a ChatRowsCallable, which keeps it and releases it in its finalize.
 * Writes run inside a transaction, either through a ChatInsertAdapter or through one shared
 * ChatStatements instance per SQL string. Every method except the two LiveData getters calls
 * assertNotMainThread first, so callers must run them off the main thread.
 */
package chat;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class ChatDao {
    /**
     * Shared by every statement and adapter below, and read by ChatRowsCallable through this dao.
     */
    public final RoomDatabase database;
    public final ChatInsertAdapter messageInsertAdapter;
    public final ChatInsertAdapter convInsertAdapter;
    public final ChatStatements updateMessageAnswerStatement;
    public final ChatStatements updateConvAnswerStatement;
    public final ChatStatements deleteMessageByAnswerStatement;
    public final ChatStatements deleteMessageByConvIdStatement;
    public final ChatStatements deleteAllMessagesStatement;
    public final ChatStatements deleteConvWithoutQuestionStatement;
    public final ChatStatements updateConvStatement;
    public final ChatStatements deleteConvStatement;
    public final ChatStatements deleteAllConvStatement;

    public ChatDao(RoomDatabase database) {
        this.database = database;
        // The kind number picks the SQL in ChatInsertAdapter: 0 is Message, any other value is
        // Conversation.
        messageInsertAdapter = new ChatInsertAdapter(database, 0);
        convInsertAdapter = new ChatInsertAdapter(database, 1);
        // Each kind number selects one case of ChatStatements.createQuery, so these numbers must
        // match those cases; for example 5 is the Conversation answer update and 8 falls to the
        // delete-all on Message.
        updateMessageAnswerStatement = new ChatStatements(database, 4);
        updateConvAnswerStatement = new ChatStatements(database, 5);
        deleteMessageByAnswerStatement = new ChatStatements(database, 6);
        deleteMessageByConvIdStatement = new ChatStatements(database, 7);
        deleteAllMessagesStatement = new ChatStatements(database, 8);
        deleteConvWithoutQuestionStatement = new ChatStatements(database, 0);
        updateConvStatement = new ChatStatements(database, 1);
        deleteConvStatement = new ChatStatements(database, 2);
        deleteAllConvStatement = new ChatStatements(database, 3);
    }

    /**
     * Returns null when no row has this id; if several rows matched, only the first would be read.
     */
    public final Msg getMessageById(long id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Message WHERE id = ?", 1);
        query.bindLong(1, id);
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a missing
            // column throws IllegalArgumentException.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int questionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
            int timeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
            boolean found = cursor.moveToFirst();
            Msg message = null;
            if (found) {
                Msg row = new Msg();
                row.setId(cursor.getLong(idColumn));
                row.setQuestion(cursor.isNull(questionColumn) ? null : cursor.getString(questionColumn));
                row.setAnswer(cursor.isNull(answerColumn) ? null : cursor.getString(answerColumn));
                row.setTime(cursor.getLong(timeColumn));
                row.setConvId(cursor.getLong(conversationIdColumn));
                message = row;
            }
            return message;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Binds before the transaction starts. The shared query goes back to the pool even if
     * beginTransaction or the update throws, and the transaction rolls back unless the update
     * finishes.
     */
    public final void updateMessageAnswer(String answer, long id) {
        database.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = this.updateMessageAnswerStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        statement.bindString(1, answer);
        statement.bindLong(2, id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * Returns the new row id; an id of 0 reaches the SQL as NULL through nullif(?, 0), any other
     * id is inserted as given, and INSERT OR ABORT throws on a constraint conflict.
     */
    public final long insertMessage(Msg msg) {
        return insert(messageInsertAdapter, msg);
    }

    /**
     * Same transactional path as insertMessage, using the Conversation adapter.
     */
    public final long insertConversation(Conv conv) {
        return insert(convInsertAdapter, conv);
    }

    /**
     * The messages of one conversation, updated whenever the Message table changes.
     */
    public final LiveData<List<Msg>> getMessages(long conversationId) {
        // The query is not released here: the ChatRowsCallable reuses it on every re-run and frees
        // it in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Message WHERE conversationId = ?", 1);
        query.bindLong(1, conversationId);
        // false means a re-run is not wrapped in a transaction; only changes to the tables named
        // in the array trigger one.
        return database.getInvalidationTracker().createLiveData(new String[]{"Message"}, false, new ChatRowsCallable(this, query, 0));
    }

    /**
     * All conversations, newest first, updated whenever the Conversation table changes.
     */
    public final LiveData<List<Conv>> getAllConversations() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation ORDER BY time DESC", 0);
        // Kind 1 maps rows to Conv; the zero-argument query needs no binding.
        return database.getInvalidationTracker().createLiveData(new String[]{"Conversation"}, false, new ChatRowsCallable(this, query, 1));
    }

    /**
     * The conversation rows with this id: an empty list when it is not stored yet.
     */
    public final List<Conv> getConversationsById(long id) {
        // loadRows runs this query on the calling thread, and the finally returns the query to the
        // pool even if mapping throws.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation WHERE id = ?", 1);
        query.bindLong(1, id);
        database.assertNotMainThread();
        try {
            return new ChatRowsCallable(this, query, 1).loadRows();
        } finally {
            query.release();
        }
    }

    /**
     * Arguments bind in the order of the placeholders: assistant, question, answer, then id; a
     * null string is stored as NULL.
     */
    public final void updateConversation(String assistant, String question, String answer, long id) {
        execute(updateConvStatement, assistant, question, answer, id);
    }

    public final void updateConvAnswer(String answer, long id) {
        execute(updateConvAnswerStatement, answer, id);
    }

    /**
     * With a null answer, execute binds NULL and answer = NULL matches no row in SQL, so nothing
     * is deleted.
     */
    public final void deleteMessagesByAnswer(String answer) {
        execute(deleteMessageByAnswerStatement, answer);
    }

    public final void deleteMessagesByConvId(long conversationId) {
        execute(deleteMessageByConvIdStatement, conversationId);
    }

    public final void deleteAllMessages() {
        execute(deleteAllMessagesStatement);
    }

    /**
     * Removes every Conversation row whose question is NULL; rows holding an empty string are
     * kept.
     */
    public final void deleteConvWithoutQuestion() {
        execute(deleteConvWithoutQuestionStatement);
    }

    public final void deleteConversation(long id) {
        execute(deleteConvStatement, id);
    }

    public final void deleteAllConversations() {
        execute(deleteAllConvStatement);
    }

    /**
     * If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * transaction back; the exception still reaches the caller.
     */
    private long insert(ChatInsertAdapter adapter, Object entity) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long id = adapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs one shared write statement in a transaction, binding the arguments in order: a String
     * (null as NULL) or a long.
     */
    private void execute(SharedSQLiteStatement sharedStatement, Object... args) {
        database.assertNotMainThread();
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Placeholders are 1-based, so execute(s, "hi", 5L) binds "hi" at 1 and 5 at 2; any
        // non-null argument that is not a String must be a Long, or the cast throws
        // ClassCastException.
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, (Long) args[i]);
            }
        }
        // Binding happens before the transaction opens, and the outer finally hands the statement
        // back even when beginTransaction or the update throws.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
