/*
 * Copies a MediaOptionsBuilder's two tracks, its start, end and duration values, its repeat mode
 * and its tag into final fields. Reassigning a builder field after construction therefore does not
 * change an instance that was already built.
 */
package unnamed;

public final class MediaOptions {
    public final Track primaryTrack;
    public final Track secondaryTrack;
    public final long startPosition;
    public final long endPosition;
    public final long duration;
    public final int repeatMode;
    public final Object tag;

    public MediaOptions(MediaOptionsBuilder builder) {
        this.startPosition = builder.startPosition;
        this.endPosition = builder.endPosition;
        this.duration = builder.duration;
        this.repeatMode = builder.repeatMode;
        this.primaryTrack = builder.primaryTrack;
        this.secondaryTrack = builder.secondaryTrack;
        this.tag = builder.tag;
    }
}
