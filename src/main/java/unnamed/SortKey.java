/*
 * Holds one synced setting entry as a value: its id, the time it was last changed, and its stored
 * flags, numbers and texts.
 */
package unnamed;

/**
 * A synced shelf or folder setting as ComposeUtils2.pickNewer merges it (the copy changed last wins).
 */
public final class SortKey {
    public final String id;
    public final long updatedAt;
    public final boolean enabled;
    public final int position;
    public final int mode;
    public final float scale;
    public final String title;
    public final String category;
    public final String summary;

    public SortKey(String id, long updatedAt, boolean enabled, int position, int mode, float scale, String title,
            String category, String summary) {
        // All fields are final and set only here, so a merge replaces a whole SortKey rather than
        // editing one field.
        this.id = id;
        this.updatedAt = updatedAt;
        this.enabled = enabled;
        this.position = position;
        this.mode = mode;
        this.scale = scale;
        this.title = title;
        this.category = category;
        this.summary = summary;
    }
}
