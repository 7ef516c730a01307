// Stand-in: protobuf-lite's GeneratedMessageLite.Builder under another obfuscated name (see
// ProcessorBase, which does the work).
package unnamed;

public class q1c extends ProcessorBase {
    public q1c(v1c defaultInstance) {
        super(defaultInstance);
    }
}
