/*
 * Receives the Binder reply of a clear-restore-credential call and forwards its Status and boolean
 * result to a Task completion source through SpanUtils.G.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClearCredentialCallbackStub extends Stub {

   public final TaskCompletionSource completionSource;

   public ClearCredentialCallbackStub(TaskCompletionSource source) {
      super("com.google.android.gms.auth.blockstore.restorecredential.internal.IClearRestoreCredentialCallback", (byte) 3);
      this.completionSource = source;
   }

   @Override
   public final boolean onTransact(Parcel parcel, int code) {
      // Only transaction code 1 is handled; any other code returns false without reading the
      // parcel.
      if (code == 1) {
         Status status = (Status) ParcelReader.a(parcel, Status.CREATOR);
         boolean flag;
         // The boolean travels as an int, and any non-zero value means true.
         if (parcel.readInt() != 0) {
            flag = true;
         } else {
            flag = false;
         }

         int readerState = ParcelReader.a;
         int remaining = parcel.dataAvail();
         // Leftover bytes mean the reply layout does not match what is read here, so the call
         // fails with BadParcelableException before the task is touched.
         if (remaining > 0) {
            throw new BadParcelableException(ListUtils.q(remaining, "Parcel data not fully consumed, unread size: "));
         } else {
            status.getClass();
            SpanUtils.G(status, flag, this.completionSource);
            return true;
         }
      } else {
         return false;
      }
   }
}
