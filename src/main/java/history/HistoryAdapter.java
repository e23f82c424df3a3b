/*
 * Feeds a RecyclerView with two kinds of row drawn from one mixed list. submitList turns the
 * conversations into rows, putting a DateHeader before each run of conversations from the same
 * calendar day, and diffs the old rows against the new ones. getItemViewType tells the two kinds
 * apart by the row object's class, onCreateViewHolder builds a DateHeaderItem or a ConvViewHolder,
 * and onBindViewHolder fills that holder from the row at its position. A header reads "today" or
 * "yesterday" when its date string equals one its holder stored at creation.
 */
package history;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.history.ConvClickListener;
import app.history.ConvDiffCallback;
import app.history.ConvViewHolder;
import app.history.DateHeaderItem;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.ConvItemBinding;
import databinding.TextPairBinding;

import hazel.mobile.chatbotarr.data.Conv;
import hazel.mobile.chatbotarr.ui.history.DateHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The history list: the conversations, newest first, with a DateHeader row before each new day.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONV = 1;

    /** DateHeader and Conv rows in display order. */
    public List<Object> items = Collections.emptyList();

    /**
     * Gets (ConvAction, Conv) for a row's tap or its delete icon. Rows take it when they are
     * created, so it is set before the first list arrives.
     */
    public Function2 listener;

    /** Shows the conversations (newest first) under a header for each day. */
    public final void submitList(List<Conv> conversations) {
        List<Object> rows = new ArrayList<>();
        // Long.MIN_VALUE is never a real midnight, so the first conversation always opens a
        // header; an empty input gives no rows at all.
        long lastDay = Long.MIN_VALUE;
        for (Conv conv : conversations) {
            long day = startOfDay(conv.getTime(), 0);
            // Only a change from the previous row's day adds a header, so the input must be
            // grouped by day: a day that came back after another would get a second header.
            if (day != lastDay) {
                rows.add(new DateHeader(day));
                lastDay = day;
            }
            rows.add(conv);
        }
        // The diff is taken against the old items, and items must be replaced before
        // dispatchUpdatesTo, because the notifications it sends make the RecyclerView bind from
        // items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ConvDiffCallback(items, rows, 0));
        items = rows;
        diffResult.dispatchUpdatesTo(this);
    }

    /** Midnight of the day of timeMillis, moved by dayOffset days. */
    private static long startOfDay(long timeMillis, int dayOffset) {
        // Uses the default time zone, so day boundaries are the device's local midnights; 14:35 on
        // some day gives 00:00 that day, and dayOffset -1 gives the midnight before, with add
        // carrying across month and year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
        return calendar.getTimeInMillis();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return items.get(position) instanceof DateHeader ? TYPE_HEADER : TYPE_CONV;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            TextView dateView = (TextView) inflater.inflate(R.layout.item_date_header, parent, false);
            // Today and yesterday are fixed when the header holder is created, so a holder made
            // before midnight keeps the earlier day's labels until a new one is created.
            long now = System.currentTimeMillis();
            String todayDate = new DateHeader(startOfDay(now, 0)).getDateString();
            String yesterdayDate = new DateHeader(startOfDay(now, -1)).getDateString();
            return new DateHeaderItem(new TextPairBinding(dateView, dateView), todayDate, yesterdayDate);
        }
        View row = inflater.inflate(R.layout.item_history, parent, false);
        ConvItemBinding binding = new ConvItemBinding((ConstraintLayout) row,
                (ImageView) ViewBindings.findChildViewById(row, R.id.iv_delete),
                (TextView) ViewBindings.findChildViewById(row, R.id.tv_answer),
                (TextView) ViewBindings.findChildViewById(row, R.id.tv_question),
                (TextView) ViewBindings.findChildViewById(row, R.id.tv_time));
        return new ConvViewHolder(binding, listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof DateHeaderItem) {
            DateHeaderItem headerItem = (DateHeaderItem) holder;
            String dateString = ((DateHeader) item).getDateString();
            Context context = headerItem.itemView.getContext();
            if (dateString.equals(headerItem.todayDate)) {
                headerItem.binding.titleView.setText(context.getString(R.string.today));
            } else if (dateString.equals(headerItem.yesterdayDate)) {
                headerItem.binding.titleView.setText(context.getString(R.string.yesterday));
            } else {
                headerItem.binding.titleView.setText(dateString);
            }
            // Returning here keeps a header row from reaching the Conv cast below.
            return;
        }
        ConvViewHolder convViewHolder = (ConvViewHolder) holder;
        Conv conv = (Conv) item;
        ConvItemBinding binding = convViewHolder.binding;
        binding.questionText.setText(conv.getQuestion());
        binding.answerText.setText(conv.getAnswer());
        // DateFormat.getTimeFormat follows the device's 12- or 24-hour setting; only the time is
        // shown, since the header gives the day.
        binding.timeText.setText(DateFormat.getTimeFormat(binding.rootView.getContext()).format(new Date(conv.getTime())));
        // Mode 0 sends DELETE, mode 1 CLICK.
        binding.deleteButton.setOnClickListener(new ConvClickListener(convViewHolder, conv, 0));
        // Both listeners are set again on every bind, so a recycled holder acts on the
        // conversation it now shows.
        binding.rootView.setOnClickListener(new ConvClickListener(convViewHolder, conv, 1));
    }
}
