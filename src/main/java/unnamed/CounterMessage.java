/*
 * Lite protobuf message with two int fields, registered with its default instance when the class
 * loads.
 */
package unnamed;

public final class CounterMessage extends GeneratedMessageLite {


    private static final CounterMessage DEFAULT_INSTANCE;

    private int limit_;
    private int count_;

    static {
        DEFAULT_INSTANCE = new CounterMessage();
        GeneratedMessageLite.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The code is shifted down by one: 1 gives byte 1, 3 the message info, 4 a new instance, 5
        // a builder, and 6 the default instance; any other code throws.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", CounterSettingType.INTEGER_ENUM_DESCRIPTOR};
                CounterMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new CounterMessage();
            case 4:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
