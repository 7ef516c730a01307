// Stand-in: a media library's track (renamed), as MediaOptions names it.
package unnamed;

public class Track {
}
