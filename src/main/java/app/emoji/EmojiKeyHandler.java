/*
 * Serves two separate roles chosen by the constructor: a string preference read lazily under a
 * non-empty key and then cached, or an emoji glyph check that asks GlyphSupport.hasGlyph whether a
 * view holder's paint can draw some text. The two roles reuse the same fields with different
 * types, so prefKey and cachedValue hold a key and a string in one role and a span factory and a
 * view holder in the other. Only the methods of an instance's own role may be called on it. The
 * static key handler is independent of both roles.
 */
package app.emoji;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.view.KeyEvent;

import flatbuffer.FlatTable;
import glyphs.GlyphSupport;
import glyphs.GlyphSupportState;
import metadata.MetadataRepository;
import prefs.PreferenceStore;
import spans.SpanFactory;

import common.ViewUtils;

public final class EmojiKeyHandler {

    public final MetadataRepository emojiMetadata;
    public final Object prefsOwner;
    public final Object prefKey;
    public Object cachedValue;
    public boolean loaded;

    public EmojiKeyHandler(PreferenceStore store, String str) {
        this.prefsOwner = store;
        ViewUtils.checkNotEmpty(str);
        this.prefKey = str;
        this.emojiMetadata = null;
    }

    /**
     * Glyph-check constructor: prefsOwner stays null, so getStoredValue and setStoredValue cannot
     * be used on this instance.
     */
    public EmojiKeyHandler(MetadataRepository repository, SpanFactory spanFactory, MessageViewHolder messageViewHolder) {
        this.prefKey = spanFactory;
        this.emojiMetadata = repository;
        this.cachedValue = messageViewHolder;
        this.loaded = false;
        this.prefsOwner = null;
    }


    /**
     * Deletes a whole NativeAdSource span in one keystroke and returns true when the cursor is
     * collapsed and either touches the span on the side being deleted or sits strictly inside it.
     * Any modifier key, a range selection or no such span gives false, which leaves the key to
     * default handling. Example: for a span over 3..5, a cursor at 5 removes it on backspace
     * (forwardDelete false) but not on forward delete, which matches only a cursor at 3. A cursor
     * at 4 removes it either way. Only the first matching span is deleted.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            NativeAdSource[] nativeAdAvserSpans = editable.getSpans(selectionStart, selectionEnd, NativeAdSource.class);
            if (nativeAdAvserSpans != null && nativeAdAvserSpans.length > 0) {
                for (NativeAdSource nativeAdSource : nativeAdAvserSpans) {
                    int spanStart = editable.getSpanStart(nativeAdSource);
                    int spanEnd = editable.getSpanEnd(nativeAdSource);
                    if ((forwardDelete && spanStart == selectionStart) ||
                            (!forwardDelete && spanEnd == selectionStart) ||
                            (selectionStart > spanStart && selectionStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests the characters from start to end (end exclusive) only while state is 0, then caches 2
     * for drawable or 1 for not drawable in the metadata, so later calls for the same emoji just
     * read the cached answer.
     */
    public final boolean checkEmojiSupport(CharSequence charSequence, int start, int end, EmojiMetadata emojiMetadata) {
        if (emojiMetadata.state == 0) {
            GlyphChecker config = (GlyphChecker) this.cachedValue;
            FlatTable table = emojiMetadata.getBuffer();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                table.buffer.getShort(offset + table.position);
            }
            MessageViewHolder messageViewHolder = (MessageViewHolder) config;
            messageViewHolder.getClass();
            ThreadLocal threadLocal = MessageViewHolder.builderCache;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            // The builder is reused per thread, so setLength(0) is needed to clear text left by
            // the previous call.
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = messageViewHolder.paint;
            String charSequence2 = sb.toString();
            int flags = GlyphSupportState.flags;
            emojiMetadata.state = GlyphSupport.hasGlyph(textPaint, charSequence2) ? 2 : 1;
        }
        return emojiMetadata.state == 2;
    }

    /**
     * Reads storage only on the first call; loaded, not a null check, marks the cache, so a
     * missing key's null is cached too.
     */
    public String getStoredValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = ((PreferenceStore) this.prefsOwner).getPreferences().getString((String) prefKey, null);
        }
        return (String) this.cachedValue;
    }

    /**
     * apply() writes asynchronously, so the cache is set directly to the new value.
     */
    public void setStoredValue(String str) {
        SharedPreferences.Editor edit = ((PreferenceStore) this.prefsOwner).getPreferences().edit();
        edit.putString((String) prefKey, str);
        edit.apply();
        this.cachedValue = str;
    }
}
