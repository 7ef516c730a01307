package unnamed;

/** Takes results as they come. */
public interface ResultSink {
    void accept(Object value);

    /** A result written as the sink's value goes to accept. */
    default void setValue(Object value) {
        accept(value);
    }

    /** A select clause's result (the job that completed, its value) goes to accept. */
    default void complete(Object clause, Object value) {
        accept(value);
    }

    /** The same under kotlinx's other name for it (SelectInstance.trySelect, as DeferredResume calls it). */
    default void resume(Object clause, Object result) {
        complete(clause, result);
    }

    /** A sink keeps nothing to read back. */
    default Object getValue() {
        return null;
    }
}
