/*
 * Marker binder interface that adds no methods to IInterface.
 */
package ads.binder;

import android.os.IInterface;

public interface SignalInterface extends IInterface {
}
