package unnamed;

/** The reader's bottom bar: previous page (kind 3), the reading mode's menu (kind 4), next page (kind 5). */
public final class NavAction implements Producer {
    private final ReaderViewModel model;
    public final byte kind;

    public NavAction(ReaderViewModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            model.prevPage();
        } else if (kind == 5) {
            model.nextPage();
        } else {
            model.setMenuVisible(!model.isMenuVisible());
        }
        return kotlin.Unit.INSTANCE;
    }
}
