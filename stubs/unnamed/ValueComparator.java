// Stand-ins: Cloud Firestore's value order (Firestore is not served) over its Value message stand-in
// ProtoValue, as ValueComparisons and PrefsActionDispatcher's default kind use it: each kind of value has a
// type order (null, booleans, numbers, timestamps, strings, arrays, maps), and values of one type compare
// by their contents (ValueComparator); the outcome of comparing two values (ComparisonResult).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ValueComparator {
    public static final ValueComparator INSTANCE = new ValueComparator();

    private ValueComparator() {
    }

    public static int typeOrder(ProtoValue value) {
        switch (value.kind) {
            case ProtoValue.BOOLEAN:
                return 1;
            case ProtoValue.DOUBLE:
            case ProtoValue.LONG:
                return 2;
            case ProtoValue.TIMESTAMP:
                return 3;
            case ProtoValue.STRING:
                return 4;
            case ProtoValue.ARRAY:
                return 5;
            case ProtoValue.MAP:
                return 6;
            default:
                return 0;
        }
    }

    /** Negative, zero or positive as left sorts before, with or after right. */
    public static int compare(ProtoValue left, ProtoValue right) {
        int leftType = typeOrder(left);
        int rightType = typeOrder(right);
        return leftType != rightType ? Integer.compare(leftType, rightType) : compareSameType(leftType, left, right);
    }

    public static int compareSameType(int typeOrder, ProtoValue left, ProtoValue right) {
        switch (typeOrder) {
            case 1:
                return Boolean.compare((Boolean) left.value, (Boolean) right.value);
            case 2:
                if (left.kind == ProtoValue.LONG && right.kind == ProtoValue.LONG) {
                    return Long.compare((Long) left.value, (Long) right.value);
                }
                return Double.compare(((Number) left.value).doubleValue(), ((Number) right.value).doubleValue());
            case 3: {
                ProtoTimestamp a = (ProtoTimestamp) left.value;
                ProtoTimestamp b = (ProtoTimestamp) right.value;
                int bySeconds = Long.compare(a.seconds, b.seconds);
                return bySeconds != 0 ? bySeconds : Integer.compare(a.nanos, b.nanos);
            }
            case 4:
                return ((String) left.value).compareTo((String) right.value);
            case 5: {
                List a = (List) left.value;
                List b = (List) right.value;
                for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
                    int byElement = compare((ProtoValue) a.get(i), (ProtoValue) b.get(i));
                    if (byElement != 0) {
                        return byElement;
                    }
                }
                return Integer.compare(a.size(), b.size());
            }
            case 6: {
                // Maps compare by their entries in key order: key first, then value.
                Map<String, Object> a = ((ProtoMap) left.value).fields;
                Map<String, Object> b = ((ProtoMap) right.value).fields;
                List<String> aKeys = new ArrayList<>(a.keySet());
                List<String> bKeys = new ArrayList<>(b.keySet());
                Collections.sort(aKeys);
                Collections.sort(bKeys);
                for (int i = 0; i < Math.min(aKeys.size(), bKeys.size()); i++) {
                    int byKey = aKeys.get(i).compareTo(bKeys.get(i));
                    if (byKey != 0) {
                        return byKey;
                    }
                    int byValue = compare((ProtoValue) a.get(aKeys.get(i)), (ProtoValue) b.get(bKeys.get(i)));
                    if (byValue != 0) {
                        return byValue;
                    }
                }
                return Integer.compare(aKeys.size(), bKeys.size());
            }
            default:
                return 0;
        }
    }
}

enum ComparisonResult {
    TYPE_MISMATCH, LESS_THAN, EQUAL, GREATER_THAN
}
