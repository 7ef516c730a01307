package unnamed;

/** Stand-in: Compose UI's Density under its renamed name; V and Y convert pixels to dp, t0 rounds dp to pixels. */
public interface bj1 {
    float getDensity();

    default float V(int px) {
        return px / getDensity();
    }

    default float Y(float px) {
        return px / getDensity();
    }

    default int t0(float dp) {
        return Math.round(dp * getDensity());
    }
}
