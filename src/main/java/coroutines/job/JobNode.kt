/*
 * Base for handler nodes linked into a JobSupport's list: each reports active, owns no list, and
 * dispose removes it from its job.
 */
package coroutines.job

import kotlinx.coroutines.internal.LockFreeLinkedListNode

public abstract class JobNode : (Throwable?) -> Unit, DisposableHandle, Incomplete, LockFreeLinkedListNode() {
    /**
     * Must be set before dispose, parent or toString runs, since each of them reads it.
     */
    public lateinit var job: JobSupport
    override val isActive: Boolean get() = true
    override val list: NodeList? get() = null
    override fun dispose() { job.removeNode(this) }
    abstract fun n(cause: Throwable)
    open val parent: Job get() = job
    override fun toString(): String = "${javaClass.simpleName}@$hexAddress[job@${job.hexAddress}]"
}
