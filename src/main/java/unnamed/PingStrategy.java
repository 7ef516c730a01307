/*
 * Immutable value holding four retry parameters, with value-based equality, hashing and a readable
 * string form. Equality compares the multiplier by its bit pattern, so NaN equals NaN and 0.0
 * differs from -0.0, which keeps equals consistent with hashCode.
 */
package unnamed;

// Retry settings for pings: attempt count, backoff and whether to buffer afterwards.
public final class PingStrategy {
    public final int maxAttempts;
    public final int initialBackoffMs;
    public final double backoffMultiplier;
    public final boolean bufferAfterMaxAttempts;

    public PingStrategy(int i, int i2, double d, boolean z) {
        this.maxAttempts = i;
        this.initialBackoffMs = i2;
        this.backoffMultiplier = d;
        this.bufferAfterMaxAttempts = z;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingStrategy)) {
            return false;
        }
        PingStrategy pingStrategy = (PingStrategy) obj;
        return this.maxAttempts == pingStrategy.maxAttempts && this.initialBackoffMs == pingStrategy.initialBackoffMs && Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(pingStrategy.backoffMultiplier) && this.bufferAfterMaxAttempts == pingStrategy.bufferAfterMaxAttempts;
    }

    public final int hashCode() {
        double d = this.backoffMultiplier;
        // Each field is XOR-folded in and multiplied by 1000003. The double contributes its upper
        // and lower 32 bits XORed together, and the boolean maps to 1231 or 1237, the same values
        // Boolean.hashCode uses.
        return (((((this.maxAttempts ^ 1000003) * 1000003) ^ this.initialBackoffMs) * 1000003) ^ ((int) (Double.doubleToLongBits(d) ^ (Double.doubleToLongBits(d) >>> 32)))) * 1000003 ^ (this.bufferAfterMaxAttempts ? 1231 : 1237);
    }

    public final String toString() {
        int i = this.maxAttempts;
        int i2 = this.initialBackoffMs;
        double d = this.backoffMultiplier;
        boolean z = this.bufferAfterMaxAttempts;
        // Presizes the builder from the digit lengths of each value plus the lengths of the fixed
        // labels, so the appends do not need to grow it.
        StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 44 + String.valueOf(i2).length() + 20 + String.valueOf(d).length() + 25 + String.valueOf(z).length() + 1);
        BuilderAppends.appendPair(i, i2, "PingStrategy{maxAttempts=", ", initialBackoffMs=", sb);
        sb.append(", backoffMultiplier=");
        sb.append(d);
        sb.append(", bufferAfterMaxAttempts=");
        return DataClassSupport.appendAndClose("}", sb, z);
    }
}
