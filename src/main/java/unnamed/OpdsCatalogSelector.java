package unnamed;

/** The built-in catalog picked to be opened (ValueSetterAction kind 1 picks it; the OPDS tab opens it). */
public final class OpdsCatalogSelector {
    public static final StateHolder2 selected = new StateHolder2(null);

    private OpdsCatalogSelector() {
    }

    public static void select(OpdsCatalog catalog) {
        selected.setValue(catalog);
    }
}
