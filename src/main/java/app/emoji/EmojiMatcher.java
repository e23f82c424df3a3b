/*
 * Finds emoji sequences by walking a trie of EmojiNode objects one codepoint at a time.
 * processCodepoint moves currentNode down while children match; when a codepoint breaks the match,
 * it stores the reached node in emittedNode if that node has metadata and passes the rules, and
 * reset returns to the root. A one-codepoint match is emitted only when isExceptionSequence allows
 * it, which looks at the previous codepoint and the exception list. emittedNode is overwritten by
 * the next emission, so it has to be read after each return of 3.
 */
package app.emoji;

import android.util.SparseArray;

import flatbuffer.FlatTable;

import java.util.Arrays;

public final class EmojiMatcher {

    public EmojiNode currentNode;
    public final EmojiNode rootNode;
    public final boolean allowExceptions;
    /**
     * Searched with Arrays.binarySearch, so it must be sorted ascending.
     */
    public final int[] exceptions;
    // 1: idle, 2: walking the emoji trie
    public int matchState = 1;
    /**
     * Holds the previous codepoint while the current one is processed, because it is stored only
     * at the end of processCodepoint.
     */
    public int lastCodepoint;
    public int matchLength;
    public EmojiNode emittedNode;

    public EmojiMatcher(
            EmojiNode root,
            boolean allowExceptions,
            int[] exceptions) {
        this.rootNode = root;
        this.currentNode = root;
        this.allowExceptions = allowExceptions;
        this.exceptions = exceptions;
    }

    /** Returns 1 when nothing matched, 2 while a match continues, 3 when an emoji was emitted. */
    public final int processCodepoint(int codepoint) {
        // A node without a children map acts as a leaf, so every codepoint breaks the match there.
        SparseArray children = this.currentNode.children;
        EmojiNode child = children == null ? null : (EmojiNode) children.get(codepoint);
        int result = 1;
        if (this.matchState != 2) {
            if (child == null) {
                reset();
            } else {
                this.matchState = 2;
                this.currentNode = child;
                this.matchLength = 1;
                result = 2;
            }
        } else if (child != null) {
            this.currentNode = child;
            this.matchLength++;
            result = 2;
        } else if (codepoint == 65038) {
            // text variation selector ends the match
            reset();
        } else if (codepoint != 65039) {
            // The breaking codepoint is not part of the emitted node and is not retried against
            // the root after reset.
            EmojiNode node = this.currentNode;
            if (node.metadata == null) {
                reset();
            } else if (this.matchLength == 1) {
                if (isExceptionSequence()) {
                    this.emittedNode = this.currentNode;
                    reset();
                    result = 3;
                } else {
                    reset();
                }
            } else {
                this.emittedNode = node;
                reset();
                result = 3;
            }
        } else {
            // emoji variation selector keeps the match going
            result = 2;
        }
        this.lastCodepoint = codepoint;
        return result;
    }

    public final void reset() {
        this.matchState = 1;
        this.currentNode = this.rootNode;
        this.matchLength = 0;
    }

    /**
     * Returns true when field 6 of the node's metadata holds a nonzero byte, when the emoji
     * variation selector came just before, or when exceptions are allowed and the list is null or
     * lacks the node's first codepoint. Listed codepoints are therefore not emitted unless one of
     * the earlier checks passes.
     */
    public final boolean isExceptionSequence() {
        FlatTable table = this.currentNode.metadata.getBuffer();
        int offset = table.fieldOffset(6);
        if (offset != 0 && table.buffer.get(offset + table.position) != 0) {
            return true;
        }
        if (this.lastCodepoint == 65039) {
            return true;
        }
        if (this.allowExceptions) {
            if (this.exceptions == null) {
                return true;
            }
            int firstCodepoint = this.currentNode.metadata.getCodepoint(0);
            if (Arrays.binarySearch(this.exceptions, firstCodepoint) < 0) {
                return true;
            }
        }
        return false;
    }
}
