/*
 * One-argument function whose behaviour is chosen by kind: 0 passes a View to the delegate and
 * returns Unit, any other kind passes a Throwable and returns the delegate's throwable or null.
 * DebouncedClickListener takes one as its click action.
 */
package ui.widget;

import android.view.View;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrappedFunction extends Lambda implements Function1 {
    public final Function1 delegate;
    public final int kind;

    public WrappedFunction(int kind, Function1 delegate) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                this.delegate.invoke(view);
                return Unit.INSTANCE;
            default:
                // The delegate's throwable is kept only if its message matches the original; a failing call yields null
                Throwable throwable = (Throwable) obj;
                try {
                    // A null or non-Throwable result fails inside the try, on the cast or on
                    // getMessage, and so also ends as null.
                    result = (Throwable) this.delegate.invoke(throwable);
                    // Example: an IOException with message "timeout" has toString
                    // "java.io.IOException: timeout"; a result whose message is either of these is
                    // kept, while "other" gives null.
                    if (!Intrinsics.areEqual(throwable.getMessage(), ((Throwable) result).getMessage()) && !Intrinsics.areEqual(((Throwable) result).getMessage(), throwable.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                // A failure result, which the catch produces, returns null instead of being cast.
                if (!(result instanceof Result.Failure)) {
                    return (Throwable) result;
                }
                return null;
        }
    }
}
