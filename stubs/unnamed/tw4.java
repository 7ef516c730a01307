package unnamed;

/** Stand-in: Compose UI's Outline.Rounded under its renamed name (C the rounded rectangle, D its path when its corners differ). */
public final class tw4 extends si8 {
    public final s66 C;
    public final sf D;

    public tw4(s66 roundRect, sf path) {
        this.C = roundRect;
        this.D = path;
    }
}
