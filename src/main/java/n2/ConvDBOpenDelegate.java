/*
 * Tells Room how to build, drop and check the conversation database. createAllTables makes the
 * Message and Conversation tables, and dropAllTables removes both. onValidateSchema builds the
 * expected columns of each table and compares them with what TableInfo.read finds in the open
 * database. Message rows point to a conversation only through their conversationId column, with no
 * foreign keys or indices, so both expected sets for those are empty. onOpen passes the opened
 * connection on to the database object.
 */
package n2;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import hazel.mobile.chatbotarr.ConvDB_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The open-helper delegate of ConvDB: creates, drops and validates the tables Message (Msg rows)
 * and Conversation (Conv rows) with the columns that ChatDao, ChatInsertAdapter and
 * ChatRowsCallable read and write. The last constructor argument is the kind number the call
 * site passes; this class has only the one kind.
 */
public final class ConvDBOpenDelegate extends RoomOpenHelper.Delegate {
    public final ConvDB_Impl database;

    public ConvDBOpenDelegate(ConvDB_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Types and NOT NULL flags here must match the column maps in onValidateSchema exactly, or
        // an existing database fails validation; IF NOT EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `time` INTEGER NOT NULL, `conversationId` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `assistant` TEXT, `question` TEXT, `answer` TEXT, `time` INTEGER NOT NULL)");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `Conversation`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.onOpen(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        Map<String, TableInfo.Column> message = new HashMap<>();
        message.put("id", column("id", "INTEGER", true, 1));
        message.put("question", column("question", "TEXT", true, 0));
        message.put("answer", column("answer", "TEXT", true, 0));
        message.put("time", column("time", "INTEGER", true, 0));
        message.put("conversationId", column("conversationId", "INTEGER", true, 0));
        // Message is checked first and a mismatch returns at once, so the report names only the
        // first table that differs.
        RoomOpenHelper.ValidationResult result = validate(db, "Message", message);
        if (!result.isValid) {
            return result;
        }
        Map<String, TableInfo.Column> conversation = new HashMap<>();
        conversation.put("id", column("id", "INTEGER", true, 1));
        // assistant, question and answer are nullable here because the CREATE statement gives them
        // no NOT NULL.
        conversation.put("assistant", column("assistant", "TEXT", false, 0));
        conversation.put("question", column("question", "TEXT", false, 0));
        conversation.put("answer", column("answer", "TEXT", false, 0));
        conversation.put("time", column("time", "INTEGER", true, 0));
        return validate(db, "Conversation", conversation);
    }

    private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
        // A primary key position of 1 marks id as the only key column, and 0 marks a column
        // outside the key; the default value is left null.
        return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
    }

    private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table, Map<String, TableInfo.Column> columns) {
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        TableInfo found = TableInfo.read(db, table);
        if (expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, table + ".\n Expected:\n" + expected + "\n Found:\n" + found);
    }
}
