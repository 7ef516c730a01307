package unnamed;

/** Stand-in: Compose UI graphics' PathEffect over the platform's (a dash effect, say). */
public final class PathEffectHolder {
    public final android.graphics.PathEffect effect;

    public PathEffectHolder(android.graphics.PathEffect effect) {
        this.effect = effect;
    }
}
