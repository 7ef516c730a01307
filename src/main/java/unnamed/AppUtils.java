package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class AppUtils {
    private AppUtils() {
    }

    /** Compose's updateChangedFlags under this name (see NodeUpdater). */
    public static int interleaveBits(int flags) {
        return NodeUpdater.updateChangedFlags(flags);
    }

    /** kotlinx.serialization's buildSerialDescriptor, the result in the app's Descriptor form. */
    public static Descriptor buildDescriptor(String name, kotlinx.serialization.descriptors.SerialKind kind, DescriptorParam[] params, DescriptorBuilder builder) {
        kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[params.length];
        for (int i = 0; i < params.length; i++) {
            typeParameters[i] = params[i].getSerialDescriptor();
        }
        return new ValueDescriptor(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, builder));
    }

    /** kotlinx.serialization's buildSerialDescriptor with no elements (JsonNullSerializer's descriptor). */
    public static kotlinx.serialization.descriptors.SerialDescriptor buildDescriptor(String name, kotlinx.serialization.descriptors.SerialKind kind, kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }

    /** A book opened for reading: a content:// uri through the resolver, else a file path; null when it can't be opened. */
    public static ParcelFileDescriptor openParcelFileDescriptor(Context context, String path) {
        try {
            if (path.startsWith("content://")) {
                return context.getContentResolver().openFileDescriptor(Uri.parse(path), "r");
            }
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (Exception e) {
            return null;
        }
    }

    /** Room's createFlow: the query's result (a generated query body), again after each write to one of the tables. */
    public static Flow createFlow(e66 db, boolean inTransaction, String[] tables, Function2 query) {
        return RoomFlows.createFlow(db, inTransaction, tables, query);
    }

    /** The document's own name (its provider's display name, else the uri's last segment), with the extension of its type when it has none. */
    public static String resolveFileName(Context context, Uri uri, String type) {
        String name = null;
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        String extension = type == null ? null : android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        if (name != null && extension != null && name.indexOf('.') < 0) {
            name = name + "." + extension;
        }
        return name;
    }

    /** A radio station's row was tapped: the station plays (its stream resolved and started in scope). */
    public static void syncFilterItems(TaskScope scope, SystemIdItem station) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                        (s, continuation) -> MusicPlayer.INSTANCE.playRemoteTrack(station.url, station.title, (kotlin.coroutines.Continuation) continuation));
    }
}
