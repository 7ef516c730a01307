package unnamed;

/** The app's merged label lambdas; kind 15 shows an option's label (a menu chip's text). */
public final class HolderLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChoiceOption option;
    public final byte kind;

    public HolderLambda(ChoiceOption option, byte kind) {
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, ComposeSupport.resolveString(option.label, (Composer) composer, 0), null);
        return kotlin.Unit.INSTANCE;
    }
}
