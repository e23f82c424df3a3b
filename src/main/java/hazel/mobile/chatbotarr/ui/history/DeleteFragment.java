package hazel.mobile.chatbotarr.ui.history;

import a7.KotlinIntrinsics;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.FlagSpec;

import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.history.DeleteBindingInflater;
import app.history.DeleteClickListener;

import n2.CoroutineUtils;

import t9.Lazy;
import t9.LazyMode;

/**
 * Bottom sheet asking to confirm deleting one history entry, or the whole history when the id is
 * 0.
 */
public final class DeleteFragment extends BaseBottomSheetDialogFragment<FlagSpec> {

    static {
        DEFAULT_ID = 0;
    }

    public final Lazy viewModel = CoroutineUtils.lazy(
            LazyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(2, this), 2));

    /**
     * Stays null when the fragment has no arguments; then the default single-entry texts are kept.
     */
    public Long historyId;

    public static final int DEFAULT_ID;

    public DeleteFragment() {
        super(DeleteBindingInflater.INFLATER);
    }


    @Override
    public void J(View view) {
        KotlinIntrinsics.checkNotNullParameter("view", view);

        // An id of 0 stands for clearing the whole history
        if (historyId != null && this.historyId == 0L) {
            FlagSpec flagSpec = (FlagSpec) this.binding;
            if (flagSpec != null) {
                TextView textView = flagSpec.titleText;
                if (textView != null) {
                    textView.setText(R.string.clear_history);
                }
            }

            FlagSpec flagSpec2 = (FlagSpec) this.binding;
            if (flagSpec2 != null) {
                TextView textView2 = flagSpec2.messageText;
                if (textView2 != null) {
                    textView2.setText(R.string.sure_delete_history);
                }
            }

        }
        FlagSpec flagSpec3 = (FlagSpec) this.binding;
        if (flagSpec3 != null) {
            View confirmButton = flagSpec3.confirmButton;
            if (confirmButton != null) {
                // The second argument picks the action: 0 confirms, 1 cancels, sharing one
                // listener class.
                DeleteClickListener confirmClickListener = new DeleteClickListener(this, 0);
                confirmButton.setOnClickListener(confirmClickListener);
            }
        }
        FlagSpec flagSpec4 = (FlagSpec) this.binding;
        if (flagSpec4 != null) {
            View cancelButton = flagSpec4.cancelButton;
            if (cancelButton != null) {
                DeleteClickListener cancelClickListener = new DeleteClickListener(this, 1);
                cancelButton.setOnClickListener(cancelClickListener);
            }
        }


    }

    @Override
    public void x(Bundle savedInstanceState) {
        BaseBundle bundle;
        super.x(savedInstanceState);
        // A missing "param1" key reads as 0 from getLong, which selects the clear-all texts.
        bundle = this.s;
        if (bundle != null) {
            this.historyId = bundle.getLong("param1");
        }
    }
}
