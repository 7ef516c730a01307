package unnamed;

import java.util.Collections;
import java.util.List;

/** The DecoderProvider while no renderer is registered: DjVu files are known but never available. */
public final class NoopDecoderProvider implements DecoderProvider {
    public static final NoopDecoderProvider INSTANCE = new NoopDecoderProvider();

    private NoopDecoderProvider() {
    }

    @Override
    public List getExtensions() {
        return Collections.singletonList("djvu");
    }

    @Override
    public boolean isAvailable(boolean refresh) {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
