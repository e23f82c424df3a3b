package app.chat.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;
import concurrency.TaskScope;
import coroutinebase.SuspendBlock;
import functions.Callback2;
import hazel.mobile.chatbotarr.databinding.MainBinding;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import helpers.AppHelper;
import runtime.KotlinIntrinsics;
import stdlib.UnitValue;
import suspension.ContinuationHandle;

/**
 * Shows the internet error message on the drawer layout.
 */
public final class InternetErrorCoroutine extends SuspendBlock implements Callback2 {

    public final MainActivity activity;

    public InternetErrorCoroutine(MainActivity mainActivity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new InternetErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((InternetErrorCoroutine) create((TaskScope) coroutineScope, (ContinuationHandle) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MainBinding binding;
        DrawerLayout drawerLayout;
        KotlinIntrinsics.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        if (!((binding = (MainBinding) mainActivity.binding) == null || (drawerLayout = binding.drawer) == null)) {
            String string = mainActivity.getString(R.string.internet_error);
            KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", string);
            AppHelper.showMessage(drawerLayout, string);
            return UnitValue.INSTANCE;
        }
        // Returns null instead of Unit when the binding or drawer is gone, and nothing is shown.
        return null;
    }
}
