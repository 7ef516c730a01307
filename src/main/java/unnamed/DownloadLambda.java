package unnamed;

/** A catalog link's download (kind 0): runs the screen's download function for the link in the repository's scope. */
public final class DownloadLambda implements Producer {
    public final BookInfo4 link;
    public final Loader entry;
    public final SuspendFunction2 download;
    public final byte kind;

    public DownloadLambda(BookInfo4 link, Loader entry, SuspendFunction2 download, byte kind) {
        this.link = link;
        this.entry = entry;
        this.download = download;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(BookRepository2.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> download.invoke(link, cont));
        return kotlin.Unit.INSTANCE;
    }
}
