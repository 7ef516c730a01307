/*
 * Replays one LibraryUi.LabeledCard call using the values captured at construction and the
 * composer supplied to invoke. The fields are public, so other code can read the captured
 * arguments.
 */
package unnamed;

/** Recomposes LibraryUi.LabeledCard with its arguments. */
public final class LabeledCardBlock implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String text;
    public final Modifier modifier;
    public final Producer producer;
    /**
     * The lowest bit is set before NodeUpdater.updateChangedFlags, so 2 becomes 3. The defaults
     * field below is forwarded as stored.
     */
    public final int changed;
    public final int defaults;

    public LabeledCardBlock(String title, String subtitle, String text, Modifier modifier, Producer producer, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.modifier = modifier;
        this.producer = producer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        LibraryUi.LabeledCard(title, subtitle, text, modifier, producer, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
