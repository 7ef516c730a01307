package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A format row's switch: a format that needs the DjVu renderer while it is not available opens the
 * renderer sheet instead; otherwise every extension of the format takes the new state, the checked
 * extensions are stored as "libraryFormats" (comma-separated) and producer reloads the library.
 */
public final class FormatToggleAction implements Callback1 {
    private final FormatEntry entry;
    private final nq6 formatStates;
    private final List extensions;
    private final Producer producer;
    private final bg4 decoderAvailable;
    private final bg4 sheetVisible;

    public FormatToggleAction(FormatEntry entry, nq6 formatStates, List extensions, Producer producer, bg4 decoderAvailable, bg4 decoderEnabled, bg4 sheetVisible) {
        this.entry = entry;
        this.formatStates = formatStates;
        this.extensions = extensions;
        this.producer = producer;
        this.decoderAvailable = decoderAvailable;
        this.sheetVisible = sheetVisible;
    }

    @Override
    public Object invoke(Object checked) {
        if (entry.isPlugin && !(Boolean) decoderAvailable.getValue()) {
            sheetVisible.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }
        for (Object extension : extensions) {
            formatStates.put(extension, checked);
        }
        List<String> enabled = new ArrayList<>();
        for (Map.Entry<Object, Object> state : formatStates.entrySet()) {
            if (Boolean.TRUE.equals(state.getValue())) {
                enabled.add((String) state.getKey());
            }
        }
        MultiTypeHolder holder = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) holder.primary).put("libraryFormats", String.join(",", enabled));
        holder.applyUpdate(null);
        producer.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
