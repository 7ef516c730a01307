// Stand-in: Compose UI's TransferParameters (the ICC parametric curve: gamma and coefficients a-f).
package unnamed;

/**
 * Holds the curve's gamma and six coefficients exactly as passed, with no checks.
 */
public final class TransferFunctionParams {
    public final double gamma;
    public final double coefA;
    public final double coefB;
    public final double coefC;
    public final double coefD;
    public final double coefE;
    public final double coefF;

    public TransferFunctionParams(double gamma, double coefA, double coefB, double coefC, double coefD, double coefE, double coefF) {
        this.gamma = gamma;
        this.coefA = coefA;
        this.coefB = coefB;
        this.coefC = coefC;
        this.coefD = coefD;
        this.coefE = coefE;
        this.coefF = coefF;
    }
}
