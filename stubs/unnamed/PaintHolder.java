package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Paint over an Android Paint (nativePaint). */
public class PaintHolder {
    public final Object nativePaint;

    public PaintHolder(Object nativePaint) {
        this.nativePaint = nativePaint;
    }

    /** Sets the Android paint's colour (an sRGB packed colour's ARGB bits). */
    public void setColor(long color) {
        ((android.graphics.Paint) nativePaint).setColor((int) (color >>> 32));
    }
}
