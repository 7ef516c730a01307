package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The base of the app's screen models (ReaderState and the readers, the page viewer, the file picker):
 * the scope their work runs in, the zoom scale of their content, edits of item fields, a refresh
 * request count and the error message shown to the user.
 */
abstract class BaseViewModel(@JvmField val scope: CoroutineScope) {
    /** The zoom scale of the content (1: none). */
    @JvmField
    val scale = FloatHolder().apply { value = 1f }

    /** Field edits by item index: field name to value. */
    @JvmField
    val fieldEdits = mutableStateMapOf<Int, Map<String, Any?>>()

    /** How often a refresh was asked for; the screens reload when it changes. */
    @JvmField
    val refreshCount = mutableIntStateOf(0)

    /** The error shown to the user (null: none). */
    @JvmField
    val errorMessage = mutableStateOf<String?>(null)

    /** The last note saved from the note editor (its preview). */
    @JvmField
    val savedNote = mutableStateOf<String?>(null)

    open fun setScale(scale: Float) {
        this.scale.value = scale
    }

    /** Sets field of the item at index to value. */
    open fun updateField(index: Int, field: String, value: Any?) {
        fieldEdits[index] = (fieldEdits[index] ?: emptyMap()) + (field to value)
    }

    open fun refresh() {
        refreshCount.intValue++
    }

    open fun showError(message: String) {
        errorMessage.value = message
    }
}

/** The model of a zoomable page viewer. */
open class ViewerViewModel(scope: CoroutineScope) : BaseViewModel(scope)

object ViewModelScopes {
    /** viewModelScope: the scope a model's work runs in. */
    @JvmStatic
    fun scopeOf(viewModel: BaseViewModel): CoroutineScope = viewModel.scope
}

/** A file the user picked (a content URI). */
class Selection(@JvmField val uri: Uri)

/** An item picked from a list, with its label. */
class PickedItem(@JvmField val id: String, @JvmField val label: String)

/** The model of the file picker: copies a picked file into the app's files under a name. */
open class PickerViewModel(@JvmField val context: Context, scope: CoroutineScope) : BaseViewModel(scope) {
    /** Copies the picked content to files/name; the path, or null when it could not be read. */
    open fun importFile(selection: Selection, name: String): String? {
        val target = File(context.filesDir, name)
        val input = context.contentResolver.openInputStream(selection.uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.path
    }
}

/** Imports a picked file (kind 16) off the main thread and hands its path (or null) to the callback. */
class PickTask(
    @JvmField val callback: Callback1,
    @JvmField val selection: Selection,
    @JvmField val viewModel: PickerViewModel,
    @JvmField val name: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? =
        suspendCall(continuation) {
            val path = withContext(Dispatchers.IO) {
                try {
                    viewModel.importFile(selection, name)
                } catch (e: java.io.IOException) {
                    null
                }
            }
            callback.invoke(path)
        }
}

/** Saves the preview of an edited note on the model (kind 10). */
class SaveNoteTask(
    @JvmField val viewModel: BaseViewModel,
    @JvmField val preview: String,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        viewModel.savedNote.value = preview
        return Unit
    }
}
