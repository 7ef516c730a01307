package unnamed;

public final class ProtoMessageDefault extends GeneratedMessageLite {
    private static final ProtoMessageDefault DEFAULT_INSTANCE = new ProtoMessageDefault();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageDefault.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ProtoMessageDefault();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
