// Stand-in: org.jetbrains markdown (intellij-markdown) under the renamed names that
// TextBookFormat.toHtmlBody inlines. The served library does the work: InlineTreeBuilder parses the
// text into the library's tree and HtmlVisitor writes the library's HTML into HtmlGenerator.output.
// The line-by-line block phase that the decompiled loop spells out is left to the library, so
// TextLines yields no line of its own and the block-phase types below only carry their fields.
package unnamed

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.flavours.MarkdownFlavourDescriptor
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor

class MarkdownFlavour(@JvmField val kind: Byte) {
    @JvmField val descriptor: MarkdownFlavourDescriptor = GFMFlavourDescriptor()
}

class MarkdownParser(@JvmField val flavour: MarkdownFlavour)

class ElementType(@JvmField val name: String)

object ElementTypes {
    @JvmField val DOCUMENT = ElementType("MARKDOWN_FILE")
}

object TokenTypes {
    @JvmField val BLOCK_QUOTE_MARKER = ElementType("BLOCK_QUOTE")
    @JvmField val ORDERED_MARKER = ElementType("LIST_NUMBER")
    @JvmField val BULLET_MARKER = ElementType("LIST_BULLET")
    // The served library's token types, as FlagsProvider.parseInlineLink compares them.
    @JvmField val GT: IElementType = MarkdownTokenTypes.GT
    @JvmField val LT: IElementType = MarkdownTokenTypes.LT
    @JvmField val LPAREN: IElementType = MarkdownTokenTypes.LPAREN
    @JvmField val RPAREN: IElementType = MarkdownTokenTypes.RPAREN
    @JvmField val WHITE_SPACE: IElementType = MarkdownTokenTypes.WHITE_SPACE
    @JvmField val DOUBLE_QUOTE: IElementType = MarkdownTokenTypes.DOUBLE_QUOTE
    @JvmField val SINGLE_QUOTE: IElementType = MarkdownTokenTypes.SINGLE_QUOTE
}

object ExtraTokenTypes {
    @JvmField val CHECKBOX = ElementType("CHECK_BOX")
}

class Span(@JvmField val start: Int, @JvmField val end: Int, mask: Int) {
    /** The plain range [start, end) (LineSegmenter's ink spans along a scanned line). */
    constructor(start: Int, end: Int) : this(start, end, 0)

    /** AnnotatedString.Range: the item (a span style, an annotation) over [start, end). */
    constructor(item: Any?, start: Int, end: Int) : this(start, end, 0) {
        this.item = item
    }

    @JvmField var item: Any? = null

    fun width(): Int = end - start

    fun length(): Int = end - start
}

class RangedToken(@JvmField val span: Span, @JvmField val type: ElementType)

class TokenCollector(kind: Byte) {
    @JvmField var position: Int = 0
    @JvmField val items = ArrayList<Any?>()
}

class MarkerSink(@JvmField val collector: Any?)

class OffsetListSink(@JvmField val offset: Int, @JvmField val list: ArrayList<Any?>)

/** A position in the text: the library tracks lines itself, so there is none of its own here. */
class LinePosition(@JvmField val text: CharSequence, @JvmField val offset: Int, @JvmField val offsetInLine: Int) {
    fun nonBlankOffset(): Int? = text.indexOfFirst { !it.isWhitespace() }.takeIf { it >= 0 }
    fun lineEndOffset(): Int = offset - offsetInLine + text.length
    fun advance(delta: Int): LinePosition? = null
}

class TextLines(@JvmField val text: String) {
    @JvmField val first: Any? = null
}

open class Constraints {
    @JvmField val types: List<Char> = emptyList()
    fun fromLine(line: LinePosition): Constraints = this
    fun extend(line: LinePosition, inParagraph: Boolean): Constraints? = null
    fun level(): Int = 0
    fun collectMarkers(text: CharSequence, sink: OffsetListSink) {}
}

