package unnamed;

/** Kind 3: the hyphenation list's top row: the book's own language is used for hyphenation, or no longer. */
public final class ControllerAction implements Producer {
    public final ReaderController controller;
    public final byte kind;

    public ControllerAction(ReaderController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.hyphenBookLang.setValue(!controller.isSelected());
        return kotlin.Unit.INSTANCE;
    }
}
