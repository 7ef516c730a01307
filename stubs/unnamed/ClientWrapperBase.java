// Stand-in: protobuf-lite's GeneratedMessageLite.Builder under another renamed name: the message it
// was started from.
package unnamed;

public class ClientWrapperBase {
    public final Object message;

    public ClientWrapperBase(ConfigSource2 message) {
        this.message = message;
    }
}
