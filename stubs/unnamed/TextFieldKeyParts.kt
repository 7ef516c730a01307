// Stand-in: Compose foundation's text field key handling (renamed in the app), as MultiCaseFunction kinds 20-22
// drive it: the field's value (EditValue: RichText and a packed selection), the edit commands (InsertText,
// DeleteCommand) and their applier, the prepared selection the key commands move (SelectionEditor), the key
// commands (KeyAction, in the order of the ordinals the dispatch uses), the handler with its clipboard, IME
// action and undo history, and the selection manager behind the text toolbar's menu (cut, copy, paste,
// select all, autofill).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.mutableStateOf
import java.text.Bidi
import java.text.BreakIterator

/** AnnotatedString: the plain text of a field. */
class RichText(@JvmField val text: String)

/** TextFieldValue: the text and its selection (a packed TextRange, see TextRange2). */
class EditValue(@JvmField val annotatedText: RichText, @JvmField val selection: Long) {
    companion object {
        /** copy(original, text, selection); bit 4 of mask: the composition is the default (none). */
        @JvmStatic
        fun create(original: EditValue?, text: RichText, selection: Long, mask: Int): EditValue = EditValue(text, selection)
    }
}

/** Kotlin's Ref.ObjectRef: a value a lambda captures and changes. */
class ObjectRef(@JvmField var value: Any? = null)

/** Kotlin's Ref.BooleanRef. */
class BooleanRef(@JvmField var value: Boolean = false)

/** Kotlin's Ref.IntRef. */
class IntRef(@JvmField var value: Int = 0)

/** The column a vertical caret move keeps (cleared by horizontal moves). */
class ColumnMemory(@JvmField var value: Any? = null)

/** CommitTextCommand: replaces the selection with text; the caret goes after it (newCursor 1) or before it. */
class InsertText(@JvmField val text: String, @JvmField val newCursor: Int)

/**
 * A deletion around the caret; kind picks the range: 20 previous character, 21 next character, 22 previous
 * word, 23 next word, 24 from the line start, 25 to the line end. resolve fills start and end.
 */
class DeleteCommand(@JvmField val kind: Byte) {
    @JvmField var start = 0
    @JvmField var end = 0

    fun resolve(editor: SelectionEditor): Boolean {
        val caret = TextRange2.getEnd(editor.selection)
        val text = editor.richText.text
        val other = when (kind.toInt()) {
            20 -> editor.previousCharacter(caret)
            21 -> editor.nextCharacter(caret)
            22 -> editor.wordBefore(caret) ?: 0
            23 -> editor.wordAfter(caret) ?: text.length
            24 -> editor.lineStartOf(caret)
            else -> editor.lineEndOf(caret)
        }
        start = minOf(caret, other)
        end = maxOf(caret, other)
        return start != end
    }
}

/** The lines of a laid-out text: where each line starts (lines end at a newline). */
class TextLayout(@JvmField val text: String) {
    private val starts: IntArray = run {
        val list = arrayListOf(0)
        text.forEachIndexed { i, c -> if (c == '\n') list.add(i + 1) }
        list.toIntArray()
    }

    val lineCount: Int get() = starts.size

    fun lineOf(offset: Int): Int {
        var line = 0
        while (line + 1 < starts.size && starts[line + 1] <= offset) line++
        return line
    }

    fun lineStart(line: Int): Int = starts[line]

    fun lineEnd(line: Int): Int = if (line + 1 < starts.size) starts[line + 1] - 1 else text.length

    /** The lines' boxes, every character charWidth wide and every line lineHeight high. */
    @JvmField var paragraphs = ParagraphSet(this, 1f, 1f)

    fun getLineLeft(line: Int): Float = 0f

    fun getLineRight(line: Int): Float = (lineEnd(line) - lineStart(line)) * paragraphs.charWidth
}

/** Where the lines of a laid-out text are: each line lineHeight high, from the top. */
class ParagraphSet(private val layout: TextLayout, @JvmField val charWidth: Float, @JvmField val lineHeight: Float) {
    fun getLineForOffset(offset: Int): Int = layout.lineOf(offset)

