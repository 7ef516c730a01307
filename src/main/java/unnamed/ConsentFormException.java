/*
 * Checked exception holding an error code; toFormError logs the message as a warning, with the
 * cause attached when there is one, and turns the code and message into a FormError.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class ConsentFormException extends Exception {
  /**
   * Narrowed from int by a byte cast, so only the low 8 bits survive: 200 is stored as -56.
   */
  public final byte errorCode;

  public ConsentFormException(int errorCode, String message) {
    super(message);
    this.errorCode = (byte) errorCode;
  }

  public ConsentFormException(int errorCode, String message, IOException cause) {
    super(message, cause);
    this.errorCode = (byte) errorCode;
  }

  public final FormError toFormError() {
    if (getCause() == null) {
      Log.w("UserMessagingPlatform", super.getMessage());
    } else {
      Log.w("UserMessagingPlatform", super.getMessage(), getCause());
    }
    return new FormError(errorCode, super.getMessage());
  }
}
