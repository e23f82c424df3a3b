/*
 * Runs as a Kotlin coroutine lambda that takes one Boolean and copies it into the activity's
 * languageChanged field. create builds a fresh instance holding the captured scope and activity
 * and stores the incoming value on it. invoke then runs invokeSuspend on that instance straight
 * away, and invokeSuspend never suspends. A null value sets the flag to true.
 */
package app.language.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CoroutineScope scope;
    public final LanguageActivity activity;

    public ActivityFlagCollector(CoroutineScope scope, LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.activity = languageActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets its own instance, so the value stored for one call never leaks into
        // another.
        ActivityFlagCollector activityFlagCollector = new ActivityFlagCollector(this.scope, this.activity, continuation);
        activityFlagCollector.value = value;
        return activityFlagCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast makes any non-Boolean argument fail with ClassCastException before the flag is
        // touched.
        ActivityFlagCollector activityFlagCollector = (ActivityFlagCollector) create((Boolean) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        activityFlagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // A failed Result passed as the resume value is rethrown here, so the flag is left
        // unchanged.
        ResultKt.throwOnFailure(resumeValue);
        Boolean bool = (Boolean) this.value;
        Unit unit = Unit.INSTANCE;
        Unit result;
        if (bool != null) {
            // For example, an emitted false clears the flag and an emitted true sets it.
            this.activity.languageChanged = bool.booleanValue();
            result = unit;
        } else {
            result = null;
        }
        // A missing value counts as changed
        if (result == null) {
            this.activity.languageChanged = true;
        }
        return unit;
    }
}
