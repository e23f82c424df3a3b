package app.chat.ui;

import chatbot.ai.chat.openai.aiassitantapp.R;

import app.inject.AppLog;
import intrinsics.KotlinIntrinsics;
import databinding.MainBinding;
import databinding.MainContentBinding;
import function.Function2;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import core.Unit;
import coroutinecontext.Continuation;
import suspend.SuspendLambda;

/**
 * Suspend block run once for each emitted model name. It records the name and highlights the
 * matching model layout.
 */
public final class SelectedModelObserver extends SuspendLambda implements Function2 {
    public Object model;
    public final MainActivity activity;

    public SelectedModelObserver(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that holds the emitted value in model.
        SelectedModelObserver gpt3model = new SelectedModelObserver(this.activity, continuation);
        gpt3model.model = obj;
        return gpt3model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and always returns Unit.
        SelectedModelObserver response = (SelectedModelObserver) create((String) obj, (Continuation) obj2);
        Unit gpt_model = Unit.INSTANCE;
        response.invokeSuspend(gpt_model);
        return gpt_model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinIntrinsics.throwOnFailure(obj);
        String gpt3model = (String) this.model;
        AppLog.log("MainActivity__", "currentSelectedModel : ".concat(gpt3model == null ? "gpt-3.5-turbo" : gpt3model));
        // A null name falls back to "gpt-3.5-turbo", both in the log and in modelName.
        if (gpt3model == null) {
            gpt3model = "gpt-3.5-turbo";
        }
        MainActivity activity = this.activity;
        activity.modelName = gpt3model;
        // Only "gpt-3.5-turbo" and "gpt-4" change backgrounds. Any other name updates modelName
        // only. A null binding also skips the background change.
        if (KotlinIntrinsics.areEqual(gpt3model, "gpt-3.5-turbo")) {
            MainBinding binding = (MainBinding) activity.binding;
            if (binding != null) {
                MainContentBinding content = binding.content;
                content.gpt3Layout.setBackgroundResource(R.drawable.bg_model_sub_screen);
                content.gpt4Layout.setBackgroundResource(android.R.color.transparent);
            }
        } else if (KotlinIntrinsics.areEqual(gpt3model, "gpt-4")) {
            MainBinding binding = (MainBinding) activity.binding;
            if (binding != null) {
                MainContentBinding content = binding.content;
                content.gpt4Layout.setBackgroundResource(R.drawable.bg_model_sub_screen);
                content.gpt3Layout.setBackgroundResource(android.R.color.transparent);
            }
        }
        return Unit.INSTANCE;
    }
}
