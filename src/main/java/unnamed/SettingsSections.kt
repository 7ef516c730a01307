package unnamed

import android.os.Environment
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.io.File
import java.util.Locale

/**
 * The app's settings that the settings tab shows under the library settings (ActivityContent): the
 * theme pickers (ScreenContentLambda kinds 12 and 14), the language (AppInterface.setAppLocale),
 * the export and import of the user's settings (AppSettings, as JSON: BookJson's toJsonElement and
 * jsonToMap), a PRO build's update (ProUpdateChecker, UpdateInstaller), the plans (PaywallUi.header)
 * with the store's subscription check, and the edition screen (PlanDetailsScreen, under its label
 * edition_plan_details). The cloud tab's trial offer is [trialOffer].
 */
object SettingsSections {
    /** The file the export writes in the Download folder. */
    const val EXPORT_NAME = "ObviVan-settings.json"

    @JvmStatic
    fun settings(c: Composer) {
        val edition = remember(c) { StateHolder2.mutableStateOf(false) }
        val scope = remember(c) { ComposableLambda.rememberCoroutineScope(c) }
        if (edition.value == true) {
            c.startReplaceGroup(-1360270817)
            editionScreen(edition, scope, c)
            c.endReplaceGroup()
            return
        }
        c.startReplaceGroup(-1360270818)
        UiKit.text(c, text(ThemeStrings.themes()), null)
        ScreenContentLambda(12.toByte()).invoke(c, 0)
        ScreenContentLambda(14.toByte()).invoke(c, 0)
        val app = GlobalContext.get().get<AppInterface>()
        UiKit.text(c, text(LibraryStrings.language()), null)
        // each of the app's languages under its own name (Deutsch, English, ...)
        val names = ItemHolder.items.map { Locale.forLanguageTag(it).let { locale -> locale.getDisplayLanguage(locale) } }
        val current = ItemHolder.items.indexOf(app.appLocale.substringBefore(',').substringBefore('-'))
        UiDefaults.optionPicker(names, names.getOrNull(current), true, null, Callback1 { name ->
            app.setAppLocale(ItemHolder.items[names.indexOf(name)])
        }, c, 0, 0)
        UiKit.button(c, text(SettingsStrings.export()), Producer { export() }, null, null)
        UiKit.button(c, text(LibraryStrings.importAction()), Producer {
            scope.launch { import() }
        }, null, null)
        updates(scope, c)
        PaywallUi.header("", c, 0)
        UiKit.button(c, text(ErrorStrings.checkSubscription.value as TaggedSet), Producer {
            BillingHelper.update(null)
        }, null, null)
        UiKit.button(c, text(SettingsStrings.editionPlanDetails.value as TaggedSet), Producer {
            edition.value = true
        }, null, null)
        c.endReplaceGroup()
    }

    /**
     * The cloud tab's trial offer: the plan's price, buy button and trial banner (ComposeLambda3
     * kind 6), the rewarded-ad offer (PaywallUi.rewardSection) and its bar (ScreenContentLambda
     * kind 4, PaywallUi.rewardBanner); each shows only while the trial is on offer (a FREE edition).
     */
    @JvmStatic
    fun trialOffer(c: Composer) {
        if (EditionState.isTrialEligible()) {
            c.startReplaceGroup(-1360270819)
            ComposeLambda3("cloud", Producer { }, 6.toByte()).invoke(object : ct0 {}, c, 0)
            c.endReplaceGroup()
        }
        PaywallUi.rewardSection(null, c, 0)
        ScreenContentLambda(4.toByte()).invoke(c, 0)
    }

