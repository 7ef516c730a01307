package unnamed;

/** Stand-in: kotlin's closeFinally (i), the account dialogs' title and text lambdas (d, e, g), and Compose UI's Outline under its renamed name (sw4 a rectangle, tw4 rounded, rw4 a path). */
public abstract class si8 {

    /** The account dialogs' titles (the file's composable singletons): d the sign-out dialog, g the account details. */
    public static final ComposableLambda d = new ComposableLambda(0, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        UiKit.text((Composer) composer, ComposeSupport.getLocalizedString((TaggedSet) AccountStrings.T.getValue(), (Composer) composer, 0), Modifier.b);
        return kotlin.Unit.INSTANCE;
    });
    public static final ComposableLambda g = new ComposableLambda(0, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        UiKit.text((Composer) composer, ComposeSupport.getLocalizedString((TaggedSet) AccountStrings.i0.getValue(), (Composer) composer, 0), Modifier.b);
        return kotlin.Unit.INSTANCE;
    });
    /** The sign-out dialog's text. */
    public static final ComposableLambda e = new ComposableLambda(0, false, (kotlin.jvm.functions.Function2) (composer, changed) -> {
        UiKit.text((Composer) composer, ComposeSupport.getLocalizedString((TaggedSet) AccountStrings.S.getValue(), (Composer) composer, 0), Modifier.b);
        return kotlin.Unit.INSTANCE;
    });

    /** closeFinally: closes the resource, adding a failure of close to the cause. */
    public static void i(java.io.Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw new RuntimeException(e);
            }
            cause.addSuppressed(e);
        }
    }

    /** getString(resource) outside a composition: the text of the app's string resource. */
    public static String X(qv6 resource) {
        return Strings.resolve((StringKey) resource);
    }
}
