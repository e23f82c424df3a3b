/*
 * Keeps the given owner as a z_2 reference for a scope to hold.
 */
package lifecycle.scope;

import androidx.lifecycle.z_2;

import e1.x_2;

public final class LifecycleOwnerHolder {
    public final z_2 owner;

    public LifecycleOwnerHolder(x_2 owner) {
        this.owner = owner;
    }
}
