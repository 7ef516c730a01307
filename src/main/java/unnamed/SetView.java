package unnamed;

import java.util.Set;

public final class SetView extends ki8 {
    public SetView(Set set) {
        super(set);
    }
}
