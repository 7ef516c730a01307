package unnamed;

/** Part of the Compose UI stand-in: DisposableEffectScope under another of the app's renamed names (see EffectScope). */
public interface CompositionScope extends EffectScope {
}
