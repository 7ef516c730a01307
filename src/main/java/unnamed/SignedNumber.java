/*
 * Signed value made of a sign code and a magnitude, where code 1 means positive. It compares,
 * hashes and prints by both parts.
 */
package unnamed;

public final class SignedNumber {
    public final int sign;
    public final Magnitude magnitude;

    public SignedNumber(int sign, Magnitude magnitude) {
        this.sign = sign;
        this.magnitude = magnitude;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is already false for null, so the separate null check does not change the
        // result.
        if (obj == null || !(obj instanceof SignedNumber)) return false;
        SignedNumber s = (SignedNumber) obj;
        return this.sign == s.sign && this.magnitude.equals(s.magnitude);
    }

    @Override
    public final int hashCode() {
        // The sign is mapped through IntEnums.ordinal before hashing, so equal signs always add
        // the same term to the magnitude's hash.
        int hash = (IntEnums.ordinal(sign) + 899) * 31;
        return magnitude.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Any sign other than 1 prints with a leading minus.
        return (sign == 1 ? "" : "-").concat(magnitude.format());
    }
}
