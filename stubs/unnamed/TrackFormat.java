// Stand-in: a media library's description of a track (renamed), which a SampleTable belongs to.
package unnamed;

public class TrackFormat {
}
