/*
 * Holds a Label and two flags, strict and cached, all final fields set once in the constructor.
 */
package unnamed;

public final class ScanOptions {
    public final Label settings;
    public final boolean strict;
    public final boolean cached;

    public ScanOptions(Label settings, boolean strict, boolean cached) {
        this.settings = settings;
        this.strict = strict;
        this.cached = cached;
    }
}
