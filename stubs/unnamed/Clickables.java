package unnamed;

/**
 * Stand-in for Compose foundation's clickable modifier (renamed in the app): adds the click
 * handler that the node tree shows as a button. The trailing mask marks defaulted arguments
 * (bit 0: enabled, which then is true); a disabled element takes no clicks.
 */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        Modifier m = modifier == null ? Modifier.b : modifier;
        boolean on = (defaults & 1) != 0 || enabled;
        return on && onClick != null ? m.with("click", onClick) : m;
    }

    /** The same for a modifier under its other type name (each UiModifier is a Modifier). */
    public static Modifier clickable(UiModifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return clickable((Modifier) modifier, enabled, label, onClick, defaults);
    }

    /** Modifier.composed(factory): the stand-in has no composed modifiers, so the factory is kept on the chain. */
    public static Modifier composed(Modifier modifier, Object factory) {
        return (modifier == null ? Modifier.b : modifier).with("composed", factory);
    }

    /** clickable under another merged name. */
    public static Modifier simple(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return clickable(modifier, enabled, label, onClick, defaults);
    }

    /** combinedClickable(interactionSource, indication, onLongClick, onClick): a click runs onClick, a long press onLongClick. */
    public static Modifier combined(Modifier modifier, InteractionSource interactionSource, Object indication, Object onLongClick, Object onClick, int defaults) {
        Modifier clickable = clickable(modifier, true, null, onClick, defaults);
        return onLongClick == null ? clickable : clickable.with("longClick", onLongClick);
    }
}
