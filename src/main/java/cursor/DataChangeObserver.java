/*
 * Reacts to content-change notifications for a source chosen by the constructor. Built with a
 * CursorSource (kind 0), it requeries that source's open cursor while the source is observing.
 * Built with a j4_2 (kind 2), it runs that object's update steps under its locks. Any other kind
 * falls back to ContentObserver's default behaviour.
 */
package cursor;

import content.Reloadable;

import helpers.Util;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.google.android.gms.internal.measurement.j4_2;

import java.util.Iterator;

public final class DataChangeObserver extends ContentObserver {
    public final int kind;
    public final Object source;

    public DataChangeObserver(CursorSource source) {
        // new Handler() binds to the calling thread's Looper, so this constructor needs a Looper
        // thread, and kind 0 changes are delivered on that thread.
        super(new Handler());
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Returning true for kind 0 means changes triggered through this observer itself are
        // reported too.
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.kind) {
            case 0:
                CursorSource cursorSource = (CursorSource) this.source;
                // Notifications are ignored while the source is not observing or its cursor is
                // missing or closed; otherwise the requery result is stored in requeried.
                if (cursorSource.observing) {
                    Cursor cursor = cursorSource.cursor;
                    if (cursor == null || cursor.isClosed()) {
                        return;
                    }
                    cursorSource.requeried = cursorSource.cursor.requery();
                    return;
                }
                return;
            case 2:
                j4_2 loader = (j4_2) this.source;
                synchronized (loader.r) {
                    loader.s = null;
                    loader.p.run();
                }
                synchronized (loader) {
                    Iterator it = loader.t.iterator();
                    if (it.hasNext()) {
                        Util.notifyListener(it.next());
                        throw null;
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    public DataChangeObserver(j4_2 loader) {
        // A null handler makes ContentObserver call onChange directly on the thread that delivers
        // the notification.
        super(null);
        this.kind = 2;
        this.source = loader;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1:
                ((Reloadable) this.source).reload();
                return;
            default:
                super.onChange(selfChange, uri);
                return;
        }
    }
}
