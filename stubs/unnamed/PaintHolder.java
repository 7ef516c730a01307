package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Paint over an Android Paint (nativePaint). */
public class PaintHolder {
    public final Object nativePaint;

    public PaintHolder(Object nativePaint) {
        this.nativePaint = nativePaint;
    }
}
