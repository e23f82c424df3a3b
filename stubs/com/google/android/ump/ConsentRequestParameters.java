// Stand-in for UMP's consent request parameters (see UserMessagingPlatform).
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * The flag is a public field here, while UMP's class exposes it through
     * isTagForUnderAgeOfConsent().
     */
    public final boolean tagForUnderAgeOfConsent;

    private ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static class Builder {
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            tagForUnderAgeOfConsent = tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
