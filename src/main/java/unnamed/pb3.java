package unnamed;

/**
 * One of the app's renamed multi-kind lambda classes: the switches of the edition/debug screen
 * (PlanDetailsScreen): 22 debug mode (kept under "debugMode", which ObviVanApp reads at start),
 * 23 screenshots mode and 24 and 19 dark and light screenshots (kept under "screenshotsMode" and "screenshotsLight",
 * which ScreenshotSettings reads), 20 the screenshot camera (kept under "screenshotsCamera"). Compose UI's
 * layout-node constructor is its other kind (the stand-in NodeFactories.Constructor extends it).
 */
public class pb3 implements Producer {
    public final byte kind;

    public pb3() {
        this((byte) -1);
    }

    public pb3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                EditionState.debugMode.setValue(!EditionState.isDebug());
                AppSettings.settings.apply(java.util.Collections.singletonMap("debugMode", EditionState.isDebug()), null);
                break;
            case 23:
                ScreenshotSettings.APP_SCREENSHOTS_MODE_SETTING.setValue(!ScreenshotSettings.getScreenshotsMode());
                AppSettings.settings.apply(java.util.Collections.singletonMap("screenshotsMode", ScreenshotSettings.getScreenshotsMode()), null);
                break;
            case 24:
            case 19:
                ScreenshotSettings.setScreenshotsLight(kind == 19);
                break;
            case 20:
                ScreenshotSettings.APP_SCREENSHOTS_CAMERA_SETTING.setValue(!(Boolean) ScreenshotSettings.APP_SCREENSHOTS_CAMERA_SETTING.getValue());
                AppSettings.settings.apply(java.util.Collections.singletonMap("screenshotsCamera", ScreenshotSettings.APP_SCREENSHOTS_CAMERA_SETTING.getValue()), null);
                break;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
