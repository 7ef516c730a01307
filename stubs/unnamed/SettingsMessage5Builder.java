// Stand-in: protobuf-lite's builder of SettingsMessage5 (see ProcessorBase).
package unnamed;

public final class SettingsMessage5Builder extends ProcessorBase {
    public SettingsMessage5Builder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
