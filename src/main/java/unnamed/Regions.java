package unnamed;

import java.util.Locale;

/** The user's region: the country of the device's locale (prices are offered per region). */
public final class Regions {
    private Regions() {
    }

    public static String current() {
        return Locale.getDefault().getCountry();
    }
}
