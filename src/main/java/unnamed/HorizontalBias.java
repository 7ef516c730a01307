/*
 * Places content along one axis by a bias value, with equality and hashing based on that bias
 * alone.
 */
package unnamed;

public final class HorizontalBias implements BiasAlignment {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        // Scales the free space by the bias. With size 20 and space 100, bias -1 gives 0, bias 0
        // gives 40 and bias 1 gives 80. The layout direction does not change the result.
        return Math.round((1 + this.bias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
