package unnamed;

/**
 * A catalog link's open action (kind 18), the details' button that names the link's downloaded file: the book the
 * download left (DownloadStore, where FileDownloader keeps its path by the link's address) opens in the reader, as
 * a reader intent for the main screen; a link with no download kept opens its address.
 */
public final class LinkLambda implements Producer {
    public final BookInfo4 link;
    public final byte kind;

    public LinkLambda(BookInfo4 link, byte kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AppInterface app = (AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class);
        String path = ((KeyValueStore) DownloadStore.paths.getValue()).getString(link.href, null);
        if (path != null) {
            app.startIntentSafely(IntentFactory.createReaderIntent(Storage.INSTANCE.getContext(), path, -1, null, -1f, null));
        } else {
            app.openUrl(link.href);
        }
        return kotlin.Unit.INSTANCE;
    }
}
