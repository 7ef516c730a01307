// Stand-in: the compiler's string-template length sum (the lengths of a toString's parts) under the renamed name SizeCalc.
package unnamed;

public final class SizeCalc {
    private SizeCalc() {
    }

    public static int totalLength(int first, int second, int third, int fourth, int fifth) {
        return first + second + third + fourth + fifth;
    }
}
