// Stand-in: protobuf-lite's GeneratedMessageLite.Builder: it edits its own copy of the message,
// made from the default instance on the first change.
package unnamed;

public class ProcessorBase {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite target;

    public ProcessorBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.target = defaultInstance;
    }

    public final void ensureBound() {
        if (target == defaultInstance) {
            target = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
        }
    }
}
