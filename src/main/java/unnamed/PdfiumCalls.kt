package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor

/** The document's file opened for reading (a path or content URI); null when it can't be opened. */
fun fileDescriptor(context: Context, path: String): ParcelFileDescriptor? = AppUtils.openParcelFileDescriptor(context, path)
