package unnamed;

import android.content.Context;
import android.content.Intent;
import android.webkit.MimeTypeMap;
import androidx.core.content.FileProvider;
import java.io.File;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The book panel's "open with" (ReaderContent): closes the panel and lets the user pick another app
 * to view the book (a content URI of the app's file provider, readable by the chosen app).
 */
public final class ViewActions implements Producer {
    private final StateHolder2 panel;
    private final String path;

    public ViewActions(CoroutineScope scope, StateHolder2 panel, String path, BookRepository2 repository) {
        this.panel = panel;
        this.path = path;
    }

    @Override
    public Object invoke() {
        panel.setValue(Boolean.FALSE);
        Context context = AppDirs.context();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(BookFormats.getExtension(path));
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)),
                        mimeType != null ? mimeType : "*/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class)).startIntentSafely(Intent.createChooser(view, null));
        return Unit.INSTANCE;
    }
}
