// Stand-in: the ads SDK's registry of shared services (the parts its callers read).
package unnamed;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final AdUtilities utilities = new AdUtilities();
}
