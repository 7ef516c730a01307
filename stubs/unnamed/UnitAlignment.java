package unnamed;

/** One of the app's renamed names of Compose UI's Alignment type (see Alignment). */
public interface UnitAlignment {
}
