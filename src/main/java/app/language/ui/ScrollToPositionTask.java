/*
 * Runs later on behalf of the language activity and scrolls its RecyclerView to a fixed position.
 * Both kind values run the same scroll.
 */
package app.language.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.AnimatedListBinding;

import kotlin.jvm.internal.Intrinsics;

import hazel.mobile.chatbotarr.ui.main.language.LanguageActivity;

public final class ScrollToPositionTask implements Runnable {
    public final int kind;
    public final LanguageActivity activity;
    public final int position;

    /**
     * The argument order is activity, position, kind, which differs from the field order.
     */
    public ScrollToPositionTask(LanguageActivity languageActivity, int position, int kind) {
        this.kind = kind;
        this.activity = languageActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        LanguageActivity languageActivity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                AnimatedListBinding languageBinding = (AnimatedListBinding) languageActivity.binding;
                RecyclerView recyclerView;
                // Returns quietly when the activity has no binding or no RecyclerView at run time,
                // for example before the screen is inflated.
                if (languageBinding == null || (recyclerView = languageBinding.recyclerView) == null) {
                    return;
                }
                // scrollToPosition jumps to the row without animation.
                recyclerView.scrollToPosition(position);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                AnimatedListBinding languageBinding = (AnimatedListBinding) languageActivity.binding;
                RecyclerView recyclerView;
                // The same guard as kind 0, so a missing view is skipped rather than throwing.
                if (languageBinding == null || (recyclerView = languageBinding.recyclerView) == null) {
                    return;
                }
                recyclerView.scrollToPosition(position);
                return;
            }
        }
    }
}
