package unnamed;

/**
 * Where the reader's book panel (ReaderContent) hands an action that the reader itself carries out,
 * by the action's name, for the book at path.
 */
public interface ActionDispatcher {
    void dispatch(String action, String path);
}
