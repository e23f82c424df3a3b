/*
 * Filters search suggestions for its owner. performFiltering runs the adapter's query on the
 * Filter's worker thread and returns the cursor with its row count. publishResults, on the UI
 * thread, swaps the new cursor into the adapter. The owner must be both a SearchSuggestionsAdapter
 * and a CursorSource, since both casts are applied to it.
 */
package cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widgets.SearchSuggestionsAdapter;

public final class SuggestionsFilter extends Filter {
    public CursorOwner owner;

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((SearchSuggestionsAdapter) this.owner).convertToString((Cursor) obj);
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.owner;
        // A null constraint is queried as the empty string.
        if (charSequence == null) {
            charSequence = "";
        } else {
            suggestionsAdapter.getClass();
        }
        String charSequence2 = charSequence.toString();
        View view = suggestionsAdapter.anchorView;
        Cursor cursor2 = null;
        // 0 is View.VISIBLE, so no query runs unless both the anchor view and its window are
        // visible; otherwise the result is empty.
        if (view.getVisibility() != 0 || view.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.runQuery(suggestionsAdapter.queryField, charSequence2);
                if (cursor != null) {
                    // getCount is called here so the count is computed on the worker thread. A
                    // RuntimeException from the query is logged and treated as no result.
                    cursor.getCount();
                    cursor2 = cursor;
                }
            } catch (RuntimeException e10) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e10);
            }
            cursor = cursor2;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        CursorOwner cursorProvider = this.owner;
        Cursor cursor = ((CursorSource) cursorProvider).cursor;
        Object obj = filterResults.values;
        // A null result, or the cursor already in use, leaves the adapter untouched, so a hidden
        // anchor or a failed query keeps the previous suggestions.
        if (obj != null && obj != cursor) {
            ((SearchSuggestionsAdapter) cursorProvider).swapCursor((Cursor) obj);
        }
    }
}
