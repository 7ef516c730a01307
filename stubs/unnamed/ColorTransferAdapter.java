// Stand-in: Compose UI's adapter of a transfer curve to the platform's DoubleUnaryOperator (kind 0
// the OETF, 1 the EOTF; both apply their curve).
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class ColorTransferAdapter implements DoubleUnaryOperator {
    private final ColorTransferCurve curve;
    private final byte kind;

    public ColorTransferAdapter(ColorTransferCurve curve, byte kind) {
        this.curve = curve;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double x) {
        return curve.invoke(x);
    }
}
