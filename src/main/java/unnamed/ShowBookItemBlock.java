/*
 * Holds a book card's three texts and modifier. Which constructor made it decides what invoke
 * does: the four-argument form draws a LabeledCard with no click handler, and the six-argument
 * form recomposes LibraryUi.showBookItem with the captured flags.
 */
package unnamed;

/**
 * showBookItem's card as a content lambda (LabeledCard of the three texts, no click), or (with the
 * caller's flags) the recomposition of LibraryUi.showBookItem.
 */
public final class ShowBookItemBlock implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final boolean restart;

    public ShowBookItemBlock(String title, String subtitle, String text, Modifier modifier) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.modifier = modifier;
        // The content-lambda form carries no caller flags.
        this.changed = 0;
        this.restart = false;
    }

    public ShowBookItemBlock(String title, String subtitle, String text, Modifier modifier, int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        // The kind byte is not stored, and only the restart flag tells the two forms apart.
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (restart) {
            LibraryUi.showBookItem(title, subtitle, text, modifier, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        } else {
            // The null is the card's absent click action.
            LibraryUi.LabeledCard(title, subtitle, text, modifier, null, (Composer) composer, 0, 16);
        }
        return kotlin.Unit.INSTANCE;
    }
}
