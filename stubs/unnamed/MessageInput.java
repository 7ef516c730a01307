// Stand-in: protobuf's CodedInputStream under the renamed name MessageInput (see CodedInput; its
// reading is the app's ByteArrayCodedInput).
package unnamed;

public abstract class MessageInput extends CodedInput {
    protected MessageInput(int depth) {
        super(depth);
    }
}
