package chat;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.data.Msg;

import persistence.AppDatabase;
import persistence.EntityAdapter;

import sqlite.SqliteStatement;

/**
 * Builds insert statements for ChatDao: kind 0 writes Message rows, and any other kind writes
 * Conversation rows.
 */
public final class ChatInsertAdapter extends EntityAdapter {
    public final int kind;

    public ChatInsertAdapter(AppDatabase appDatabase, int kind) {
        super(appDatabase, 1);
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
    public final void bind(SqliteStatement sqliteStatement, Object obj) {
        switch (kind) {
            case 0:
                Msg msg = (Msg) obj;
                sqliteStatement.bindLong(1, msg.getId());
                if (msg.getQuestion() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(msg.getQuestion(), 2);
                }
                if (msg.getAnswer() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(msg.getAnswer(), 3);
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
                    sqliteStatement.bindString(conv.getAssistant(), 2);
                }
                if (conv.getQuestion() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(conv.getQuestion(), 3);
                }
                if (conv.getAnswer() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(conv.getAnswer(), 4);
                }
                sqliteStatement.bindLong(5, conv.getTime());
                return;
        }
    }
}
