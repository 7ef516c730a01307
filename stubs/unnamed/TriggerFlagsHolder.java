package unnamed;

/** Stand-in: the measurement SDK's memoized holder of TriggerFlags. */
final class TriggerFlagsHolder {
    static final TriggerFlagsHolder INSTANCE = new TriggerFlagsHolder();
    final MemoizedInstance supplier = new MemoizedInstance(new TriggerFlags());
}
