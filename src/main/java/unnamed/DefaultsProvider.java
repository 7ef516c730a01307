/*
 * Acts as a parameterless factory whose invoke runs one of thirty branches, picked by the kind
 * byte fixed at construction. Some branches return existing singletons or descriptors. Others
 * build fresh objects: an HTTP-backed NetworkClient, mutable state holders seeded with initial
 * values, or date, time and date-time patterns. The rest run side effects, such as rebuilding the
 * library index, queueing a scan, or flipping a boolean setting and saving it to preferences, and
 * then return UnitValue. Nothing is kept between calls, so each call to a building branch returns
 * a new object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DefaultsProvider implements Producer {
    /**
     * Read on every invoke rather than once; 0 to 28 each have their own case, and any other
     * value, including negative bytes, runs the default date-time branch.
     */
    public final byte kind;

    public DefaultsProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;

        switch (this.kind) {
            case 0: return PrimaryDescriptor.INSTANCE;
            case 1: return MapWrapperSerializer.descriptor;
            case 2: return SecondaryDescriptor.INSTANCE;
            case 3: {
                // getClass() is called only to throw NullPointerException right away if the lazy
                // default factory is null; the factory is not used after that.
                EngineFactory engineFactory = (EngineFactory) EngineFactories.DEFAULT.getValue();
                engineFactory.getClass();
                ClientConfig config = new ClientConfig();
                Callback1 engineConfigBlock = config.engineConfig;
                Object engineCompanion = HttpEngine.COMPANION;
                // configBlock is set before the client's engine callback runs on this config, and
                // the engine is built only afterwards, so HttpEngine receives the config after
                // both steps.
                EngineConfig engineConfig = new EngineConfig();
                engineConfig.configBlock = new ConfigLambda((byte) 27);
                engineConfigBlock.invoke(engineConfig);
                HttpEngine engine = new HttpEngine(engineConfig);
                ClientCore core = new ClientCore(engine, config);
                return new NetworkClient(core);
            }
            case 4: return new UiNode(3);
            // Kind 5 never returns; every call throws.
            case 5: throw new IllegalStateException("LibraryEnvironment.openDatabase is not set");
            case 6: return StateFactory.mutable("");
            case 7: return StateFactory.mutable(NoSelection.INSTANCE);
            case 8: return StateFactory.mutable(null);
            case 9: {
                ShelfSettings settings = ShelfSettings.INSTANCE;
                ArrayList filters = ShelfSettings.filters();
                FilterType firstType = null;
                // Takes the type of the first option whose type is non-null; for example, option
                // types [null, X] give X, while an empty list or all-null types fall back to
                // FilterType.ALL.
                for (Object option : filters) {
                    FilterType type = ((FilterOption) option).type;
                    if (type != null) {
                        firstType = type;
                        break;
                    }
                }
                if (firstType == null) firstType = FilterType.ALL;
                return StateFactory.mutable(firstType);
            }
            case 10: return StateFactory.mutable(Boolean.FALSE);
            case 11: return StateFactory.mutable(Boolean.FALSE);
            case 12: {
                LibraryIndex index = LibraryIndex.INSTANCE;
                LibraryIndex.rebuild();
                return unit;
            }
            case 13: {
                LibraryScanner store = LibraryScanner.INSTANCE;
                LibraryScanner.enqueueScan(BookRepository2.getInstance());
                return unit;
            }
            case 14: return unit;
            case 15: {
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                return Require.create();
            }
            case 16: return StateFactory.mutable(Boolean.FALSE);
            case 17: return StateFactory.mutable("");
            case 18: return 1.0F;
            case 19: { ScreenshotSettings.setCameraActive(true); return unit; }
            case 20: {
                MutableState cameraState = ScreenshotSettings.APP_SCREENSHOTS_CAMERA_SETTING;
                // Flips the stored camera flag, so true becomes false and false becomes true.
                boolean enabled = !(Boolean) cameraState.getValue();
                cameraState.setValue(enabled);
                Preferences prefs = AppSettings.settings;
                // The state was already flipped above, so if settings are unset this throws with
                // the in-memory flag changed and nothing written; throw null only tells the
                // compiler the branch ends here.
                if (prefs == null) { Checks.throwUninitialized("sp"); throw null; }
                // The new value is written under "screenshotsCamera" through an editor wrapped
                // around the preferences; kinds 22 and 23 follow the same flip-then-save steps
                // with their own keys.
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                EnumUtils.putBoolean(enabled, (LinkedHashMap) editor.primary, "screenshotsCamera", editor, null);
                return unit;
            }
            case 21: { EditionState.promoVisible.setValue(Boolean.FALSE); return unit; }
            case 22: {
                boolean enabled = !(Boolean) EditionState.testAdsChoice.getValue();
                EditionState.testAdsChoice.setValue(enabled);
                Preferences prefs = AppSettings.settings;
                if (prefs == null) { Checks.throwUninitialized("sp"); throw null; }
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                EnumUtils.putBoolean(enabled, (LinkedHashMap) editor.primary, "testAdsChoice", editor, null);
                return unit;
            }
            case 23: {
                // Unlike kinds 20 and 22, this reads the current value through isScreenshotMode()
                // rather than from the state holder it then writes.
                boolean enabled = !ScreenshotSettings.isScreenshotMode();
                ScreenshotSettings.APP_SCREENSHOTS_MODE_SETTING.setValue(enabled);
                Preferences prefs = AppSettings.settings;
                if (prefs == null) { Checks.throwUninitialized("sp"); throw null; }
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                EnumUtils.putBoolean(enabled, (LinkedHashMap) editor.primary, "screenshotsMode", editor, null);
                return unit;
            }
            case 24: { ScreenshotSettings.setCameraActive(false); return unit; }
            case 25: return DateFormatDefaults.INSTANCE;
            case 26: return TimeFormatDefaults.INSTANCE;
            case 27: {
                // Builds, in order, year, '-', month number, '-', day of month; kind 28 below uses
                // the same fields with no separators.
                FormatStepList steps = new FormatStepList((byte) 0);
                DateFormatBuilder builder = new DateFormatBuilder(steps);
                DateFields.year(builder); UiHelpers.appendChar(builder, '-'); DateFields.monthNumber(builder); UiHelpers.appendChar(builder, '-'); DayFields.dayOfMonth(builder);
                return new DatePattern(builder.build());
            }
            case 28: {
                FormatStepList steps = new FormatStepList((byte) 0);
                DateFormatBuilder builder = new DateFormatBuilder(steps);
                DateFields.year(builder); DateFields.monthNumber(builder); DayFields.dayOfMonth(builder);
                return new DatePattern(builder.build());
            }
            default: {
                // Builds a combined pattern from the ISO date steps, then an alternative-parsing
                // step with one alternative and one primary callback, then the ISO time steps;
                // both getClass() calls fail fast if a lazy format is null.
                FormatStepList steps = new FormatStepList((byte) 0);
                FormatBuilder builder = new DateTimeFormatBuilder(steps);
                FormatHandle dateFormat = (FormatHandle) DateFormatDefaults.ISO_DATE.getValue();
                dateFormat.getClass();
                // Appending here, before alternativeParsing and the time steps, is what puts the
                // date part first in the combined format.
                steps.append(((DatePattern) dateFormat).format);
                Callback1 alternative = new FormatStep((byte) 23);
                Callback1 primary = new FormatStep((byte) 24);
                UiHelpers.alternativeParsing(builder, new Callback1[]{alternative}, primary);
                TimePattern timeFormat = (TimePattern) TimeFormats.ISO_TIME.getValue();
                timeFormat.getClass();
                steps.append(timeFormat.format);
                return new DateTimePattern(builder.build());
            }
        }
    }
}
