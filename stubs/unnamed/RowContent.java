package unnamed;

/** Part of the Compose UI stand-in: a Row's content scope (RowScope). */
public interface RowContent extends ItemScope {
    /** RowScope.weight(modifier, weight, fill). */
    default Modifier weight(Modifier modifier, float weight, boolean fill) {
        return (modifier == null ? Modifier.b : modifier).then(new WeightHolder(weight, fill));
    }
}
