// Stand-in: Compose UI's DoubleFunction (a colour space's transfer curve, OETF or EOTF).
package unnamed;

public interface ColorTransferCurve {
    double invoke(double x);
}
