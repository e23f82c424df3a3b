/*
 * Collects static helpers in the companion object: a byte-level binary search over sorted lines of
 * dotted labels, rebuilding a SavedStateHandle, building okio ByteStrings from hex, text or raw
 * bytes, a parenthesis check, a walk down a navigation graph's start destinations, and emoji-aware
 * deletion around a cursor. The instance side implements menu, profile-install and error callbacks
 * with defaults that subclasses can override: most do nothing, profile results are logged, and
 * errors are rethrown. applyCardPadding syncs a rounded-rect drawable with its card's settings and
 * then sets padding derived from it. The companion's instance property is shared by every caller.
 */
package app.compat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.util.Log
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.cardview.widget.CardView
import androidx.cardview.widget.RoundRectDrawable
import androidx.cardview.widget.RoundRectDrawableWithShadow
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavViewModelStoreProvider
import app.chat.ErrorHandler
import app.chat.HandlerException
import app.profile.ProfileInstallCallback
import com.google.android.gms.internal.measurement.m4_2
import okio.ByteString
import okio.checkOffsetAndCount
import okio.internal.decodeHexDigit
import java.util.Collections
import java.util.UUID

open class CompatUtils : MenuPresenter.Callback, ProfileInstallCallback, ErrorHandler {

    public companion object {

        /**
         * Binary-searches the sorted, newline-separated lines of [array] for the labels of [segments]
         * joined by dots, starting at [segmentIndex], and returns the matching line.
         */
        public fun searchSortedLines(
            array: ByteArray,
            segments: Array<ByteArray>,
            segmentIndex: Int
        ): String? {
            // The range [start, end) holds whole lines. Each pass cuts it at the line containing
            // mid: a lower result moves end to mid, and a higher one moves start past that line.
            var start = 0
            var end = array.size
            while (start < end) {
                // From the midpoint, step back to the previous newline or to -1, so that lineStart
                // lands on the first byte of a line.
                var mid = (start + end) / 2
                while (mid > -1 && array[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val lineStart = mid + 1
                var currentIndex = 1
                // The scan starts one byte past lineStart, so each line is taken to hold at least
                // one byte. The array must end with a newline, or this scan runs past its end.
                while (array[lineStart + currentIndex] != '\n'.code.toByte()) {
                    currentIndex++
                }
                val lineEnd = lineStart + currentIndex

                val targetLength = lineEnd - lineStart
                var targetIndex = 0
                var result: Int
                // linesOffset picks the label and byteOffset the byte within it. expectDot feeds a
                // '.' between labels, so the labels are compared as if joined by dots.
                var linesOffset = segmentIndex
                var byteOffset = 0
                var expectDot = false
                while (true) {
                    val byte1: Int
                    if (expectDot) {
                        byte1 = 0x2e
                        expectDot = false
                    } else {
                        byte1 = segments[linesOffset][byteOffset].toInt() and 0xff
                    }
                    val byte2 = array[lineStart + targetIndex].toInt() and 0xff
                    // A negative result means the query sorts before this line, and a positive one
                    // means it sorts after it.
                    result = byte1 - byte2
                    if (result != 0) {
                        break
                    }
                    targetIndex++
                    byteOffset++
                    if (targetIndex == targetLength) {
                        break
                    }
                    if (segments[linesOffset].size != byteOffset) {
                        continue
                    }
                    // The last label is used up while the line still has bytes, so the leftover
                    // lengths decide.
                    if (linesOffset == segments.size - 1) {
                        break
                    }
                    // byteOffset becomes -1 so that the increment after the dot comparison brings
                    // it back to 0 for the next label.
                    linesOffset++
                    byteOffset = -1
                    expectDot = true
                }

                // Example: with segments ["co", "uk"], the line "co.uk" matches c, o, '.', u, k,
                // and the loop stops with result 0 after all five bytes.
                if (result < 0) {
                    end = mid
                } else if (result > 0) {
                    start = lineEnd + 1
                } else {
                    // All compared bytes match: the side with bytes left over sorts later.
                    val targetBytesLeft = targetLength - targetIndex
                    // This counts the query bytes not yet compared, in the current label plus all
                    // later labels. For "co.uk" both counts are 0, so that line is returned.
                    var parentLength = segments[linesOffset].size - byteOffset
                    for (i in linesOffset + 1 until segments.size) {
                        parentLength += segments[i].size
                    }
                    // When the query has fewer bytes left, it is a prefix of the line and sorts
                    // before it, so the search moves to the lower half.
                    if (parentLength < targetBytesLeft) {
                        end = mid
                    } else if (parentLength > targetBytesLeft) {
                        start = lineEnd + 1
                    } else {
                        return String(array, lineStart, targetLength, Charsets.UTF_8)
                    }
                }
            }
            return null
        }

        /**
         * Builds a back-stack entry for the destination with a freshly generated random UUID
         * string as its id.
         */
        fun createComposition(
            context: Context?,
            applier: NavDestination,
            arguments: Bundle?,
            lifecycleRegistry: Lifecycle.State,
            savedStateRegistry: NavViewModelStoreProvider?,
        ): NavBackStackEntry {
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(
                context,
                applier,
                arguments,
                lifecycleRegistry,
                savedStateRegistry,
                id,
                null
            )
        }

        /** Restores a handle from a saved bundle, or else builds one from the default arguments. */
        public fun restoreSavedStateHandle(
            token: Bundle?,
            creationExtras: Bundle?
        ): SavedStateHandle =
            if (token == null) {
                // With nothing to restore, the defaults are copied key by key into the new handle,
                // and an empty handle is used when there are no defaults either.
                if (creationExtras == null) {
                    SavedStateHandle()
                } else {
                    val hashMap = hashMapOf<String, Any?>()
                    for (key in creationExtras.keySet()) {
                        @Suppress("DEPRECATION")
                        hashMap[key] = creationExtras.get(key)
                    }
                    SavedStateHandle(hashMap)
                }
            } else {
                // The class loader must be set before the lists are read, so that parcelable
                // values can be unmarshalled.
                token.classLoader = SavedStateHandle::class.java.classLoader!!
                @Suppress("DEPRECATION")
                val keys: ArrayList<*>? = token.getParcelableArrayList<Parcelable>("keys")
                @Suppress("DEPRECATION")
                val values: ArrayList<*>? = token.getParcelableArrayList<Parcelable>("values")
                // The bundle holds two parallel lists, and the value at index i belongs to the key
                // at index i. A missing list or a length mismatch throws instead of pairing values
                // wrongly.
                if (keys == null || values == null || keys.size != values.size) {
                    throw IllegalStateException("Invalid bundle passed as restored state".toString())
                }
                // A LinkedHashMap keeps the keys in their saved order.
                val map = LinkedHashMap<String, Any?>()
                for (i in keys.indices) {
                    map.put(keys[i] as String, values[i])
                }
                SavedStateHandle(map)
            }

        /**
         * An odd length fails the require check with IllegalArgumentException before any bytes are
         * decoded.
         */
        public fun hexToByteString(hex: String): ByteString {
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // Each pair of digits makes one byte with the first digit as the high nibble. For
                // example, "a1" gives (10 shl 4) + 1 = 161, which is stored as the byte -95.
                val d1 = decodeHexDigit(hex[i * 2]) shl 4
                val d2 = decodeHexDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        /**
         * Returns true if [wrapped] equals [content], or is [content] enclosed in one outer pair of
         * parentheses, ignoring whitespace inside them.
         */
        public fun isWrappedInParens(wrapped: String, content: String?): Boolean {
            // An exact match passes before any parenthesis check. A null content can only fail the
            // final comparison.
            if (wrapped == content) return true
            if (wrapped.isEmpty()) return false
            var depth = 0
            for ((index, c) in wrapped.withIndex()) {
                // The string must open with '(' and its depth must first return to zero at the
                // last character. For example, "(a)(b)" fails at index 2, while "(a)" passes.
                if (index == 0 && c != '(') return false
                if (c == '(') {
                    depth++
                } else if (c == ')') {
                    depth--
                    if (depth == 0 && index != wrapped.length - 1) return false
                }
            }
            // Unbalanced parentheses, such as "((a)", are rejected here.
            if (depth != 0) return false

            // Only the outer pair is removed, and trim only drops whitespace at the two ends. For
            // example, "( a )" matches "a".
            val unwrapped = wrapped.substring(1, wrapped.length - 1)
            return unwrapped.trim() == content
        }

        public fun String.toByteString(): ByteString {
            val bytes = toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // The source string is assigned to utf8, so the result carries its text along with the
            // encoded bytes.
            byteString.utf8 = this
            return byteString
        }

        /**
         * Follows the start destinations down from this graph and returns the last one reached.
         */
        public fun NavGraph.lastOf(): NavDestination =
            generateSequence(findNode(startDestinationId, true)) {
                // The sequence ends at the first destination that is not a graph, or when a lookup
                // yields null. If the first lookup yields null, the sequence is empty and last()
                // throws NoSuchElementException.
                if (it is NavGraph) it.findNode(it.startDestinationId) else null
            }
                .last()

        /**
         * Returns true only when it deleted text that overlaps at least one EmojiSpan. In every
         * other case it returns false and leaves the text unchanged.
         */
        public fun InputConnection?.deleteSurroundingCodePoints(
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            isBackspace: Boolean
        ): Boolean {
            // Return false if:
            // 1. Editable is null
            // 2. InputConnection is null
            // 3. beforeLength < 0 or afterLength < 0
            if (editable == null || this == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var start = Selection.getSelectionStart(editable)
            var end = Selection.getSelectionEnd(editable)

            // Return false if:
            // 1. Either start or end is -1 (invalid selection)
            // 2. Start and end are different (not a single cursor position)
            if (start == -1 || end == -1 || start != end) {
                return false
            }

            // Count the lengths in code points; a broken surrogate pair makes the index -1
            if (isBackspace) {
                // The backspace path counts code points: a surrogate pair counts as one step. A
                // lone surrogate leaves start at -1, and the call then returns false.
                var before = Math.max(beforeLength, 0)
                var s = start
                val length = editable.length
                start = -1
                if (s in 0..length && before >= 0) {
                    var waitingHighSurrogate = false
                    while (true) {
                        if (before == 0) {
                            start = s
                            break
                        }
                        // Reaching the start of the text clamps start to 0, unless a low surrogate
                        // is still waiting for its high half.
                        if (--s < 0) {
                            if (!waitingHighSurrogate) {
                                start = 0
                            }
                            break
                        }
                        val c = editable[s]
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                break
                            }
                            waitingHighSurrogate = false
                            before--
                        } else if (!Character.isSurrogate(c)) {
                            before--
                        } else if (Character.isHighSurrogate(c)) {
                            break
                        } else {
                            // A low surrogate seen walking backward waits for its high half before
                            // it counts. Example: in "a" + emoji (3 chars), with the cursor at 3
                            // and beforeLength 1, start ends at 1.
                            waitingHighSurrogate = true
                        }
                    }
                }

                // The variable before is reused to count afterLength code points forward from end,
                // with the same pairing rule mirrored.
                before = Math.max(afterLength, 0)
                s = end
                val length1 = editable.length
                end = -1
                if (s in 0..length1 && before >= 0) {
                    var waitingLowSurrogate = false
                    while (true) {
                        if (before == 0) {
                            end = s
                            break
                        }
                        // Reaching the end of the text clamps end to the length, unless a high
                        // surrogate is still waiting for its low half.
                        if (s >= length1) {
                            if (!waitingLowSurrogate) {
                                end = length1
                            }
                            break
                        }
                        val c = editable[s]
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                break
                            }
                            waitingLowSurrogate = false
                            before--
                            s++
                        } else if (!Character.isSurrogate(c)) {
                            before--
                            s++
                        } else if (Character.isLowSurrogate(c)) {
                            break
                        } else {
                            waitingLowSurrogate = true
                            s++
                        }
                    }
                }

                if (start == -1 || end == -1) {
                    return false
                }
            } else {
                // Outside backspace, the lengths are counted in chars and clamped to the text
                // bounds, without surrogate handling.
                start = Math.max(start - beforeLength, 0)
                end = Math.min(end + afterLength, editable.length)
            }

            // Get the EmojiSpans in range and delete any EmojiSpans with characters within the range
            val spansInRange = editable.getSpans(start, end, EmojiSpan::class.java)
            // Without an EmojiSpan in range, nothing is deleted.
            if (spansInRange == null || spansInRange.isEmpty()) {
                return false
            }

            var indicesChanged = false
            // The range grows to cover every overlapping span in full, so no emoji is left cut in
            // half.
            for (span in spansInRange) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                if (spanStart < start) {
                    start = spanStart
                    indicesChanged = true
                }
                if (spanEnd > end) {
                    end = spanEnd
                    indicesChanged = true
                }
            }

            // The span bounds are clamped to the text length before use in delete.
            if (indicesChanged) {
                start = Math.max(start, 0)
                end = Math.min(end, editable.length)
            }

            // The batch edit groups the deletion into a single edit on the connection.
            this.beginBatchEdit()
            editable.delete(start, end)
            this.endBatchEdit()
            return true
        }

