/*
 * Holds a map node of the cbor value tree: an ImmutableSortedMap2 whose keys and values are
 * CborValue objects, plus a nesting depth fixed at construction. The constructor walks every entry
 * to find the deepest key or value and rejects trees nested too deep, and depth() returns the
 * stored number. compareTo, equals and hashCode all work from the same type code and the wrapped
 * map. toString builds indented multi-line text from the children's own toString output.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {

    public final ImmutableSortedMap2 map;

    public CborMap(ImmutableSortedMap2 sortedMap) throws CborException {
        // Throws NullPointerException on a null map before any field is set.
        sortedMap.getClass();
        this.map = sortedMap;
        Iterator iterator = sortedMap.entrySet().unmodifiableIterator();
        int i = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys count toward the depth as well as values.
            int keyDepth = ((CborValue) entry.getKey()).depth();
            if (i < keyDepth) {
                i = keyDepth;
            }
            int valueDepth = ((CborValue) entry.getValue()).depth();
            if (i < valueDepth) {
                i = valueDepth;
            }
        }
        // Depth is one more than the deepest child, so an empty map has depth 1 and a map holding
        // a child of depth 3 has depth 4.
        int i2 = i + 1;
        this.depth = i2;
        // Any map holding a child of depth 8 or more is rejected, and the exception means the
        // object is never returned.
        if (i2 > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override // unnamed.CborValue
    public final int depth() {
        return this.depth;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        int otherType = other.typeCode();
        // Built from the same constant as typeCode(), so values of different kinds order by the
        // difference of their type codes.
        int ownType = CborValue.typeOf((byte) -96);
        if (ownType != otherType) {
            return ownType - other.typeCode();
        }
        ImmutableSortedMap2 otherMap = ((CborMap) other).map;
        // A map with fewer entries sorts first, whatever its contents.
        if (this.map.delegate.size() != otherMap.delegate.size()) {
            return this.map.delegate.size() - otherMap.delegate.size();
        }
        Iterator iterator = this.map.entrySet().unmodifiableIterator();
        Iterator otherIterator = otherMap.entrySet().unmodifiableIterator();
        // Sizes are equal here, so both iterators end together. Entries are compared in pairs in
        // sorted order, key before value, and the first nonzero result wins.
        while (iterator.hasNext() || otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Map.Entry entry2 = (Map.Entry) otherIterator.next();
            int keyComparison = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (keyComparison != 0) {
                return keyComparison;
            }
            int valueComparison = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (valueComparison != 0) {
                return valueComparison;
            }
        }
        return 0;
    }

    @Override // unnamed.CborValue
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CborMap.class != obj.getClass()) {
            return false;
        }
        return this.map.equals(((CborMap) obj).map);
    }

    @Override // unnamed.CborValue
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.typeOf((byte) -96)), this.map});
    }

    @Override // unnamed.CborValue
    public final String toString() {
        if (this.map.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator iterator = this.map.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each line break inside a child gains two spaces, so nested text indents one level
            // deeper than this map's entries.
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        FlagProvider flagProvider = new FlagProvider((byte) 19);
        StringBuilder sb = new StringBuilder("{\n  ");
        try {
            MapJoiner.appendTo(sb, linkedHashMap.entrySet().iterator(), flagProvider);
            sb.append("\n}");
            return sb.toString();
        } catch (IOException e) {
            Logger2.report(e);
            return null;
        }
    }

    @Override // unnamed.CborValue
    public final int typeCode() {
        return CborValue.typeOf((byte) -96);
    }

    public final int depth;
}
