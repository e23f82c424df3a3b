/*
 * Implements o_2 with a fixed integer from a, a fixed hint string from b, and from c an object
 * built on the main thread's Looper.
 */
package coroutines.android;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import coroutines.job.h1_2;

import va.o_2;

public final class MainDispatcherFactory implements o_2 {
    @Override // va.o_2
    public final int a() {
        return 1073741823;
    }

    @Override // va.o_2
    public final String b() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override // va.o_2
    public final h1_2 c(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // Without a main Looper nothing can be built, so c throws IllegalStateException instead of
        // returning null.
        if (mainLooper != null) {
            return new ra.c_2(ra.d_2.a(mainLooper));
        }
        throw new IllegalStateException("The main looper is not available");
    }
}
