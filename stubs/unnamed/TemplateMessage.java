// Stand-in: the protobuf-lite message that ProtoMessage4 holds (its schema is blanked): the default instance,
// new instances and builders.
package unnamed;

public final class TemplateMessage extends GeneratedMessageLite {
    private static final TemplateMessage DEFAULT_INSTANCE = new TemplateMessage();

    static {
        registerDefaultInstance(TemplateMessage.class, DEFAULT_INSTANCE);
    }

    public static TemplateMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return method == 4 ? new TemplateMessage() : method == 5 ? new ProcessorBase(DEFAULT_INSTANCE) : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
