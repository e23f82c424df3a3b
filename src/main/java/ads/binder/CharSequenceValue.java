/*
 * Passes a CharSequence to CharSequenceBase's constructor and adds no behavior of its own.
 */
package ads.binder;

public final class CharSequenceValue extends CharSequenceBase {
    public CharSequenceValue(CharSequence text) {
        super(text);
    }
}
