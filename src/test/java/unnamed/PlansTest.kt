package unnamed

import android.app.Activity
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PlansTest {
    @Before
    fun connect() = BillingHelper.init(RuntimeEnvironment.getApplication() as com.obvivan.ObviVanApp)

    @After
    fun unpaid() {
        x00.owned.clear()
        BillingHelper.update(null)
        BookRepository2.shutdown()
        GlobalContext.stopKoin()
    }

    private fun paid(token: String) = PurchaseRecord(
        """{"purchaseState":1,"autoRenewing":true,"acknowledged":false,"purchaseToken":"$token"}""")

    @Test
    fun buyingFromTheStandInLeavesTheEditionFreeAndSaysSo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingHelper.subscribe(activity)
        assertEquals(PlanTier.FREE, EditionState.currentEdition())
        assertEquals(activity.getString(com.obvivan.R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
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
    fun theUpdateCheckIsForProAndDownloadsANewerRelease() {
        val apk = ByteArray(300_000) { it.toByte() }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        server.createContext("/latest") { ex ->
            val body = """{"assets":[{"name":"LibreraX-PRO-99.1.apk","browser_download_url":"$base/apk"},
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
            val file = File(RuntimeEnvironment.getApplication().cacheDir, "updates/ObviVan-PRO-99.1.apk")
            assertTrue(apk.contentEquals(file.readBytes()))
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
