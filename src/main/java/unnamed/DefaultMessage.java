package unnamed;

public final class DefaultMessage extends GeneratedMessageLite {
    private static final DefaultMessage DEFAULT_INSTANCE;

    public DefaultMessage() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke){
        switch (methodToInvoke - 1){
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = null;
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0004\0", objects);
            case 3:
                return new DefaultMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        final DefaultMessage defaultInstance = new DefaultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DefaultMessage.class, defaultInstance);
    }
}
