package unnamed;

/** The edition/debug screen's choice and switch rows: a button with its label, marked when selected. */
public final class PlanDetailsRows {
    private PlanDetailsRows() {
    }

    public static void b(int changed, Producer onClick, gj2 composer, String label, boolean selected) {
        UiKit.button(composer, selected ? "• " + label : label, onClick, null, null);
    }
}
