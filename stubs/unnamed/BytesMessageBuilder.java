// Stand-in: protobuf-lite's builder of BytesMessage (see ProcessorBase).
package unnamed;

public final class BytesMessageBuilder extends ProcessorBase {
    public BytesMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
