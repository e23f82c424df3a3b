/*
 * A coroutine body that shows the internet error message as a snackbar on MainActivity's drawer
 * layout. create builds a fresh instance bound to the same activity, and invoke runs it at once
 * with Unit as the resume value.
 */
package app.chat.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import databinding.ActivityMainBinding;
import hazel.mobile.chatbotarr.ui.main.MainActivity;
import extensions.UiHelpers;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InternetErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainActivity activity;

    public InternetErrorCoroutine(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InternetErrorCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((InternetErrorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActivityMainBinding binding;
        DrawerLayout drawerLayout;
        // Rethrows a failure passed in as the resume value, before any UI access.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // The drawer layout is the snackbar's anchor, so the message is shown only when both the
        // binding and its drawer layout exist.
        if (!((binding = mainActivity.binding) == null || (drawerLayout = binding.drawerLayout) == null)) {
            String string = mainActivity.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            UiHelpers.showSnackbar(drawerLayout, string);
            return Unit.INSTANCE;
        }
        // When the binding or drawer layout is missing, nothing is shown and the body completes
        // with null rather than Unit.
        return null;
    }
}
