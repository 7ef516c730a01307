package unnamed;

/** Stand-in: Compose UI's Alignment under one of the app's renamed names (Alignment is one). */
public interface AlignmentValue {
}
