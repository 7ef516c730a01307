/*
 * Six shared specs, built once in the static block with AppUiUtils.S. The bouncy specs pass 0.9 as
 * the first argument and the stiff specs pass 1.0. The second argument matches the number in each
 * spec's name, and every call also passes null and 4.
 */
package unnamed;

public final class SpringSpecs {
    public static final ImageSizeProvider bouncy1400;
    public static final ImageSizeProvider bouncy300;
    public static final ImageSizeProvider bouncy700;
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final ImageSizeProvider stiff1600;
    public static final ImageSizeProvider stiff3800;
    public static final ImageSizeProvider stiff800;

    static {
        bouncy700 = AppUiUtils.S(0.9f, 700.0f, null, 4);
        bouncy1400 = AppUiUtils.S(0.9f, 1400.0f, null, 4);
        bouncy300 = AppUiUtils.S(0.9f, 300.0f, null, 4);
        stiff1600 = AppUiUtils.S(1.0f, 1600.0f, null, 4);
        stiff3800 = AppUiUtils.S(1.0f, 3800.0f, null, 4);
        stiff800 = AppUiUtils.S(1.0f, 800.0f, null, 4);
    }
}
