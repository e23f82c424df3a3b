package ui.widget;

import android.view.View;

import fa.l_2;

import ga.j_2;

/**
 * Kind 0 passes a view to the delegate and returns a fixed result; any other kind maps a throwable
 * through the delegate.
 */
public final class WrappedFunction extends j_2 implements l_2 {
    public final l_2 delegate;
    public final int kind;

    public WrappedFunction(int kind, l_2 delegate) {
        super(1);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // fa.l_2
    public final Object g(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                a7.a_2.m("it", view);
                this.delegate.g(view);
                return t9.l_2.a;
            default:
                // The delegate's throwable is kept only if its message matches the original; a failing call yields null
                Throwable throwable = (Throwable) obj;
                try {
                    // A non-Throwable or null result throws on the cast or on getMessage, and the
                    // catch turns that into null.
                    result = (Throwable) this.delegate.g(throwable);
                    if (!a7.a_2.c(throwable.getMessage(), ((Throwable) result).getMessage()) && !a7.a_2.c(((Throwable) result).getMessage(), throwable.toString())) {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = a7.a_2.p(error);
                }
                // A t9.g_2 result, which the catch produces, returns null instead of being cast.
                if (!(result instanceof t9.g_2)) {
                    return (Throwable) result;
                }
                return null;
        }
    }
}
