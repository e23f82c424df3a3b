package hazel.mobile.chatbotarr.ui.main;

import a7.KotlinIntrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import databinding.ItemBinding;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import n2.CoroutineUtils;

import app.chat.ui.DefaultModelCoroutine;
import app.chat.ui.ModelFragmentClickHandler;

import q5.ViewBindings;

import t9.Lazy;
import t9.LazyMode;

import v2.ViewUtils;

/**
 * Bottom sheet for choosing between the two chat models, marking the current one with a check
 * icon.
 */
public final class DefaultModelFragment extends BottomSheetDialogFragment {

    /**
     * Always "gpt-3.5-turbo" here, so the gpt-4 branch in J is reached only if this field changes.
     */
    public final String defaultModel = "gpt-3.5-turbo";
    public boolean isLoaded;
    public ItemBinding binding;
    public final Lazy viewModel = CoroutineUtils.lazy(
            LazyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(3, this), 3));

    @Override
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter("inflater", inflater);
        View inflate = inflater.inflate(R.layout.fragment_default_model, container, false);
        // Tracks which required view was missing so the exception can name it.
        int missingId = R.id.tv_chat_gpt;
        TextView chatGptTextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_chat_gpt);
        if (chatGptTextView != null) {
            int gpt4Id = R.id.tv_gpt_4;
            TextView gpt4TextView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_gpt_4);
            if (gpt4TextView != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                this.binding = new ItemBinding(root, chatGptTextView, gpt4TextView);
                KotlinIntrinsics.checkNotNullExpressionValue("getRoot(...)", root);
                return root;
            }
            // The chat view was found, so the gpt-4 view is the one missing.
            missingId = gpt4Id;
        }
        // Either child view missing means the layout and binding disagree; failing fast beats a
        // null binding later.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public void J(View view) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        // The coroutine is started before the check marks are drawn, so anything it updates may
        // run after this setup.
        CoroutineUtils.launch(CoroutineUtils.getLifecycleScope(this), null, 0, new DefaultModelCoroutine(this, null), 3);
        String str = this.defaultModel;
        // Exactly one row gets the trailing check drawable; each branch also clears the other
        // row's check. A value matching neither leaves the layout's drawables.
        if (KotlinIntrinsics.areEqual(str, "gpt-4")) {
            ItemBinding binding = this.binding;
            if (binding == null) {
                // Reading the binding before y ran is a programming error and throws.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding.tvChatGpt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_gpt, 0, 0, 0);
            ItemBinding binding2 = this.binding;
            if (binding2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding2.tvGpt4).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gpt_4, 0, R.drawable.ic_checked_theme, 0);
        } else if (KotlinIntrinsics.areEqual(str, "gpt-3.5-turbo")) {
            ItemBinding binding3 = this.binding;
            if (binding3 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            ((TextView) binding3.tvGpt4).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_gpt_4, 0, 0, 0);
            ItemBinding binding4 = this.binding;
            if (binding4 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            binding4.tvChatGpt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chat_gpt, 0, R.drawable.ic_checked_theme, 0);
        }
        ItemBinding binding5 = this.binding;
        if (binding5 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView tvGpt4 = (TextView) binding5.tvGpt4;
        KotlinIntrinsics.checkNotNullExpressionValue("tvGpt4", tvGpt4);
        // Index 0 handles the gpt-4 row and 1 the chat row; the indices must stay paired with
        // their views.
        ViewUtils.setClickHandler(tvGpt4, new ModelFragmentClickHandler(this, 0));
        ItemBinding binding6 = this.binding;
        if (binding6 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        TextView tvChatGpt = binding6.tvChatGpt;
        KotlinIntrinsics.checkNotNullExpressionValue("tvChatGpt", tvChatGpt);
        ViewUtils.setClickHandler(tvChatGpt, new ModelFragmentClickHandler(this, 1));
    }
}
