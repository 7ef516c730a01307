package unnamed;

/** Stand-in: the measurement SDK's memoized holder of DefaultFlags. */
final class DefaultFlagsHolder {
    static final DefaultFlagsHolder INSTANCE = new DefaultFlagsHolder();
    final MemoizedInstance supplier = new MemoizedInstance(new DefaultFlags());
}
