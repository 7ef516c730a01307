// Stand-in for kotlin's error helpers under a renamed name: error(message) and the failure a
// decompiled branch that can't be taken ends in.
package unnamed;

public final class ErrorUtils {
  private ErrorUtils() {}

  public static Void fail(String message) {
    throw new IllegalStateException(message);
  }

  public static Void fail() {
    throw new IllegalStateException();
  }
}
