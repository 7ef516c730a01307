package unnamed;

/**
 * Kind 3: a click on a format row, which hands the flipped state to onToggle. Kind 29 (the settings'
 * duplicates switch changed) refreshes the library in the repository's scope.
 */
public final class FormatToggleLambda implements Producer {
    private final Callback1 onToggle;
    private final boolean checked;

    public FormatToggleLambda(byte kind) {
        this.onToggle = null;
        this.checked = false;
    }

    public FormatToggleLambda(Callback1 onToggle, boolean checked, byte kind) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        if (onToggle == null) {
            kotlinx.coroutines.BuildersKt.launch(BookRepository2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> BookRepository2.getInstance().refreshLibrary(cont));
            return kotlin.Unit.INSTANCE;
        }
        return onToggle.invoke(!checked);
    }
}
