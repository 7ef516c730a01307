package unnamed;

/** Part of the Compose UI stand-in: the scope of a DisposableEffect (DisposableEffectScope). */
public interface EffectScope {
}
