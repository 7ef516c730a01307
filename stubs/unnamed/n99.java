// Stand-in: media3's Timeline.Window (renamed n99): its uid (a); m is the uid of a timeline's single window.
package unnamed;

public final class n99 {
    public static final Object m = new Object();
    public Object a = m;
}
