/*
 * View holder for a date header row, keeping its text-pair binding plus the today and yesterday
 * date strings. The constructor throws on a null date string before either field is assigned.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import databinding.TextPairBinding;

public final class DateHeaderItem extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;
    public final String todayDate;
    public final String yesterdayDate;

    public DateHeaderItem(TextPairBinding textPairBinding, String todayDate, String yesterdayDate) {
        super(textPairBinding.getRoot());
        Intrinsics.checkNotNullParameter(todayDate, "todayDate");
        Intrinsics.checkNotNullParameter(yesterdayDate, "yesterdayDate");
        this.binding = textPairBinding;
        this.todayDate = todayDate;
        this.yesterdayDate = yesterdayDate;
    }
}
