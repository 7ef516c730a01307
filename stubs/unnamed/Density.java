package unnamed;

/** Part of the Compose UI stand-in (Android's Compose UI is not served here): the screen density that turns dp into pixels (bj1 is its other name). */
public interface Density extends bj1 {
    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }
}
