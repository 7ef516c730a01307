/*
 * Two float operations: one combines a pair of values into one, the other scales a single score.
 */
package unnamed;

public interface FloatOp {
    float combine(float a, float b);

    float scale(float score);
}
