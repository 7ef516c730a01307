package unnamed;

/** A step's outcome as a value: what it gave, or its failure (a kotlin.Result.Failure), never thrown. */
public final class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
