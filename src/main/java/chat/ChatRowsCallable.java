/*
 * Maps the rows of one RoomSQLiteQuery into a list of Msg for kind 0, or of Conv for any other
 * kind. ChatDao uses it in two ways: Room's LiveData calls call whenever the watched table
 * changes, and getConversationsById calls loadRows once directly. The callable keeps the query
 * across runs and returns it to the pool in finalize, while the dao supplies the database.
 */
package chat;

import android.database.Cursor;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

public final class ChatRowsCallable implements Callable {
    public final int kind;
    public final ChatDao dao;
    /**
     * Bound by the dao before the callable is built and reused unchanged on every run.
     */
    public final RoomSQLiteQuery query;

    public ChatRowsCallable(ChatDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds a new list on each call with one element per row, in cursor order; a query with no
     * rows gives an empty list, not null.
     */
    public final ArrayList loadRows() {
        switch (kind) {
            case 0:
                // Column indexes are found by name once, before the row loop; a missing column
                // throws IllegalArgumentException.
                Cursor messageCursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(messageCursor, "id");
                    int questionColumn = CursorUtil.getColumnIndexOrThrow(messageCursor, "question");
                    int answerColumn = CursorUtil.getColumnIndexOrThrow(messageCursor, "answer");
                    int timeColumn = CursorUtil.getColumnIndexOrThrow(messageCursor, "time");
                    int conversationIdColumn = CursorUtil.getColumnIndexOrThrow(messageCursor, "conversationId");
                    // Capacity is set to the row count, so the list does not grow while it is
                    // filled.
                    ArrayList messages = new ArrayList(messageCursor.getCount());
                    while (messageCursor.moveToNext()) {
                        Msg msg = new Msg();
                        msg.setId(messageCursor.getLong(idColumn));
                        // SQL NULL in a text column becomes a null field; any other text is copied
                        // as is.
                        msg.setQuestion(messageCursor.isNull(questionColumn) ? null : messageCursor.getString(questionColumn));
                        msg.setAnswer(messageCursor.isNull(answerColumn) ? null : messageCursor.getString(answerColumn));
                        msg.setTime(messageCursor.getLong(timeColumn));
                        msg.setConvId(messageCursor.getLong(conversationIdColumn));
                        messages.add(msg);
                    }
                    return messages;
                } finally {
                    // Closed in finally, so the cursor is freed even if a getter throws partway
                    // through a row.
                    messageCursor.close();
                }
            default:
                Cursor convCursor = DBUtil.query(dao.database, query, false, null);
                try {
                    int convIdColumn = CursorUtil.getColumnIndexOrThrow(convCursor, "id");
                    int assistantColumn = CursorUtil.getColumnIndexOrThrow(convCursor, "assistant");
                    int convQuestionColumn = CursorUtil.getColumnIndexOrThrow(convCursor, "question");
                    int convAnswerColumn = CursorUtil.getColumnIndexOrThrow(convCursor, "answer");
                    int convTimeColumn = CursorUtil.getColumnIndexOrThrow(convCursor, "time");
                    ArrayList conversations = new ArrayList(convCursor.getCount());
                    while (convCursor.moveToNext()) {
                        long id = convCursor.getLong(convIdColumn);
                        String assistant = convCursor.isNull(assistantColumn) ? null : convCursor.getString(assistantColumn);
                        String question = convCursor.isNull(convQuestionColumn) ? null : convCursor.getString(convQuestionColumn);
                        String answer = convCursor.isNull(convAnswerColumn) ? null : convCursor.getString(convAnswerColumn);
                        long time = convCursor.getLong(convTimeColumn);
                        // Conv takes its fields through the constructor in the order id,
                        // assistant, question, answer, time, while Msg is filled by setters.
                        conversations.add(new Conv(id, assistant, question, answer, time));
                    }
                    return conversations;
                } finally {
                    convCursor.close();
                }
        }
    }

    @Override
    public final Object call() {
        // Both branches run loadRows, which already switches on kind.
        switch (kind) {
            case 0:
                return loadRows();
            default:
                return loadRows();
        }
    }

    @Override
    public final void finalize() {
        // Runs when the garbage collector reclaims the callable; for the two LiveData queries in
        // ChatDao, this is the only place the query is released.
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                query.release();
                return;
        }
    }
}
