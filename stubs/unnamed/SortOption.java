// Stand-in: one ordering of a Firestore pipeline's sort stage: a direction and the field expression.
package unnamed;

public final class SortOption {
    public enum Direction {
        ASCENDING("ascending"), DESCENDING("descending");

        public final String value;

        Direction(String value) {
            this.value = value;
        }
    }

    /** The expression sorted by: a field path. */
    public static final class Field {
        public final String path;

        public Field(String path) {
            this.path = path;
        }

        public ProtoValue toValue(TextEncoder encoder) {
            return encoder.encodeField(path);
        }
    }

    public final Direction direction;
    public final Field expression;

    public SortOption(Direction direction, Field expression) {
        this.direction = direction;
        this.expression = expression;
    }
}
