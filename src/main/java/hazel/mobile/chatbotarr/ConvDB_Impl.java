/*
 * Room database implementation over two tables, Message and Conversation, holding one lazily
 * created ChatDao. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. The open-helper delegate calls back into onOpen, which hands the opened connection to
 * the invalidation tracker. clearAllTables empties both tables in one transaction, and getDao
 * creates the DAO on first use and reuses it afterwards.
 */
package hazel.mobile.chatbotarr;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chat.ChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import n2.ConvDBOpenDelegate;

public final class ConvDB_Impl extends ConvDB {
    /**
     * Volatile so that a thread reading it outside the lock in getDao sees a fully constructed
     * DAO.
     */
    public volatile ChatDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap emptyTables = new HashMap(0);
        HashMap emptyViews = new HashMap(0);
        // Only these two tables are observed for changes, and no shadow tables or views are
        // registered.
        return new InvalidationTracker(this, emptyTables, emptyViews, "Message", "Conversation");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries the schema work, and the two fixed strings are passed through
        // unchanged to the open helper.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ConvDBOpenDelegate(this, 1, 1), "c9003c9ca2ee40033a13433ad9615026", "2a56ff4171ce045212fa5ac3d88cce67");
        Context context = configuration.context;
        // Throws at once if the configuration has no context, before any helper is created.
        Intrinsics.checkNotNullParameter(context, "context");
        // The configured factory builds the real SQLite helper, which wraps the Room helper as its
        // callback.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls made on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Both deletes commit together or roll back together if either throws.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `Message`");
            db.execSQL("DELETE FROM `Conversation`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Called by the open-helper delegate once the database is open, so that the invalidation
     * tracker (and the LiveData built on it) sees the tables change.
     */
    public final void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up on the same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final List getAutoMigrations(Map migrationSpecs) {
        // No automatic migrations are declared, so the list is always empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        converters.put(ChatDao.class, Collections.emptyList());
        return converters;
    }

    @Override // hazel.mobile.chatbotarr.ConvDB
    public final ChatDao getDao() {
        ChatDao result;
        // Fast path that takes no lock once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        // created once, guarded by double-checked locking
        synchronized (this) {
            // Checked again under the lock so that two racing callers cannot each create a DAO.
            if (this.dao == null) {
                this.dao = new ChatDao(this);
            }
            result = this.dao;
        }
        return result;
    }
}
