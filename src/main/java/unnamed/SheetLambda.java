package unnamed;

/** Opens a bottom sheet (kind 0: the Drive shelf's sheet). */
public final class SheetLambda implements Producer {
    public final SheetController sheet;
    public final byte kind;

    public SheetLambda(SheetController sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheet.show();
        return kotlin.Unit.INSTANCE;
    }
}
