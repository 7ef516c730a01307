package unnamed;

/** Stand-in: the holder of the measurement SDK's service flag set (renamed): INSTANCE, its supplier and get. */
final class ServiceFlagsHolder {
    static final ServiceFlagsHolder INSTANCE = new ServiceFlagsHolder();

    final MemoizedInstance supplier = new MemoizedInstance(new ServiceFlags());

    ServiceFlags get() {
        return (ServiceFlags) supplier.value;
    }
}
