/*
 * Holds a persistent chain of h_2 elements that are looked up by i_2 keys. Each node keeps one
 * element and the rest of the chain in left, and the innermost left is a non-d_2 j_2. V folds from
 * that innermost tail outward, and p searches from the outer element inward. u builds a chain
 * without a key and reuses nodes that do not change.
 */
package x9

import java.io.Serializable

class d_2(
    val element: h_2,
    val left: j_2,
) : j_2, Serializable {
    override fun <R> V(initial: R, operation: (R, h_2) -> R): R =
        operation(left.V(initial, operation), element)

    /**
     * Walks left in a loop instead of recursing, so a deep chain does not use deeper call stacks.
     */
    override fun <E : h_2> p(key: i_2<E>): E? {
        var current = this
        while (true) {
            val e = current.element.p(key)
            if (e != null) return e
            val next = current.left
            if (next is d_2) {
                current = next
            } else {
                return next.p(key)
            }
        }
    }

    /**
     * Example: removing b's key from d_2(b, a) returns a. If left shrinks to k_2.n, element alone
     * is returned in place of a one-item node.
     */
    override fun u(key: i_2<*>): j_2 {
        if (element.p(key) != null) return left
        val newLeft = left.u(key)
        return when {
            newLeft === left -> this
            newLeft === k_2.n -> element
            else -> d_2(element, newLeft)
        }
    }

    /**
     * When context is k_2.n, this is returned unchanged. Otherwise each element of context is
     * folded onto this through c_2.q.
     */
    override fun H(context: j_2): j_2 =
        if (context === k_2.n) this else context.V(this, c_2.q)

    override fun toString(): String =
        "[${V("", c_2.p)}]"

    // Equal when both chains have the same length and every element of this one is found in the other.
    override fun equals(other: Any?): Boolean {
       return this === other || other is d_2 && other.getSize() == getSize() && other.containsAll(this)
    }

    /**
     * The hash sums element hashes down the chain, so it does not depend on order, like equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    private fun d_2.getSize(): Int {
        // Counting starts at 2, for this element plus the final non-d_2 tail. Example: d_2(c,
        // d_2(b, a)) loops once and gives 3.
        var count = 2
        var next: j_2 = left
        while (next is d_2) {
            count++
            next = next.left
        }
        return count
    }

    private fun d_2.containsAll(that: d_2): Boolean {
        var current = that
        while (true) {
            if (p(current.element.key) != current.element) return false
            val next = current.left
            if (next is d_2) {
                current = next
            } else {
                // The tail is cast to h_2, so a chain whose tail is not an h_2 throws
                // ClassCastException here.
                val last = next as h_2
                return p(last.key) == last
            }
        }
    }

}
