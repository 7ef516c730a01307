package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A custom radio source's remove button (kind 25): the source leaves the list and the stored list ("radioCustom"). */
public final class SourceClickAction implements Producer {
    public final SystemIdItem source;
    public final byte kind;

    public SourceClickAction(SystemIdItem source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List sources = RadioSources.INSTANCE.getCustomSources();
        sources.remove(source);
        ArrayList pairs = new ArrayList();
        for (Object item : sources) {
            SystemIdItem s = (SystemIdItem) item;
            pairs.add(new kotlin.Pair(s.title, s.url));
        }
        AppSettings.savePairs("radioCustom", pairs);
        return kotlin.Unit.INSTANCE;
    }
}
