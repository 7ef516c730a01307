package unnamed;

/** The full form of a content box: a layout node holding the box's value, marked while flag is set. */
public final class ContentDefaults {
    public static final ContentDefaults INSTANCE = new ContentDefaults();

    /** A dialog host's content until one is set: composes nothing. */
    public static final SuspendFunction2 placeholder = (composer, changed) -> kotlin.Unit.INSTANCE;

    private ContentDefaults() {
    }

    public void content(ContentBoxScope scope, Modifier modifier, boolean flag, ContentState state, Object header, Object footer,
            float horizontalPadding, float verticalPadding, Composer composer, int changed) {
        Modifier m = (modifier == null ? Modifier.b : modifier).with("selected", flag);
        UiKit.layout(composer, m, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            SimpleContent.render(scope.stateHolder.currentValue(), scope.constraints, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
