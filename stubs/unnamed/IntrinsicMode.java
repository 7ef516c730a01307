package unnamed;

/** Stand-in: Compose foundation's IntrinsicSize under one of the app's renamed names. */
public enum IntrinsicMode {
    Min,
    Max
}
