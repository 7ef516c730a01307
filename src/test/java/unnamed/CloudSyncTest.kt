/*
 * Drives CloudSyncManager against local records. It checks that the PRO_PLUS gate keeps sync off,
 * that a sync pushes changed book and mark records to Firestore and pulls a newer cloud change
 * back, and that stopping a running sync restores the default state without reporting a failure.
 */
package unnamed

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    @After
    fun stop() {
        // Ends any session a test left running before the repository and Koin are torn down.
        CloudSyncManager.stopSync()
        BookRepository2.shutdown()
        stopKoin()
    }

    @Test
    fun syncStaysOffWithoutProPlus() {
        Prefs.sp.edit().putBoolean("cloudAutoSync", true).commit()
        CloudSyncManager.cloudClient = CloudStore("gate")
        // The auto-sync preference alone is not enough: without PRO_PLUS, isSyncEnabled yields a
        // value that leaves no cancel action installed.
        CloudSyncManager.syncActionChange(CloudSyncManager.isSyncEnabled())
        assertNull(CloudSyncManager.cancelAction)
        // sign-in is refused: no session starts
        CloudSyncManager.startSync()
        // Neither a running job nor a session is left behind.
        assertNull(CloudSyncManager.syncing)
        assertNull(CloudSyncManager.currentSession())
    }

    @Test
    fun pushesDirtyRecordsAndAppliesCloudChanges() = runBlocking {
        val dao = appDatabase().dao
        val book = BookRecord("k1", "dune.epub", 10, "Dune", null, null, 0, true, 5, null, 0, 0.5f, 3, 9, null, 5,
            false, 0, true, 5, null, null, 0, mapOf("sf" to TagState(true, 5)))
        dao.saveBook(book)
        dao.saveMark(MarkRecord("m1", "k1", "note", "p3", "spice", 5, false))
        val engine = SyncEngine(dao, CloudStore("acc1"), "acc1")
        CloudSyncManager.sync(engine, "acc1")
        // The pushed records live under users/acc1, in the books and marks collections keyed by
        // record id.
        val user = FirebaseFirestore.getInstance().collection("users").document("acc1")
        assertEquals("Dune", Tasks.await(user.collection("books").document("k1").get()).get("title"))
        assertEquals("spice", Tasks.await(user.collection("marks").document("m1").get()).get("text"))
        // After the push the local copy is no longer marked dirty, so a later sync has nothing of
        // it to send.
        assertFalse(dao.find("books", "k1")!!.dirty)

        // The cloud stamp is 1000 ahead of the clock, so this remote edit is newer than the local
        // record and replaces it on the next sync.
        CloudStore("acc1").put("books", "k1", SyncMapper.toMap(book.copy(title = "Dune II")), MonotonicClock.nextTimestamp() + 1000)
        CloudSyncManager.sync(engine, "acc1")
        assertEquals(book.copy(title = "Dune II"), dao.book("k1"))
        assertEquals(SyncStatus.IDLE, CloudSyncManager.state.value.status)
    }

    /** A sync that stopSync (the sign-out) ends while it runs leaves the state stopSync set, with no failure told. */
    @Test
    fun aSyncStoppedWhileRunningTellsNoFailure() = runBlocking {
        val job = launch { CloudSyncManager.sync(SyncEngine(appDatabase().dao, CloudStore("acc1"), "acc1"), "acc1") }
        // On runBlocking's single thread the launched sync starts only when yield() gives way, so
        // it is under way when syncing is set and stopSync cancels it.
        yield()
        CloudSyncManager.syncing = job
        CloudSyncManager.stopSync()
        job.join()
        // The state equals a fresh SyncState(), so the cancelled run wrote no error status over
        // what stopSync set.
        assertEquals(SyncState(), CloudSyncManager.state.value)
    }
}
