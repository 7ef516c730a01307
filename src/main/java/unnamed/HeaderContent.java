/*
 * Plays two roles, and the constructor decides which. The four-argument form lays out the header
 * row. The five-argument form calls HeaderScaffold again with the stored arguments and flags. Both
 * public constructors pass to the private one, which fixes restart, and invoke checks that flag
 * first.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * HeaderScaffold's panel content (a back button, the header's title and, when shown, the action
 * button); made with the change flags it is HeaderScaffold's restart lambda.
 */
public final class HeaderContent implements Function2 {
    public final PanelHeader header;
    public final Producer onBack;
    public final boolean showAction;
    public final Producer onAction;
    public final int changed;
    public final boolean restart;

    /**
     * Content form: changed is 0 and restart is false, so invoke builds the row below.
     */
    public HeaderContent(PanelHeader header, Producer onBack, boolean showAction, Producer onAction) {
        this(header, onBack, showAction, onAction, 0, false);
    }

    /**
     * Restart form: changed keeps the caller's change bits and restart is true.
     */
    public HeaderContent(PanelHeader header, Producer onBack, boolean showAction, Producer onAction, int changed) {
        this(header, onBack, showAction, onAction, changed, true);
    }

    private HeaderContent(PanelHeader header, Producer onBack, boolean showAction, Producer onAction, int changed, boolean restart) {
        this.header = header;
        this.onBack = onBack;
        this.showAction = showAction;
        this.onAction = onAction;
        this.changed = changed;
        this.restart = restart;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A restart call returns straight after HeaderScaffold, so the layout below never runs for
        // it.
        if (this.restart) {
            AppComposables.HeaderScaffold(this.header, this.onBack, this.showAction, this.onAction, composer, NodeUpdater.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        // Children are added in order: the back button, then the title text, then the "..."
        // button, which runs onAction and appears only when showAction is true.
        UiKit.layout(composer, null, (Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.button((Composer) c, "<", this.onBack, null, null);
            UiKit.text((Composer) c, this.header.title, null);
            if (this.showAction) {
                UiKit.button((Composer) c, "...", this.onAction, null, null);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
