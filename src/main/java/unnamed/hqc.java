/*
 * Parameters backed by a ValueTriple whose slots are read as a ByteSequence first, a type URL
 * second and a PrefixType third. Equality and hashing use all three slots, while toString uses
 * only the URL and the prefix type.
 */
package unnamed;

import java.util.Objects;

public final class hqc extends ParametersBase {
    public final ValueTriple keyInfo;

    public hqc(ValueTriple info) {
        this.keyInfo = info;
    }

    @Override
    public final boolean hasOutputPrefix() {
        PrefixType otherType = PrefixType.NO_PREFIX;
        PrefixType thisType = (PrefixType) this.keyInfo.third;
        // True for every prefix type except NO_PREFIX.
        return !thisType.equals(otherType);
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof makes null and other types unequal before any cast is reached.
        if (!(obj instanceof hqc)) {
            return false;
        }
        ValueTriple other = ((hqc) obj).keyInfo;
        ValueTriple ours = this.keyInfo;
        return ((PrefixType) ours.third).equals((PrefixType) other.third) &&
               ((String) ours.second).equals((String) other.second) &&
               ((ByteSequence) ours.first).equals((ByteSequence) other.first);
    }

    @Override
    public final int hashCode() {
        Object[] fields = new Object[3];
        fields[0] = (String) this.keyInfo.second;
        fields[1] = (ByteSequence) this.keyInfo.first;
        fields[2] = (PrefixType) this.keyInfo.third;
        // Hashes the same three fields as equals, in a different order, which keeps the two
        // consistent.
        return Objects.hash(fields);
    }

    @Override
    public final String toString() {
        String typeUrl = (String) this.keyInfo.second;
        PrefixType prefixType = (PrefixType) this.keyInfo.third;
        return "(typeUrl=" + typeUrl + ", outputPrefixType=" + prefixType + ")";
    }
}
