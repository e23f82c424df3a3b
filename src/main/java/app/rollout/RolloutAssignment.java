/*
 * Immutable value holding one rollout's chosen variant, a parameter key and value, and a template
 * version. Equality, hashing and text form all cover the same five fields.
 */
package app.rollout;

public final class RolloutAssignment extends Rollout {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Rollout)) {
            return false;
        }
        RolloutAssignment rolloutAssignment = (RolloutAssignment) ((Rollout) o);
        return this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion;
    }

    @Override
    public final int hashCode() {
        int rolloutIdHash = this.rolloutId.hashCode();
        int variantIdHash = this.variantId.hashCode();
        int parameterKeyHash = this.parameterKey.hashCode();
        int parameterValueHash = this.parameterValue.hashCode();
        long version = this.templateVersion;
        // Each field hash is folded in by XOR and then multiplied by 1000003. The long version is
        // reduced to an int by XORing its high and low 32 bits, so a version of 5 contributes 5
        // and 2^32 + 5 contributes 4.
        return ((((((((rolloutIdHash ^ 1000003) * 1000003) ^ variantIdHash) * 1000003) ^ parameterKeyHash) * 1000003) ^ parameterValueHash) * 1000003) ^ ((int) (version ^ (version >>> 32)));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
