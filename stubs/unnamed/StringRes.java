package unnamed;

/** One of the app's renamed names of a compose string resource (see NamedSet). */
public interface StringRes extends StringResource {
}
