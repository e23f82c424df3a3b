package app.history;

import s1.k1_2;

import databinding.TextPairBinding;

/**
 * Holds a date header row together with the today and yesterday strings it is given.
 */
public final class DateHeaderItem extends k1_2 {
    public final TextPairBinding binding;
    public final String todayDate;
    public final String yesterdayDate;

    public DateHeaderItem(TextPairBinding textPairBinding, String todayDate, String yesterdayDate) {
        super(textPairBinding.rootView);
        a7.a_2.m("todayDate", todayDate);
        a7.a_2.m("yesterdayDate", yesterdayDate);
        this.binding = textPairBinding;
        this.todayDate = todayDate;
        this.yesterdayDate = yesterdayDate;
    }
}
