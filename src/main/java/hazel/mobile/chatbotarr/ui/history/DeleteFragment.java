/*
 * Shows a bottom-sheet prompt to delete history. The prompt reads the id to delete from its
 * arguments in onCreate. In onViewCreated it switches the title and message to the clear-history
 * wording when that id is 0, then wires the confirm and cancel buttons to one listener class with
 * different codes. onCreate must run before onViewCreated, because the text choice depends on
 * historyId being set by then.
 */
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

public final class DeleteFragment extends BaseBottomSheetDialogFragment<DeleteBinding> {

    /**
     * Built on first access, not at construction, and without locking because of
     * LazyThreadSafetyMode.NONE, so it must only be touched from one thread, normally the main
     * thread.
     */
    public final Lazy viewModel = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(2, this), 2));

    /**
     * Stays null when the fragment has no arguments bundle. BaseBundle.getLong returns 0L for a
     * missing key, so a bundle without "param1" gives 0 and the clear-history wording.
     */
    public Long historyId;

    public DeleteFragment() {
        // The base class gets the inflater that produces this sheet's DeleteBinding.
        super(DeleteBindingInflater.INFLATER);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // An id of 0 stands for clearing the whole history
        if (historyId != null && this.historyId == 0L) {
            // The binding and each of its views are null-checked on every access, so a missing
            // view skips only its own step.
            DeleteBinding titleBinding = (DeleteBinding) this.binding;
            if (titleBinding != null) {
                TextView titleView = titleBinding.titleText;
                if (titleView != null) {
                    titleView.setText(R.string.clear_history);
                }
            }

            DeleteBinding messageBinding = (DeleteBinding) this.binding;
            if (messageBinding != null) {
                TextView messageView = messageBinding.messageText;
                if (messageView != null) {
                    messageView.setText(R.string.sure_delete_history);
                }
            }

        }
        // The buttons are wired for every id, not just for 0, so both variants of the prompt
        // behave the same on confirm and cancel.
        DeleteBinding confirmBinding = (DeleteBinding) this.binding;
        if (confirmBinding != null) {
            View confirmButton = confirmBinding.confirmButton;
            if (confirmButton != null) {
                // The second argument picks the action: 1 deletes, 0 only dismisses, sharing one
                // listener class.
                DeleteClickListener confirmClickListener = new DeleteClickListener(this, 1);
                confirmButton.setOnClickListener(confirmClickListener);
            }
        }
        DeleteBinding cancelBinding = (DeleteBinding) this.binding;
        if (cancelBinding != null) {
            View cancelButton = cancelBinding.cancelButton;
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
        bundle = getArguments();
        if (bundle != null) {
            this.historyId = bundle.getLong("param1");
        }
    }
}
