package unnamed;

/**
 * Stand-in: what a signal task hands to its method call (renamed in the ads SDK): the builder of its signal report,
 * `message` being the report it builds, readied for a write by ensureMutable (always writable here).
 */
public class ArgumentBundle {
    public Object message;

    public void ensureMutable() {
    }
}
