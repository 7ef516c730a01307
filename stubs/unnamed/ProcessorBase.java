// Stand-in: protobuf-lite's GeneratedMessageLite.Builder: it edits its own copy of the message,
// made from the default instance on the first change. The builders read that copy as target or
// instance, and make it as ensureBound, copyOnWrite or ensureMutable.
package unnamed;

public class ProcessorBase {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite target;
    public GeneratedMessageLite instance;

    /** A builder base with no message of its own (ConfigBase's other subclasses, the serializer companions). */
    public ProcessorBase() {
        this(null);
    }

    public ProcessorBase(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.target = defaultInstance;
        this.instance = defaultInstance;
    }

    public final void ensureBound() {
        if (target == defaultInstance) {
            target = (GeneratedMessageLite) defaultInstance.dynamicMethod(4);
            instance = target;
        }
    }

    public final void copyOnWrite() {
        ensureBound();
    }

    public final void ensureMutable() {
        ensureBound();
    }

    /** The message built so far (the default instance while nothing was set). */
    public final MessageLite build() {
        return target;
    }
}
