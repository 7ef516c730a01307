/*
 * Turns each IDjvuRender call into one synchronous binder transaction with a fixed code per
 * method: open 1 through close 10, and renderPage 11. Each method writes its arguments through
 * call, which sends the interface token first and rethrows an exception the service wrote. It then
 * reads its answer through read, which recycles the reply parcel whatever happens. The handle that
 * open returns is the first value of each later call, and close ends its use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/** The client side of the renderer service's binder: each call is one transaction in IDjvuRender's order. */
public final class RemoteDocumentProxy implements IDjvuRender {
    private final IBinder remote;

    public RemoteDocumentProxy(IBinder remote) {
        this.remote = remote;
    }

    /** Opens the document read from descriptor; the handle names it in later calls. */
    public long open(ParcelFileDescriptor descriptor) throws RemoteException {
        return read(call(1, data -> descriptor.writeToParcel(data, 0)), Parcel::readLong);
    }

    @Override
    public int getPageCount(long handle) throws RemoteException {
        return read(call(2, data -> data.writeLong(handle)), Parcel::readInt);
    }

    @Override
    public String getPageTextString(long handle, int page) throws RemoteException {
        String text = read(pageCall(3, handle, page), Parcel::readString);
        // A null string from the service becomes an empty string, so callers never get null text.
        return text != null ? text : "";
    }

    @Override
    public int[] getPageSize(long handle, int page) throws RemoteException {
        return read(pageCall(4, handle, page), Parcel::createIntArray);
    }

    @Override
    public Bundle getPageText(long handle, int page) throws RemoteException {
        // Inside the lambda getClass() is this proxy's class, so the bundle is unparcelled with
        // the app's class loader.
        return read(pageCall(5, handle, page), r -> r.readBundle(getClass().getClassLoader()));
    }

    @Override
    public int computeScore(long handle, int page, float x, float y, boolean fuzzy) throws RemoteException {
        return read(call(6, data -> {
            data.writeLong(handle);
            data.writeInt(page);
            data.writeFloat(x);
            data.writeFloat(y);
            // The flag travels as an int, 1 for true and 0 for false.
            data.writeInt(fuzzy ? 1 : 0);
        }), Parcel::readInt);
    }

    @Override
    public Bitmap renderTile(long handle, int page, int width, int height, BoundsRect crop) throws RemoteException {
        Parcel reply = call(7, data -> {
            data.writeLong(handle);
            data.writeInt(page);
            data.writeInt(width);
            data.writeInt(height);
            // The crop goes as four floats in left, top, right, bottom order.
            data.writeFloatArray(new float[] {crop.left, crop.top, crop.right, crop.bottom});
        });
        // A leading non-zero int says a bitmap follows; zero gives null.
        return read(reply, r -> r.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(r) : null);
    }

    @Override
    public ParcelFileDescriptor renderPage(long handle, int page, int width, int height, BoundsRect crop) throws RemoteException {
        Parcel reply = call(11, data -> {
            data.writeLong(handle);
            data.writeInt(page);
            data.writeInt(width);
            data.writeInt(height);
            // A null crop is sent as the whole page, from 0,0 to 1,1.
            data.writeFloatArray(crop == null ? new float[] {0f, 0f, 1f, 1f} : new float[] {crop.left, crop.top, crop.right, crop.bottom});
        });
        return read(reply, r -> r.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(r) : null);
    }

    @Override
    public float measureHeight(long handle, int page) throws RemoteException {
        return read(pageCall(8, handle, page), Parcel::readFloat);
    }

    @Override
    public List<BoundsRect> adjustSegment(long handle, TextRange range) throws RemoteException {
        float[] boxes = read(call(9, data -> {
            data.writeLong(handle);
            data.writeInt(range.line);
            data.writeInt(range.start);
            data.writeInt(range.end);
        }), Parcel::createFloatArray);
        List<BoundsRect> result = new ArrayList<>();
        // Each four floats make one rectangle, and a trailing group of fewer than four is dropped:
        // 10 floats give two rectangles, and a null array gives an empty list.
        for (int i = 0; boxes != null && i + 3 < boxes.length; i += 4) {
            result.add(new BoundsRect(boxes[i], boxes[i + 1], boxes[i + 2], boxes[i + 3]));
        }
        return result;
    }

    @Override
    public void close(long handle) throws RemoteException {
        // Nothing is read from the reply, so it is recycled at once.
        call(10, data -> data.writeLong(handle)).recycle();
    }

    private interface Writer {
        void write(Parcel data);
    }

    private interface Reader<T> {
        T read(Parcel reply);
    }

    private static <T> T read(Parcel reply, Reader<T> reader) {
        try {
            // The reply is recycled in finally, so it is freed even when the reader throws.
            return reader.read(reply);
        } finally {
            reply.recycle();
        }
    }

    private Parcel pageCall(int code, long handle, int page) throws RemoteException {
        return call(code, data -> {
            data.writeLong(handle);
            data.writeInt(page);
        });
    }

    /** One transaction; the reply is read after the service's exception, if any, is rethrown. */
    private Parcel call(int code, Writer writer) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // On success the reply goes to the caller, which must recycle it (read does); only a
        // failed call recycles it here.
        boolean ok = false;
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writer.write(data);
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the service wrote into the reply before any answer value is
            // read.
            reply.readException();
            ok = true;
            return reply;
        } finally {
            // The request parcel is not needed after transact, so it is recycled on every path.
            data.recycle();
            if (!ok) {
                reply.recycle();
            }
        }
    }
}
