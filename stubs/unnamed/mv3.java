// Stand-in: a media library's PositionHolder under its renamed name (media3 is not served here): the
// position an extractor asks its host to read on from.
package unnamed;

public final class mv3 {
    public long a;
}
