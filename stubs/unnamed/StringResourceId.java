package unnamed;

/** Stand-in: the resources library's StringResource under another of the app's renamed names (see NamedSet, which implements it). */
public interface StringResourceId {
}
