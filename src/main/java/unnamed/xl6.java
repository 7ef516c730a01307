package unnamed;

import java.util.List;

/** A sectioned list's run of items under one header (a). */
public final class xl6 extends zl6 {
    public final List a;

    public xl6(List a) {
        this.a = a;
    }
}
