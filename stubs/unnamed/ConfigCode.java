package unnamed;

/** Part of the Compose UI stand-in: ImageBitmapConfig (0 Argb8888, 1 Alpha8, 2 Rgb565, 3 F16, 4 Gpu). */
public final class ConfigCode {
    public final int value;

    public ConfigCode(int value) {
        this.value = value;
    }
}
