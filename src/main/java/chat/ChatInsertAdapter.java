package chat;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Builds insert statements for ChatDao: kind 0 writes Message rows, and any other kind writes
 * Conversation rows.
 */
public final class ChatInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public ChatInsertAdapter(RoomDatabase appDatabase, int kind) {
        super(appDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A
                // nonzero id that already exists aborts the insert.
                return "INSERT OR ABORT INTO `Message` (`id`,`question`,`answer`,`time`,`conversationId`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `Conversation` (`id`,`assistant`,`question`,`answer`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (kind) {
            case 0:
                Msg msg = (Msg) obj;
                sqliteStatement.bindLong(1, msg.getId());
                if (msg.getQuestion() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, msg.getQuestion());
                }
                if (msg.getAnswer() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, msg.getAnswer());
                }
                sqliteStatement.bindLong(4, msg.getTime());
                sqliteStatement.bindLong(5, msg.getConvId());
                return;
            default:
                Conv conv = (Conv) obj;
                sqliteStatement.bindLong(1, conv.getId());
                if (conv.getAssistant() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, conv.getAssistant());
                }
                if (conv.getQuestion() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, conv.getQuestion());
                }
                if (conv.getAnswer() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, conv.getAnswer());
                }
                sqliteStatement.bindLong(5, conv.getTime());
                return;
        }
    }
}
