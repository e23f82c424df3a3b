/*
 * Marker binder interface that adds nothing to IInterface.
 */
package ads.binder;

import android.os.IInterface;

public interface AdInterfaceMarker extends IInterface {}
