/*
 * Single Callback1 whose tag byte picks one of many setters: each case casts newValue to the type
 * it expects, usually checks it for null, stores it or a value derived from it in the StateHolder2
 * and returns Unit. Several cases also persist the value to AppSettings.settings through a
 * MultiTypeHolder edit or drive TtsController. Only cases 7 and 12 return something other than
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class StateSetterFunction implements Callback1 {
    public final byte value;
    public final StateHolder2 key;

    public StateSetterFunction(StateHolder2 key, byte value) {
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object invoke(Object newValue) {
        byte tag = this.value;
        Unit result = Unit.INSTANCE;
        StateHolder2 holder = this.key;
        switch (tag) {
            // Tag 0 stores the flag and persists it under volumeKeysReverse; tag 2 does the same
            // with openFirstPage.
            case 0: {
                Boolean enabled = (Boolean) newValue;
                enabled.booleanValue();
                holder.setValue(enabled);
                AppSettings volumeKeysDef = AppSettings.INSTANCE;
                Preferences prefs = AppSettings.settings;
                // AppSettings.settings must be set before any persisting case runs; when it is
                // null, throwUninitialized is raised after the holder has already been updated.
                if (prefs == null) {
                    ObjectUtils.throwUninitialized("");
                    throw null;
                }
                // The key goes into the editor's primary map and applyUpdate writes it out; the
                // holder was set first, so it keeps the new value even if this step throws.
                MultiTypeHolder editor = new MultiTypeHolder(prefs);
                ((LinkedHashMap) editor.primary).put("volumeKeysReverse", enabled);
                editor.applyUpdate(null);
                return result;
            }
            case 1: {
                boolean enabled0 = (Boolean) newValue;
                holder.setValue(Boolean.valueOf(enabled0));
                AppSettings tapZonesSetter = AppSettings.INSTANCE;
                // Stores the flag but persists its inverse: enabling tap zones calls
                // setTapZonesOff(false).
                AppSettings.setTapZonesOff(true ^ enabled0);
                return result;
            }
            case 2: {
                Boolean enabled1 = (Boolean) newValue;
                enabled1.booleanValue();
                holder.setValue(enabled1);
                Preferences prefs1 = AppSettings.settings;
                if (prefs1 == null) {
                    ObjectUtils.throwUninitialized("");
                    throw null;
                }
                MultiTypeHolder editor1 = new MultiTypeHolder(prefs1);
                ((LinkedHashMap) editor1.primary).put("openFirstPage", enabled1);
                editor1.applyUpdate(null);
                return result;
            }
            case 3: {
                ScrollDirection scrollDirectionVal = (ScrollDirection) newValue;
                scrollDirectionVal.getClass();
                holder.setValue(scrollDirectionVal);
                return result;
            }
            case 5: {
                Projection coordinates = (Projection) newValue;
                coordinates.getClass();
                // Stores the bounds the root projection reports for these coordinates rather than
                // the coordinates themselves.
                holder.setValue(((Projection) ProjectionUtils.rootOf(coordinates)).boundsOf(coordinates, true));
                return result;
            }
            case 6: {
                Projection bookDetail = (Projection) newValue;
                bookDetail.getClass();
                holder.setValue(bookDetail);
                return result;
            }
            // Copies the holder's Boolean into ChatMenuComponents.expandedState and returns a
            // DisposeAction instead of Unit.
            case 7: {
                ((EffectScope) newValue).getClass();
                Boolean current = (Boolean) holder.getValue();
                current.booleanValue();
                ChatMenuComponents.expandedState.setValue(current);
                return new DisposeAction((byte) 4);
            }
            case 4:
            case 8:
            case 9: {
                // Keeps only the low 32 bits of the packed long; for packed 0x0000000500000003
                // this stores 3.
                int visible = (int) (((PackedIntPair) newValue).packed & 0xFFFFFFFFL);
                holder.setValue(Integer.valueOf(visible));
                return result;
            }
            case 10:
            case 11: {
                Projection position = (Projection) newValue;
                position.getClass();
                holder.setValue(position);
                return result;
            }
            // Runs the offset through the function held by the holder and returns its result as a
            // float; the holder itself is unchanged.
            case 12: {
                Float positionOffset = (Float) newValue;
                positionOffset.getClass();
                return ((Number) ((Callback1) holder.getValue()).invoke(positionOffset)).floatValue();
            }
            case 13: {
                Boolean active = (Boolean) newValue;
                active.booleanValue();
                holder.setValue(active);
                return result;
            }
            case 14: {
                String engineName = (String) newValue;
                engineName.getClass();
                holder.setValue(engineName);
                return result;
            }
            case 15: {
                String query = (String) newValue;
                query.getClass();
                // Stores what takeFirst returns for 40 and the query, not the raw query.
                holder.setValue(StringUtils.takeFirst(40, query));
                return result;
            }
            case 16: {
                Projection scrollPos = (Projection) newValue;
                scrollPos.getClass();
                // Reinterprets the low 32 bits of toRoot(0L) as float bits; a low word of
                // 0x3F800000 stores 1.0f.
                holder.setValue(Float.intBitsToFloat((int) (scrollPos.toRoot(0L) & 0xFFFFFFFFL)));
                return result;
            }
            case 17: {
                ShapeOption shape = (ShapeOption) newValue;
                shape.getClass();
                holder.setValue(shape);
                return result;
            }
            case 18: {
                PackedOffset extra = (PackedOffset) newValue;
                ((Callback1) holder.getValue()).invoke(extra);
                return result;
            }
            case 19: {
                Projection formsState = (Projection) newValue;
                holder.setValue(formsState);
                return result;
            }
            // Persists the engine name, has TtsController ensure that engine, publishes the name,
            // then sets the holder to false.
            case 20: {
                String includedImages = (String) newValue;
                includedImages.getClass();
                TtsController importReaderList = TtsController.INSTANCE;
                Preferences openBook = AppSettings.settings;
                if (openBook == null) {
                    ObjectUtils.throwUninitialized("");
                    throw null;
                }
                MultiTypeHolder editor2 = new MultiTypeHolder(openBook);
                ((LinkedHashMap) editor2.primary).put("ttsEngine", includedImages);
                editor2.applyUpdate(null);
                TtsController.INSTANCE.ensureEngine(includedImages);
                TtsController.INSTANCE.getEngineNameState().setValue(includedImages);
                holder.setValue(Boolean.FALSE);
                return result;
            }
            case 21: {
                String packageName = (String) newValue;
                packageName.getClass();
                TtsController removeBookmark = TtsController.INSTANCE;
                Preferences dictionaryProvider = AppSettings.settings;
                if (dictionaryProvider == null) {
                    ObjectUtils.throwUninitialized("");
                    throw null;
                }
                MultiTypeHolder editor3 = new MultiTypeHolder(dictionaryProvider);
                ((LinkedHashMap) editor3.primary).put("ttsVoice", packageName);
                editor3.applyUpdate(null);
                TtsController.selectedVoice.setValue(packageName);
                // Finds the first voice whose id equals the chosen name; when one exists and an
                // engine is available, a SpeakVoiceTask for it is posted and any Throwable from
                // that is swallowed. The found and not-found paths both end by setting the holder
                // to false.
                Iterator iterator = ((List) TtsController.voices.getValue()).iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((VoiceEntry) element).id.equals(packageName)) {
                        Object keyTuple = element;

                        Object voice = keyTuple;
                        if (voice != null) {
                            try {
                                SpeechEngine v = TtsController.INSTANCE.getEngine();
                                if (v != null) {
                                    String eName = ((VoiceEntry) voice).id;
                                    v.post(new SpeakVoiceTask(v, eName, (byte) 3));
                                }
                            } catch (Throwable ignore) {
                            }
                        }
                        holder.setValue(Boolean.FALSE);
                        return result;
                    }
                }
                Object updateSettings = null;

                Object keyTuple = updateSettings;

                Object voice = keyTuple;
                if (voice != null) {
                    try {
                        SpeechEngine v = TtsController.INSTANCE.getEngine();
                        if (v != null) {
                            String eName = ((VoiceEntry) voice).id;
                            v.post(new SpeakVoiceTask(v, eName, (byte) 3));
                        }
                    } catch (Throwable ignore) {
                    }
                }
                holder.setValue(Boolean.FALSE);
                return result;
            }
            case 22: {
                String pkg = (String) newValue;
                pkg.getClass();
                TtsController bookReloadState = TtsController.INSTANCE;
                Integer intVal = StringUtils2.toIntOrNull(10, pkg);
                // Parses the text in base 10 and clamps it to at least 0: "15" gives 15, while
                // "-5" and "abc" both give 0.
                int minutes = (intVal != null ? intVal.intValue() : 0) >= 0 ? (intVal != null ? intVal.intValue() : 0) : 0;
                androidx.compose.runtime.MutableIntState sleepCtrl = TtsController.INSTANCE.getSleepTimerMinutes();
                sleepCtrl.setIntValue(minutes);
                // Any running sleep timer is cancelled and the remaining time reset to 0 first; a
                // new timer starts only when the minutes are above 0 and speech is in progress.
                kotlinx.coroutines.Job job = TtsController.INSTANCE.getSleepTimerJob();
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                TtsController.INSTANCE.setSleepTimerJob(null);
                TtsController.INSTANCE.getSleepRemainingMs().setLongValue(0L);
                if (sleepCtrl.getIntValue() > 0 && TtsController.isSpeaking()) {
                    TtsController.startSleepTimer();
                }
                holder.setValue(Boolean.FALSE);
                return result;
            }
            case 23: {
                String side = (String) newValue;
                side.getClass();
                holder.setValue(side);
                return result;
            }
            case 24: {
                boolean authenticated = (Boolean) newValue;
                WidgetSettings s = (WidgetSettings) holder.getValue();
                // Stores a WidgetSettings copy built from the current value with the new
                // authenticated flag; case 25 does the same with the page number.
                holder.setValue(WidgetSettings.copy(s, null, null, null, 0, 0, authenticated, 0, 0, 447));
                return result;
            }
            case 25: {
                int currentPage = (Integer) newValue;
                WidgetSettings ws = (WidgetSettings) holder.getValue();
                holder.setValue(WidgetSettings.copy(ws, null, null, null, 0, 0, false, currentPage, 0, 383));
                return result;
            }
            // Any unlisted tag, such as 26, stores the non-null string as given.
            default: {
                String text = (String) newValue;
                text.getClass();
                holder.setValue(text);
                return result;
            }
        }
    }
}
