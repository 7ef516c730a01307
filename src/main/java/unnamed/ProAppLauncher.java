package unnamed;

/**
 * The separate PRO app, as the plans screen offers it: whether it can be opened on this device,
 * and opening it. The screen looks it up in the Koin container and leaves PRO out without one.
 */
public interface ProAppLauncher {
    boolean isAvailable();

    void launch();
}
