// Stand-in: Flogger's MetadataKey as the metadata handler builder reads it (a label, and whether the
// key may repeat in one log statement).
package unnamed;

public final class SetKey {
    public final String label;
    public final boolean repeating;

    public SetKey(String label, boolean repeating) {
        this.label = label;
        this.repeating = repeating;
    }
}
