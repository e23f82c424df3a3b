package chat;

import android.database.Cursor;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import persistence.RoomStatement;

import runtime.CursorColumns;

import utils.CoroutineUtils;

/**
 * Runs one Room read for a ChatDao: kind 0 maps rows to Msg objects, and any other kind maps them
 * to Conv objects.
 */
public final class ChatRowsCallable implements Callable {
    public final int kind;
    public final ChatDao dao;
    public final RoomStatement statement;

    public ChatRowsCallable(ChatDao dao, RoomStatement roomStatement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = roomStatement;
    }

    /**
     * The column indexes are looked up once, before the loop, and a missing column throws at once.
     * Text columns keep SQL NULL as null, while the long columns read NULL as 0.
     */
    public final ArrayList loadRows() {
        int kind = this.kind;
        RoomStatement statement = this.statement;
        ChatDao dao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = CoroutineUtils.query(dao.database, statement);
                try {
                    int columnIndexOrThrow = CursorColumns.indexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorColumns.indexOrThrow(cursor, "question");
                    int columnIndexOrThrow3 = CursorColumns.indexOrThrow(cursor, "answer");
                    int columnIndexOrThrow4 = CursorColumns.indexOrThrow(cursor, "time");
                    int columnIndexOrThrow5 = CursorColumns.indexOrThrow(cursor, "conversationId");
                    // Presizing to the row count avoids regrowth. An empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Msg msg = new Msg();
                        msg.setId(cursor.getLong(columnIndexOrThrow));
                        msg.setQuestion(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                        msg.setAnswer(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                        msg.setTime(cursor.getLong(columnIndexOrThrow4));
                        msg.setConvId(cursor.getLong(columnIndexOrThrow5));
                        arrayList.add(msg);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when mapping throws. The statement stays open so
                    // the callable can run again, and it is only released in finalize.
                    cursor.close();
                }
            default:
                Cursor cursor2 = CoroutineUtils.query(dao.database, statement);
                try {
                    int columnIndexOrThrow6 = CursorColumns.indexOrThrow(cursor2, "id");
                    int columnIndexOrThrow7 = CursorColumns.indexOrThrow(cursor2, "assistant");
                    int columnIndexOrThrow8 = CursorColumns.indexOrThrow(cursor2, "question");
                    int columnIndexOrThrow9 = CursorColumns.indexOrThrow(cursor2, "answer");
                    int columnIndexOrThrow10 = CursorColumns.indexOrThrow(cursor2, "time");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long id = cursor2.getLong(columnIndexOrThrow6);
                        String assistant = cursor2.isNull(columnIndexOrThrow7) ? null : cursor2.getString(columnIndexOrThrow7);
                        String question = cursor2.isNull(columnIndexOrThrow8) ? null : cursor2.getString(columnIndexOrThrow8);
                        String answer = cursor2.isNull(columnIndexOrThrow9) ? null : cursor2.getString(columnIndexOrThrow9);
                        long time = cursor2.getLong(columnIndexOrThrow10);
                        arrayList2.add(new Conv(id, assistant, question, answer, time));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return loadRows();
            default:
                return loadRows();
        }
    }

    @Override
    public final void finalize() {
        int kind = this.kind;
        RoomStatement statement = this.statement;
        switch (kind) {
            case 0:
                statement.release();
                return;
            default:
                statement.release();
                return;
        }
    }
}
