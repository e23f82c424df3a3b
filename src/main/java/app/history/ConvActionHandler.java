package app.history;

import android.content.Intent;
import android.os.Bundle;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.ui.history.DeleteFragment;
import hazel.mobile.chatbotarr.ui.history.HistoryActivity;

import qa.f1_2;
import qa.w0_2;
import qa.w_2;

import ua.y_2;

import va.t_2;

/**
 * Mode 0 handles history row actions from the activity. Any other mode checks emissions for a flow
 * collector.
 */
public final class ConvActionHandler extends ga.j_2 implements fa.p_2 {
    public final int mode;
    public final Object owner;

    public ConvActionHandler(Object owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        w0_2 parentJob = null;
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                ConvAction convAction = (ConvAction) first;
                Conv conv = (Conv) second;
                a7.a_2.m("click", convAction);
                a7.a_2.m("conv", conv);
                int ordinal = convAction.ordinal();
                // ordinal 0 is CLICK and 2 is DELETE. RENAME does nothing here.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        HistoryActivity historyActivity = (HistoryActivity) owner;
                        if (!historyActivity.y()) {
                            int marker = DeleteFragment.classInitMarker;
                            Long id = conv.getId();
                            DeleteFragment deleteFragment = new DeleteFragment();
                            Bundle bundle = new Bundle();
                            if (id != null) {
                                // The id goes into "param1" only when it is not null, so the
                                // dialog may get no id.
                                bundle.putLong("param1", id.longValue());
                            }
                            deleteFragment.Q(bundle);
                            deleteFragment.W(historyActivity.F.r(), null);
                        }
                    }
                } else {
                    HistoryActivity historyActivity2 = (HistoryActivity) owner;
                    if (!historyActivity2.y()) {
                        Intent intent = new Intent();
                        intent.putExtra("conv", conv.getId());
                        // -1 is RESULT_OK. The caller receives the clicked conversation id under
                        // "conv".
                        historyActivity2.setResult(-1, intent);
                        historyActivity2.finish();
                    }
                }
                return t9.l_2.a;
            default:
                // Проверка, что значение отправлено из той же корутины, в которой идёт сбор потока
                int intValue = ((Number) first).intValue();
                x9.h_2 element = (x9.h_2) second;
                x9.i_2 key = element.getKey();
                x9.h_2 collectElement = ((y_2) owner).o.p(key);
                if (key == w_2.o) {
                    w0_2 collectJob = (w0_2) collectElement;
                    w0_2 job = (w0_2) element;
                    while (job != null) {
                        // Walks up the parent chain, skipping t_2 jobs, until it reaches the
                        // collector's job or a job of another kind.
                        if (job == collectJob || !(job instanceof t_2)) {
                            parentJob = job;
                            break;
                        }
                        f1_2 jobSupport = (f1_2) job;
                        qa.k_2 parentHandle = (qa.k_2) f1_2.o.get(jobSupport);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    if (parentJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parentJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collector job is not counted, so the count stays as it was.
                    return collectJob != null ? intValue + 1 : intValue;
                }
                return element != collectElement ? Integer.MIN_VALUE : intValue + 1;
        }
    }
}
