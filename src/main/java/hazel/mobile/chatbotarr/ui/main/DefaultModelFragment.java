/*
 * Shows a bottom sheet with two model entries and marks one as selected. onCreateView inflates the
 * layout and builds an ItemBinding from two required TextViews, throwing if either is missing.
 * onViewCreated then starts ObserveModelStateTask in the lifecycle scope, puts a check drawable on
 * the entry that matches defaultModel, and gives each entry its own ModelFragmentClickHandler
 * code. The binding field is shared state: onCreateView sets it and onViewCreated reads it, so
 * that order is required.
 */
package hazel.mobile.chatbotarr.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.ItemBinding;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.chat.ui.ChatViewModel;
import app.chat.ui.ModelFragmentClickHandler;
import app.chat.ui.ObserveModelStateTask;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import views.ViewUtils;

public final class DefaultModelFragment extends BottomSheetDialogFragment {

    /**
     * Always "gpt-3.5-turbo" here, so the gpt-4 branch in onViewCreated is reached only if this
     * field changes.
     */
    public final String defaultModel = "gpt-3.5-turbo";
    public boolean isLoaded;
    public ItemBinding binding;
    /**
     * Lazy with no locking, so it is created on first access and must stay on one thread.
     */
    public final Lazy<ChatViewModel> viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(3, this), 3));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_default_model, container, false);
        // Holds the id to report if a view is absent. If tv_chat_gpt is found but tv_gpt_4 is not,
        // it is swapped to tv_gpt_4, so the exception always names the view that is actually
        // missing.
        int missingId = R.id.tv_chat_gpt;
        TextView chatGptTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_chat_gpt);
        if (chatGptTextView != null) {
            int gpt4Id = R.id.tv_gpt_4;
            TextView gpt4TextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_gpt_4);
            if (gpt4TextView != null) {
                // Assumes the root of fragment_default_model is a ConstraintLayout; any other root
                // type would fail this cast.
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new ItemBinding(root, chatGptTextView, gpt4TextView);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            missingId = gpt4Id;
        }
        // Reached only when a required child is absent. getResourceName gives the full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The coroutine is tied to the fragment's own lifecycle, not the view's, so it is
        // cancelled when the fragment is destroyed rather than when its view goes away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ObserveModelStateTask(this).run((Continuation) continuation));
        String str = this.defaultModel;
        // areEqual is a null-safe equals. Only these two strings get a check mark, and any other
        // value leaves both entries unmarked.
        if (Intrinsics.areEqual(str, "gpt-4")) {
            ItemBinding binding = this.binding;
            if (binding == null) {
                // Reading the binding before onCreateView ran is a programming error and throws.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            // The four arguments are left, top, right and bottom drawables, where 0 means none.
            // The check mark goes in the right slot of the selected entry. Here titleView is the
            // ChatGPT entry and icon is the GPT-4 entry, as the labels checked further down show.
            binding.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_gpt, 0, 0, 0);
            ItemBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding2.icon).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gpt_4, 0, R.drawable.ic_checked_theme, 0);
        } else if (Intrinsics.areEqual(str, "gpt-3.5-turbo")) {
            ItemBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding3.icon).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gpt_4, 0, 0, 0);
            ItemBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding4.titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_gpt, 0, R.drawable.ic_checked_theme, 0);
        }
        // Click handlers are attached whatever defaultModel holds, so both entries stay tappable
        // even when neither is marked.
        ItemBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView tvGpt4 = (TextView) binding5.icon;
        Intrinsics.checkNotNullExpressionValue(tvGpt4, "tvGpt4");
        // Code 0 goes to the GPT-4 entry and code 1 to the ChatGPT entry; the handler uses this
        // code to tell which one was tapped.
        ViewUtils.setOnClick(tvGpt4, new ModelFragmentClickHandler(this, 0));
        ItemBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView tvChatGpt = binding6.titleView;
        Intrinsics.checkNotNullExpressionValue(tvChatGpt, "tvChatGpt");
        ViewUtils.setOnClick(tvChatGpt, new ModelFragmentClickHandler(this, 1));
    }
}