    fun getLineTop(line: Int): Float = line * lineHeight

    fun getLineBottom(line: Int): Float = (line + 1) * lineHeight
}

/** The visible part of a field: a page move goes by linesPerPage lines. */
class PageLayout(@JvmField val layout: TextLayout, @JvmField val linesPerPage: Int)

/** TextFieldPreparedSelection: the caret moves of one key command on the field's value. */
class SelectionEditor(
    @JvmField val original: EditValue,
    @JvmField val layout: TextLayout?,
    @JvmField val pageLayout: PageLayout?,
    @JvmField val column: ColumnMemory,
) {
    @JvmField val richText: RichText = original.annotatedText
    @JvmField var selection: Long = original.selection

    private val caret: Int get() = TextRange2.getEnd(selection)

    fun select(start: Int, end: Int) {
        selection = TextRange2.of(start, end)
    }

    /** Whether the text at the caret runs left to right. */
    fun isLtr(): Boolean = Bidi(richText.text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT).let {
        if (richText.text.isEmpty()) true else it.getLevelAt(minOf(caret, richText.text.length - 1)) % 2 == 0
    }

    fun previousCharacter(offset: Int): Int = if (offset <= 0) 0 else
        BreakIterator.getCharacterInstance().apply { setText(richText.text) }.preceding(offset).coerceAtLeast(0)

    fun nextCharacter(offset: Int): Int = if (offset >= richText.text.length) richText.text.length else
        BreakIterator.getCharacterInstance().apply { setText(richText.text) }.following(offset)

    fun wordBefore(offset: Int): Int? {
        if (offset <= 0) return null
        val words = BreakIterator.getWordInstance().apply { setText(richText.text) }
        var at = words.preceding(offset)
        while (at > 0 && richText.text.substring(at, minOf(offset, words.following(at))).isBlank()) at = words.preceding(at)
        return if (at == BreakIterator.DONE) null else at
    }

    fun wordAfter(offset: Int): Int? {
        if (offset >= richText.text.length) return null
        val words = BreakIterator.getWordInstance().apply { setText(richText.text) }
        var at = words.following(offset)
        while (at != BreakIterator.DONE && at < richText.text.length && richText.text.substring(offset, at).isBlank()) at = words.following(at)
        return if (at == BreakIterator.DONE) null else at
    }

    fun previousWord(): Int? = wordBefore(caret)

    fun nextWord(): Int? = wordAfter(caret)

    fun moveLeft() {
        column.value = null
        val to = if (isLtr()) previousCharacter(caret) else nextCharacter(caret)
        select(to, to)
    }

    fun moveRight() {
        column.value = null
        val to = if (isLtr()) nextCharacter(caret) else previousCharacter(caret)
        select(to, to)
    }

    fun lineStartOf(offset: Int): Int = layout?.let { it.lineStart(it.lineOf(offset)) }
        ?: (richText.text.lastIndexOf('\n', offset - 1) + 1)

    fun lineEndOf(offset: Int): Int = layout?.let { it.lineEnd(it.lineOf(offset)) }
        ?: richText.text.indexOf('\n', offset).let { if (it < 0) richText.text.length else it }

    fun moveLineStart() {
        column.value = null
        val to = lineStartOf(caret)
        select(to, to)
    }

    fun moveLineEnd() {
        column.value = null
        val to = lineEndOf(caret)
        select(to, to)
    }

    fun moveParagraphDown() {
        column.value = null
        val text = richText.text
        var at = caret
        if (at < text.length && text[at] == '\n') at++
        val end = text.indexOf('\n', at)
        at = if (end < 0) text.length else end
        select(at, at)
    }

    fun moveParagraphUp() {
        column.value = null
        val text = richText.text
        var at = caret
        if (at > 0 && text[at - 1] == '\n') at--
        at = text.lastIndexOf('\n', at - 1) + 1
        select(at, at)
    }

    /** The offset lines lines away from the caret, in the remembered column. */
    fun lineOffset(layout: TextLayout, lines: Int): Int {
        val line = layout.lineOf(caret)
        val target = line + lines
        if (target < 0) return 0
        if (target >= layout.lineCount) return richText.text.length
        if (column.value == null) column.value = caret - layout.lineStart(line)
        return minOf(layout.lineStart(target) + (column.value as Int), layout.lineEnd(target))
    }

    fun pageOffset(pageLayout: PageLayout, pages: Int): Int = lineOffset(pageLayout.layout, pages * pageLayout.linesPerPage)

    /** selectMovement: the selection runs from the original start to where the caret moved. */
    fun commitSelection() {
        select(TextRange2.getStart(original.selection), caret)
    }

    /** The commands of a deletion: the selection if there is one, else the range the command names. */
    fun delete(command: DeleteCommand): List<Any>? {
        if (!TextRange2.isCollapsed(selection)) return listOf(InsertText("", 0))
        return if (command.resolve(this)) listOf(command) else null
    }
}

