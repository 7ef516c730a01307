package unnamed;

/** The column scope that the edition/debug screen's rows are laid out in (PlanDetailsScreen). */
public final class uq0 {
    public static final uq0 a = new uq0();

    private uq0() {
    }
}
