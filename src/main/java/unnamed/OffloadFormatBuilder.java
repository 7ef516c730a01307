/*
 * Collects offload options. build2 reports an error and returns null when gapless or speed is
 * requested without formatSupported; otherwise it creates ImmutableOptions from this builder.
 */
package unnamed;

public final class OffloadFormatBuilder {
    public byte encodingMode;
    public boolean formatSupported;
    public boolean gaplessRequested;
    public boolean speedRequested;

    public OffloadFormatBuilder() {
        this.encodingMode = (byte) 0;
    }

    public final ImmutableOptions build2() {
        if (!this.formatSupported) {
            if (this.gaplessRequested || this.speedRequested) {
                Logger2.reportError("Secondary offload attribute fields are true but primary isFormatSupportedForOffload is false");
                return null;
            }
        }
        return new ImmutableOptions(this);
    }
}