class ExtendedConstraints : Constraints() {
    @JvmField val checkbox: Boolean = false

    companion object {
        @JvmField val BASE = ExtendedConstraints()
    }
}

object ConstraintsMath {
    /** The maximum width of packed layout constraints (see PackedConstraints). */
    @JvmStatic
    fun widthOf(constraints: Long): Float = PackedConstraints.maxWidth(constraints).toFloat()

    /** The maximum height of packed layout constraints. */
    @JvmStatic
    fun heightOf(constraints: Long): Float = PackedConstraints.maxHeight(constraints).toFloat()

    @JvmStatic fun endOffset(constraints: Constraints, text: CharSequence): Int = 0
}

class StateInfo(@JvmField val current: Constraints, @JvmField val next: Constraints, @JvmField val blocks: List<Any?>)

class ProcessResult(@JvmField val childrenAction: Int, @JvmField val selfAction: Int, @JvmField val eventAction: Int) {
    companion object {
        @JvmField val CONTINUE = ProcessResult(1, 1, 1)
        @JvmField val NONE = ProcessResult(1, 1, 1)
    }
}

abstract class BlockMarker {
    @JvmField var nextOffset: Int = -1
    @JvmField var lastResult: ProcessResult? = null
    @JvmField var productionMarker: Any? = null
    open fun isInteresting(line: LinePosition): Boolean = false
    open fun processToken(constraints: Constraints, line: LinePosition): ProcessResult = ProcessResult.NONE
    open fun blockType(): ElementType? = null
    open fun allowsSubBlocks(): Boolean = false
    open fun computeNextOffset(line: LinePosition): Int = -1
}

class ParagraphBlock(constraints: Constraints, sink: MarkerSink, context: ParserContext?) : BlockMarker()

interface BlockProvider {
    fun createMarkers(line: LinePosition, collector: TokenCollector, state: StateInfo): List<Any?>
}

class BlockProcessor(@JvmField val collector: Any?, @JvmField val startConstraints: Any?) {
    @JvmField val openBlocks = ArrayList<Any?>()
    @JvmField val providers = ArrayList<Any?>()
    @JvmField var state: Any? = null
    @JvmField val rootConstraints: Any? = startConstraints
    @JvmField var nextPosition: Int = 0
    @JvmField val context: Any? = null
    fun closeFrom(index: Int, action: Int) = openBlocks.clear()
    fun onBlocksChanged() {}
    fun addMarkers(constraints: Constraints, line: LinePosition, collector: TokenCollector) {}
}

object ClosingAction {
    @JvmStatic fun apply(action: Int, marker: Any?, type: Any?) {}
}

object Asserts {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

class ParseInput(@JvmField val parser: MarkdownParser, @JvmField val text: String)

/** The parsed tree; node is the library's. */
class AstNode(@JvmField val text: String, @JvmField val node: ASTNode, @JvmField val flavour: MarkdownFlavour)

interface TreeBuilder {
    fun build(items: List<Any?>): AstNode
}

class InlineTreeBuilder(private val input: ParseInput, private val flavour: MarkdownFlavour, kind: Byte) : TreeBuilder {
    override fun build(items: List<Any?>): AstNode = AstNode(input.text,
        org.intellij.markdown.parser.MarkdownParser(flavour.descriptor).buildMarkdownTreeFromString(input.text), flavour)
}

class MarkdownTree(@JvmField val root: AstNode, @JvmField val blocks: List<Any?>)

class HtmlGenerator(@JvmField val text: String, @JvmField val root: AstNode, @JvmField val flavour: MarkdownFlavour) {
    @JvmField val output = StringBuilder()
}

class TagRenderer(kind: Byte)

class HtmlVisitor(private val generator: HtmlGenerator, private val renderer: TagRenderer) {
    fun visitNode(node: AstNode) {
        generator.output.append(org.intellij.markdown.html.HtmlGenerator(node.text, node.node, node.flavour.descriptor, false).generateHtml())
    }
}
