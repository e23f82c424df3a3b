/*
 * Coroutine body with a single suspension: it runs FirstInstallJob with the view model's
 * repository and the given flag, and completes once that job returns. create copies the view model
 * and the flag into each new instance, so the same task object can be launched more than once.
 */
package app.language.ui;

import chat.FirstInstallJob;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block that stores the first-run flag through FirstInstallJob, so the next start skips
 * the language screen once it holds false.
 */
public final class SaveLanguageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final LanguageViewModel viewModel;
    /**
     * Fixed at construction and passed unchanged to every instance that create makes.
     */
    public final boolean firstInstall;

    public SaveLanguageTask(LanguageViewModel viewModel, boolean firstInstall, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.firstInstall = firstInstall;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveLanguageTask(this.viewModel, this.firstInstall, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveLanguageTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the job runs, so the resume after the write lands in case
                // 1 and the job is not started a second time.
                this.label = 1;
                if (new FirstInstallJob(this.viewModel.appComponent, this.firstInstall).run(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed once the DataStore write is done.
                ResultKt.throwOnFailure(result);
                break;
            // A label other than 0 or 1 means invokeSuspend was entered without going through
            // invoke.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
