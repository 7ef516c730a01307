package unnamed;

/** Stand-in: Guava's memoized instance supplier (Suppliers.ofInstance) as the measurement SDK's flag-set holders keep it (value). */
final class MemoizedInstance {
    final Object value;

    MemoizedInstance(Object value) {
        this.value = value;
    }
}
