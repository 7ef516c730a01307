// Stand-in: androidx.activity's activity-result API (an AAR, not served here): ResultLauncher
// starts a contract's intent from the current activity and suspends until HostActivity hands the
// result back (onActivityResult); with no activity, or no app to handle the intent, the result is
// a cancel. The contracts are the system pickers of ActivityResultContracts under their renamed
// names (PickerContract by mode: 0 GetContent, 1 OpenDocument, 2 OpenMultipleDocuments,
// 6 StartIntentSenderForResult, started through the activity's startIntentSenderForResult, 7 OpenDocumentTree).
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.DocumentsContract
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/** What an activity is started with, and how its result is read. */
abstract class ResultContract<I, O> {
    abstract fun createIntent(input: I): Intent

    abstract fun parseResult(resultCode: Int, data: Intent?): O
}

object ResultLauncher {
    private val nextCode = AtomicInteger(0x5000)
    private val pending = ConcurrentHashMap<Int, Pair<ResultContract<*, *>, Continuation<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <I, O> launch(contract: ResultContract<I, O>, input: I): O {
        val activity = ActivityTracker.currentActivity() ?: return contract.parseResult(Activity.RESULT_CANCELED, null)
        val code = nextCode.getAndIncrement() and 0xffff
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine<Any?> { cont ->
                pending[code] = contract to (cont as Continuation<Any?>)
                cont.invokeOnCancellation { pending.remove(code) }
                try {
                    if (input is SenderRequest) {
                        activity.startIntentSenderForResult(input.intentSender, code, input.fillInIntent, input.flagsMask, input.flagsValues, 0)
                    } else {
                        activity.startActivityForResult(contract.createIntent(input), code)
                    }
                } catch (e: Exception) {
                    if (e !is ActivityNotFoundException && e !is IntentSender.SendIntentException) throw e
                    pending.remove(code)
                    cont.resume(contract.parseResult(Activity.RESULT_CANCELED, null))
                }
            } as O
        }
    }

    /** An activity's result: resumes the launch that asked for it; false when none did. */
    @JvmStatic
    fun deliver(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val (contract, cont) = pending.remove(requestCode) ?: return false
        cont.resume(contract.parseResult(resultCode, data))
        return true
    }
}

private fun singleUri(resultCode: Int, data: Intent?): Uri? = if (resultCode == Activity.RESULT_OK) data?.data else null

private fun allUris(resultCode: Int, data: Intent?): List<Uri> {
    if (resultCode != Activity.RESULT_OK || data == null) return emptyList()
    val out = LinkedHashSet<Uri>()
    data.data?.let(out::add)
    val clip = data.clipData
    if (clip != null) for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(out::add)
    return out.toList()
}

/** GetContent: one openable item of the given MIME type. */
class StringPickerContract(val sessionKeySeed: String) : ResultContract<String, Uri?>() {
    override fun createIntent(input: String): Intent =
        Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input)

    override fun parseResult(resultCode: Int, data: Intent?): Uri? = singleUri(resultCode, data)
}

/** OpenDocument starting at a folder: one document of the given MIME types. */
class InitialUriContract(val initialUri: Uri?) : ResultContract<Array<String>, Uri?>() {
    override fun createIntent(input: Array<String>): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .putExtra(Intent.EXTRA_MIME_TYPES, input).setType("*/*")
        .apply { if (initialUri != null) putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri) }

    override fun parseResult(resultCode: Int, data: Intent?): Uri? = singleUri(resultCode, data)
}

/** OpenMultipleDocuments: any number of documents of the given MIME types. */
class MultiPickerContract(val mode: Int) : ResultContract<Array<String>, List<Uri>>() {
    override fun createIntent(input: Array<String>): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        .putExtra(Intent.EXTRA_MIME_TYPES, input).putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true).setType("*/*")

    override fun parseResult(resultCode: Int, data: Intent?): List<Uri> = allUris(resultCode, data)
}

/** StartIntentSenderForResult's input: the sender to start, its fill-in intent and flags. */
class SenderRequest(@JvmField val intentSender: IntentSender, @JvmField val fillInIntent: Intent?, @JvmField val flagsMask: Int, @JvmField val flagsValues: Int)

/** An activity's result code and data. */
class ActivityResult(@JvmField val resultCode: Int, @JvmField val data: Intent?)

/** The pickers by mode: 0 GetContent (a MIME type), 1 OpenDocument and 2 OpenMultipleDocuments (MIME types), 6 StartIntentSenderForResult (a SenderRequest, giving the ActivityResult), 7 OpenDocumentTree (a start folder or null). */
class PickerContract<I, O>(val mode: Int) : ResultContract<I, O>() {
    override fun createIntent(input: I): Intent = when (mode) {
        6 -> Intent().putExtra("intentSender", (input as SenderRequest).intentSender)
        0 -> Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String)
        7 -> Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply { if (input != null) putExtra(DocumentsContract.EXTRA_INITIAL_URI, input as Uri) }
        else -> Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, @Suppress("UNCHECKED_CAST") (input as Array<String>)).setType("*/*")
            .apply { if (mode == 2) putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, data: Intent?): O =
        (if (mode == 6) ActivityResult(resultCode, data) else if (mode == 2) allUris(resultCode, data) else singleUri(resultCode, data)) as O
}
