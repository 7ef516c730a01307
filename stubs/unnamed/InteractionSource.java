package unnamed;

/** Stand-in: Compose foundation's InteractionSource type under another of the app's renamed names (InteractionTracker is it). */
public interface InteractionSource {
}
