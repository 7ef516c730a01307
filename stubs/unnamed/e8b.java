// Stand-in: protobuf-lite's GeneratedMessageLite.Builder of SettingsMessage under its obfuscated name (see ProcessorBase).
package unnamed;

public final class e8b extends ProcessorBase {
    public e8b(v1c defaultInstance) {
        super(defaultInstance);
    }
}
