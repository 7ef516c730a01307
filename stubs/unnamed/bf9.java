// Stand-in: the ads SDK's flag definitions (renamed bf9), each at its default: o0, the least time
// between two reported video frames in milliseconds (0: every frame).
package unnamed;

public final class bf9 {
    public static final xe9 o0 = new xe9(0L);

    private bf9() {
    }
}
