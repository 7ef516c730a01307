package unnamed;

/** Stand-in: the holder of the measurement SDK's experiment flag set (renamed): INSTANCE, its supplier and get. */
final class ExperimentFlagsHolder {
    static final ExperimentFlagsHolder INSTANCE = new ExperimentFlagsHolder();

    final MemoizedInstance supplier = new MemoizedInstance(new ExperimentFlags());

    ExperimentFlags get() {
        return (ExperimentFlags) supplier.value;
    }
}
