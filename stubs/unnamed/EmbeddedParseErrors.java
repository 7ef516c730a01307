// Stand-in: the parse failures of the second (embedded) protobuf runtime's unknown-field reader:
// each throws protobuf's InvalidProtocolBufferException.
package unnamed;

public final class EmbeddedParseErrors {
    private EmbeddedParseErrors() {
    }

    public static void fail(String message) throws InvalidMessageException {
        throw new InvalidMessageException(message);
    }

    public static void invalidWireType() throws InvalidMessageException {
        throw InvalidMessageException.invalidWireType();
    }
}
