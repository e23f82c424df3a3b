/*
 * Supplies the INSERT SQL and the binding for Room's insertion adapter: kind 0 writes a Msg into
 * Message, and any other kind writes a Conv into Conversation. createQuery and bind switch on the
 * same kind, so their placeholder order must match, with the id first in both.
 */
package chat;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatInsertAdapter extends EntityInsertionAdapter {
    /**
     * Also decides which entity class bind casts to; passing a Conv to a kind-0 adapter throws
     * ClassCastException.
     */
    public final int kind;

    public ChatInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL and leaves other ids unchanged, e.g. 0
                // becomes NULL and 12 stays 12.
                return "INSERT OR ABORT INTO `Message` (`id`,`question`,`answer`,`time`,`conversationId`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `Conversation` (`id`,`assistant`,`question`,`answer`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (kind) {
            case 0:
                Msg msg = (Msg) entity;
                statement.bindLong(1, msg.getId());
                // Null strings go through bindNull and the rest through bindString; time and
                // conversationId are bound with bindLong.
                if (msg.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, msg.getQuestion());
                }
                if (msg.getAnswer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, msg.getAnswer());
                }
                statement.bindLong(4, msg.getTime());
                statement.bindLong(5, msg.getConvId());
                return;
            default:
                Conv conv = (Conv) entity;
                statement.bindLong(1, conv.getId());
                if (conv.getAssistant() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, conv.getAssistant());
                }
                if (conv.getQuestion() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, conv.getQuestion());
                }
                if (conv.getAnswer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, conv.getAnswer());
                }
                statement.bindLong(5, conv.getTime());
                return;
        }
    }
}
