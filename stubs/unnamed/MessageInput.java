// Stand-in: protobuf's CodedInputStream under the renamed name MessageInput (see CodedInput).
package unnamed;

public final class MessageInput extends CodedInput {
    public MessageInput(byte[] buffer) {
        super(buffer);
    }
}
