package unnamed;

/** A catalog link's open action (kind 18): the platform opens its address. */
public final class LinkLambda implements Producer {
    public final BookInfo4 link;
    public final byte kind;

    public LinkLambda(BookInfo4 link, byte kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((AppInterface) org.koin.java.KoinJavaComponent.get(AppInterface.class)).openUrl(link.href);
        return kotlin.Unit.INSTANCE;
    }
}
