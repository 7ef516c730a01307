/*
 * Insertion-ordered map that can be frozen: put, putAll, remove and clear first call checkMutable,
 * which goes to ClassifierCast.fail when the flag is off. equals and hashCode treat byte[] values
 * by content, so maps holding equal arrays compare and hash alike. EMPTY is a shared frozen
 * instance; copyMutable yields an editable copy.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap {
    public static final FrozenLinkedHashMap EMPTY = new FrozenLinkedHashMap();
    /**
     * True after the no-argument constructor; the copy constructor leaves it false until
     * copyMutable sets it.
     */
    public boolean mutable;

    static {
        // Freezes the shared empty map so mutating calls on it fail.
        EMPTY.mutable = false;
    }

    public FrozenLinkedHashMap() {
        this.mutable = true;
    }

    /**
     * byte[] hashes by content: start at the length, fold in each byte with factor 31, and turn 0
     * into 1; {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. Unhashable values fail; anything else
     * uses hashCode, so null throws.
     */
    public static int hashValue(Object value) {
        if (value instanceof byte[]) {
            byte[] byteArr = (byte[]) value;
            int result = byteArr.length;
            Charset charset = Charsets.DEFAULT;
            byte[] bArr = byteArr;
            for (byte b : bArr) {
                result = (result * 31) + b;
            }
            return result != 0 ? result : 1;
        }
        if (value instanceof Unhashable) {
            ClassifierCast.fail();
            return 0;
        }
        return value.hashCode();
    }

    public final void checkMutable() {
        if (this.mutable) {
            return;
        }
        ClassifierCast.fail();
    }

    /**
     * An empty map gives a fresh mutable map instead of a copy.
     */
    public final FrozenLinkedHashMap copyMutable() {
        if (isEmpty()) {
            return new FrozenLinkedHashMap();
        }
        FrozenLinkedHashMap frozenLinkedHashMap = new FrozenLinkedHashMap(this);
        frozenLinkedHashMap.mutable = true;
        return frozenLinkedHashMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        Set emptySet = Collections.EMPTY_SET;
        return isEmpty() ? emptySet : super.entrySet();
    }

    /**
     * Equal to any Map with the same size and keys whose values match, byte[] pairs by
     * Arrays.equals and others by equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map) {
            Map other2 = (Map) other;
            if (this != other2) {
                if (size() == other2.size()) {
                    for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                        if (!other2.containsKey(entry.getKey())) {
                            return false;
                        }
                        Object value1 = entry.getValue();
                        Object value2 = other2.get(entry.getKey());
                        if (value1 instanceof byte[] && (value2 instanceof byte[])) {
                            if (!Arrays.equals((byte[]) value1, (byte[]) value2)) {
                                return false;
                            }
                        } else if (!value1.equals(value2)) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            result += hashValue(entry.getKey()) ^ hashValue(entry.getValue());
        }
        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = Charsets.DEFAULT;
        // Null keys and values fail here with NullPointerException before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map from) {
        checkMutable();
        // Every key and value is checked for null before any is copied, so a failing putAll leaves
        // the map unchanged.
        for (Object key : from.keySet()) {
            Charset charset = Charsets.DEFAULT;
            key.getClass();
            from.get(key).getClass();
        }
        super.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    public FrozenLinkedHashMap(Map map) {
        super(map);
    }
}
