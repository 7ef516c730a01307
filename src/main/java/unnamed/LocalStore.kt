package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONObject

/** A local copy of a synced record; dirty while it holds a change made here that is not uploaded yet. */
class SyncRecord(val id: String, val data: Map<String, Any?>, val stamp: Long, val dirty: Boolean)

/** The sync database (sync.db): the local copies of the records of the cloud collections "books" and "marks". */
class SyncDatabase(context: Context) : SQLiteOpenHelper(context, "sync.db", null, 1) {
    val dao = SyncRecordDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE SYNC_RECORD (KIND TEXT NOT NULL, ID TEXT NOT NULL, DATA TEXT NOT NULL, STAMP INTEGER NOT NULL, " +
                "DIRTY INTEGER NOT NULL, DELETED INTEGER NOT NULL, PRIMARY KEY (KIND, ID))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

class SyncRecordDao(private val helper: SQLiteOpenHelper) {
    /** Stores a book changed on this device (dirty) or as it came from the cloud. */
    fun saveBook(book: BookRecord, dirty: Boolean = true) =
        put("books", book.key, SyncMapper.toMap(book), MonotonicClock.nextTimestamp(), dirty)

    fun saveMark(mark: MarkRecord, dirty: Boolean = true) =
        put("marks", mark.id, SyncMapper.toMap(mark), MonotonicClock.nextTimestamp(), dirty)

    fun book(key: String): BookRecord? = find("books", key)?.let { SyncMapper.toBook(it.data) }

    fun mark(id: String): MarkRecord? = find("marks", id)?.let { SyncMapper.toMark(it.data) }

    fun put(kind: String, id: String, data: Map<String, Any?>, stamp: Long, dirty: Boolean) {
        val values = ContentValues()
        values.put("KIND", kind)
        values.put("ID", id)
        values.put("DATA", JSONObject(data).toString())
        values.put("STAMP", stamp)
        values.put("DIRTY", dirty)
        values.put("DELETED", data["deleted"] == true)
        helper.writableDatabase.insertWithOnConflict("SYNC_RECORD", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun find(kind: String, id: String): SyncRecord? = query("KIND = ? AND ID = ?", kind, id).firstOrNull()

    fun dirty(kind: String): List<SyncRecord> = query("KIND = ? AND DIRTY = 1", kind)

    /** Clears the dirty flag, unless the record changed again after the stamp that was uploaded. */
    fun markClean(kind: String, id: String, stamp: Long) {
        helper.writableDatabase.execSQL(
            "UPDATE SYNC_RECORD SET DIRTY = 0 WHERE KIND = ? AND ID = ? AND STAMP = ?", arrayOf(kind, id, stamp)
        )
    }

    /** Drops deleted marks once their deletion is uploaded. */
    fun cleanUp() {
        helper.writableDatabase.execSQL("DELETE FROM SYNC_RECORD WHERE DELETED = 1 AND DIRTY = 0")
    }

    fun count(): Int = helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM SYNC_RECORD", null).use {
        it.moveToFirst()
        it.getInt(0)
    }

    private fun query(where: String, vararg args: String): List<SyncRecord> =
        helper.readableDatabase.query("SYNC_RECORD", arrayOf("ID", "DATA", "STAMP", "DIRTY"), where, args, null, null, "ID")
            .use { cursor ->
                val records = ArrayList<SyncRecord>()
                while (cursor.moveToNext()) {
                    records.add(SyncRecord(cursor.getString(0), toMap(JSONObject(cursor.getString(1))), cursor.getLong(2), cursor.getInt(3) != 0))
                }
                records
            }

    private fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { key ->
        when (val value = json.get(key)) {
            is JSONObject -> toMap(value)
            JSONObject.NULL -> null
            else -> value
        }
    }
}

/** The local side of cloud sync, in the app's sync database. */
object LocalStore {
    val database: SyncDatabase by lazy { SyncDatabase(AppDirs.context()) }

    fun cleanUp() = database.dao.cleanUp()

    fun count() = database.dao.count()
}

fun appDatabase(): SyncDatabase = LocalStore.database
