package unnamed;

/** The entry's browser button (kind 18): the link handler opens the entry's web page. */
public final class OpenUrlLambda implements Producer {
    public final LinkHandler handler;
    public final String url;
    public final byte kind;

    public OpenUrlLambda(LinkHandler handler, String url, byte kind) {
        this.handler = handler;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        handler.openUri(url);
        return kotlin.Unit.INSTANCE;
    }
}
