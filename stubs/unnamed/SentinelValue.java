package unnamed;

/** Stand-in: the type of the Compose runtime's Composer.Empty marker under another of the app's renamed names (see pp5, which implements it). */
public interface SentinelValue {
}
