/*
 * Holds a protobuf-lite message with bit flags, a version, a list of items and a label. The static
 * block registers the shared default instance for this class. dynamicMethod answers the runtime's
 * numbered requests with message info, new instances, a ProcessorBase around the default, or the
 * default itself.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    private int bits;
    private int version;
    private ProtoList items = EmptyProtoList.EMPTY;
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int what) {
        // Subtracts one first, so an argument of 1 reaches case 0 and returns byte 1, and an
        // argument of 4 reaches case 3 and returns a new empty record.
        switch (what - 1) {
            case 2: {
                Object[] fields = new Object[]{"", "", "", ""};
                String info = "";
                return new ProtoMessageInfo(DEFAULT_INSTANCE,
                        info, fields);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 4: {
                return new ProcessorBase(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte) 1;
            }
            default:
                throw null;
        }
    }
}
