package unnamed;

/** The action rememberScopedAction takes when its caller gives none (ColorPalettes, kind 29): does nothing. */
public final class DefaultAction implements Producer {
    public DefaultAction(byte kind) {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
