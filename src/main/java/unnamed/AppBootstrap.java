/*
 * Sets up process-wide storage, paths and helpers held in static fields of JsonStore and other
 * holders, and returns the book repository once that setup is done. getInstance runs init only
 * while the storage field still holds the TAG_7 value, so the first call with any context does the
 * setup and later calls skip it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.Objects;

public abstract class AppBootstrap {
    public static final BookRepository2 getInstance(Context context) {
        String[] names = BookRepository2.NAMES;
        // getClass throws NullPointerException for a null context, so a null context fails here
        // before any state changes.
        context.getClass();
        // Storage still holds the placeholder until init has run
        if (JsonStore.storage == TaggedPolicy.TAG_7) {
            AppBootstrap.init(context);
        }
        return BookRepository2.getInstance();
    }

    public static final void init(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        SettingsStore previous = JsonStore.storage;
        // Storage is replaced first; this is the value getInstance tests, so init is not rerun
        // once this line has run.
        JsonStore.storage = new SafDocumentStorage(Objects.requireNonNull(applicationContext), (byte) 0);
        File externalFilesDir = applicationContext.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // directory is used instead, and the Books directory below follows this choice.
        if (externalFilesDir == null) {
            externalFilesDir = applicationContext.getFilesDir();
        }
        String separator = BookFile2.SEPARATOR;
        externalFilesDir.getClass();
        JsonStore.externalDir = FilePaths.of(externalFilesDir);
        File filesDir = applicationContext.getFilesDir();
        filesDir.getClass();
        JsonStore.filesDir = FilePaths.of(filesDir);
        JsonStore.cache = new CacheProvider((byte) 16);
        JsonStore.booksDir = FilePaths.of(new File(externalFilesDir, "Books"));
        JsonStore.userAgent = StringUtils.concat("ObviVan/1.3.48 (Android ", Build.VERSION.RELEASE, ")");
        JsonStore.helper = new ContextHelper(applicationContext, (byte) 1);
        ProxySettings proxySettings = ProxySettings.INSTANCE;
        ProxySettings.listener = (kotlin.jvm.functions.Function1) new DispatchFunction3(1, SocksHandler.INSTANCE, SocksHandler.class, "answerSocks", "answerSocks(Lcom/obvivan/opds/OpdsProxy$Settings;)V", 0, (byte) 5);
        SerializerHolder.serializer = new DefaultSerializer((byte) 26);
        JsonStore.fsCache = FilePaths.of(applicationContext.getCacheDir());
        File databasePath = applicationContext.getDatabasePath("librera-compose.db");
        databasePath.getClass();
        JsonStore.databaseFile = FilePaths.of(databasePath);
        JsonStore.prefsHolder = new PreferencesHolder(applicationContext, (byte) 2);
        JsonStore.ioStore = new ContextStore(applicationContext, null, (byte) 0);
        JsonStore.mainStore = new ContextStore(applicationContext, null, (byte) 1);
    }
}
