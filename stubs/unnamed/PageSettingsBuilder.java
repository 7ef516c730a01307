// Stand-in: protobuf-lite's builder of PageSettingsMessage (see ProcessorBase).
package unnamed;

public final class PageSettingsBuilder extends ProcessorBase {
    public PageSettingsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
