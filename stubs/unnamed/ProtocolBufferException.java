// Stand-in: protobuf's InvalidProtocolBufferException (a message that can't be parsed), under a second
// renamed name: it is an InvalidMessageException.
package unnamed;

public class ProtocolBufferException extends InvalidMessageException {
    public ProtocolBufferException(String message) {
        super(message);
    }
}
