package unnamed;

/** Stand-in: Compose UI's TypefaceResult (what a font family resolves to); ResolvedSuccess is the immutable one. */
public interface FontResolveResult {
}
