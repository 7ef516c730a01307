/*
 * An immutable option bundle whose flags word comes from two booleans, while its four enabled
 * booleans are always true and its protocol version is always 1002. The shorter constructors call
 * the main one with legacyMode true. equals compares every field, and hashCode mixes them using 31
 * as the multiplier.
 */
package unnamed;

public final class OptionSet {
    public final int flags;

    public final boolean firstEnabled;

    public final boolean secondEnabled;

    public final boolean thirdEnabled;

    public final boolean fourthEnabled;

    public final short protocolVersion;

    /**
     * The int argument is ignored, and defaults is read but never used.
     */
    public OptionSet(int unused, boolean isForSerialize, boolean legacyMode) {
        PropertyDefaults defaults = PropertyDefaultsHolder.DEFAULTS;
        int magic;

        // For example, isForSerialize false and legacyMode false give 262152 | 512 = 262664.
        if (!isForSerialize) {
            magic = 262152;
        } else {
            magic = 262144;
        }

        if (!legacyMode) {
            magic |= 512;
        }

        this.flags = magic;
        this.firstEnabled = true;
        this.secondEnabled = true;
        this.thirdEnabled = true;
        this.fourthEnabled = true;
        this.protocolVersion = 1002;
    }

    public OptionSet(boolean isForSerialize, int mode) {
        // Bit 0 of mode forces isForSerialize to false, so mode 1 gives the same flags as
        // OptionSet(false) whatever boolean is passed.
        this(0, (mode & 1) != 0 ? false : isForSerialize, true);
    }

    public OptionSet(boolean isForSerialize) {
        this(0, isForSerialize, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OptionSet)) return false;
            OptionSet that = (OptionSet) other;
            if (this.flags != that.flags) return false;
            if (!(this.firstEnabled == that.firstEnabled)) return false;
            if (!(this.secondEnabled == that.secondEnabled)) return false;
            if (!(this.thirdEnabled == that.thirdEnabled)) return false;
            if (!(this.fourthEnabled == that.fourthEnabled)) return false;
            // Compares the versions as unsigned 16-bit values.
            long a = this.protocolVersion & 0xFFFF;
            long b = that.protocolVersion & 0xFFFF;
            return a == b;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds flags and the first three booleans through HashCodes.combine, then adds the fourth
        // boolean, a constant term and the version, multiplying by 31 between steps; equal objects
        // hash equally because each varying input is a field that equals compares.
        int h = HashCodes.combine(HashCodes.combine(HashCodes.combine(flags * 31, 31, firstEnabled), 31, secondEnabled), 31, thirdEnabled);
        // 1237 is Boolean.hashCode(false)
        return (((Boolean.hashCode(fourthEnabled) + h) * 31 + 1237) * 31 + protocolVersion) * 31;
    }
}
