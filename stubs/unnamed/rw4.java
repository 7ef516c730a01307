package unnamed;

/** Stand-in: Compose UI's Outline.Generic under its renamed name (C the path). */
public final class rw4 extends si8 {
    public final sf C;

    public rw4(sf path) {
        this.C = path;
    }
}
