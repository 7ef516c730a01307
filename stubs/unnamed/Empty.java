package unnamed;

/** Stand-in: Compose runtime's Composer.Empty (the "nothing remembered yet" marker) under a renamed name: its type (pp5 implements it) and the marker. */
public interface Empty {
    Object a = Composer.EMPTY;
}
