package unnamed;

/** A text-to-speech engine as the read-aloud settings list it: its package id and shown label. */
public final class RuleEntry {
    public final String id;
    public final String label;

    public RuleEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
