package app.history;

import android.view.View;

import chatbot.ai.chat.openai.aiassitantapp.R;

import hazel.mobile.chatbotarr.ui.history.DeleteFragment;

import n2.i0_2;

import qa.h0_2;

import utils.CoroutineScopes;

/**
 * Mode 0 dismisses the dialog. Any other mode runs the delete and then dismisses.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final DeleteFragment fragment;

    public DeleteClickListener(DeleteFragment deleteFragment, int mode) {
        this.mode = mode;
        this.fragment = deleteFragment;
    }

    @Override
    public final void onClick(View view) {
        int marker = DeleteFragment.classInitMarker;
        int mode = this.mode;
        final DeleteFragment deleteFragment = this.fragment;
        switch (mode) {
            case 0:
                a7.a_2.m("this$0", deleteFragment);
                deleteFragment.R();
                return;
            default:
                a7.a_2.m("this$0", deleteFragment);
                // A null id takes the single-delete branch, where the coroutine does nothing for a
                // null id.
                Long historyId = deleteFragment.historyId;
                t9.d_2 lazy = deleteFragment.viewModel;
                // Идентификатор 0 означает очистку всей истории
                if (historyId != null && historyId.longValue() == 0) {
                    a7.a_2.j(view);
                    String message = deleteFragment.n(R.string.deleted_successfully);
                    a7.a_2.l("getString(...)", message);
                    // The success message is shown before the delete coroutine starts, so it does
                    // not wait for the database work.
                    CoroutineScopes.showMessage(view, message);
                    HistoryViewModel historyViewModel = (HistoryViewModel) lazy.getValue();
                    historyViewModel.getClass();
                    i0_2.B(j5.a_2.w(historyViewModel), h0_2.b, 0, new ClearHistoryCoroutine(historyViewModel, null), 2);
                } else {
                    a7.a_2.j(view);
                    String message2 = deleteFragment.n(R.string.deleted_successfully);
                    a7.a_2.l("getString(...)", message2);
                    CoroutineScopes.showMessage(view, message2);
                    HistoryViewModel historyViewModel2 = (HistoryViewModel) lazy.getValue();
                    Long historyId2 = deleteFragment.historyId;
                    historyViewModel2.getClass();
                    i0_2.B(j5.a_2.w(historyViewModel2), h0_2.b, 0, new DeleteConvCoroutine(historyViewModel2, historyId2, null), 2);
                }
                // The dialog is dismissed right after launching the delete, in both branches.
                deleteFragment.R();
                return;
        }
    }
}
