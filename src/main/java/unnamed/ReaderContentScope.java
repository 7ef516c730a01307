/*
 * Holds the twelve arguments of one ColorPalettes.showReplacementList call so that invoke can run
 * that call again with a new composer. Between runs only the changed flags differ: invoke takes
 * them from the stored i with bit 0 set and ignores the flags passed to it.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.showReplacementList: recomposes it with the same arguments. */
public final class ReaderContentScope implements Function2 {
    private final String title;
    private final String className;
    private final List items;
    private final boolean showAll;
    private final boolean extraButton;
    private final Replacement actualReplacement;
    private final boolean diacritics;
    private final String extraText;
    private final Callback1 onItemClick;
    private final Producer onClick;
    /**
     * These are the changed flags of the first call. Bit 0 is ORed in on each rerun, so an i of 4
     * reaches NodeUpdater.updateChangedFlags as 5.
     */
    private final int i;
    /**
     * This value is passed on as it is, as the defaults mask.
     */
    private final int defaults;

    public ReaderContentScope(String title, String className, List items, boolean showAll, boolean extraButton, Replacement actualReplacement, boolean diacritics, String extraText, Callback1 onItemClick, Producer onClick, int i, int defaults) {
        this.title = title;
        this.className = className;
        this.items = items;
        this.showAll = showAll;
        this.extraButton = extraButton;
        this.actualReplacement = actualReplacement;
        this.diacritics = diacritics;
        this.extraText = extraText;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.i = i;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.showReplacementList(this.title, this.className, this.items, this.showAll, this.extraButton, this.actualReplacement, this.diacritics, this.extraText, this.onItemClick, this.onClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.i | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
