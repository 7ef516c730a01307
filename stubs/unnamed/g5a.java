// Stand-in: Compose UI graphics' Color constructors under a renamed name: d is Color(argb: Int), f is
// Color(argb: Long); both give the packed sRGB colour; W is toArgb.
package unnamed;

public final class g5a {
  private g5a() {}

  public static long d(int argb) {
    return ComposeUtils.toHighBits(argb);
  }

  public static long f(long argb) {
    return ComposeUtils.shiftToHighBits(argb);
  }

  /** Color.toArgb(). */
  public static int W(long color) {
    return ComposeUtils.toRedBits(color);
  }
}
