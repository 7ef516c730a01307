package unnamed;

/** A question put to a text (SuspendWorker kind 24 runs it off the main thread): its answer for the text. */
public interface Prompt {
    Object ask(String text);
}
