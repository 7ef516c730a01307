package unnamed

import com.obvivan.ObviVanApp
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The app's Koin modules, declared on the Module that ObviVanApp hands in (the Context module is
 * loaded before them): kind 0 read aloud and media, kind 1 accounts, billing and storage access,
 * kind 2 the app's own version and context, the platform (AppInterface), updates, sharing, reports, the PRO app, the PDF/DjVu documents and the start actions. Each single is what a caller gets.
 */
class AppModules(@JvmField val app: ObviVanApp, @JvmField val kind: Byte) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind.toInt()) {
            0 -> {
                module.single { SpeechEngine(app) }
                module.single { MediaPlayerHolder(app) }
                module.single { MediaLauncher(app) }
            }
            1 -> {
                module.single { OAuthService() }
                module.single { AccountManager() }
                module.single { AccountSync() }
                module.single { AccountService() }
                module.single { BillingService() }
                module.single { ServiceHandle() }
                module.single { ReviewService() }
                module.single { Repository() }
                module.single { StorageUriResolver(app) }
                module.single { IntentResultHandler(app) }
            }
            else -> {
                module.single<AppInfo> { AndroidAppInfo(app) }
                module.single<AppInterface> { AndroidAppHelper(app) }
                module.single { ShareTargets(app) }
                module.single { Reporter() }
                module.single { AppContextHolder(app) }
                module.single { BookSettings(Prefs.sp) }
                module.single { MessageNotifier(app) }
                module.single { ItemExporter() }
                module.single { ReaderNavigator(app) } bind AppController::class
                module.single { DocumentFactory(app) }
                module.single { UpdateInstaller(app) }
                module.single<ProAppLauncher> { InstalledProApp(app) }
                // the actions StartupTaskCoroutine runs (the replacement list's effect once its rules are edited): none
                module.single { StartupConfig(emptyList()) }
            }
        }
    }
}
