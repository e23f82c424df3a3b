/*
 * Click handler for a history row that forwards a ConvAction, together with the row's
 * conversation, to the holder's listener. Mode 0 sends DELETE and any other mode sends CLICK.
 */
package app.history;

import android.view.View;

import hazel.mobile.chatbotarr.data.Conv;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConvClickListener implements View.OnClickListener {
    public final int mode;
    public final Conv conv;
    public final ConvViewHolder holder;

    public ConvClickListener(ConvViewHolder convViewHolder, Conv conv, int mode) {
        this.mode = mode;
        this.holder = convViewHolder;
        this.conv = conv;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        final Conv conv = this.conv;
        final ConvViewHolder convViewHolder = this.holder;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(convViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conv, "$conv");
                // The holder's listener may be null, in which case the click is dropped silently.
                Function2 deleteListener = convViewHolder.listener;
                if (deleteListener != null) {
                    deleteListener.invoke(ConvAction.DELETE, conv);
                    return;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(convViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(conv, "$conv");
                Function2 clickListener = convViewHolder.listener;
                if (clickListener != null) {
                    clickListener.invoke(ConvAction.CLICK, conv);
                    return;
                }
                return;

        }
    }
}
