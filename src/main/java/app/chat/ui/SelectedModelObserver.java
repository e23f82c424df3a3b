/*
 * Suspending callback that takes the selected model name, stores it on the activity, and marks the
 * matching model label on the main screen. invoke calls create, which builds a new instance for
 * the same activity with the name in the model field. invoke then runs invokeSuspend on that
 * instance at once and returns Unit.
 */
package app.chat.ui;

import chatbot.ai.chat.openai.aiassitantapp.R;

import utils.AppUtils;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import kotlin.jvm.functions.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SelectedModelObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object model;
    public final MainActivity activity;

    public SelectedModelObserver(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectedModelObserver observer = new SelectedModelObserver(this.activity, continuation);
        // The name is kept on the new instance, so each call works on its own value.
        observer.model = obj;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a String or null; any other type fails this cast.
        SelectedModelObserver observer = (SelectedModelObserver) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before anything is logged or stored.
        ResultKt.throwOnFailure(obj);
        String modelName = (String) this.model;
        AppUtils.log("MainActivity__", "currentSelectedModel : ".concat(modelName == null ? "gpt-3.5-turbo" : modelName));
        // A null name is logged as "gpt-3.5-turbo" and stored as "gpt-3.5-turbo", so the activity
        // never holds a null model name from here.
        if (modelName == null) {
            modelName = "gpt-3.5-turbo";
        }
        MainActivity activity = this.activity;
        activity.modelName = modelName;
        // Only the two exact names change the highlight. "gpt-3.5-turbo" gives tvModel35 the
        // background and clears tvModel4, and "gpt-4" does the reverse. Any other name is stored
        // but leaves both backgrounds as they were.
        if (Intrinsics.areEqual(modelName, "gpt-3.5-turbo")) {
            ActivityMainBinding binding = activity.binding;
            // Without a binding only modelName is updated.
            if (binding != null) {
                ContentMainBinding content = binding.content;
                content.tvModel35.setBackgroundResource(R.drawable.bg_model_sub_screen);
                content.tvModel4.setBackgroundResource(android.R.color.transparent);
            }
        } else if (Intrinsics.areEqual(modelName, "gpt-4")) {
            ActivityMainBinding binding = activity.binding;
            if (binding != null) {
                ContentMainBinding content = binding.content;
                content.tvModel4.setBackgroundResource(R.drawable.bg_model_sub_screen);
                content.tvModel35.setBackgroundResource(android.R.color.transparent);
            }
        }
        return Unit.INSTANCE;
    }
}