/** EditProcessor: applies edit commands to the field's value and keeps the result. */
class EditApplier(@JvmField var value: EditValue) {
    fun apply(commands: List<*>): EditValue {
        for (command in commands) {
            val text = value.annotatedText.text
            value = when (command) {
                is InsertText -> {
                    val start = Ranges.min(value.selection)
                    val end = Ranges.max(value.selection)
                    val caret = if (command.newCursor > 0) start + command.text.length else start
                    EditValue(RichText(text.substring(0, start) + command.text + text.substring(end)), TextRange2.of(caret, caret))
                }
                is DeleteCommand -> EditValue(
                    RichText(text.substring(0, command.start) + text.substring(command.end)),
                    TextRange2.of(command.start, command.start)
                )
                else -> value
            }
        }
        return value
    }
}

/** The IME's input session: told of each new value. */
class ImeSession {
    @JvmField var value: EditValue? = null

    fun update(old: EditValue?, new: EditValue) {
        value = new
    }
}

/** The keyboard actions of a field: what each IME action (EditorInfo.IME_ACTION_*) runs. */
class KeyboardActions(private val actions: Map<Int, Callback0>) {
    /** Runs the action; false when the field has none for it. */
    fun runAction(imeAction: Int): Boolean {
        val action = actions[imeAction] ?: return false
        action.invoke()
        return true
    }
}

/** The field a listener reports to, with its keyboard actions. */
class FieldTarget(@JvmField val keyboardActions: KeyboardActions)

/** The field's value listener (onValueChange), also reaching the field's keyboard actions (open: PixelSnapper listens to a scroll state). */
open class ValueListener(@JvmField val target: FieldTarget, private val onValue: Callback1) : Callback1 {
    override fun invoke(arg: Any?): Any? = onValue.invoke(arg)
}

/** The field's state the key handler reads: the listener of its IME action. */
class ImeFieldState(@JvmField val onImeAction: ValueListener)

/** UndoManager: the undo and redo stacks (Node links) and the text length they hold. */
class UndoHistory {
    @JvmField var undo: Node? = null
    @JvmField var redo: Node? = null
    @JvmField var size = 0

    /** Pushes value unless it is what the top already holds; a new entry clears the redo stack. */
    fun record(value: EditValue) {
        val top = undo?.value as EditValue?
        if (top != null && top.annotatedText.text == value.annotatedText.text && top.selection == value.selection) return
        undo = Node(undo, value, 23.toByte())
        redo = null
        size += value.annotatedText.text.length
    }
}

/** TextFieldKeyInput: what the key commands of a field act on. */
class KeyCommandHandler(
    @JvmField val clipboard: SelectionManager,
    @JvmField val state: ImeFieldState,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val history: UndoHistory,
    @JvmField val onValueChange: Callback1,
) {
    /** Applies the commands to the field's value and reports the new value. */
    fun apply(commands: List<*>) {
        val next = EditApplier(clipboard.value()).apply(commands)
        history.record(next)
        clipboard.update(next)
        onValueChange.invoke(next)
    }
}

