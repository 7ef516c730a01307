// Stand-in: the crypto library's LegacyProtoKey (a key known only by its serialization).
package unnamed;

public final class LegacyProtoKey extends BaseHandler {
    public final SerializedKey serialization;

    public LegacyProtoKey(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
