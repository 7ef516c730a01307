// Stand-in: Compose foundation's RowScope as the app's row content receives it (renamed), with a child's weight.
package unnamed;

public interface RowLayoutScope extends RowScope, ItemScope {
    /** Modifier.weight(weight, fill): the child's share of the row's remaining space. */
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new WeightModifier(weight, fill));
    }
}
