/*
 * Captures the eight arguments and changed flags of one FileRow call so the row can be composed
 * again. Invoke takes the composer from its first argument and ignores the second. It passes the
 * stored flags with the lowest bit set, so 8 becomes 9.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts BrowserKt.FileRow with the same arguments. */
public final class ListRowUpdate implements Function2<Object, Object, Object> {
    private final String label;
    private final String value;
    private final boolean selected;
    private final boolean startWithIcon;
    private final boolean endWithIcon;
    private final boolean enabled;
    private final Producer onItemClicked;
    private final Producer onItemSecondaryClicked;
    /**
     * These are the flags of the call this object was made from, and they stay unchanged. Each
     * invoke derives its own value from them, so repeated restarts never pile up bits.
     */
    private final int changed;

    public ListRowUpdate(String label, String value, boolean selected, boolean startWithIcon, boolean endWithIcon, boolean enabled,
            Producer onItemClicked, Producer onItemSecondaryClicked, int changed) {
        this.label = label;
        this.value = value;
        this.selected = selected;
        this.startWithIcon = startWithIcon;
        this.endWithIcon = endWithIcon;
        this.enabled = enabled;
        this.onItemClicked = onItemClicked;
        this.onItemSecondaryClicked = onItemSecondaryClicked;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        BrowserKt.FileRow(label, value, selected, startWithIcon, endWithIcon, enabled, onItemClicked, onItemSecondaryClicked, (Composer) composer,
                NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
