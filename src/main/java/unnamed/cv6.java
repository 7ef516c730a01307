package unnamed;

/** Texts of the edition/debug screen's rows (PlanDetailsScreen): G0 the dialog row, N the back row. */
public final class cv6 {
    public static final LazyHolder G0 = ResourceTable.string("plan_details_dialog");
    public static final LazyHolder N = ResourceTable.string("plan_details_back");

    private cv6() {
    }
}
