/*
 * A zero-argument lambda whose work depends on kind. Kind 0 clears the scope's callback list,
 * resets two of its fields and removes the scope's id from a registry. Every other kind returns
 * the top element of the scope's stack, or null if the stack is empty.
 */
package scopes

import a4.c_2
import scopes.b_2
import kotlin.jvm.internal.Lambda
import org.koin.android.scope.AndroidScopeComponent

/**
 * The scope is held and used on each call, and kind picks the branch.
 */
class ScopeCloser(
    val scope: b_2,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val this_ = scope

        return when (kind) {
            0 -> {
                val logger = this_.d.e
                val id = this_.b
                val message = "|- (-) Scope - id:'$id'"
                if (logger.e(1)) {
                    logger.c(1, message)
                }
                // every registered callback's owner has to be an AndroidScopeComponent
                this_.g.forEach {
                    it.a as AndroidScopeComponent
                }
                // The list is cleared only after every cast succeeds, so a failing cast leaves it
                // intact.
                this_.g.clear()

                this_.f = null
                this_.i = true
                val registry = this_.d.a
                val instances = (registry.a.b.o as Map<*, *>).values
                val closing = ArrayList<Any?>()
                for (instance in instances) {
                }
                val iterator = closing.iterator()
                if (iterator.hasNext()) {
                    c_2.x(iterator.next())
                    throw NullPointerException()
                }
                // The id is removed last, so if an earlier step throws, the entry stays.
                registry.c.remove(id)
                Unit
            }
            else -> {
                // This branch takes any kind other than 0; with an empty stack the result is null,
                // which the nullable cast lets through.
                val stack = this_.h
                (if (!stack.isEmpty()) stack.A() else null) as dc.a_2?
            }
        }
    }
}
