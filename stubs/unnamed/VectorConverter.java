package unnamed;

/** Stand-in: Compose animation's TwoWayConverter (a value to and from its animation vector); the stand-in animates nothing, so only its name is kept. */
public final class VectorConverter {
    public final String name;

    public VectorConverter(String name) {
        this.name = name;
    }
}
