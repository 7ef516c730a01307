// Stand-in: intellij-markdown's inline link parsing parts under the names FlagsProvider.parseInlineLink
// uses. The token cursor (TokensCache.Iterator), the node (SequentialParser.Node), the element types
// and the label parse (LinkParserUtil.parseLinkLabel) hand on to the served library; the result and the
// precomputed index (LinkParserUtil.ScanIndex, whose members are private there) are written here.
package unnamed

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.TokensCache
import org.intellij.markdown.parser.sequentialparsers.impl.LinkParserUtil

typealias ParsedNode = SequentialParser.Node

/** A position in the token stream. */
class TokenCursor(@JvmField val iterator: TokensCache.Iterator) {
    val index: Int get() = iterator.index

    /** The token's type, or null past the end. */
    fun type(): IElementType? = iterator.type

    fun nextType(): IElementType? = iterator.rawLookup(1)

    fun advance(): TokenCursor = TokenCursor(iterator.advance())

    fun peekChar(steps: Int): Char = iterator.charLookup(steps)
}

/** Where a parse stopped, the nodes it made and the ranges left to parse further. */
class LinkParseResult(@JvmField val cursor: TokenCursor, @JvmField val nodes: List<ParsedNode>, @JvmField val ranges: List<Any?>)

object LinkNodeTypes {
    @JvmField val DESTINATION: IElementType = MarkdownElementTypes.LINK_DESTINATION
    @JvmField val TITLE: IElementType = MarkdownElementTypes.LINK_TITLE
    @JvmField val INLINE_LINK: IElementType = MarkdownElementTypes.INLINE_LINK
}

object LinkParsing {
    /** The "[label]" at the cursor, or null. */
    @JvmStatic
    fun parseLabel(start: TokenCursor): LinkParseResult? {
        val result = LinkParserUtil.parseLinkLabel(start.iterator) ?: return null
        return LinkParseResult(TokenCursor(result.iteratorPosition), result.parsedNodes.toList(), result.rangesToProcessFurther.toList())
    }
}

/**
 * Token ends worked out once for a run of tokens: for each token index, the matching "]" of a "["
 * (labelEnds), the first token of a closing type at or after it (closingTables) and the last token of
 * a link destination that starts there (destinationEnds); -1 where there is none.
 */
class BracketIndex(tokens: List<TokenCursor>) {
    private val byIndex = tokens.associateBy { it.index }
    private val size = (tokens.maxOfOrNull { it.index } ?: -1) + 1

    @JvmField
    val labelEnds: IntArray = IntArray(size) { -1 }.also { ends ->
        val open = ArrayDeque<Int>()
        for (token in tokens) {
            when (token.type()) {
                MarkdownTokenTypes.LBRACKET -> open.addLast(token.index)
                MarkdownTokenTypes.RBRACKET -> open.removeLastOrNull()?.let { ends[it] = token.index }
            }
        }
    }

    @JvmField
    val closingTables: Map<IElementType, Lazy<IntArray>> = listOf(MarkdownTokenTypes.GT, MarkdownTokenTypes.DOUBLE_QUOTE, MarkdownTokenTypes.SINGLE_QUOTE, MarkdownTokenTypes.RPAREN)
        .associateWith { type ->
            lazy {
                val next = IntArray(size + 1) { -1 }
                for (i in size - 1 downTo 0) {
                    next[i] = if (byIndex[i]?.type() == type) i else next[i + 1]
                }
                next
            }
        }

    /** A destination runs to the token before whitespace or the end, or before a ")" that closes no "(" of its own. */
    @JvmField
    val destinationEnds: Lazy<IntArray> = lazy {
        IntArray(size) { start ->
            var depth = 0
            var end = -1
            for (i in start until size) {
                val type = byIndex[i]?.type()
                if (type == MarkdownTokenTypes.LPAREN) {
                    depth++
                }
                val next = byIndex[i + 1]?.type()
                if (next == null || next == MarkdownTokenTypes.WHITE_SPACE) {
                    end = i
                    break
                }
                if (next == MarkdownTokenTypes.RPAREN) {
                    if (depth == 0) {
                        end = i
                        break
                    }
                    depth--
                }
            }
            if (depth == 0) end else -1
        }
    }

    /** The cursor at the table's entry for the token offset steps after from, or null. */
    fun seek(from: TokenCursor, table: IntArray, offset: Int): TokenCursor? {
        val i = from.index + offset
        val end = if (i < table.size) table[i] else -1
        return if (end < 0) null else byIndex[end]
    }
}
