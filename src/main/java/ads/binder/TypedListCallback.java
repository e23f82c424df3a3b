/*
 * Binder interface delivering one list of items through onItems.
 */
package ads.binder;

import android.os.IInterface;

import java.util.List;

public interface TypedListCallback extends IInterface {
    void onItems(List list);
}
