/*
 * Holds the settings of a native ad request and returns them through the MediationRequest getters.
 * Most constructor arguments are stored as given. The string options list is split in one pass:
 * entries of the form custom:key:true or custom:key:false go into customOptions as Boolean values,
 * and each entry not starting with custom: stays in plainTextOptions in its original order.
 */
package ads.binder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig implements mediation.MediationRequest {
    public final Set supportedFormats;
    public final boolean muteVideo;
    public final int adChoicesPlacement;
    public final NativeAdOptionsParcel nativeAdOptions;
    public final boolean returnUrlsEnabled;
    public final ArrayList plainTextOptions;
    public final HashMap customOptions;

    public AdRequestConfig(HashSet supportedFormats, boolean muteVideo, int adChoicesPlacement, NativeAdOptionsParcel nativeAdOptions, ArrayList options, boolean returnUrlsEnabled) {
        this.supportedFormats = supportedFormats;
        this.muteVideo = muteVideo;
        this.adChoicesPlacement = adChoicesPlacement;
        this.nativeAdOptions = nativeAdOptions;
        this.returnUrlsEnabled = returnUrlsEnabled;

        this.plainTextOptions = new ArrayList<>();
        this.customOptions = new HashMap<>();

        // With null options both collections stay empty but are never null.
        if (options != null) {
            for (String option : (ArrayList<String>) options) {
                if (option.startsWith("custom:")) {
                    // The limit of 3 keeps any further colons in the value. For example,
                    // custom:a:b:c gives key a and value b:c, which matches neither true nor false
                    // and is dropped. custom:a has only two parts and is dropped too.
                    String[] parts = option.split(":", 3);

                    if (parts.length == 3) {
                        if ("true".equals(parts[2])) {
                            // A repeated key overwrites the earlier entry, so custom:x:true
                            // followed by custom:x:false leaves x mapped to FALSE.
                            customOptions.put(parts[1], Boolean.TRUE);
                        } else if ("false".equals(parts[2])) {
                            customOptions.put(parts[1], Boolean.FALSE);
                        }
                    }
                } else {
                    plainTextOptions.add(option);
                }
            }
        }
    }

    @Override
    public final boolean isReturnUrlsEnabled() {
        return returnUrlsEnabled;
    }

    @Override
    public final boolean shouldMuteVideo() {
        return muteVideo;
    }

    /**
     * Returns the same HashSet the constructor received, not a copy.
     */
    @Override
    public final Set getSupportedFormats() {
        return this.supportedFormats;
    }

    @Override
    public final int getAdChoicesPlacement() {
        return this.adChoicesPlacement;
    }
}
