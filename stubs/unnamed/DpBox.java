package unnamed;

/** Stand-in: Compose's Dp value boxed (a size in dp; NaN is unspecified). */
public final class DpBox {
    public final float value;

    public DpBox(float value) {
        this.value = value;
    }
}
