/*
 * Immutable value pairing a provider name with an enforcement state string; equality, hashing and
 * the string form all derive from these two fields, and either may be null.
 */
package unnamed;

public final class RecaptchaEnforcementState {
    public final String provider;
    public final String enforcementState;

    public RecaptchaEnforcementState(String provider, String enforcementState) {
        this.provider = provider;
        this.enforcementState = enforcementState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RecaptchaEnforcementState) {
            RecaptchaEnforcementState recaptchaEnforcementState = (RecaptchaEnforcementState) obj;
            String str = this.provider;
            // Each field compares null-safely: two nulls match, and a null never matches a
            // non-null string.
            if (str == null ? recaptchaEnforcementState.provider == null : str.equals(recaptchaEnforcementState.provider)) {
                String str2 = this.enforcementState;
                if (str2 == null ? recaptchaEnforcementState.enforcementState == null : str2.equals(recaptchaEnforcementState.enforcementState)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.provider;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.enforcementState;
        // Mixes the two hashes with the 1000003 multiplier in int arithmetic, where overflow
        // wraps; null maps to 0 on both sides, so equal objects always hash alike.
        return ((hashCode ^ 1000003) * 1000003) ^ (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeSetter.appendAndBuild(new StringBuilder("RecaptchaEnforcementState{provider=").append(this.provider)
                .append(", enforcementState="), this.enforcementState, '}');
    }
}
