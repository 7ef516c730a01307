package unnamed;

/** The evaluator the chosen entry is handed to (TaskDispatcher kind 1): an expression and its value. */
public final class Evaluator {
    public final String expression;

    public Evaluator(String expression) {
        this.expression = expression;
    }
}
