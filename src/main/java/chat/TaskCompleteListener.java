package chat;

import functions.Callback1;

import app.chat.ScreenActionLambda;

import tasks.PendingTask;
import tasks.TaskListener;

import intrinsics.KotlinIntrinsics;

/**
 * Turns a task result into a boolean callback: true only when the task succeeded, and false for
 * failure or cancellation alike.
 */
public final class TaskCompleteListener implements TaskListener {
    public final Callback1 continuation;

    public TaskCompleteListener(ScreenActionLambda continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(PendingTask task) {
        Callback1 continuation = this.continuation;
        // Both checks throw before the callback runs if the callback or the task is null.
        KotlinIntrinsics.checkParameterNotNull("$onSuccess", continuation);
        KotlinIntrinsics.checkParameterNotNull("task", task);
        if (task.isSuccessful()) {
            continuation.invoke(Boolean.TRUE);
        } else {
            continuation.invoke(Boolean.FALSE);
        }
    }
}