        /**
         * The bytes are copied, so later writes to the array do not change the returned
         * ByteString.
         */
        public fun copyToByteString(bytes: ByteArray): ByteString {
            val byteCount = bytes.size
            checkOffsetAndCount(bytes.size.toLong(), 0, byteCount.toLong())
            return ByteString(bytes.copyOfRange(0, byteCount))
        }

        /**
         * This is shared through the companion and stays null until some caller assigns it.
         */
        public var instance: CompatUtils? = null
    }

    /**
     * The defaults below report no support, pass inputs through unchanged, return nothing, or
     * throw; subclasses override them.
     */
    open fun isSupported(): Boolean = false

    open fun filterInputs(inputs: Array<InputFilter>): Array<InputFilter> = inputs

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    open fun getProviderInfo(info: ResolveInfo): ProviderInfo =
        throw IllegalStateException("Unable to get provider info prior to API 19")

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    open fun onProfileLoaded(p0: Boolean) {}

    /**
     * The error is not handled here: it is rethrown to the caller.
     */
    override fun onProfileError(p0: HandlerException): Any = throw p0

    /**
     * Codes without a name, including 9, are logged with an empty message.
     */
    override fun onProfileResult(p0: Int, p1: Any?) {
        val messageId = when (p0) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with p1 as the cause, so p1 must be a Throwable or
        // null, or the cast throws ClassCastException.
        if (p0 == 6 || p0 == 7 || p0 == 8) {
            Log.e("ProfileInstaller", messageId, p1 as Throwable?)
        } else {
            Log.d("ProfileInstaller", messageId)
        }
    }

    open fun onProfileStart() { /* Nothing to do. */
    }

    open fun onProfileSaved(p0: Boolean) {}

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    open fun onProfileProgress(p0: Int) { /* Nothing to do. */
    }

    open fun onProfileCleared(p0: Boolean) {}

    open fun onProfileSkipped(p0: Boolean) {}

    open fun onProfileFinish() { /* Nothing to do. */
    }

    open fun queryIntentServices(packageManager: PackageManager, intent: Intent): List<ResolveInfo> {
        return Collections.emptyList()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException when the package is not installed, and that
        // exception reaches the caller.
        return packageManager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Reads the drawable and the card through cardView.o and cardView.p, and passes the resulting
     * padding to cardView.g.
     */
    open fun applyCardPadding(cardView: m4_2, radius: Float) {
        val drawable: RoundRectDrawable = ((cardView.o as Drawable) as RoundRectDrawable)
        val useCompatPadding: Boolean = (cardView.p as CardView).useCompatPadding
        val preventCornerOverlap: Boolean = (cardView.p as CardView).preventCornerOverlap
        // The drawable is updated and invalidated only when one of its three settings differs,
        // which avoids redundant redraws.
        if (radius != drawable.mPadding || drawable.mInsetForPadding != useCompatPadding || drawable.mInsetForRadius != preventCornerOverlap) {
            drawable.mPadding = radius
            drawable.mInsetForPadding = useCompatPadding
            drawable.mInsetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding, all four sides get zero.
        if (!(cardView.p as CardView).useCompatPadding) {
            cardView.g(0, 0, 0, 0)
            return
        }
        val cardBackground: RoundRectDrawable = ((cardView.o as Drawable) as RoundRectDrawable)
        // This reads back mPadding, which now equals radius as set above.
        val maxShadowSize: Float = cardBackground.mPadding
        val cornerRadius: Float = cardBackground.mRadius
        // The paddings are rounded up, so that 2.3 becomes 3 and the shadow is never clipped by a
        // fractional shortfall.
        val hPadding: Int = Math.ceil(
            RoundRectDrawableWithShadow.calculateHorizontalPadding(
                maxShadowSize,
                cornerRadius,
                (cardView.p as CardView).preventCornerOverlap
            ).toDouble()
        ).toInt()
        val vPadding: Int = Math.ceil(
            RoundRectDrawableWithShadow.calculateVerticalPadding(
                maxShadowSize,
                cornerRadius,
                (cardView.p as CardView).preventCornerOverlap
            ).toDouble()
        ).toInt()
        cardView.g(hPadding, vPadding, hPadding, vPadding)
    }
}
