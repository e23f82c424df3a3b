/*
 * Clickable text span that runs a stored no-argument action when tapped and draws its text without
 * underline.
 */
package ui.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickSpan extends ClickableSpan {
    public final Function0 action;
    public final TextView textView;

    public LinkClickSpan(Function0 action, TextView textView) {
        this.action = action;
        this.textView = textView;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // The tapped widget is only null-checked; the action receives nothing.
        this.action.invoke();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Without a call to super the link colour is not applied, so the text keeps its paint
        // colour; the highlight change affects the whole TextView, not only this span.
        textPaint.setUnderlineText(false);
        // A transparent highlight, so tapping shows no highlight block.
        this.textView.setHighlightColor(Color.TRANSPARENT);
    }
}
