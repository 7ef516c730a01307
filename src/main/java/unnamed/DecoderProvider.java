package unnamed;

import java.util.List;

/** The DjVu renderer as the formats list asks of it (resolved from Koin): the extensions it opens, whether it answers, whether it is enabled. */
public interface DecoderProvider {
    List getExtensions();

    boolean isAvailable(boolean refresh);

    boolean isEnabled();
}
