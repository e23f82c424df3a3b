package listeners;

import android.view.View;

import app.language.ui.LanguageViewHolder;
import assistant.ui.CategoryViewHolder;
import assistant.ui.SubCategoryViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * A row's click: hands the row's item to its holder's listener. Kind 1: a sub-category row, 2: a
 * category's "more" icon, 4: the given function (regenerate an answer), 5: a language row.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * Its type depends on kind and is cast only when the click happens.
     */
    public final Object target;
    public final int kind;
    public final Object item;

    public ClickListenerWrapper(Object target, int kind, Object item) {
        this.target = target;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 1, 2 and 5 falls to the default, so target must then be a
        // Function1; a wrong pairing of kind and target throws ClassCastException on click.
        switch (this.kind) {
            case 1:
                ((SubCategoryViewHolder) this.target).clickListener.invoke(this.item);
                return;
            case 2:
                ((CategoryViewHolder) this.target).moreClickListener.invoke(this.item);
                return;
            case 5:
                ((LanguageViewHolder) this.target).onClick.invoke(this.item);
                return;
            default:
                ((Function1) this.target).invoke(this.item);
                return;
        }
    }
}
