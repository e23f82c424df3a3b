/*
 * Forwards Timber log calls that carry a tag to Firebase Analytics as events, resolving the
 * FirebaseAnalytics instance from the global Koin container. The constructor resolves that
 * instance right away and records the device language as a user property, so Koin must already be
 * started or getKoin throws IllegalStateException. log trims the message and the throwable's
 * message and hands both to logFirebaseEvent, which builds the event bundle.
 */
package hazel.mobile.chatbotarr.util;

import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import timber.log.Timber;

@Keep
public final class EventsTree extends Timber.Tree implements KoinComponent {
    /**
     * SYNCHRONIZED, so log calls arriving from several threads resolve the instance only once.
     */
    private final Lazy analyticsLazy;

    public EventsTree() {
        analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
        FirebaseAnalytics analytics = getAnalytics();
        String language = Locale.getDefault().getLanguage();
        analytics.setUserProperty("user_locale", language);
    }

    private final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) analyticsLazy.getValue();
    }

    @Override
    public Koin getKoin() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin;
        }
        throw new IllegalStateException("KoinApplication has not been started");
    }

    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        if (tag != null) {
            String exceptionMessage = t != null ? t.getMessage() : null;
            // Only the first line of the message is kept, cut to 100 characters. A missing
            // throwable, or a throwable with no message, gives a null second parameter, which
            // logFirebaseEvent skips.
            String[] params = {safeSubString(StringsKt.split(message, new String[]{"\n"}, false, 0).get(0), 0, 100), exceptionMessage != null ? safeSubString(exceptionMessage, 0, 100) : null};
            logFirebaseEvent(tag, params);
        }
    }

    /**
     * The value at position 0 is stored under the event name itself, and later values under
     * "parameter_N" by position. Null values are skipped but still use up their number. For
     * example, tag "Net" with params ["timeout", "reset"] gives Net=timeout and parameter_1=reset.
     * Any exception is caught and logged, never thrown to the caller.
     */
    private final void logFirebaseEvent(String eventName, String... params) {
        try {
            Timber.Forest.e("Send Firebase event called");
            Bundle bundle = new Bundle();
            int index = 0;
            int position = 0;
            while (index < params.length) {
                String value = params[index];
                int nextPosition = position + 1;
                if (value != null) {
                    if (position == 0) {
                        bundle.putString(eventName, value);
                    } else {
                        bundle.putString("parameter_" + position, value);
                    }
                }
                index++;
                position = nextPosition;
            }
            getAnalytics().logEvent(eventName, bundle);
        } catch (Exception e) {
            Timber.Forest.e(e);
        }
    }

    /**
     * start is only used when truncating; text no longer than end comes back unchanged, so a
     * 40-character string with end 100 is returned as is.
     */
    private final String safeSubString(String text, int start, int end) {
        if (text.length() > end) {
            return text.substring(start, end);
        }
        return text;
    }
}
