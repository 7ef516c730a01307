/*
 * Lite protocol message with one nested message field. A static block creates and registers its
 * single default instance, and dynamicMethod returns that instance, new instances, builders and
 * message info to the runtime.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private int bitField0;
    private NestedMessage data;

    /**
     * Codes are shifted down by 1: 1 gives (byte) 1, 3 the message info, 4 a new message, 5 a
     * builder and 6 the default instance. Any other code, including 2, throws a
     * NullPointerException through throw null.
     */
    @Override public final Object dynamicMethod(final int method) { return switch (method - 1) { case 0 -> (byte) 1; case 2 -> {     final Object[] objects = {
                    "",
                    "",
            }; final ProtoMessage2 defaultInstance =
                    ProtoMessage2.DEFAULT_INSTANCE;
            yield new ProtoMessageInfo(defaultInstance, "", objects);            }
            case 3 -> new ProtoMessage2();
            case 4 -> new ProcessorBase( ProtoMessage2.DEFAULT_INSTANCE);
            case 5 -> ProtoMessage2.DEFAULT_INSTANCE; default -> throw null; }; }
    static {
        // The static block assigns DEFAULT_INSTANCE before its declaration appears, which Java
        // allows for a plain assignment.
        final ProtoMessage2 defaultInstance =
                new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessage2.class,
                defaultInstance);
    }
    private static final ProtoMessage2 DEFAULT_INSTANCE;
}
