package unnamed;

/** Stand-in: Material 3's DividerDefaults under its renamed name; a is the thickness (1 dp). */
public final class lm1 {
    private lm1() {
    }

    public static final float a = 1.0F;
}
