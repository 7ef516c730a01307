// Stand-in: a media library's builder of playback options (renamed): the values MediaOptions takes from it.
package unnamed;

public class MediaOptionsBuilder {
    public Track primaryTrack;
    public Track secondaryTrack;
    public long startPosition;
    public long endPosition;
    public long duration;
    public int repeatMode;
    public Object tag;
}
