// Stand-in: the protobuf-lite message that ProtoMessage2 holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class NestedMessage extends GeneratedMessageLite {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    static {
        registerDefaultInstance(NestedMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new NestedMessage() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
