package chat;

import android.database.Cursor;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

/**
 * Runs one Room read for a ChatDao: kind 0 maps rows to Msg objects, and any other kind maps them
 * to Conv objects.
 */
public final class ChatRowsCallable implements Callable {
    public final int kind;
    public final ChatDao dao;
    public final RoomSQLiteQuery statement;

    public ChatRowsCallable(ChatDao dao, RoomSQLiteQuery roomStatement, int kind) {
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
        RoomSQLiteQuery statement = this.statement;
        ChatDao dao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = DBUtil.query(dao.database, statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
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
                Cursor cursor2 = DBUtil.query(dao.database, statement, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor2, "assistant");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "question");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor2, "answer");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor2, "time");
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
        RoomSQLiteQuery statement = this.statement;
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
