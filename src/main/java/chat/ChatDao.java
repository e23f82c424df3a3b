package chat;

import android.database.Cursor;

import hazel.mobile.chatbotarr.data.Msg;

import persistence.AppDatabase;
import persistence.RoomStatement;

import runtime.CursorColumns;

import sharedsql.SharedStatement;

import sqlite.SqliteStatement;

import utils.CoroutineUtils;

/**
 * Holds one reusable statement or adapter per write. Each ChatStatements kind number must match
 * its case in ChatStatements.createQuery.
 */
public final class ChatDao {
    public final AppDatabase database;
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

    public ChatDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        messageInsertAdapter = new ChatInsertAdapter(appDatabase, 0);
        convInsertAdapter = new ChatInsertAdapter(appDatabase, 1);
        // These two adapters are built but not kept in a field.
        new ChatEntityAdapter(this, appDatabase, 0);
        new ChatEntityAdapter(this, appDatabase, 1);
        updateMessageAnswerStatement = new ChatStatements(appDatabase, 4);
        updateConvAnswerStatement = new ChatStatements(appDatabase, 5);
        deleteMessageByAnswerStatement = new ChatStatements(appDatabase, 6);
        deleteMessageByConvIdStatement = new ChatStatements(appDatabase, 7);
        // Kind 8 has no case of its own, so it falls to the default query, which deletes all
        // messages.
        deleteAllMessagesStatement = new ChatStatements(appDatabase, 8);
        deleteConvWithoutQuestionStatement = new ChatStatements(appDatabase, 0);
        updateConvStatement = new ChatStatements(appDatabase, 1);
        deleteConvStatement = new ChatStatements(appDatabase, 2);
        deleteAllConvStatement = new ChatStatements(appDatabase, 3);
    }

    /**
     * Returns null when no row matches the id. The cursor is closed and the statement released in
     * finally, even if reading fails.
     */
    public final Msg getMessageById(long id) {
        RoomStatement statement = RoomStatement.acquire("SELECT * FROM Message WHERE id = ?", 1);
        statement.bindLong(1, id);
        AppDatabase appDatabase = this.database;
        // Blocking query: this check stops it from running on the main thread.
        appDatabase.assertNotMainThread();
        Cursor cursor = CoroutineUtils.query(appDatabase, statement);
        try {
            int columnIndexOrThrow = CursorColumns.indexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorColumns.indexOrThrow(cursor, "question");
            int columnIndexOrThrow3 = CursorColumns.indexOrThrow(cursor, "answer");
            int columnIndexOrThrow4 = CursorColumns.indexOrThrow(cursor, "time");
            int columnIndexOrThrow5 = CursorColumns.indexOrThrow(cursor, "conversationId");
            boolean moveToFirst = cursor.moveToFirst();
            Msg msg = null;
            if (moveToFirst) {
                Msg msg2 = new Msg();
                msg2.setId(cursor.getLong(columnIndexOrThrow));
                msg2.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                msg2.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                msg2.setTime(cursor.getLong(columnIndexOrThrow4));
                msg2.setConvId(cursor.getLong(columnIndexOrThrow5));
                msg = msg2;
            }
            return msg;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Binds before the transaction starts. The shared statement goes back to the pool even if
     * beginTransaction or the update throws, and the transaction rolls back unless the update
     * finishes.
     */
    public final void updateMessageAnswer(String answer, long id) {
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        SharedStatement sharedStatement = this.updateMessageAnswerStatement;
        SqliteStatement statement = sharedStatement.acquire();
        // Parameter 1 is the answer and parameter 2 the id, matching "SET answer = ? WHERE id =
        // ?".
        statement.bindString(answer, 1);
        statement.bindLong(2, id);
        try {
            appDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
