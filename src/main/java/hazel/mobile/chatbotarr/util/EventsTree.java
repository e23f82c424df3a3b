package hazel.mobile.chatbotarr.util;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.firebase.analytics.FirebaseAnalytics;

import injection.InjectInitializer;

import java.util.Locale;

import lc.b_2;
import lc.c_2;

import n2.i0_2;

import oa.l_2;

import t9.d_2;
import t9.e_2;

import wb.a_2;

/**
 * Logging tree that forwards tagged log calls to Firebase Analytics as events named by the tag.
 */
@Keep
public final class EventsTree extends b_2 implements a_2 {
    private final d_2 analyticsLazy;

    public EventsTree() {
        // The analytics instance is resolved lazily with synchronized access; the constructor
        // reads it at once, so injection must already be started when this tree is built.
        analyticsLazy = i0_2.C(e_2.SYNCHRONIZED, new InjectInitializer(this, null, null, 1));
        FirebaseAnalytics mAnalytics = getMAnalytics();
        String language = Locale.getDefault().getLanguage();
        mAnalytics.setUserProperty("user_locale", language);
    }

    private final FirebaseAnalytics getMAnalytics() {
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }

    @Override
    public vb.a_2 getKoin() {
        vb.a_2 koin = xb.a_2.b;
        if (koin != null) {
            return koin;
        }
        // Thrown when the injection container was never started, which the constructor's first
        // analytics access would hit.
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        // Untagged log calls are dropped, since the tag becomes the event name.
        if (tag != null) {
            String exceptionMessage = t != null ? t.getMessage() : null;
            // Only the first line of the message, cut to 100 characters, is sent, along with the
            // throwable's message cut to the same length or null when there is none.
            String[] params = {safeSubString((String) l_2.K0(message, new String[]{"\n"}).get(0), 0, 100), exceptionMessage != null ? safeSubString(exceptionMessage, 0, 100) : null};
            logFirebaseEvent(tag, params);
        }
    }

    private final void logFirebaseEvent(String eventName, String... params) {
        try {
            c_2.a.e("Send Firebase event called");
            Bundle bundle = new Bundle();
            int index = 0;
            int position = 0;
            while (index < params.length) {
                String value = params[index];
                int nextPosition = position + 1;
                if (value != null) {
                    // The first value is stored under the event name itself and later ones as
                    // "parameter_1", "parameter_2"; null values are skipped but still advance the
                    // position, so numbering stays tied to the argument order.
                    if (position == 0) {
                        bundle.putString(eventName, value);
                    } else {
                        bundle.putString("parameter_" + position, value);
                    }
                }
                index++;
                position = nextPosition;
            }
            getMAnalytics().logEvent(eventName, bundle);
        } catch (Exception e) {
            c_2.a.e(e);
        }
    }

    private final String safeSubString(String text, int start, int end) {
        // Returns the text unchanged when it is no longer than end; otherwise it is cut from start
        // to end, so start must not exceed end.
        if (text.length() > end) {
            String substring = text.substring(start, end);
            return substring;
        }
        return text;
    }
}
