package unnamed;

/** Stand-in: Compose foundation's MutableInteractionSource under one of the app's renamed names (see ImageSource); the tree emits no interactions. */
public final class cf4 extends ImageSource {
}
