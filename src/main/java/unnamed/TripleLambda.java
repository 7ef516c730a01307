package unnamed;

import com.obvivan.widget.TtsWidget;

/**
 * The menus' click actions of ContentLambda2. Kind 8 (a book's optional action) closes the menu and
 * puts the book into the state its dialog shows from; kind 9 closes it and asks the launcher to pin the
 * book's widget; kind 15 (an option of a list) hands the option on and closes the menu.
 */
public final class TripleLambda implements Producer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((Producer) first).invoke();
                ((StateHolder2) third).setValue(second);
                break;
            case 9:
                ((Producer) first).invoke();
                PlatformCompat.requestPinBookWidget(((AndroidAppHelper) second).getApp(), ((Book) third).path);
                break;
            default:
                ((Callback1) first).invoke(second);
                ((StateHolder2) third).setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
