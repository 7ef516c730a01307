package unnamed;

/** Runs a prompt over a text (SuspendWorker kind 24). */
public final class PromptRunner {
    private PromptRunner() {
    }

    public static Object run(String text, Prompt prompt) {
        return prompt.ask(text);
    }
}
