package ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Runs the given action on tap and draws the link without underline or tap highlight, so it keeps
 * the surrounding text style.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final fa.a_2 action;
    public final TextView textView;

    public LinkClickSpan(fa.a_2 action, TextView textView) {
        this.action = action;
        this.textView = textView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        a7.a_2.m("widget", view);
        this.action.a();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        a7.a_2.m("ds", textPaint);
        textPaint.setUnderlineText(false);
        // Zero is a fully transparent color, so tapping shows no highlight block.
        this.textView.setHighlightColor(0);
    }
}
