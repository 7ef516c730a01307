/*
 * A parcelable that carries an optional file descriptor along with readable, allowed and enabled
 * flags and a length. The descriptor can be taken once as an auto-closing input stream, after
 * which the holder reports no descriptor. The accessors, takeInputStream and writeToParcel read
 * the fields under the instance lock.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelFileHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileHolder> CREATOR = new SafeParcelCreator((byte) 10);
    /**
     * Not final because takeInputStream clears it when it hands the descriptor to the returned
     * stream.
     */
    public ParcelFileDescriptor fileDescriptor;
    public final boolean readable;
    public final long length;
    public final boolean allowed;
    public final boolean enabled;

    public ParcelFileHolder(ParcelFileDescriptor fileDescriptor, boolean readable, boolean allowed, long length, boolean enabled) {
        this.fileDescriptor = fileDescriptor;
        this.readable = readable;
        this.allowed = allowed;
        this.length = length;
        this.enabled = enabled;
    }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    /**
     * The first call wraps the descriptor and nulls the field, and every later call returns null.
     * As a result, at most one stream is built over the descriptor.
     */
    public final synchronized ParcelFileDescriptor.AutoCloseInputStream takeInputStream() {
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream;
        if (this.fileDescriptor == null) {
            autoCloseInputStream = null;
        } else {
            autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
            this.fileDescriptor = null;
        }
        return autoCloseInputStream;
    }

    public final synchronized boolean isAllowed() {
        return this.allowed;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelFileDescriptor parcelFileDescriptor;
        // The descriptor is read under the lock. If it has already been taken, null is written as
        // field 2.
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }
        ParcelWriter.writeParcelable(out, 2, parcelFileDescriptor, flags);
        int readableValue;
        synchronized (this) {
            readableValue = this.readable ? 1 : 0;
        }
        // Each scalar is written with a field id and a size before the value itself: 4 for the
        // booleans written as ints and 8 for the long.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(readableValue);
        int allowedValue = isAllowed() ? 1 : 0;
        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(allowedValue);
        long lengthValue;
        synchronized (this) {
            lengthValue = this.length;
        }
        ParcelWriter.writeHeader(out, 5, 8);
        out.writeLong(lengthValue);
        int enabledValue = isEnabled() ? 1 : 0;
        ParcelWriter.writeHeader(out, 6, 4);
        out.writeInt(enabledValue);
        // Pairs with beginObjectHeader and passes back the value it returned.
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }
}
