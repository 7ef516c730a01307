package unnamed;

/** The reader settings' switches that no reader state holds: kind 12 the library switch, kind 13 the read-aloud page buttons. */
public final class GlobalToggleAction implements ChangeHandler {
    private final byte kind;

    public GlobalToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        boolean on = (Boolean) value;
        if (kind == 12) {
            LibraryPreferences.setEnabled(on);
        } else {
            TtsController.INSTANCE.setPageButtonsEnabled(on);
        }
        return kotlin.Unit.INSTANCE;
    }
}
