package holders;

import com.google.android.ump.ConsentInformation;

/** The UMP consent information, set by MainActivity before it asks for consent. */
public final class ConsentHolder {
    /**
     * Static and null until MainActivity sets it, so anything reading it must allow for null.
     */
    public static ConsentInformation consentInformation;

    private ConsentHolder() {
    }
}
