/*
 * When its b callback fires, closes the held scope by running a gc.a_2 action, built with the
 * scope and 0, while synchronized on the scope object.
 */
package lifecycle.scope;

import androidx.lifecycle.h_2;
import androidx.lifecycle.z_2;

public final class ScopeCloseObserver implements h_2 {
    public final gc.b_2 scope;

    public ScopeCloseObserver(gc.b_2 scope) {
        this.scope = scope;
    }

    @Override // androidx.lifecycle.h_2
    public final void b(z_2 source) {
        gc.b_2 scope = this.scope;
        scope.getClass();
        gc.a_2 scopeCloser = new gc.a_2(scope, 0);
        synchronized (scope) {
            scopeCloser.a();
        }
    }
}
