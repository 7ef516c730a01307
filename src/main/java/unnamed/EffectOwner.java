package unnamed;

/** Something a composition holds while it is shown and disposes when it leaves. */
public interface EffectOwner {
    void dispose();
}
