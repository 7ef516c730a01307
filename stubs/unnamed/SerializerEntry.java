// Stand-in: the crypto library's registration of one key type's proto serialization (its type URL).
package unnamed;

public final class SerializerEntry {
    public final String typeUrl;

    public SerializerEntry(String typeUrl) {
        this.typeUrl = typeUrl;
    }
}
