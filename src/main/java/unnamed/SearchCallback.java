package unnamed;

/** The search field's IME action (ColorPalettes.InfoCard, kind 8): runs onSubmit. */
public final class SearchCallback implements Callback1 {
    private final Producer onSubmit;

    public SearchCallback(Producer onSubmit, byte kind) {
        this.onSubmit = onSubmit;
    }

    @Override
    public Object invoke(Object scope) {
        onSubmit.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
