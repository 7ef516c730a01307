/*
 * Binder callback with three result forms: a result parcel, a file descriptor, or a descriptor
 * with package info.
 */
package unnamed;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

public interface IFileTransferCallback extends IInterface {
   void onResult(ResultParcel result);

   void onFileDescriptor(ParcelFileDescriptor outputFileDescriptor);

   void onFileDescriptorWithInfo(ParcelFileDescriptor outputFileDescriptor, PackageInfoParcel packageInfo);
}
