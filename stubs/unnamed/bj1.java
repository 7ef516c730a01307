package unnamed;

/** Stand-in: Compose UI's Density under its renamed name; V converts pixels to dp. */
public interface bj1 {
    float getDensity();

    default float V(int px) {
        return px / getDensity();
    }
}
