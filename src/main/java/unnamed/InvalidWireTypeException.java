/*
 * Exception for a protocol buffer tag whose wire type cannot be handled; its message is fixed.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtocolBufferException {
    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.");
    }
}
