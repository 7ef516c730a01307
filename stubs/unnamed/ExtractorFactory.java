// Stand-in for the media library's extractor lookup (renamed ExtractorFactory, ContainerExtractor,
// ExtensionLoader): extensions are found by class name at run time.
package unnamed;

import java.lang.reflect.Constructor;

public final class ExtractorFactory {
    public static final int[] fileTypes = {};

    private ExtractorFactory() {
    }
}

interface ContainerExtractor {
}

interface ExtensionLoader {
    Constructor zza_4() throws ClassNotFoundException, NoSuchMethodException;
}
