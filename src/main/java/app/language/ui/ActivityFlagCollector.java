package app.language.ui;

import fa.p_2;

import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

import qa.y_2;

/**
 * Coroutine block that copies each Boolean from the flow into the activity's languageChanged
 * field.
 */
public final class ActivityFlagCollector extends z9.g_2 implements p_2 {
    public Object value;
    public final y_2 flow;
    public final LanguageActivity activity;

    public ActivityFlagCollector(y_2 flow, LanguageActivity languageActivity, x9.e_2 continuation) {
        super(2, continuation);
        this.flow = flow;
        this.activity = languageActivity;
    }

    @Override
    public final x9.e_2 create(Object obj, x9.e_2 continuation) {
        ActivityFlagCollector activityFlagCollector = new ActivityFlagCollector(this.flow, this.activity, continuation);
        // The emitted value is stored here so that invokeSuspend can read it back after create.
        activityFlagCollector.value = obj;
        return activityFlagCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityFlagCollector activityFlagCollector = (ActivityFlagCollector) create((Boolean) obj, (x9.e_2) obj2);
        t9.l_2 unit = t9.l_2.a;
        activityFlagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a7.a_2.V(obj);
        Boolean bool = (Boolean) this.value;
        t9.l_2 unit = t9.l_2.a;
        t9.l_2 result;
        if (bool != null) {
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
