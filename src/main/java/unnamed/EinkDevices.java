package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * What marks an e-ink reader at start (ObviVanApp): a known maker or model name among the lower-cased
 * Build fields, or one of the files that e-ink panel drivers create.
 */
public final class EinkDevices {
    public static final List<String> knownModels = Arrays.asList("onyx", "boox", "pocketbook", "kobo", "tolino",
            "remarkable", "hisense", "meebook", "bigme", "boyue", "likebook", "nook", "eink", "e-ink");
    public static final List<String> markerPaths = Arrays.asList("/sys/class/eink", "/dev/epdc", "/sys/class/graphics/fb0/epd_mode");

    private EinkDevices() {
    }
}
