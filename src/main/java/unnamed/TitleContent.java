package unnamed;

/**
 * Kind 0: the top bar's title: the current item's title (a click runs onClick) and the button that
 * opens the menu; nothing while there is no item.
 */
public final class TitleContent implements ComposableContent {
    public final TitleItem item;
    public final Producer onClick;
    public final ValueSource hidden;
    public final StateHolder2 menuState;
    public final byte kind;

    public TitleContent(TitleItem item, Producer onClick, ValueSource hidden, StateHolder2 menuState, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.hidden = hidden;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (item != null) {
            UiKit.button(composer, item.getTitle(), onClick, null, null);
            UiKit.button(composer, "⋮", new FlagAction(menuState, (byte) 15), null, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
