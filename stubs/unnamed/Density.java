package unnamed;

/** Part of the Compose UI stand-in (Android's Compose UI is not served here): the screen density that turns dp into pixels. */
public interface Density {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
