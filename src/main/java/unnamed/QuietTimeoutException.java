package unnamed;

import java.util.concurrent.TimeoutException;

/// A [TimeoutException] that does not *fill in the stack trace*.
public final class QuietTimeoutException extends TimeoutException {

  public final byte kind;

  public QuietTimeoutException(String message, byte kind) {
    super(message);
    this.kind = kind;
  }

  @Override
  public final Throwable fillInStackTrace() {
    synchronized (this) {
      setStackTrace(new StackTraceElement[0]);
    }
    return this;
  }

}
