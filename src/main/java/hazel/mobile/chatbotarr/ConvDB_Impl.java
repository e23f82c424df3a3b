package hazel.mobile.chatbotarr;

import a7.a_2;

import android.content.Context;

import chat.ChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.NativeAdImageProxy;

import t1.c0_2;
import t1.c_2;
import t1.n_2;

import y1.b_2;
import y1.d_2;

public final class ConvDB_Impl extends ConvDB {
    public volatile ChatDao dao;

    @Override
    public final n_2 d() {
        HashMap emptyTables = new HashMap(0);
        HashMap emptyViews = new HashMap(0);
        // Two tables, "Message" and "Conversation", with no shadow tables and no views.
        return new n_2(this, emptyTables, emptyViews, "Message", "Conversation");
    }

    @Override
    public final d_2 e(c_2 configuration) {
        // The two hash strings are schema identity hashes; changing the schema without updating
        // them breaks the open check.
        c0_2 openHelper = new c0_2(configuration, new NativeAdImageProxy(this, 1, 1), "c9003c9ca2ee40033a13433ad9615026", "2a56ff4171ce045212fa5ac3d88cce67");
        Context context = configuration.a;
        a_2.m("context", context);
        // Callers receive whatever helper the configured factory builds from this context, name
        // and open callback.
        return configuration.c.c(new b_2(context, configuration.b, openHelper, false, false));
    }

    @Override
    public final List g(LinkedHashMap migrationSpecs) {
        // No migrations are supplied, so a schema version change has no migration path here.
        return new ArrayList();
    }

    @Override
    public final Set i() {
        return new HashSet();
    }

    @Override
    public final Map j() {
        HashMap converters = new HashMap();
        // ChatDao is registered with an empty list of type converters.
        converters.put(ChatDao.class, Collections.emptyList());
        return converters;
    }

    @Override // hazel.mobile.chatbotarr.ConvDB
    public final ChatDao getDao() {
        ChatDao result;
        // Fast path reads the volatile field without locking once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        // created once, guarded by double-checked locking
        synchronized (this) {
            // Rechecked under the lock so two threads racing here still create only one ChatDao.
            if (this.dao == null) {
                this.dao = new ChatDao(this);
            }
            result = this.dao;
        }
        return result;
    }
}
