// Stand-in: the ads SDK's flag definitions (renamed bf9), each at its default: o0, the least time
// between two reported video frames in milliseconds (0: every frame); y6, whether a request's bundle says that the
// user switched apps (off); B4, whether a request's builder takes the context holder as its listener (off); d3, whether a signal's timeout is
// counted in microseconds rather than milliseconds (off); m2, whether a failed adapter's result keeps the
// ad error's code (off); G9, whether an adapter's failure is reported as an event (off).
package unnamed;

public final class bf9 {
    public static final xe9 o0 = new xe9(0L);
    public static final xe9 y6 = new xe9(Boolean.FALSE);
    public static final xe9 B4 = new xe9(Boolean.FALSE);
    public static final xe9 d3 = new xe9(Boolean.FALSE);
    static final FlagKey m2 = new FlagKey(Boolean.FALSE);
    static final FlagKey G9 = new FlagKey(Boolean.FALSE);

    private bf9() {
    }
}
