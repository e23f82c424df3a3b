package app.billing;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * LiveData subclass that records whether any value has been set.
 */
public final class TrackedLiveData extends MutableLiveData {
    /**
     * Set on the first setValue call and never cleared here, even when the value is null.
     */
    public final AtomicBoolean hasValue = new AtomicBoolean(false);

    @Override
    public final void setValue(Object value) {
        hasValue.set(true);
        super.setValue(value);
    }
}
