// Stand-in: kotlin.collections.CollectionsKt.throwIndexOverflow under a renamed name.
package unnamed;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
