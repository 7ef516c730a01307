package unnamed;

/** Stand-in: Compose foundation's PaddingValues(start, top, end, bottom) under one of the app's renamed names (recorded). */
public final class CornerSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public CornerSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
