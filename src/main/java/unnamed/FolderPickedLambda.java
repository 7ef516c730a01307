package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Kind 0: the folder picker's result. A picked folder tree keeps the app's read access across
 * restarts, and the browser reloads (the refresh counter moves); a cancelled pick (null) does nothing.
 */
public final class FolderPickedLambda implements Callback1 {
    public final BookRepository2 repository;
    public final IndexHolder refreshCounter;
    public final byte kind;

    public FolderPickedLambda(BookRepository2 repository, IndexHolder refreshCounter, byte kind) {
        this.repository = repository;
        this.refreshCounter = refreshCounter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        if (picked instanceof Uri) {
            Context context = org.koin.java.KoinJavaComponent.get(Context.class);
            context.getContentResolver().takePersistableUriPermission((Uri) picked, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            refreshCounter.set(refreshCounter.get() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
