// Stand-in: protobuf-lite's GeneratedMessageLite under the obfuscated name that the ads SDK's and
// settings messages extend (see GeneratedMessageLite): o registers the default instance, j makes a
// builder, s is dynamicMethod in the messages' own form, m is a type's parser, d parses a message and
// r checks that a parsed one holds its required fields.
package unnamed;

public abstract class aj8 extends GeneratedMessageLite {
    public static void o(Class type, aj8 instance) {
        registerDefaultInstance(type, instance);
    }

    public final Object j() {
        return createBuilder();
    }

    public abstract Object s(int method);

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite argument) {
        return s(method);
    }

    public static Parser m(Class type) {
        return parserFor(type);
    }

    public static aj8 d(aj8 defaultInstance, CodedInput input, ConfigKeys2 registry) throws ProtocolBufferException {
        return (aj8) parseFrom(defaultInstance, input);
    }

    /** A message whose memoized is-initialized answer (method 1) is 0 lacks required fields. */
    public static void r(aj8 message) throws ProtocolBufferException {
        Object initialized = message.s(1);
        if (initialized instanceof Byte && (Byte) initialized == 0) {
            throw new ProtocolBufferException("Message was missing required fields.");
        }
    }
}
