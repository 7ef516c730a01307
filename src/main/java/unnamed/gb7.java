/*
 * Holds an optional deadline and a timeout for blocking work. d sets the deadline and its flag, a
 * clears the flag, b zeroes the timeout, and c returns the deadline, or warns and returns 0 when
 * none is set. f checks interruption first and then the deadline, throwing InterruptedIOException
 * for either. g stores a non-negative timeout in nanoseconds; for example, 2 seconds becomes
 * 2,000,000,000.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class gb7 {
   // whether a deadline is set
   public boolean a;
   // deadline in System.nanoTime() units
   public long b;
   // timeout in nanoseconds
   public long c;
   public static final fb7 d = new fb7();

   public gb7 a() {
        this.a = false;
        return this;
   }

   public gb7 b() {
        this.c = 0L;
        return this;
   }

   public long c() {
      if (this.a) {
         return this.b;
      } else {
         Logger2.warn("No deadline");
         return 0L;
      }
   }

   public gb7 d(long deadlineNanos) {
        this.a = true;
        this.b = deadlineNanos;
        return this;
   }

   public boolean e() {
      return this.a;
   }

   public void f() throws InterruptedIOException {
      Thread currentThread = Thread.currentThread();
      if (currentThread.isInterrupted()) {
         throw new InterruptedIOException("interrupted");
      } else if (this.a && this.b - System.nanoTime() <= 0L) {
         throw new InterruptedIOException("deadline reached");
      }
   }

   public gb7 g(long timeout, TimeUnit unit) {
      // Dereferences unit, so a null unit throws before timeout is checked.
      unit.getClass();
      if (timeout >= 0L) {
         this.c = unit.toNanos(timeout);
         return this;
      } else {
          // A negative timeout is reported through Logger2.error and null is returned; c keeps its
          // previous value.
          Logger2.error(Strings.describe(timeout, "timeout < 0: "));
          return null;
      }
   }
}