    /** Once a session, a PRO build looks for a newer release while "checkUpdates" is on (ProUpdateChecker). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkUpdatesOnStart(c: Composer) {
        val check: suspend CoroutineScope.() -> Unit = { ProUpdateChecker.checkForUpdate() }
        RuntimeExt.launchEffect(check as Function2<Any?, Any?, Any?>, c, Unit)
    }

    /** A PRO build's update: the start check's switch, a check now and a newer release with its install. */
    private fun updates(scope: CoroutineScope, c: Composer) {
        val release = FlowStates.collect(ProUpdateChecker.updateInfo, c).value as ReleaseAsset?
        val progress = FlowStates.collect(ProUpdateChecker.downloadProgress, c).value
        val checkOnStart = remember(c) { StateHolder2.mutableStateOf(AppSettings.settings.getBoolean("checkUpdates", true)) }
        if (!ProUpdateChecker.isProUser()) return
        Badge.switchRow(text(ErrorStrings.checkUpdatesOnStart()), checkOnStart.value == true, Callback1 { on ->
            checkOnStart.value = on
            AppSettings.settings.apply(mapOf("checkUpdates" to on), null)
        }, c, 0)
        UiKit.button(c, text(ErrorStrings.checkUpdates()), Producer {
            scope.launch { ProUpdateChecker.checkForUpdate(true) }
        }, null, null)
        if (release == null) return
        UiKit.text(c, text(OpdsStrings.proUpdateTitle()), null)
        UiKit.text(c, text(OpdsStrings.proUpdateText()) + " " + release.version, null)
        if (progress != null) {
            UiKit.text(c, text(OpdsStrings.proUpdateDownloading()), null)
            return
        }
        UiKit.button(c, text(OpdsStrings.proUpdateInstall()), Producer {
            scope.launch {
                // the installer fetches the release once, showing its progress, and hands it to the package installer
                ProUpdateChecker.downloadError.value = null
                ProUpdateChecker.downloadProgress.value = 0f
                runCatching {
                    GlobalContext.get().get<UpdateInstaller>().installUpdate(release.downloadUrl, release.version) { ProUpdateChecker.downloadProgress.value = it }
                }.onFailure { ProUpdateChecker.downloadError.value = it.message ?: it.toString() }
                ProUpdateChecker.downloadProgress.value = null
            }
        }, null, null)
    }

    /** The edition screen over the settings; its back row returns to them. */
    private fun editionScreen(open: StateHolder2, scope: CoroutineScope, c: Composer) {
        val launcher = runCatching { GlobalContext.get().getOrNull<ProAppLauncher>() }.getOrNull()
        val screen = remember(c) {
            PlanDetailsScreen(EditionState.currentEdition(), text(SettingsKeys.headerTitle.value as TaggedSet),
                text(SettingsKeys.headerSubtitle.value as TaggedSet), launcher != null && launcher.isAvailable(),
                text(SettingsKeys.labelOn.value as TaggedSet), text(SettingsKeys.labelOff.value as TaggedSet), scope, Producer {
                    open.value = false
                })
        }
        screen.b(object : ct0 {}, c, 0)
    }

    /** Writes the user's settings (AppSettings.getUserSettings) as JSON to the Download folder. */
    private fun export() {
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(folder, EXPORT_NAME)
        val written = runCatching {
            folder.mkdirs()
            file.writeText(toJsonElement(AppSettings.getUserSettings()).toString())
        }.isSuccess
        val activity = ActivityTracker.currentActivity() ?: return
        Toast.makeText(activity, if (written) file.path else text(ImportStrings.importFailed.value as TaggedSet), Toast.LENGTH_LONG).show()
    }

    /** Reads a picked settings file back (AppSettings.importSettings); says so when it can't. */
    private suspend fun import() {
        val picked = GlobalContext.get().get<StorageUriResolver>().pickDocumentPaths(listOf("application/json", "*/*")) ?: return
        val imported = withContext(Dispatchers.IO) {
            runCatching {
                val text = UiTree.context!!.contentResolver.openInputStream(android.net.Uri.parse(picked))!!.use {
                    it.bufferedReader().readText()
                }
                AppSettings.importSettings(jsonToMap(text))
            }.isSuccess
        }
        if (imported) {
            // the running app shows the imported theme (a custom one in its colours) and tabs at once, as the settings tab's own switches do
            ThemeSettings.themeState.value = ThemeModeLoader.load()
            ThemeSettings.customThemeState.value = CustomThemeLoader.load()
            TabSettings.hiddenTabs.value = TabSettings.loadHiddenTabs()
        }
        val activity = ActivityTracker.currentActivity()
        if (!imported && activity != null) {
            Toast.makeText(activity, text(ImportStrings.importFailed.value as TaggedSet), Toast.LENGTH_LONG).show()
        }
    }

    private fun text(resource: TaggedSet): String = ComposeSupport.resolve(UiTree.context!!, resource)

    @Suppress("UNCHECKED_CAST")
    private fun <T> remember(c: Composer, make: () -> T): T {
        var value = c.rememberedValue()
        if (value === Composer.EMPTY) {
            value = make()
            c.updateRememberedValue(value)
        }
        return value as T
    }
}
