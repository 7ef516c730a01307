package unnamed;

public final class ProtoMessage5 extends GeneratedMessageLite {

    private static final ProtoMessage5 DEFAULT_INSTANCE = new ProtoMessage5();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage5.class,
                DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int tag) {
        switch (tag - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\0", null);

            case 3:
                return new ProtoMessage5();

            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }

        throw null;
    }

}
