/*
 * Holds a message with boolean, integer, string and list fields around one static default
 * instance, which is registered with aj8 when the class loads. parseFrom and s both work from that
 * shared default instance, and s answers the operation codes the message is asked for.
 */
package unnamed;

import java.io.InputStream;

public final class AdInfoProto extends aj8 {
    private static final AdInfoProto DEFAULT_INSTANCE;
    private int bitField0;
    private boolean hasValue;
    private int version;
    private boolean hasAdId;
    private boolean limitAdTracking;
    private boolean isSet;
    private String name = "";
    private ProtoList fields = EmptyProtoList.EMPTY;

    static {
        AdInfoProto defaultInstance = new AdInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        aj8.o(AdInfoProto.class, defaultInstance);
    }

    /**
     * Parses through aj8.d using the default instance and a CodedInput over the stream, passes the
     * result to aj8.r, then casts it back to AdInfoProto.
     */
    public static AdInfoProto parseFrom(InputStream stream, ConfigKeys2 registry) throws ProtocolBufferException {
        aj8 parsed = aj8.d(DEFAULT_INSTANCE, CodedInput.newInstance(stream), registry);
        aj8.r(parsed);
        return (AdInfoProto) parsed;
    }

    // Dispatches on the requested operation: message info, new instance, builder, default instance or parser
    @Override
    public final Object s(int method) {
        // Codes are shifted down by one: method 3 gives message info, 4 a fresh instance, 5 a
        // ProcessorBase, 6 the shared default and 7 the aj8.m result. Any other code returns null.
        int index = method - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return aj8.m(AdInfoProto.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProcessorBase(DEFAULT_INSTANCE);
            }
            return new AdInfoProto();
        }
        Object[] defaults = {"", "", "", "", "", ng8.b, "", "", ""};
        AdInfoProto defaultInstance = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(defaultInstance,
                "",
                defaults);
    }

    public final String getName() {
        return name;
    }

    public final boolean getHasValue() {
        return hasValue;
    }
}
