package unnamed;

/** Stand-in: Compose foundation's MutableInteractionSource as the press modifier keys it (its press interactions are not emitted: the tree sends no pointer events). */
public interface EffectKey {
}
