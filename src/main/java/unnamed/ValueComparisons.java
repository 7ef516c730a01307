/*
 * Compares two Firestore protocol values into a ComparisonResult. Nulls are checked first, then
 * the values' type order, and only values of the same type are compared by content. The static
 * field wraps ValueComparator's compare as a comparator reference.
 */
package unnamed;

public abstract class ValueComparisons {
    public static final PrefsActionDispatcher comparator = (PrefsActionDispatcher) (new PrefsActionDispatcher(2, ValueComparator.INSTANCE, ValueComparator.class, "compare", "compare(Lcom/google/firestore/v1/Value;Lcom/google/firestore/v1/Value;)I", 0, (byte) 15));

    /**
     * Two nulls are EQUAL, while a single null or differing type orders give TYPE_MISMATCH.
     * Otherwise the sign of the same-type comparison decides; for example, -3 gives LESS_THAN.
     */
    public static ComparisonResult compareValues(ProtoValue left, ProtoValue right) {
        ComparisonResult mismatch = ComparisonResult.TYPE_MISMATCH;
        ComparisonResult equal = ComparisonResult.EQUAL;
        if (left == null) {
            if (right == null) {
                return equal;
            }
        } else if (right != null) {
            int leftType = ValueComparator.typeOrder(left);
            int rightType = ValueComparator.typeOrder(right);
            if (leftType != rightType) {
                return mismatch;
            }
            ValueComparator instance = ValueComparator.INSTANCE;
            int result = ValueComparator.compareSameType(leftType, left, right);

            if (result < 0) {
                return ComparisonResult.LESS_THAN;
            }

            if (result > 0) {
                return ComparisonResult.GREATER_THAN;
            }
            return equal;
        }
        return mismatch;
    }
}
