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

    private fun show(activity: Activity, content: (Composer) -> Unit): String {
        UiTree.setContent(activity, { c: Any?, _: Any? -> content(c as Composer) })
        return UiTree.text(activity)
    }

    /** Job 36: the CLOUD tab's plan offer (PaywallUi.cloudSection) has a buy button; buying through the billing stand-in leaves FREE and says so. */
    @Test
    fun buyingOnTheCloudTabsOfferLeavesTheEditionFree() {
        val main = StartJobsTest.launch(Intent()).get()
        assertTrue(UiTree.click(main, "Cloud"))
        assertTrue(UiTree.text(main), UiTree.click(main, main.getString(com.obvivan.R.string.buy_button_text)))
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        assertEquals(main.getString(com.obvivan.R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
    }

    /**
     * The plans table (PaywallUi.planList, which only PaywallUi.header composes, and nothing calls header) lists the tiers a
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

    /** Job 41: the edition/debug screen shows the edition state; a picked test edition counts on a test build only. */
    @Test
    fun theEditionScreenShowsTheStateAndItsTestEditionNeedsATestBuild() {
        val activity = screen()
        val screen = PlanDetailsScreen(PlanTier.FREE, "t", "s", false, "yes", "no", CoroutineScopes.defaultScope(), Producer { Unit })
        val text = show(activity) { screen.b(object : ct0 {}, it, 0) }
        assertTrue(text, text.contains("Plan: Free") && text.contains("Subscribed: no") && text.contains("Premium: no"))
        assertTrue(UiTree.click(activity, "PRO+"))
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        EditionState.testBuild.value = true
        assertEquals(PlanTier.PRO_PLUS, EditionState.currentEdition())
        EditionState.testBuild.value = false
        EditionState.setTestEdition(null)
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

    @Test
    fun aPaidPurchaseIsAcknowledgedOnRestoreAndGivesPro() {
        val purchase = paid("t1")
        x00.owned.add(purchase)
        BillingHelper.update(null)
        assertEquals(PlanTier.PRO, EditionState.currentEdition())
        assertTrue(purchase.json.getBoolean("acknowledged"))
        assertTrue(AppSettings.settings.getBoolean("subscribed", false))
        x00.owned.clear()
        BillingHelper.update(null)
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
    }

    @Test
    fun theUpdateCheckIsForProAndDownloadsAndInstallsANewerRelease() {
        val apk = ByteArray(300_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // the asset's name as the checker's own pattern asks for it, at version 99.1
        val pattern = ProUpdateChecker::class.java.getDeclaredField("APK_NAME_PATTERN").apply { isAccessible = true }
        val apkName = pattern.get(null).toString().replace("""(\d+(?:\.\d+)*)""", "99.1").replace("\\.", ".")
        server.createContext("/latest") { ex ->
            val body = """{"assets":[{"name":"$apkName","browser_download_url":"$base/apk"},
                {"name":"notes.txt","browser_download_url":"$base/notes"}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.createContext("/apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong()); ex.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val editor = MultiTypeHolder(AppSettings.settings)
            (editor.primary as LinkedHashMap<Any?, Any?>)["releasesUrl"] = "$base/latest"
            editor.applyUpdate(null)
            runBlocking { ProUpdateChecker.checkForUpdate(true) }
            assertNull(ProUpdateChecker.updateInfo.value)
            x00.owned.add(paid("t2"))
            BillingHelper.update(null)
            runBlocking { ProUpdateChecker.checkForUpdate(true) }
            assertEquals("99.1", ProUpdateChecker.updateInfo.value?.version)
            runBlocking { ProUpdateChecker.downloadUpdate() }
            assertNull(ProUpdateChecker.downloadError.value)
            val app = RuntimeEnvironment.getApplication()
            assertTrue(apk.contentEquals(File(app.cacheDir, "updates/ObviVan-PRO-99.1.apk").readBytes()))
            // install: the release is fetched again and handed to the package installer through the FileProvider
            val release = ProUpdateChecker.updateInfo.value!!
            runBlocking { GlobalContext.get().get<UpdateInstaller>().installUpdate(release.downloadUrl, release.version) {} }
            val view = Shadows.shadowOf(app).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", view.type)
            Robolectric.setupContentProvider(androidx.core.content.FileProvider::class.java, "com.obvivan.provider")
            assertTrue(apk.contentEquals(app.contentResolver.openInputStream(view.data!!)!!.use { it.readBytes() }))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun settingsExportAndImportRoundTripAndKeepDeviceKeys() {
        AppSettings.setHideDuplicates(true)
        AppSettings.setTextColor(-16777216)
        val exported = AppSettings.getUserSettings()
        AppSettings.setHideDuplicates(false)
        AppSettings.setLaunchesToday(3)
        AppSettings.importSettings(exported)
        assertTrue(AppSettings.isHideDuplicates())
        assertEquals(-16777216, AppSettings.getTextColor())
        assertEquals(3, AppSettings.settings.getInt("launchesToday", 0))
        assertFalse(exported.containsKey("launchesToday"))
    }
}
