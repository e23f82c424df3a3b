/*
 * Passes an exception received through i to the platform's uncaught-exception pre-handler, on API
 * levels 26 and 27 only. The getter for that pre-handler is looked up once on Thread by reflection
 * and cached in _preHandler, so later calls skip the lookup. Where no getter or handler exists,
 * nothing else is done with the exception.
 */
package coroutines.android;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.job.w_2;
import coroutines.job.x_2;

import x9.j_2;

public final class AndroidExceptionHandler extends x9.a_2 implements x_2 {
    // Holds this until the reflective lookup has run, then the found method or null
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        super(w_2.n);
        this._preHandler = this;
    }

    @Override // qa.x_2
    public void i(j_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandlerCurrentThread;
        Method method = null;
        // Both range checks together admit only 26 and 27; on 28, for example, the method returns
        // without doing anything.
        if (Build.VERSION.SDK_INT >= 26 && 26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static getter is kept, since it is invoked with a null
                    // receiver; any lookup failure leaves method null.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    }
                } catch (Throwable unused) {
                }
                // Null is cached as well, so a failed lookup is not retried.
                this._preHandler = method;
            }
            Object objInvoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (objInvoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandlerCurrentThread = (Thread.UncaughtExceptionHandler) objInvoke;
            } else {
                uncaughtExceptionHandlerCurrentThread = null;
            }
            if (uncaughtExceptionHandlerCurrentThread != null) {
                uncaughtExceptionHandlerCurrentThread.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
