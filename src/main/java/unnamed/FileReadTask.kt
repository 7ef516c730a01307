package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope

// Reads a linked rules file; rules are null when it can't be read.
class FileReadTask(private val path: String, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> BookFile {
    override suspend fun invoke(scope: CoroutineScope): BookFile {
        val text = runCatching { File(path).readText() }.getOrNull()
        return BookFile(TtsController.resolveVoiceName(path), text?.let { RuleParser.parse(it) })
    }
}
