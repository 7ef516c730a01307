// Stand-in: media3's Timeline.Period (renamed x89): its uid (b).
package unnamed;

public final class x89 {
    public Object b;
}
