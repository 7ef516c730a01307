/*
 * Runs one of several settings actions, picked by id, each updating the two state holders it was
 * built with and, in some branches, stored preferences, cloud sync, network monitoring or the
 * catalog repository. Callers must pair an id with holders whose values match what that branch
 * casts to (Boolean, String or Set); a mismatch throws ClassCastException. Each branch returns
 * in7.a, except case 6 when no Koin application is running, which returns null. Branches that
 * persist a value write it through a new MultiTypeHolder over AppSettings.settings and apply it at
 * once.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class PreferenceToggleAction implements Producer {
    /**
     * Chooses the branch in invoke: ids 0 to 28 each have a case, and any other byte, negative
     * values included, falls to the default, which applies FilterType.RECENT.
     */
    public final byte id;
    public final StateHolder2 primaryState;
    public final StateHolder2 secondaryState;

    public PreferenceToggleAction(StateHolder2 primaryState, StateHolder2 secondaryState, byte id) {
        this.id = id;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        in7 result = null;
        switch (this.id) {
            case 0: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // Primary is raised before the preference is stored and secondary is cleared last;
                // case 1 mirrors this with false for both holders.
                primary.setValue(Boolean.TRUE);
                AppSettings appSettings = AppSettings.INSTANCE;
                AppSettings.setMarksByDate(true);
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 1: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                Boolean disabled = Boolean.FALSE;
                primary.setValue(disabled);
                AppSettings appSettings = AppSettings.INSTANCE;
                AppSettings.setMarksByDate(false);
                secondary.setValue(disabled);
                return in7.a;
            }
            case 2: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(null);
                Cursors.containerColor(secondary);
                return in7.a;
            }
            case 3: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                Cursors.containerColor(primary);
                secondary.setValue(Boolean.TRUE);
                return in7.a;
            }
            case 4: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // Primary is read before it is flipped, so secondary is emptied only when primary
                // goes from true to false; cases 7, 13 and 27 do the same.
                if (((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue("");
                }
                primary.setValue(!((Boolean) primary.getValue()).booleanValue());
                return in7.a;
            }
            case 5: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                Cursors.containerColor(primary);
                secondary.setValue(Boolean.TRUE);
                return in7.a;
            }
            case 6: {
                in7 unit = in7.a;
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // Primary is reset to false before any other step, so it is cleared even on the
                // plan-message path and on the early null return.
                primary.setValue(Boolean.FALSE);
                CloudSyncManager cloudSyncManager = CloudSyncManager.INSTANCE;
                // Any edition other than PRO_PLUS only gets the plan-required message, with the
                // notifier resolved from Koin's root scope; the stored auto-sync flag is left
                // unchanged.
                if (EditionState.currentEdition() != PlanTier.PRO_PLUS) {
                    Koin container = GlobalContext.INSTANCE.getOrNull();
                    if (container == null) {
                        Logger2.error("KoinApplication has not been started");
                        // Without a started Koin application the error is logged and null is
                        // returned instead of in7.a.
                        return result;
                    }
                    MessageNotifier.show((MessageNotifier) container.getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(MessageNotifier.class), null, null), Strings.resolve((StringKey) StringKeys.planRequiredMessage.getValue()));
                } else {
                    // Flips the auto-sync flag, for example false becomes true, and that new value
                    // is what gets stored under cloudAutoSync.
                    secondary.setValue(Boolean.valueOf(true ^ ((Boolean) secondary.getValue()).booleanValue()));
                    Boolean autoSync = (Boolean) secondary.getValue();
                    autoSync.booleanValue();
                    Preferences settings = AppSettings.settings;
                    if (settings == null) {
                        // An unset AppSettings.settings ends the branch in an exception:
                        // throwUninitialized is called, and the throw null after it makes sure an
                        // exception follows even if that call returns.
                        ObjectUtils.throwUninitialized("sp");
                        throw null;
                    }
                    MultiTypeHolder editor = new MultiTypeHolder(settings);
                    ((LinkedHashMap) editor.primary).put("cloudAutoSync", autoSync);
                    editor.applyUpdate(null);
                    SyncLock mutex = CloudSyncManager.mutex;
                    // The manager's mutex is held while the syncing job is checked, so
                    // syncActionChange runs only for a job seen active under the lock; finally
                    // releases the mutex even if that call throws.
                    mutex.lock();
                    try {
                        Job job = cloudSyncManager.getSyncing();
                        if (job != null && job.isActive()) {
                            cloudSyncManager.syncActionChange(cloudSyncManager.isSyncEnabled());
                        }
                    } finally {
                        mutex.unlock();
                    }
                    // The sync request is made after unlocking, and only when sync is still
                    // enabled after the change.
                    if (cloudSyncManager.isSyncEnabled()) {
                        cloudSyncManager.requestSync();
                    }
                }
                result = unit;
                return result;
            }
            case 7: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                if (((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue("");
                }
                primary.setValue(!((Boolean) primary.getValue()).booleanValue());
                return in7.a;
            }
            case 8: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // Flips the Wi-Fi-only flag and stores it as cloudWifiOnly; refresh is called only
                // after the editor has applied the new value, and secondary is cleared last.
                primary.setValue(Boolean.valueOf(!((Boolean) primary.getValue()).booleanValue()));
                boolean active = CloudNetworkMonitor.active;
                Boolean wifiOnly = (Boolean) primary.getValue();
                wifiOnly.booleanValue();
                Preferences settings = AppSettings.settings;
                // Same settings guard as in case 6.
                if (settings == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(settings);
                ((LinkedHashMap) editor.primary).put("cloudWifiOnly", wifiOnly);
                editor.applyUpdate(null);
                CloudNetworkMonitor.refresh();
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 9: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // Primary's Set is handed to secondary before primary is replaced with
                // SuspendMarker.INSTANCE; reversing the order would give secondary the marker
                // instead of the set. Cases 10, 14, 15 and 16 are identical.
                secondary.setValue((Set) primary.getValue());
                primary.setValue(SuspendMarker.INSTANCE);
                return in7.a;
            }
            case 10: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                secondary.setValue((Set) primary.getValue());
                primary.setValue(SuspendMarker.INSTANCE);
                return in7.a;
            }
            case 11: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.valueOf(true ^ ((Boolean) primary.getValue()).booleanValue()));
                AppSettings appSettings = AppSettings.INSTANCE;
                Boolean hideInLibrary = (Boolean) primary.getValue();
                hideInLibrary.booleanValue();
                Preferences settings = AppSettings.settings;
                // Same settings guard as in case 6.
                if (settings == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                MultiTypeHolder editor = new MultiTypeHolder(settings);
                ((LinkedHashMap) editor.primary).put("cloudHideInLibrary", hideInLibrary);
                editor.applyUpdate(null);
                // Each toggle raises launchCount by one through its delegate, for example 4
                // becomes 5, whatever the new flag value is.
                AppSettings.launchCount.set(null, ((Number) AppSettings.launchCount.getValue()).intValue() + 1);
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 12: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                AppSettings appSettings = AppSettings.INSTANCE;
                // The stored cloud folder and the shown folder text are both cleared before
                // secondary is set false.
                AppSettings.setCloudFolder("");
                primary.setValue("");
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 13: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                if (((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue("");
                }
                primary.setValue(!((Boolean) primary.getValue()).booleanValue());
                return in7.a;
            }
            case 14: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                secondary.setValue((Set) primary.getValue());
                primary.setValue(SuspendMarker.INSTANCE);
                return in7.a;
            }
            case 15: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                secondary.setValue((Set) primary.getValue());
                primary.setValue(SuspendMarker.INSTANCE);
                return in7.a;
            }
            case 16: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                secondary.setValue((Set) primary.getValue());
                primary.setValue(SuspendMarker.INSTANCE);
                return in7.a;
            }
            case 17: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // When secondary is true, the shared GutenbergCatalogRepository.offlineState is
                // toggled instead, and primary keeps its value.
                if (((Boolean) secondary.getValue()).booleanValue()) {
                    a25 offlineState = GutenbergCatalogRepository.offlineState;
                    offlineState.setValue(Boolean.valueOf(!((Boolean) offlineState.getValue()).booleanValue()));
                } else {
                    primary.setValue(Boolean.valueOf(!((Boolean) primary.getValue()).booleanValue()));
                }
                return in7.a;
            }
            case 18: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                GutenbergCatalogRepository gutenbergCatalogRepository = GutenbergCatalogRepository.INSTANCE;
                // The source refresh is started before primary is set true and secondary false.
                GutenbergCatalogRepository.refreshSources();
                primary.setValue(Boolean.TRUE);
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 19: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.valueOf(true ^ ((Boolean) primary.getValue()).booleanValue()));
                // Secondary is forced false only when primary has just become true; turning
                // primary off leaves secondary as it was.
                if (((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return in7.a;
            }
            case 20: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                ShelfStyle.Companion.getClass();
                Preferences settings = AppSettings.settings;
                // Same settings guard as in case 6.
                if (settings == null) {
                    ObjectUtils.throwUninitialized("sp");
                    throw null;
                }
                // Reads the int preference display with default 2 and resolves it to a ShelfStyle,
                // with ShelfStyle.GRID passed as the fallback; secondary is reloaded from
                // ReaderUtils.loadAllFormats().
                primary.setValue(LineSegmenter.resolveOrDefault(settings.c("display", 2), ShelfStyle.GRID));
                secondary.setValue(ReaderUtils.loadAllFormats());
                return in7.a;
            }
            case 21: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return in7.a;
            }
            case 22: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return in7.a;
            }
            case 23: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.FALSE);
                // Unlike case 24, secondary is set to null rather than to
                // StateDefaults.initialValue().
                secondary.setValue(null);
                return in7.a;
            }
            case 24: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue(Boolean.FALSE);
                secondary.setValue(StateDefaults.initialValue());
                return in7.a;
            }
            case 25: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                // selectAll runs only while primary is false, and it takes secondary as its first
                // argument and primary as its second.
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    QuoteCardKt.selectAll(secondary, primary);
                }
                return in7.a;
            }
            case 26: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                primary.setValue("");
                secondary.setValue(Boolean.FALSE);
                return in7.a;
            }
            case 27: {
                StateHolder2 primary = this.primaryState;
                StateHolder2 secondary = this.secondaryState;
                if (((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue("");
                }
                primary.setValue(!((Boolean) primary.getValue()).booleanValue());
                return in7.a;
            }
            case 28:
                // Id 28 applies FilterType.ALL; any id without its own case reaches the default
                // and applies RECENT.
                ChatMenuComponents.setModeAndReset(this.primaryState, this.secondaryState, FilterType.ALL);
                return in7.a;
            default:
                ChatMenuComponents.setModeAndReset(this.primaryState, this.secondaryState, FilterType.RECENT);
                return in7.a;
        }
    }
}
