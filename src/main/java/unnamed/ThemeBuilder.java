package unnamed;

/**
 * The app's shared no-argument initializers, by kind: 0 the pending action of the browser screen
 * (none yet), 1 whether its sheet shows (not yet). Kinds 7 and 10 (the review switch and the default
 * style) have no product known from their callers.
 */
public final class ThemeBuilder implements Producer {
    public final byte kind;

    public ThemeBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ResultKt.mutableStateOf(null);
            case 1:
                return ResultKt.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("no initializer of kind " + kind);
        }
    }
}
