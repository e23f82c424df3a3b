package ui.widget;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        a7.a_2.m("tp", textPaint);
        textPaint.setTypeface(this.typeface);
    }

    /**
     * Setting the same typeface for measuring and drawing keeps line widths computed with the font
     * the text is drawn in.
     */
    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        a7.a_2.m("p", textPaint);
        textPaint.setTypeface(this.typeface);
    }
}
