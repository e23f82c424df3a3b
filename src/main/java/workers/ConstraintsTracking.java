/*
 * Starts listening to a constraints source in a coroutine and returns the job that controls it.
 * The listening block is launched in a scope built from the given dispatcher plus a newly created
 * job, which is returned so the caller can cancel the listening.
 */
package workers;

import intrinsics.KotlinIntrinsics;

import constraints.ConstraintsLiveData;

import scopes.CoroutineScopes;

import worklog.WorkLog;

import tasks.CoroutineUtils;

import coroutines.ContextDispatcher;
import coroutines.CoroutineJob;

import utils.TaskExecutor;
import utils.ViewUtils;

public abstract class ConstraintsTracking {

    public static final String TAG;

    static {
        // The tag is built once, at class load, and shared by every call.
        String tag = WorkLog.tagWithPrefix("WorkConstraintsTracker");
        KotlinIntrinsics.checkNotNullExpressionValue("tagWithPrefix(\"WorkConstraintsTracker\")", tag);
        TAG = tag;
    }

    public static final CoroutineJob constraintsFlow(ConstraintsLiveData constraintsLiveData, TaskExecutor taskExecutor, ContextDispatcher coroutineDispatcher, CopyShareClickListener copyShareClickListener) {
        KotlinIntrinsics.checkNotNullParameter("<this>", constraintsLiveData);
        KotlinIntrinsics.checkNotNullParameter("dispatcher", coroutineDispatcher);
        KotlinIntrinsics.checkNotNullParameter("listener", copyShareClickListener);
        // A new job is made for each call, so cancelling one returned job stops only the listening
        // that call started.
        CoroutineJob SupervisorJob = ViewUtils.createJob();
        CoroutineUtils.launch(CoroutineScopes.createScope(KotlinIntrinsics.plus(coroutineDispatcher, SupervisorJob)), null, 0, new ConstraintsListenBlock(constraintsLiveData, taskExecutor, copyShareClickListener, null), 3);
        return SupervisorJob;
    }
}
