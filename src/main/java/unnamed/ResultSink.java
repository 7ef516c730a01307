package unnamed;

/** Takes results as they come. */
public interface ResultSink {
    void accept(Object value);
}
