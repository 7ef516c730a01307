/*
 * Writes the image bytes to a cache file, exposes that file through a FileProvider content URI and
 * opens the system chooser with an ACTION_SEND intent for it. onDone runs once the chooser has
 * been started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shares an image (its PNG bytes) through the system's share sheet, then runs onDone. */
public final class ShareAction implements Producer {
    public final byte[] bytes;
    public final Producer onDone;
    public final byte kind;

    public ShareAction(byte[] bytes, Producer onDone, byte kind) {
        this.bytes = bytes;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = ActivityTracker.getContext();
        // The file name is fixed, so each share overwrites the previous image in the cache
        // directory.
        File file = new File(context.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write stops the share here, before any intent is built.
            throw new IllegalStateException("Cannot write the shared image", e);
        }
        // The authority is the package name plus ".provider", so a FileProvider must be declared
        // under exactly that authority or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        // The read-permission grant lets the receiving app open the content URI without access to
        // the app's cache directory.
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK is needed when the tracked context is not an Activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // onDone runs right after the chooser is launched, not when the user finishes sharing.
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
