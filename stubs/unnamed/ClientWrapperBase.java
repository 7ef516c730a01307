// Stand-in: protobuf-lite's GeneratedMessageLite.Builder under another renamed name: the message it
// was started from, the message it builds (owner), copyOnWrite (beginEdit) and build (commit).
package unnamed;

public class ClientWrapperBase {
    public final Object message;

    /** The message being built. */
    public Object owner;

    public ClientWrapperBase(ConfigSource2 message) {
        this.message = message;
    }

    protected ClientWrapperBase() {
        this.message = null;
    }

    /** Before a change: the builder works on its own copy (subclasses copy the message). */
    public void beginEdit() {
    }

    /** The message as built. */
    public Object commit() {
        return owner;
    }
}