/** The key commands, in the order of the ordinals MultiCaseFunction kind 21 dispatches on. */
enum class KeyAction {
    LEFT_CHAR, RIGHT_CHAR, LEFT_WORD, RIGHT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END,
    LINE_LEFT, LINE_RIGHT, UP, DOWN, CENTER, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE, CUT,
    DELETE_PREV_CHAR, DELETE_NEXT_CHAR, DELETE_PREV_WORD, DELETE_NEXT_WORD, DELETE_FROM_LINE_START,
    DELETE_TO_LINE_END, SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN,
    SELECT_PAGE_UP, SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD,
    SELECT_NEXT_PARAGRAPH, SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT,
    SELECT_LINE_RIGHT, DESELECT, NEW_LINE, TAB, UNDO, REDO, CHARACTER_PALETTE
}

/** The password transformation: a field showing it is never cut or copied. */
class PasswordMask(@JvmField val mask: Char = '\u2022')

/** TextFieldSelectionManager: the field's value and selection, its clipboard and the toolbar's actions. */
class SelectionManager(
    private var current: EditValue,
    @JvmField val clipboard: ClipboardManager?,
    private val editable: Boolean,
    private val onValueChange: Callback1,
) {
    @JvmField var visualTransformation: Any? = null
    @JvmField val hasClip = mutableStateOf(clipboard?.hasPrimaryClip() == true)
    @JvmField var toolbarShown = false

    fun value(): EditValue = current

    fun isEditable(): Boolean = editable

    fun update(value: EditValue) {
        current = value
    }

    private fun change(value: EditValue) {
        current = value
        onValueChange.invoke(value)
    }

    private fun selectedText(): String = current.annotatedText.text.substring(Ranges.min(current.selection), Ranges.max(current.selection))

    fun copy(cancelSelection: Boolean) {
        if (TextRange2.isCollapsed(current.selection)) return
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, selectedText()))
        hasClip.value = true
        if (cancelSelection) {
            val end = Ranges.max(current.selection)
            change(EditValue(current.annotatedText, TextRange2.of(end, end)))
        }
    }

    fun cut() {
        if (TextRange2.isCollapsed(current.selection)) return
        clipboard?.setPrimaryClip(ClipData.newPlainText(null, selectedText()))
        hasClip.value = true
        change(EditApplier(current).apply(listOf(InsertText("", 0))))
    }

    fun paste() {
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text ?: return
        change(EditApplier(current).apply(listOf(InsertText(text.toString(), 1))))
    }

    fun selectAll() {
        change(EditValue(current.annotatedText, TextRange2.of(0, current.annotatedText.text.length)))
    }

    fun hideToolbar() {
        toolbarShown = false
    }

    /** Asks for autofill: the stand-in has no autofill service, so the field stays as it is. */
    fun autofill() {
        hideToolbar()
    }
}

/** The toolbar actions that act on the selection manager: 0 hides the toolbar, 1 selects all, 2 asks for autofill. */
class SelectionCommand(@JvmField val manager: SelectionManager, @JvmField val kind: Byte) : Callback0 {
    override fun invoke(): Any {
        when (kind.toInt()) {
            0 -> manager.hideToolbar()
            1 -> manager.selectAll()
            else -> manager.autofill()
        }
        return Unit
    }
}

/** The clipboard actions of the toolbar, run in a coroutine: 1 cut, 2 copy, 3 paste. */
class ClipboardTask(
    @JvmField val manager: SelectionManager,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        when (kind.toInt()) {
            1 -> manager.cut()
            2 -> manager.copy(true)
            else -> manager.paste()
        }
        manager.hideToolbar()
        return Unit
    }
}

/** The keys of the text toolbar's items. */
object MenuKeys {
    @JvmField val CUT: Any = "cut"
    @JvmField val COPY: Any = "copy"
    @JvmField val PASTE: Any = "paste"
    @JvmField val SELECT_ALL: Any = "selectAll"
}

/** A text toolbar item with its key, label and icon. */
enum class TextMenuItem(@JvmField val key: Any, @JvmField val labelRes: Int, @JvmField val icon: Int) {
    Autofill("autofill", android.R.string.autofill, 0)
}

/** The text toolbar's menu being built: its items in order. */
class ContextMenuScope(@JvmField val items: ItemList) {
    /** A separator between groups of items. */
    fun separator() {
        items.add(MenuSeparator)
    }
}

/** The separator entry of a menu. */
object MenuSeparator
