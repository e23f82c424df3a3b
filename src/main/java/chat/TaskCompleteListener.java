/*
 * Turns the completion of a Play Services Task into a Function1 call. The callback gets TRUE when
 * the task succeeded and FALSE when it failed or was cancelled. The task's own Boolean result is
 * never read.
 */
package chat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener<Boolean> {
    public final Function1 callback;

    public TaskCompleteListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$onSuccess");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            callback.invoke(Boolean.TRUE);
        } else {
            callback.invoke(Boolean.FALSE);
        }
    }
}
