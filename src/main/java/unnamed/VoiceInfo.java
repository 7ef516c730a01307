package unnamed;

/** A voice of the speech engine: its name, and whether that name is the engine's default label. */
public final class VoiceInfo {
    public final String name;
    public final boolean isDefaultName;

    public VoiceInfo(String name, boolean isDefaultName) {
        this.name = name;
        this.isDefaultName = isDefaultName;
    }
}
