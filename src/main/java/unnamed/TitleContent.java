package unnamed;

/**
 * Kind 0: the top bar's title: the current item's title (a click runs onClick) and the button that
 * opens the menu; nothing while there is no item.
 * Kind 3: a titled row's label slot (ColorPalettes.TitledRow): the label as text.
 */
public final class TitleContent implements ComposableContent {
    public final TitleItem item;
    public final Producer onClick;
    public final ValueSource hidden;
    public final StateHolder2 menuState;
    public final byte kind;
    public final String label;

    public TitleContent(TitleItem item, Producer onClick, ValueSource hidden, StateHolder2 menuState, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.hidden = hidden;
        this.menuState = menuState;
        this.kind = kind;
        this.label = null;
    }

    public TitleContent(String label, byte kind) {
        this.item = null;
        this.onClick = null;
        this.hidden = null;
        this.menuState = null;
        this.kind = kind;
        this.label = label;
    }

    /** Kind 3's slot, called with the composer alone. */
    public Object invoke(Object composer, Object changed) {
        UiKit.text((Composer) composer, label, null);
        return kotlin.Unit.INSTANCE;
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
