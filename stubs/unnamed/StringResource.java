package unnamed;

/** Part of the resources stand-in: a string resource under another of the app's renamed names (a TaggedSet). */
public interface StringResource {
}
