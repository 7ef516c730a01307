package unnamed;

/** Stand-in: the holder of the measurement SDK's test flag set (renamed): INSTANCE, its supplier and get. */
final class TestFlagsHolder {
    static final TestFlagsHolder INSTANCE = new TestFlagsHolder();

    final MemoizedInstance supplier = new MemoizedInstance(new TestFlags());

    TestFlags get() {
        return (TestFlags) supplier.value;
    }
}
