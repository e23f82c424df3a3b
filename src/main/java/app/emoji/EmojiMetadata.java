/*
 * Identifies one emoji by its index into a repository's flatbuffer metadata list and reads its
 * fields directly from the shared ByteBuffer. getBuffer moves a single per-thread MetadataEntry
 * onto this emoji's table, and getCodepoint, getCodepointCount and toString read through it. An
 * entry is therefore valid only until the next getBuffer call on the same thread, for any emoji.
 * state caches the glyph answer written by EmojiKeyHandler.checkEmojiSupport: 0 unchecked, 1 not
 * drawable, 2 drawable.
 */
package app.emoji;

import flatbuffer.FlatTable;
import flatbuffer.MetadataEntry;
import flatbuffer.MetadataTable;
import metadata.MetadataRepository;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    public static final ThreadLocal threadBuffer = new ThreadLocal();
    public final int index;
    public final MetadataRepository metadata;
    public volatile int state = 0;

    public EmojiMetadata(MetadataRepository repository, int index) {
        this.metadata = repository;
        this.index = index;
    }

    /**
     * Field 16 holds a relative offset to an int vector whose first 4 bytes are its length, so
     * element i is at vectorField + offset + 4 + 4*i. There is no bounds check against
     * getCodepointCount, and an absent field gives 0. Example: a field at 100 holding 20 puts the
     * length at 120 and element 2 at 132.
     */
    public final int getCodepoint(int position) {
        FlatTable table = getBuffer();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            ByteBuffer byteBuffer = table.buffer;
            int vectorField = offset + table.position;
            return byteBuffer.getInt(position * 4 + (byteBuffer.getInt(vectorField) + vectorField + 4));
        }
        return 0;
    }

    /**
     * Reads the length prefix of the same vector, or returns 0 when the field is absent.
     */
    public final int getCodepointCount() {
        FlatTable table = getBuffer();
        int offset = table.fieldOffset(16);
        if (offset != 0) {
            int vectorField = offset + table.position;
            int vectorStart = table.buffer.getInt(vectorField) + vectorField;
            return table.buffer.getInt(vectorStart);
        }
        return 0;
    }

    /** Points this thread's reusable entry at this emoji's record in the metadata list. */
    public final MetadataEntry getBuffer() {
        ThreadLocal threadLocal = threadBuffer;
        MetadataEntry entry = (MetadataEntry) threadLocal.get();
        if (entry == null) {
            entry = new MetadataEntry();
            threadLocal.set(entry);
        }
        FlatTable list = (MetadataTable) this.metadata.metadataList;
        // Field 6 of the list table is a vector of offsets, each relative to its own element slot,
        // pointing at one table per emoji.
        int offset = list.fieldOffset(6);
        if (offset != 0) {
            int vectorField = offset + list.position;
            int vectorStart = list.buffer.getInt(vectorField) + vectorField + 4;
            // Example: with vectorStart 200 and index 3 the slot is at 212; if it holds 40, the
            // table starts at 252.
            int elementField = this.index * 4 + vectorStart;
            int tablePosition = list.buffer.getInt(elementField) + elementField;
            ByteBuffer byteBuffer = list.buffer;
            entry.buffer = byteBuffer;
            if (byteBuffer != null) {
                entry.position = tablePosition;
                // A flatbuffer table starts with a signed offset back to its vtable, and the
                // vtable's first short is its size.
                int vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                entry.vtableStart = vtableStart;
                entry.vtableSize = entry.buffer.getShort(vtableStart);
            } else {
                entry.position = 0;
                entry.vtableStart = 0;
                entry.vtableSize = 0;
            }
        }
        return entry;
    }

    /**
     * The id from field 4 is read before the codepoint loop, because each getCodepoint call
     * repositions the same per-thread entry.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatTable table = getBuffer();
        int offset = table.fieldOffset(4);
        sb.append(Integer.toHexString(offset != 0 ? table.buffer.getInt(offset + table.position) : 0));
        sb.append(", codepoints:");
        int count = getCodepointCount();
        for (int i = 0; i < count; i++) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
