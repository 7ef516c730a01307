/*
 * Wraps a vf4 whose value under the null key is either a single object or an nf4 list.
 * removeFirstValue takes one value from that key, and collectValues gathers the map's values into
 * a new nf4, expanding lists. Equality, hash and text all delegate to the map.
 */
package unnamed;

public final class MultiValueMapWrapper {

    public final vf4 map;

    public MultiValueMapWrapper(vf4 map) {
        this.map = map;
    }

    public static final Object removeFirstValue(vf4 map) {
        Object current = map.g(null);
        Object result;
        if (current == null) {
            result = null;
        } else if (current instanceof nf4) {
            nf4 list = (nf4) current;
            if (!list.i()) {
                // Takes the element at index b - 1, the end of the list; when list.i() is true,
                // fo4.r is called with the message List is empty. and null is returned.
                int last = list.b - 1;
                result = list.g(last);
                list.l(last);
                result.getClass();
                // After removal, a list for which i() holds leads to map.k(null), and a list left
                // with one element is replaced under null by list.f() through map.m.
                if (list.i()) {
                    map.k(null);
                }

                if (list.b == 1) {
                    map.m(null, list.f());
                }
            } else {
                fo4.r("List is empty.");
                result = null;
            }
        } else {
            // A single non-list value is returned after map.k(null).
            map.k(null);
            result = current;
        }

        return result;
    }

    public static final nf4 collectValues(vf4 map) {
        // When map.i() is true, the shared tm4.b is returned rather than a new nf4.
        if (map.i()) {
            nf4 empty = tm4.b;
            empty.getClass();
            return empty;
        }
        nf4 values = new nf4();
        Object[] slots = map.c;
        long[] metadata = map.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            // Walks the control bytes eight slots at a time; a full slot has its high bit clear
            while (true) {
                long word = metadata[group];
                // The negative literal equals 0x8080808080808080L, so a group is skipped only when
                // every byte has its high bit set and its low bit clear.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before lastGroup the shift yields 0 and all 8 slots are read; on lastGroup,
                    // ~0 >>> 31 is 1, so only 7 are read and the method returns after that group.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xFFL & word) < 128L) {
                            Object value = slots[(group << 3) + slot];
                            if (value instanceof nf4) {
                                values.b((nf4) value);
                            } else {
                                // A null plain value throws NullPointerException here.
                                value.getClass();
                                values.a(value);
                            }
                        }
                        word >>= 8;
                    }
                    if (count != 8) {
                        return values;
                    }
                }

                if (group == lastGroup) {
                    return values;
                }

                group++;
            }
        }

        return values;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MultiValueMapWrapper) {
            vf4 otherMap = ((MultiValueMapWrapper) other).map;
            if (this.map.equals(otherMap)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }


    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
