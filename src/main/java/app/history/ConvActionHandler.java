/*
 * Reacts to actions on a history row for HistoryActivity. In mode 0, a CLICK hands the
 * conversation id back to the caller and closes the screen, a DELETE opens a confirmation dialog,
 * and a RENAME does nothing. Both active paths are skipped while the activity reports it is busy.
 */
package app.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.ui.history.DeleteFragment;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 handles history row actions from the activity.
 */
public final class ConvActionHandler extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Any mode other than 0 ignores both arguments and just returns Unit.
     */
    public final int mode;
    public final Object owner;

    public ConvActionHandler(Object owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ConvAction convAction = (ConvAction) first;
                Conv conv = (Conv) second;
                Intrinsics.checkNotNullParameter(convAction, "click");
                Intrinsics.checkNotNullParameter(conv, "conv");
                // Branches on ordinal, so it depends on the declared order in ConvAction: 0 is
                // CLICK, 2 is DELETE, and RENAME (1) falls through with no effect; reordering the
                // enum would change which action runs.
                int ordinal = convAction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        HistoryActivity historyActivity = (HistoryActivity) owner;
                        if (!historyActivity.isBusy()) {
                            Long id = conv.getId();
                            DeleteFragment deleteFragment = new DeleteFragment();
                            Bundle bundle = new Bundle();
                            // A conversation without an id gives the dialog no param1 argument at
                            // all.
                            if (id != null) {
                                bundle.putLong("param1", id.longValue());
                            }
                            deleteFragment.setArguments(bundle);
                            deleteFragment.show(historyActivity.getSupportFragmentManager(), null);
                        }
                    }
                } else {
                    HistoryActivity historyActivity = (HistoryActivity) owner;
                    if (!historyActivity.isBusy()) {
                        Intent intent = new Intent();
                        // The caller reads the chosen conversation from the "conv" extra of this
                        // RESULT_OK intent.
                        intent.putExtra("conv", conv.getId());
                        historyActivity.setResult(Activity.RESULT_OK, intent);
                        historyActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
