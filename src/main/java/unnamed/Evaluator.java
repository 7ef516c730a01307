package unnamed;

/** The evaluator the chosen entry is handed to (TaskDispatcher kind 1): an expression and its value. */
public final class Evaluator {
    public final String expression;

    public Evaluator(String expression) {
        this.expression = expression;
    }

    /** A script argument's value in a call's context: a value is its own result (the engine's expression nodes are in no file). */
    public Value evaluate(CallContext context, Value value) {
        return value;
    }
}
