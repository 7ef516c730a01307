package unnamed;

/** Opens the PRO app from the plans screen: kind 0 from the free plan's link, kind 1 from a plan choice. */
public final class UpsellCallback implements Producer {
    private final ProAppLauncher launcher;
    public final byte kind;

    public UpsellCallback(ProAppLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch();
        return kotlin.Unit.INSTANCE;
    }
}
