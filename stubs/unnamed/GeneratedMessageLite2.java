// Stand-in: protobuf-lite's GeneratedMessageLite under a second name some renamed messages extend
// (see GeneratedMessageLite): their dynamicMethod or dispatch with a GeneratedMessageLite2 argument is
// its dynamicMethod; the parse helpers read a message through GeneratedMessageLite.parseFrom.
package unnamed;

public abstract class GeneratedMessageLite2 extends GeneratedMessageLite {
    public Object dispatch(int method, GeneratedMessageLite2 argument) {
        return null;
    }

    public Object dynamicMethod(int method, GeneratedMessageLite2 argument) {
        return dispatch(method, argument);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return dynamicMethod(method, (GeneratedMessageLite2) argument);
    }

    public static GeneratedMessageLite2 parsePartialFrom(GeneratedMessageLite2 defaultInstance, ProtoLiteParent data, ConfigKeys2 registry) {
        try {
            return (GeneratedMessageLite2) GeneratedMessageLite.parseFrom(defaultInstance, data, registry);
        } catch (ProtocolBufferException e) {
            ObjectUtils.rethrow(e);
            return null;
        }
    }

    public static GeneratedMessageLite2 parsePartialFrom(GeneratedMessageLite2 defaultInstance, CodedInput input, ConfigKeys2 registry) {
        try {
            return (GeneratedMessageLite2) GeneratedMessageLite.parseFrom(defaultInstance, input);
        } catch (ProtocolBufferException e) {
            ObjectUtils.rethrow(e);
            return null;
        }
    }

    public static GeneratedMessageLite2 parsePartial(GeneratedMessageLite2 defaultInstance, ProtoLiteParent data, ParseRegistry registry) {
        return parsePartialFrom(defaultInstance, data, null);
    }

    public static GeneratedMessageLite2 parseMessage(GeneratedMessageLite2 defaultInstance, ProtoLiteParent data, ConfigKeys2 registry) {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    public static GeneratedMessageLite2 parseMessage(GeneratedMessageLite2 defaultInstance, byte[] data, ConfigKeys2 registry) throws InvalidMessageException {
        try {
            return (GeneratedMessageLite2) GeneratedMessageLite.parseFrom(defaultInstance, CodedInput.newInstance(data));
        } catch (ProtocolBufferException e) {
            throw new InvalidMessageException(e.getMessage());
        }
    }

    /** The messages' schemas are blanked and hold no required fields: every parsed message is initialized. */
    public static void checkMessageInitialized(GeneratedMessageLite2 message) {
    }
}
