package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @Before
    fun connect() = BillingHelper.init(RuntimeEnvironment.getApplication() as com.obvivan.ObviVanApp)

    @After
    fun unpaid() {
        StartJobsTest.end()
        x00.owned.clear()
        BillingHelper.update(null)
        BookRepository2.shutdown()
        GlobalContext.stopKoin()
    }

    private fun paid(token: String) = PurchaseRecord(
        """{"purchaseState":1,"autoRenewing":true,"acknowledged":false,"purchaseToken":"$token"}""")

    /** A plain activity to compose a piece in, kept for StartJobsTest.end(). */
    private fun screen(): Activity = Robolectric.buildActivity(Activity::class.java).setup().also { StartJobsTest.started.add(it) }.get()

    /** The main screen started as the launcher does, on its settings tab. */
    private fun settings() = StartJobsTest.launch(Intent()).get().also { assertTrue(UiTree.click(it, "Settings")) }

    /** Clicks the first clickable node whose texts are exactly text. */
    private fun clickExact(activity: Activity, text: String) {
        fun find(node: UiNode): UiNode? = if (node.clickHandler() != null && node.allText() == text) node
            else node.children.firstNotNullOfOrNull(::find)
        Fn.call(find(UiTree.root(activity)!!)!!.clickHandler())
    }

    /** Idles the main looper until the screen shows text (at most 5 s); the screen's text. */
    private fun waitFor(activity: Activity, text: String): String {
        var screen = UiTree.text(activity)
        for (i in 0 until 100) {
            if (screen.contains(text)) break
            Thread.sleep(50)
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            screen = UiTree.text(activity)
        }
        return screen
    }

    private fun show(activity: Activity, content: (Composer) -> Unit): String {
        UiTree.setContent(activity, { c: Any?, _: Any? -> content(c as Composer) })
        return UiTree.text(activity)
    }

    /** Job 36: the CLOUD tab's plan offer (PaywallUi.cloudSection) has a buy button; buying through the billing stand-in leaves FREE and says so. */
    @Test
    fun buyingOnTheCloudTabsOfferLeavesTheEditionFree() {
        val main = StartJobsTest.launch(Intent()).get()
        assertTrue(UiTree.click(main, "Cloud"))
        assertTrue(UiTree.text(main), UiTree.click(main, main.getString(com.obvivan.R.string.buy_button_text).substringBefore("%")))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        assertEquals(main.getString(com.obvivan.R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The plans table (PaywallUi.planList, which PaywallUi.header composes on the settings tab) lists the tiers a
     * FREE user can take: PRO only where the PRO app is installed, or where PRO is the plan.
     */
    @Test
    fun thePlansTableOffersProOnlyWhereThePROAppIsInstalled() {
        val activity = screen()
        val plans = show(activity) { PaywallUi.planList(PlanTier.FREE, Callback1 { Unit }, it, 0) }
        assertTrue(plans, listOf(PlanTier.FREE, PlanTier.PRO_3H, PlanTier.PRO_PLUS).all { plans.contains("[button: ${it.label}]") })
        assertFalse(plans, plans.contains("[button: ${PlanTier.PRO.label}]"))
        Shadows.shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = ReaderApps.readerApps[0].first as String })
        val withPro = show(activity) { PaywallUi.planList(PlanTier.FREE, Callback1 { Unit }, it, 0) }
        assertTrue(withPro, PlanTier.entries.all { withPro.contains("[button: ${it.label}]") })
    }

    /** Job 37: a FREE user sees the trial offer; its rewarded ad (ads stand-in) grants no trial. */
    @Test
    fun theTrialBannerAsksForAnAdThatGrantsNothing() {
        val activity = screen()
        show(activity) { PaywallUi.trialBanner(null, false, null, it, 0, 6) }
        assertTrue(UiTree.click(activity, activity.getString(com.obvivan.R.string.trial_button_text)))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, AdGate.rewardReady.value)
        assertEquals(0L, EditionState.trialExpiry())
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
    }

    /** Job 37: while a trial runs, the settings' plan text says when it ends. */
    @Test
    fun theSettingsSayWhenARunningTrialEnds() {
        val until = System.currentTimeMillis() + 3_600_000L
        EditionState.trialUntil.value = until
        try {
            val text = UiTree.text(settings())
            assertTrue(text, text.contains("Trial description " + EditionState.formatTime(until)))
        } finally {
            EditionState.trialUntil.value = 0L
        }
    }

    /** Job 37: the cloud tab offers a FREE user the rewarded-ad trial; its offer asks for the ad (ads stand-in: none), and no trial starts. */
    @Test
    fun theCloudTabsTrialOfferGrantsNothingWithoutAReward() {
        val main = StartJobsTest.launch(Intent()).get()
        assertTrue(UiTree.click(main, "Cloud"))
        clickExact(main, "Badge description")
        val offer = waitFor(main, "<dialog>")
        assertTrue(offer, offer.substringAfter("<dialog>").contains(main.getString(com.obvivan.R.string.buy_button_text).substringBefore("%")))
        assertEquals(false, AdGate.rewardReady.value)
        assertEquals(0L, EditionState.trialExpiry())
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
    }

    /**
     * Job 41: the settings open the edition screen (edition_plan_details); its debug switch, test edition and screenshot
     * switches are kept where the next start reads them ("debugMode", "testMode", "screenshotsMode", "screenshotsLight", "screenshotsCamera"), and the test edition counts on a test build only.
     */
    @Test
    fun theEditionScreenOpensFromTheSettingsAndKeepsItsSwitches() {
        val main = settings()
        assertTrue(UiTree.click(main, "Edition plan details"))
        val text = UiTree.text(main)
        assertTrue(text, text.contains("Plan: Free") && text.contains("Subscribed: Off") && text.contains("Premium: Off"))
        assertTrue(UiTree.click(main, "Debug mode"))
        assertTrue(UiTree.click(main, "PRO+"))
        assertTrue(UiTree.click(main, "Screenshots mode"))
        assertTrue(UiTree.click(main, "Light screenshots"))
        assertTrue(UiTree.click(main, "Screenshot camera"))
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        val file = main.getSharedPreferences("settings", 0)
        assertTrue(file.getBoolean("debugMode", false))
        assertTrue(file.getBoolean("screenshotsMode", false) && file.getBoolean("screenshotsLight", false) && !file.getBoolean("screenshotsCamera", true))
        assertTrue(UiTree.click(main, "Screenshots mode") && UiTree.click(main, "Dark screenshots"))
        assertEquals("PRO_PLUS", file.getString("testMode", ""))
        EditionState.testBuild.value = true
        assertEquals(PlanTier.PRO_PLUS, EditionState.currentEdition())
        EditionState.testBuild.value = false
        EditionState.setTestEdition(null)
        assertTrue(UiTree.click(main, "Back"))
        assertTrue(UiTree.text(main).contains("Edition plan details"))
    }

    /** Job 41: the edition screen's first line names the edition the build was made as. */
    @Test
    fun theEditionScreenNamesTheBuildsEdition() {
        val main = settings()
        assertTrue(UiTree.click(main, "Edition plan details"))
        val text = UiTree.text(main)
        assertTrue(text, text.lines().any { it.trim() == "O " + EditionState.edition.label })
    }

    /** Job 40: back in the library asks for a review from the 5th launch on, at most once in 60 days, and leaves the app. */
    @Test
    fun theReviewPromptShowsFromTheFifthLaunchOnceIn60Days() {
        val asked = ReviewManagerWrapper.launched
        fun backInLibrary(launches: Int): Boolean {
            StartJobsTest.put("totalLaunches", launches)
            val main = StartJobsTest.launch(Intent()).get()
            fun find(node: UiNode): UiNode? = if (node.kind == "back") node else node.children.firstNotNullOfOrNull(::find)
            Fn.call(find(UiTree.root(main)!!)!!.clickHandler())
            Shadows.shadowOf(Looper.getMainLooper()).idle()
            return main.isFinishing
        }
        assertTrue(backInLibrary(4))
        assertEquals(asked, ReviewManagerWrapper.launched)
        assertTrue(backInLibrary(5))
        assertEquals(asked + 1, ReviewManagerWrapper.launched)
        assertTrue(backInLibrary(6))
        assertEquals(asked + 1, ReviewManagerWrapper.launched)
    }

    /** Job 36: the settings list the plans; picking PRO+ starts buying it and the check of the subscription restores what the store says is owned. */
    @Test
    fun theSettingsPlansBuyAndRestoreThroughTheStore() {
        val main = settings()
        val text = UiTree.text(main)
        assertTrue(text, listOf(PlanTier.FREE, PlanTier.PRO_3H, PlanTier.PRO_PLUS).all { text.contains("[button: ${it.label}]") })
        assertTrue(UiTree.click(main, "PRO+"))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(main.getString(com.obvivan.R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        val purchase = paid("t1")
        x00.owned.add(purchase)
        assertTrue(UiTree.click(main, "Check subscription"))
        assertEquals(PlanTier.PRO, EditionState.currentEdition())
        assertTrue(purchase.json.getBoolean("acknowledged"))
        assertTrue(AppSettings.settings.getBoolean("subscribed", false))
        x00.owned.clear()
        assertTrue(UiTree.click(main, "Check subscription"))
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
    }

    /**
     * Job 38: a PRO test build (set here) checks the releases server ("releasesUrl") at start and from the settings, which offer the
     * newer release and install it, downloaded once; the start check's switch shows each click's value at once.
     */
    @Test
    fun aProBuildsSettingsOfferAndInstallANewerRelease() {
        val apk = ByteArray(300_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // the asset's name as the checker's own pattern asks for it, at version 99.1
        val pattern = ProUpdateChecker::class.java.getDeclaredField("APK_NAME_PATTERN").apply { isAccessible = true }
        val apkName = pattern.get(null).toString().replace("""(\d+(?:\.\d+)*)""", "99.1").replace("\\.", ".")
        server.createContext("/latest") { ex ->
            val body = """{"assets":[{"name":"$apkName","browser_download_url":"$base/apk"}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        val downloads = java.util.concurrent.atomic.AtomicInteger()
        server.createContext("/apk") { ex ->
            downloads.incrementAndGet()
            ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            StartJobsTest.put("releasesUrl", "$base/latest")
            EditionState.testBuild.value = true
            EditionState.setTestEdition(PlanTier.PRO)
            // the start's check runs once a session: as at a new session's start
            ProUpdateChecker::class.java.getDeclaredField("checkedThisSession").apply { isAccessible = true }.set(null, false)
            val main = settings()
            assertTrue(waitFor(main, "99.1").contains("99.1"))
            ProUpdateChecker.updateInfo.value = null
            assertTrue(UiTree.click(main, "Check updates on start") && UiTree.click(main, "Check updates on start"))
            assertTrue(AppSettings.settings.getBoolean("checkUpdates", false))
            clickExact(main, "Check updates")
            assertTrue(waitFor(main, "99.1").contains("99.1"))
            assertTrue(UiTree.click(main, "Pro update install"))
            val app = RuntimeEnvironment.getApplication()
            var view: Intent? = null
            for (i in 0 until 100) {
                view = Shadows.shadowOf(app).nextStartedActivity ?: Shadows.shadowOf(main).nextStartedActivity
                if (view != null) break
                Thread.sleep(50)
                Shadows.shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("application/vnd.android.package-archive", view!!.type)
            Robolectric.setupContentProvider(androidx.core.content.FileProvider::class.java, "com.obvivan.provider")
            assertTrue(apk.contentEquals(app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() }))
            assertEquals(1, downloads.get())
        } finally {
            server.stop(0)
            EditionState.testBuild.value = false
            EditionState.setTestEdition(null)
            ProUpdateChecker.updateInfo.value = null
        }
    }

    /** Job 39: the settings' theme list (the row that offers a custom theme too) names its themes in words and marks the theme picked. */
    @Test
    fun theSettingsThemeListMarksThePickedTheme() {
        val main = settings()
        assertTrue(UiTree.click(main, "Theme dark"))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        fun rows(node: UiNode): List<UiNode> = (if (node.kind == "row") listOf(node) else emptyList()) + node.children.flatMap(::rows)
        val row = rows(UiTree.root(main)!!).first { it.children.any { item -> item.text == "Theme custom" } }
        assertEquals(listOf("Theme dark"), row.children.filter { it.modifier.find("selected") != null }.map { it.text })
        ThemeSettings.setTheme(ThemeOption.SYSTEM)
    }

    /**
     * The settings' custom theme shows its colour picker with its opacity slider, whose change saves the panel alpha for the next start
     * and shows the new percent, and the screen goes on answering: the back key leaves the tab.
     */
    @Test
    fun theCustomThemesPickerKeepsTheSettingsAnswering() {
        val main = settings()
        assertTrue(UiTree.click(main, "Theme custom"))
        assertTrue(UiTree.text(main).contains("<slider>"))
        fun slider(node: UiNode): UiNode? = if (node.kind == "slider") node else node.children.firstNotNullOfOrNull(::slider)
        Fn.call(slider(UiTree.root(main)!!)!!.modifier.find("valueChange")!!.value, 0.25f)
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.75f, main.getSharedPreferences("settings", 0).getFloat("customPanelAlpha", 0f))
        assertTrue(UiTree.text(main).contains("25%"))
        UiJobsTest.back(main)
        assertTrue(UiTree.text(main).contains("[button: • Library]"))
        ThemeSettings.setTheme(ThemeOption.SYSTEM)
    }

    /**
     * Job 39: the settings pick a theme and a language, and export the user's settings to a file that their import reads back,
     * fractions and string sets too (the JSON gives them back as Doubles and lists), into the settings file the next start reads
     * and into the running app (theme, tabs); the device's own keys ("releasesUrl") stay out of both.
     */
    @Test
    fun theSettingsKeepAThemeALanguageAndAnExportedThenImportedFile() {
        val main = settings()
        TabSettings.setTabHidden(TabType.OPDS, true) // the running app's tabs as at a first start, so that the import shows its OPDS tab
        assertTrue(UiTree.click(main, "Theme dark"))
        assertTrue(UiTree.click(main, "Deutsch"))
        StartJobsTest.put("buttonsAlphaDay", 0.5f)
        StartJobsTest.put("tags", setOf("a", "b"))
        StartJobsTest.put("hiddenTabs", "")
        StartJobsTest.put("releasesUrl", "old")
        assertTrue(UiTree.click(main, "Export"))
        StartJobsTest.put("buttonsAlphaDay", 0.9f)
        StartJobsTest.put("launchesToday", 3)
        StartJobsTest.put("releasesUrl", "new")
        assertTrue(UiTree.click(main, "Theme day"))
        assertTrue(UiTree.click(main, "Import"))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        val pick = Shadows.shadowOf(main).nextStartedActivityForResult
        val file = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), SettingsSections.EXPORT_NAME)
        Shadows.shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        val stored = main.getSharedPreferences("settings", 0)
        for (i in 0 until 100) {
            if (stored.getFloat("buttonsAlphaDay", 0f) == 0.5f) break
            Thread.sleep(50)
            Shadows.shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0.5f, stored.getFloat("buttonsAlphaDay", 0f))
        assertEquals(setOf("a", "b"), stored.getStringSet("tags", null))
        assertEquals(ThemeOption.DARK.ordinal, (stored.all["theme"] as Number).toInt())
        assertEquals("de", GlobalContext.get().get<AppInterface>().appLocale)
        assertEquals(3, stored.getInt("launchesToday", 0))
        assertEquals("new", stored.getString("releasesUrl", ""))
        assertFalse(file.readText().contains("releasesUrl"))
        assertTrue(waitFor(main, "[button: Opds]").contains("[button: Opds]"))
        assertEquals(ThemeOption.DARK, ThemeSettings.getTheme())
        TabSettings.setTabHidden(TabType.OPDS, true)
    }

    /** Job 39: a whole number read back by the settings' import (the shelf style picked) stays the Int that the Cloud tab's Drive shelf reads. */
    @Test
    fun anImportedShelfStyleLeavesTheCloudTabShowing() {
        val main = settings()
        assertTrue(UiTree.click(main, "Two columns"))
        val picked = AppSettings.settings.getInt("display", -1)
        assertTrue(UiTree.click(main, "Export") && UiTree.click(main, "List") && UiTree.click(main, "Import"))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        val file = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), SettingsSections.EXPORT_NAME)
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        for (i in 0 until 100) if (AppSettings.settings.getInt("display", -1) != picked) Thread.sleep(50).also { Shadows.shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(picked, AppSettings.settings.getInt("display", -1))
        assertTrue(UiTree.click(main, "Cloud"))
        assertTrue(waitFor(main, "Google Drive").contains("Google Drive"))
    }

    /** Job 39: an imported OLED custom theme shows at once: the theme list marks it, in its colours, not those picked since the export. */
    @Test
    fun anImportedOledThemeShowsAtOnce() {
        val main = settings()
        assertTrue(UiTree.click(main, "Oled option") && UiTree.click(main, "Export") && UiTree.click(main, "Default") && UiTree.click(main, "Import"))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        val file = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), SettingsSections.EXPORT_NAME)
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        for (i in 0 until 100) if (!ThemeSettings.isOledCustom()) Thread.sleep(50).also { Shadows.shadowOf(Looper.getMainLooper()).idle() }
        fun marked(node: UiNode): List<String> = (if (node.modifier.find("selected") != null) listOf(node.text) else emptyList()) + node.children.flatMap(::marked)
        assertTrue(marked(UiTree.root(main)!!).contains("Oled option"))
        ThemeSettings.setCustomTheme(ThemeSettings.getCustomTheme().withThemeType(ThemeType.DARK))
        ThemeSettings.setTheme(ThemeOption.SYSTEM)
    }
}
