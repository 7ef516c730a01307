package unnamed;

/** One of the app's renamed names of Compose foundation's Arrangement type (see Arrangement). */
public interface ArrangementValue {
}
