/*
 * Handles both buttons of the delete confirmation dialog. Mode 0 only dismisses it. Any other mode
 * reads the fragment's historyId and shows a success snackbar on the activity's content view. It
 * then launches, on the IO dispatcher, either ClearHistoryCoroutine for id 0 or
 * DeleteConvCoroutine for any other id, and dismisses the dialog.
 */
package app.history;

import android.view.View;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.ui.history.DeleteFragment;

import androidx.lifecycle.ViewModelKt;

import extensions.UiHelpers;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteFragment fragment;

    public DeleteClickListener(DeleteFragment deleteFragment, int mode) {
        this.mode = mode;
        this.fragment = deleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final DeleteFragment deleteFragment = this.fragment;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                deleteFragment.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(deleteFragment, "this$0");
                // A null id takes the single-delete branch below, where DeleteConvCoroutine skips
                // the DAO calls, yet the success message still appears.
                Long historyId = deleteFragment.historyId;
                // The view model is the screen's (the activity's), whose scope outlives this dialog,
                // so the dismissal below cannot cancel the delete.
                Lazy viewModelLazy = deleteFragment.viewModel;
                // The message goes on the screen, so it stays after the dialog closes.
                View screenView = deleteFragment.requireActivity().findViewById(android.R.id.content);
                // An id of 0 means clearing the whole history
                if (historyId != null && historyId.longValue() == 0) {
                    // Throws if the click arrives with a null view, before any message or delete.
                    Intrinsics.checkNotNull(view);
                    // The snackbar is shown before the delete starts, so it appears even if the
                    // background work later fails.
                    String message = deleteFragment.getString(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    UiHelpers.showSnackbar(screenView, message);
                    // getValue creates the view model on first access and returns the same one
                    // afterwards.
                    HistoryViewModel historyViewModel = (HistoryViewModel) viewModelLazy.getValue();
                    historyViewModel.getClass();
                    // Launching on the IO dispatcher keeps the DAO calls off the main thread;
                    // launch returns at once without waiting for them.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearHistoryCoroutine(historyViewModel, null));
                } else {
                    Intrinsics.checkNotNull(view);
                    String message = deleteFragment.getString(R.string.deleted_successfully);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    UiHelpers.showSnackbar(screenView, message);
                    HistoryViewModel historyViewModel = (HistoryViewModel) viewModelLazy.getValue();
                    Long idToDelete = deleteFragment.historyId;
                    historyViewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(historyViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteConvCoroutine(historyViewModel, idToDelete, null));
                }
                // Runs right after either launch, so the dialog closes while the delete may still
                // be running.
                deleteFragment.dismiss();
                return;
        }
    }
}
