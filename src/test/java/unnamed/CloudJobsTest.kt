/*
 * Exercises three cloud-facing features through Robolectric: importing another reader's exported
 * profile through LibreraImportActivity, PRO_PLUS-gated automatic sync between the library and
 * CloudStore, and the Cloud tab's Drive shelf. The Drive shelf is driven by clicks on the main
 * activity against a local HTTP server that answers with Drive-style JSON. UI checks read the
 * screen as UiTree text and wait with until, which idles the main looper between polls. Tests that
 * change shared state such as Authorizer.DEFAULT, billing, sync state or the server restore it in
 * finally blocks.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import com.obvivan.ComposeMainActivity
import com.obvivan.LibreraImportActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import org.json.JSONObject
import java.io.File
import java.net.InetSocketAddress

/** Jobs 33-35: import from the other reader, cloud sync, the Drive shelf. */
@RunWith(RobolectricTestRunner::class)
class CloudJobsTest {
    /**
     * Set by each test that opens the main activity, so that stop() can destroy it.
     */
    private var screen: ActivityController<ComposeMainActivity>? = null

    @After
    fun stop() {
        screen?.destroy() // its Drive shelf would go on answering the next test's Drive changes
        BookRepository2.shutdown()
        stopKoin()
    }

    /**
     * Opens the import activity for a data URI as if called from the given package. It returns the
     * activity once it is finishing, or after about 15 seconds (300 tries of 50 ms) if it never
     * finishes.
     */
    private fun startImport(data: Uri, caller: String): LibreraImportActivity {
        val controller = Robolectric.buildActivity(LibreraImportActivity::class.java, Intent().setData(data))
        // The calling package is set before create(), so it is already in place when the activity
        // starts.
        shadowOf(controller.get()).setCallingPackage(caller)
        controller.create()
        for (i in 0 until 300) {
            if (controller.get().isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return controller.get()
    }

    /** Job 33: an allowed caller's export of two devices (a shared-storage folder as content://) goes into the library (position, bookmark, note, folder) and is scanned; others are refused. */
    @Test
    fun importsTheOtherReadersProfileForAnAllowedCallerOnly() {
        val files = RuntimeEnvironment.getApplication().filesDir
        val shelf = File(files, "shelf").apply { mkdirs() }
        val book = File(shelf, "Emma.txt").apply { writeText("Emma Woodhouse, handsome, clever, and rich.") }
        // Two device folders under export/profile.home hold the exported files. device.tab carries
        // progress, a bookmark, a note and the search paths; device.phone carries only a second
        // bookmark.
        val device = File(Environment.getExternalStorageDirectory(), "export/profile.home/device.tab").apply { mkdirs() }
        val path = JSONObject.quote(book.path)
        // The progress file is keyed by the book's path, quoted as a JSON string so the key stays
        // valid JSON.
        File(device, "app-Progress.json").writeText("""{$path:{"p":0.5,"t":7}}""")
        File(device, "app-Bookmarks.json").writeText("""{"8":{"path":$path,"text":"ball","p":0.25}}""")
        File(device, "app-Annotations.json").writeText("""{"9":{"path":$path,"text":"clever","p":0.1}}""")
        File(device.parentFile, "device.phone").apply { mkdirs() }.resolve("app-Bookmarks.json").writeText("""{"10":{"path":$path,"text":"dance","p":0.75}}""")
        // searchPathsJson holds a JSON array encoded as a string, so the shelf path is quoted
        // twice.
        File(device, "app-CSS.json").writeText("""{"searchPathsJson":${JSONObject.quote("[" + JSONObject.quote(shelf.path) + "]")}}""")

        // For a plain file URI of the export folder and caller other.app, the activity finishes
        // without building any UI, and the shelf is not added to the scan roots.
        val refused = startImport(Uri.fromFile(device.parentFile!!.parentFile!!), "other.app")
        assertTrue(refused.isFinishing && UiTree.root(refused) == null)
        assertTrue(shelf.path !in ScanFolders.roots())

        // The same export is passed again, now as a storage tree URI for primary:export, from the
        // first package in ReaderApps.readerApps.
        val done = startImport(DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:export"), ReaderApps.readerApps[0].first as String)
        assertEquals(Activity.RESULT_OK, shadowOf(done).resultCode)
        val db = BookRepository2.getInstance().database
        runBlocking {
            assertEquals(0.5f, db.bookDao().findByPath(book.path)!!.progress)
            // Bookmarks from both device folders are merged. They are sorted because the query's
            // order is not part of the check.
            assertEquals(listOf("ball", "dance"), db.bookmarkDao().queryAll().map { it.text }.sorted())
            assertEquals(listOf("clever"), db.pdfAnnotationDao().queryAll().map { it.text })
            // The title "Emma" comes from the file name Emma.txt, which shows that the imported
            // shelf was scanned.
            assertEquals("Emma", BookRepository2.getInstance().getBook(book.path)?.title)
        }
        assertTrue(shelf.path in ScanFolders.roots())
    }

    /** Job 34: auto-sync stays off until the plan is PRO_PLUS (paid through the billing stand-in, and the cloud subscription);
     *  then a library change sends the dirty book and bookmark to the Firestore stand-in, and a change coming in reaches the library. */
    @Test
    fun cloudAutoSyncRunsOnlyBehindItsGate() = runBlocking {
        // The auto-sync preference is on from the start, so only the plan gate can keep sync off
        // in the first half.
        Prefs.sp.edit().putBoolean("cloudAutoSync", true).commit()
        val cloud = CloudStore("reader")
        CloudSyncManager.cloudClient = cloud
        CloudSyncManager.stateFlow.value = SyncState(account = AuthAccount("reader", null)) // the session sign-in would start
        // Publishes a subscription for another device, "tablet", expiring one day from now
        // (86,400,000 ms), which checkOtherDevices then reads back for account reader.
        cloud.publish(DeviceSubscription("tablet", StoreType.GOOGLE_PLAY, true, System.currentTimeMillis() + 86_400_000))
        CloudSyncManager.checkOtherDevices(cloud, "reader")
        val repo = BookRepository2.getInstance()
        val book = File(RuntimeEnvironment.getApplication().filesDir, "Dune.txt").apply { writeText("spice") }
        // These writes leave one changed book, carrying a favorite and the tag sf, and one
        // bookmark, all for the sync to send.
        repo.database.bookDao().setFavorite(book.path, true, MonotonicClock.nextTimestamp())
        repo.database.bookmarkDao().save(null, book.path, "arrakis", 0.3f, "")
        repo.database.bookDao().addTag(book.path, "sf", MonotonicClock.nextTimestamp())
        // The background job runs in CloudSyncManager.scope for the whole test and is cancelled in
        // finally.
        val job = CloudSyncManager.scope.launch { BackgroundSyncJob(SyncWorker(repo), SyncManager.INSTANCE, CloudSyncManager.state, repo).run(this) }
        CloudSyncManager.syncActionChange(CloudSyncManager.isSyncEnabled())
        assertNull(CloudSyncManager.cancelAction)
        // With no cancel action installed, 300 ms pass and the store is still empty, so nothing
        // was sent before the plan changed.
        Thread.sleep(300)
        assertEquals(CloudPage0(0, 0), cloud.countItems())
        try {
            // Recording an owned purchase and calling BillingHelper.update lifts the plan. The
            // loop waits up to 5 seconds (100 × 50 ms) for PRO_PLUS, idling the main looper on
            // each try.
            x00.owned.add(PurchaseRecord("""{"purchaseState":1,"autoRenewing":true}"""))
            BillingHelper.update(null)
            for (i in 0 until 100) {
                if (EditionState.currentEdition() == PlanTier.PRO_PLUS) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            CloudSyncManager.syncActionChange(CloudSyncManager.isSyncEnabled())
            assertNotNull(CloudSyncManager.cancelAction)
            val key = repo.resolveHash(book.path)!!
            // The loop sleeps only while the count differs, so once the book and bookmark arrive
            // the remaining tries pass at once.
            for (i in 0 until 100) if (cloud.countItems() != CloudPage0(1, 1)) Thread.sleep(50)
            val sent = SyncMapper.toBook(cloud.changedSince("books", 0)[key]!!)
            // The book that was sent carries the favorite and exactly the tag sf.
            assertEquals(true to setOf("sf"), (sent.favoriteValue != null) to sent.tags.keys)

            // Writes a cloud-side edit with progress 0.75 and a fresh positionTime, stamped after
            // every local change, for the running job to pull in.
            cloud.put("books", key, SyncMapper.toMap(sent.copy(progress = 0.75f, positionTime = MonotonicClock.nextTimestamp())), MonotonicClock.nextTimestamp())
            for (i in 0 until 100) if (repo.database.bookDao().findByPath(book.path)!!.progress != 0.75f) Thread.sleep(50)
            // Once applied, the book reads 0.75 and dirty 0, so the incoming change is not queued
            // to go back up.
            assertEquals(0.75f to 0L, repo.database.bookDao().findByPath(book.path)!!.let { it.progress to it.dirty })
        } finally {
            // Undoing the purchase, subscription, session and other-device record keeps later
            // tests on the free plan.
            job.cancel()
            x00.owned.clear()
            BillingState.setSubscribed(false)
            CloudSyncManager.stopSync()
            EditionState.setOtherDevice(null)
        }
    }

    /**
     * Polls check up to 200 times, 50 ms apart (about 10 seconds), idling the main looper before
     * each try so work posted by a click can run. The message is built only when the wait fails.
     */
    private fun until(message: () -> String, check: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        throw AssertionError(message())
    }

    /**
     * On failure, the message says whether the text is missing or still present, followed by the
     * whole screen text.
     */
    private fun ComposeMainActivity.shows(text: String, present: Boolean = true) =
        until({ "$text ${if (present) "not" else "still"} in ${UiTree.text(this)}" }) { UiTree.text(this).contains(text) == present }

    /**
     * Fails, naming the text, when UiTree.click reports it found nothing with that text to click.
     */
    private fun ComposeMainActivity.click(text: String) = assertTrue(text, UiTree.click(this, text))

    /** Job 35: the CLOUD tab's Drive shelf says when sign-in is refused; signed in, Sync uploads the (default) cloud folder's book,
     *  the shelf lists the Drive's books, downloads one into the library and deletes it from the Drive. */
    @Test
    fun driveShelfOnTheCloudTabListsUploadsDownloadsAndDeletes() {
        // files maps Drive ids to names for listing, and trashed records each id the shelf
        // deletes.
        val files = linkedMapOf("d1" to "Emma.txt")
        val trashed = ArrayList<String>()
        // Port 0 lets the system choose a free port, which is read back through
        // server.address.port for the driveApiUrl preference.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val uri = ex.requestURI.toString()
            // PATCH takes the id from the last path segment before the query and trashes it. POST
            // answers with a Location header for the upload session, and PUT records the uploaded
            // Dune.txt as up1. Among other requests, one with alt=media gets the file content, one
            // without nextPageToken gets a single entry f1, and the rest get the current files,
            // each with size 14.
            val body = when (ex.requestMethod) {
                "PATCH" -> uri.substringBefore('?').substringAfterLast('/').also { trashed.add(it); files.remove(it) }.let { "{}" }
                "POST" -> { ex.responseHeaders.add("Location", "http://127.0.0.1:${server.address.port}/session"); "" }
                "PUT" -> { files["up1"] = "Dune.txt"; """{"id":"up1"}""" }
                else -> if (uri.contains("alt=media")) "Emma Woodhouse" else if (!uri.contains("nextPageToken")) """{"files":[{"id":"f1"}]}"""
                    else files.entries.joinToString(",", """{"files":[""", "]}") { """{"id":"${it.key}","name":"${it.value}","size":"14"}""" }
            }.toByteArray()
            // A length of -1 tells HttpServer there is no body, which is the case for the POST
            // reply.
            ex.sendResponseHeaders(200, if (body.isEmpty()) -1 else body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        val folder = AppDirs.folders.cloudDefault.apply { mkdirs() } // the cloud folder of a user who set none
        File(folder, "Dune.txt").writeText("spice")
        // Removing cloudFolder makes the shelf use the default cloud folder that holds Dune.txt.
        Prefs.sp.edit().putString("driveApiUrl", "http://127.0.0.1:${server.address.port}").remove("cloudFolder").commit()
        CloudSyncManager.stateFlow.value = SyncState(account = AuthAccount("reader", null))
        try {
            val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().also { screen = it }.get()
            main.click("Cloud")
            main.shows("Sign in to Google Drive")
            main.click("Sign in to Google Drive")
            // With the default Authorizer, the sign-in is refused and the shelf says so.
            main.shows("Google Drive sign-in was refused")

            // An Authorizer that returns a token lets the next sign-in list the Drive's files.
            Authorizer.DEFAULT = object : Authorizer() {
                override fun authorize(activity: Activity?) = AuthorizationResult(null, "token")
            }
            main.click("Sign in to Google Drive")
            main.shows("Emma")
            // Sync uploads Dune.txt from the cloud folder through the POST and PUT handlers, after
            // which the listing includes it as up1.
            main.click("Sync")
            main.shows("Dune")
            assertTrue(files.containsKey("up1"))

            main.click("Download")
            // The download lands in a Drive subfolder of the books directory, holding the
            // alt=media content.
            val copy = File(JsonStore.booksDir.path.toString(), "Drive/Emma.txt")
            until({ "no download" }) { copy.exists() && copy.readText() == "Emma Woodhouse" }
            main.click("Emma") // opens the copy just downloaded
            // Clicking the listed book starts an activity whose data is the file URI of the
            // downloaded copy.
            until({ "not opened" }) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
            assertEquals(Uri.fromFile(copy), shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data)

            main.click("Select")
            main.shows("1 selected")
            main.click("Delete")
            // "Delete ✓" confirms the delete, which reaches the PATCH handler, so only d1 is
            // recorded as trashed.
            main.click("Delete ✓")
            main.shows("Emma", present = false)
            assertEquals(listOf("d1"), trashed)
        } finally {
            Authorizer.DEFAULT = Authorizer()
            CloudSyncManager.stateFlow.value = SyncState()
            server.stop(0)
        }
    }

    /** The Cloud tab's setup card goes as soon as its "Got it" is clicked (the click recomposes what it changed; the title is alone on its line). */
    @Test
    fun driveShelfSetupCardGoesOnGotIt() {
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().also { screen = it }.get()
        main.click("Cloud")
        main.shows("Cloud connect\n")
        main.click("Got it")
        val shown = UiTree.text(main)
        // The screen text doubles as the failure message. Both the title line and the button must
        // be gone.
        assertTrue(shown, "Cloud connect\n" !in shown && "Got it" !in shown)
    }

    /** Job 34: the Drive shelf's auto-sync switch is for PRO_PLUS: a FREE user is told so and it stays off. */
    @Test
    fun driveShelfAutoSyncSwitchAsksForProPlus() {
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().also { screen = it }.get()
        main.click("Cloud")
        main.click("Cloud auto sync")
        shadowOf(Looper.getMainLooper()).idle()
        // The switch's label still has no ✓ and the preference stays false, while the latest toast
        // carries the plan-required string.
        assertTrue(UiTree.text(main), "[button: Cloud auto sync]" in UiTree.text(main) && !Prefs.sp.getBoolean("cloudAutoSync", false))
        assertEquals(main.getString(com.obvivan.R.string.plan_required_message), ShadowToast.getTextOfLatestToast())
    }

    /** Job 39: the Drive shelf's switch and sort are kept in the app's settings, so the settings' export carries them. */
    @Test
    fun driveShelfChoicesGoIntoTheSettingsExport() {
        val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().also { screen = it }.get()
        main.click("Cloud")
        // One click each toggles wifi-only and steps the sort once.
        main.click("Cloud wifi only")
        main.click("Sort: ")
        val shown = UiTree.text(main) // what the shelf now shows: the switch's mark and the sort
        main.click("Settings")
        main.click("Export")
        // The export is read from the public Downloads folder under SettingsSections.EXPORT_NAME.
        val exported = JSONObject(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), SettingsSections.EXPORT_NAME).readText())
        // Both sides are compared as pairs. The ✓ on the switch's label is matched against
        // cloudWifiOnly, and the ordinal of the sort name parsed from the screen against
        // driveSort, whose default of -1 can never equal an ordinal if the key is missing.
        assertEquals(("Cloud wifi only ✓" in shown) to SortMode.valueOf(Regex("Sort: (\\w+)").find(shown)!!.groupValues[1]).ordinal,
            exported.optBoolean("cloudWifiOnly") to exported.optInt("driveSort", -1))
    }

    /** The Drive shelf's sort button steps to DATE, which puts the last changed book first (the order is descending at first); its search narrows the list. */
    @Test
    fun driveShelfSortsByDateAndSearches() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Requests without nextPageToken get the single entry f1. The rest list Older.txt and
        // Newer.txt, the same size, with Newer having the later modifiedTime.
        server.createContext("/") { ex ->
            val body = (if (!ex.requestURI.toString().contains("nextPageToken")) """{"files":[{"id":"f1"}]}"""
                else """{"files":[{"id":"o","name":"Older.txt","size":"5","modifiedTime":"2020-01-01T00:00:00Z"},""" +
                    """{"id":"n","name":"Newer.txt","size":"5","modifiedTime":"2024-01-01T00:00:00Z"}]}""").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        Prefs.sp.edit().putString("driveApiUrl", "http://127.0.0.1:${server.address.port}").commit()
        CloudSyncManager.stateFlow.value = SyncState(account = AuthAccount("reader", null))
        Authorizer.DEFAULT = object : Authorizer() {
            override fun authorize(activity: Activity?) = AuthorizationResult(null, "token")
        }
        try {
            val main = Robolectric.buildActivity(ComposeMainActivity::class.java).setup().also { screen = it }.get()
            main.click("Cloud")
            main.shows("Older")
            // The sort starts at RECENT_TIME, and each click steps to the next mode: SIZE, then
            // DATE.
            main.click("Sort: RECENT_TIME")
            main.shows("Sort: SIZE")
            main.click("Sort: SIZE")
            main.shows("Sort: DATE")
            val shown = UiTree.text(main)
            // Newer must be on screen and come before Older.
            assertTrue(shown, shown.indexOf("Newer") in 0 until shown.indexOf("Older"))
            main.click("Search")
            // Finds the first node of kind "field", depth first, and calls its valueChange handler
            // as typing "new" would.
            fun field(n: UiNode): UiNode? = if (n.kind == "field") n else n.children.firstNotNullOfOrNull { field(it) }
            Fn.call(field(UiTree.root(main)!!)!!.modifier.find("valueChange")!!.value, "new")
            // The search for "new" takes Older out of the list.
            main.shows("Older", present = false)
        } finally {
            Authorizer.DEFAULT = Authorizer()
            CloudSyncManager.stateFlow.value = SyncState()
            server.stop(0)
        }
    }
}
