package unnamed;

/** A related link's click: hands the link to the screen's link callback. */
public final class LinkClickLambda implements Producer {
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final BookInfo4 link;

    public LinkClickLambda(kotlin.jvm.functions.Function1 onLinkClick, BookInfo4 link) {
        this.onLinkClick = onLinkClick;
        this.link = link;
    }

    @Override
    public Object invoke() {
        return onLinkClick.invoke(link);
    }
}
