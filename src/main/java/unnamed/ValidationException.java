/*
 * Checked exception that keeps only the message; the vhb cause goes to lgb.o rather than to super.
 */
package unnamed;

public final class ValidationException extends Exception {
  public ValidationException(String message, vhb cause) {
    super(message);
    lgb.o(cause);
  }
}
