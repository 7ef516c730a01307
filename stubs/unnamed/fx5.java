package unnamed;

/** Stand-in: a Material 3 spacing token under one of the app's renamed names: b is the small padding (8 dp). */
public final class fx5 {
    private fx5() {
    }

    public static final float b = 8.0F;
}
