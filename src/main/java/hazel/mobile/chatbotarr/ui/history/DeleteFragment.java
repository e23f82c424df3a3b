package hazel.mobile.chatbotarr.ui.history;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.DeleteBinding;

import hazel.mobile.chatbotarr.ui.base.BaseBottomSheetDialogFragment;

import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import app.history.DeleteBindingInflater;
import app.history.DeleteClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet asking to confirm deleting one history entry, or the whole history when the id is
 * 0.
 */
public final class DeleteFragment extends BaseBottomSheetDialogFragment<DeleteBinding> {

    static {
        DEFAULT_ID = 0;
    }

    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(2, this), 2));

    /**
     * Stays null when the fragment has no arguments; then the default single-entry texts are kept.
     */
    public Long historyId;

    public static final int DEFAULT_ID;

    public DeleteFragment() {
        super(DeleteBindingInflater.INFLATER);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // An id of 0 stands for clearing the whole history
        if (historyId != null && this.historyId == 0L) {
            DeleteBinding flagSpec = (DeleteBinding) this.binding;
            if (flagSpec != null) {
                TextView textView = flagSpec.titleText;
                if (textView != null) {
                    textView.setText(R.string.clear_history);
                }
            }

            DeleteBinding flagSpec2 = (DeleteBinding) this.binding;
            if (flagSpec2 != null) {
                TextView textView2 = flagSpec2.messageText;
                if (textView2 != null) {
                    textView2.setText(R.string.sure_delete_history);
                }
            }

        }
        DeleteBinding flagSpec3 = (DeleteBinding) this.binding;
        if (flagSpec3 != null) {
            View confirmButton = flagSpec3.confirmButton;
            if (confirmButton != null) {
                // The second argument picks the action: 1 deletes, 0 only dismisses, sharing one
                // listener class.
                DeleteClickListener confirmClickListener = new DeleteClickListener(this, 1);
                confirmButton.setOnClickListener(confirmClickListener);
            }
        }
        DeleteBinding flagSpec4 = (DeleteBinding) this.binding;
        if (flagSpec4 != null) {
            View cancelButton = flagSpec4.cancelButton;
            if (cancelButton != null) {
                DeleteClickListener cancelClickListener = new DeleteClickListener(this, 0);
                cancelButton.setOnClickListener(cancelClickListener);
            }
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseBundle bundle;
        super.onCreate(savedInstanceState);
        // A missing "param1" key reads as 0 from getLong, which selects the clear-all texts.
        bundle = getArguments();
        if (bundle != null) {
            this.historyId = bundle.getLong("param1");
        }
    }
}
