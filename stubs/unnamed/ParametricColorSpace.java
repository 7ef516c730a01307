// Stand-in: Compose UI's ColorSpace.Rgb (an RGB space from primaries, white point and either
// transfer parameters or OETF/EOTF curves; transform is the RGB-to-XYZ matrix, NaN first when unset).
package unnamed;

public class ParametricColorSpace extends ColorSpaceSpec {
    public final float[] primaries;
    public final WhitePointSpec whitePointSpec;
    public final float[] transform;
    public final TransferFunctionParams transfer;
    public final ColorTransferCurve oetfCurve;
    public final ColorTransferCurve eotfCurve;
    public final float min;
    public final float max;

    public ParametricColorSpace(String name, int id, float[] primaries, WhitePointSpec whitePointSpec, float[] transform,
            TransferFunctionParams transfer, ColorTransferCurve oetfCurve, ColorTransferCurve eotfCurve, float min, float max) {
        super(name, id);
        this.primaries = primaries;
        this.whitePointSpec = whitePointSpec;
        this.transform = transform;
        this.transfer = transfer;
        this.oetfCurve = oetfCurve;
        this.eotfCurve = eotfCurve;
        this.min = min;
        this.max = max;
    }

    @Override
    public float getMinValue(int component) {
        return min;
    }

    @Override
    public float getMaxValue(int component) {
        return max;
    }
}
