package unnamed;

/**
 * Stand-in for Compose UI's Modifier.Companion, the empty modifier (renamed in the app, under
 * several names: jb4, ModifierRoot, BaseModifier, ModifierCompanion, Modifier1Companion …): a chain
 * begun on it is just the elements added to it.
 */
public class EmptyModifier implements Modifier {
    protected EmptyModifier() {
    }

    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    @Override
    public Element find(String kind) {
        return null;
    }

    @Override
    public Modifier then(Modifier other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
