package unnamed;

/** A text-to-speech voice as the read-aloud settings list it: id, shown name, detail line, whether installed, whether it needs the network. */
public final class VoiceEntry {
    public final String id;
    public final String name;
    public final String detail;
    public final boolean available;
    public final boolean isNetwork;

    public VoiceEntry(String id, String name, String detail, boolean available, boolean isNetwork) {
        this.id = id;
        this.name = name;
        this.detail = detail;
        this.available = available;
        this.isNetwork = isNetwork;
    }
}
