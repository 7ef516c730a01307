// Stand-in: Room's SQLiteStatementUtil (renamed CursorUtil): finds a result column by name; the same
// renamed name also holds Compose foundation's clickable and Box (part of the Compose UI stand-in), and
// Firestore's EncodedPath.encode (a document path as one sortable string).
package unnamed

import com.google.crypto.tink.internal.Ed25519FieldAccess

object CursorUtil {
    /** Each segment with its 0x00 and 0x01 escaped, then a 0x01 0x01 end mark. */
    @JvmStatic
    @JvmName("encode")
    internal fun encode(path: DocumentPath): String {
        val out = StringBuilder()
        for (segment in path.segments) {
            for (c in segment) {
                when (c) {
                    '\u0000' -> out.append("\u0001\u0010")
                    '\u0001' -> out.append("\u0001\u0011")
                    else -> out.append(c)
                }
            }
            out.append("\u0001\u0001")
        }
        return out.toString()
    }

    /** A list item: its title as a button (marked when selected) that hands the item to the handler. */
    @JvmStatic
    fun renderItem(item: ItemModel, modifier: Modifier?, style: ItemStyle, handler: ItemHandler, composer: Composer, changed: Int) {
        UiKit.button(composer, if (style.selected) "✓ " + item.title else item.title, Producer { handler.onClick(item); kotlin.Unit }, modifier, null)
    }

    /** The index of the named column, also when SQLite returns it quoted; -1 when absent. */
    @JvmStatic
    fun getColumnIndex(statement: Statement, name: String): Int {
        val count = statement.getColumnCount()
        for (i in 0 until count) if (statement.getColumnName(i) == name) return i
        for (i in 0 until count) if (statement.getColumnName(i) == "`$name`") return i
        return -1
    }

    @JvmStatic
    fun getColumnIndexOrThrow(statement: Statement, name: String): Int {
        val index = getColumnIndex(statement, name)
        if (index >= 0) return index
        val columns = (0 until statement.getColumnCount()).map { statement.getColumnName(it) }
        throw IllegalArgumentException("Column '$name' does not exist. Available columns: $columns")
    }

    // The same renamed name also holds two foundation composables of the Compose UI stand-in.

    /** Modifier.clickable(onClick). */
    @JvmStatic
    fun clickable(modifier: Modifier?, onClick: Any?): Modifier = UiKit.clickable(modifier, onClick)

    /** Box(modifier, contentAlignment) { content }: a layout node holding the content. */
    @JvmStatic
    fun box(modifier: Modifier?, alignment: Alignment?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        UiKit.layout(composer, (modifier ?: Modifier.b).with("align", alignment), content)
    }

    /** CoroutineContext.plus: the two contexts joined. */
    @JvmStatic
    fun plus(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext) = context + other

    /** ObserverModifierNode.observeReads: runs block (the stand-in tree re-runs nothing on change). */
    @JvmStatic
    fun observeReads(node: UiNode, block: Function0<*>) {
        block.invoke()
    }
    // The same renamed name also holds Tink's Curve25519 field arithmetic (Field25519, ten long
    // limbs), handed on to the Tink jar.
    @JvmStatic fun sum(output: LongArray, a: LongArray, b: LongArray) = Ed25519FieldAccess.sum(output, a, b)
    @JvmStatic fun sub(output: LongArray, a: LongArray, b: LongArray) = Ed25519FieldAccess.sub(output, a, b)
    @JvmStatic fun mult(output: LongArray, a: LongArray, b: LongArray) = Ed25519FieldAccess.mult(output, a, b)
    @JvmStatic fun square(output: LongArray, a: LongArray) = Ed25519FieldAccess.square(output, a)
    @JvmStatic fun reduce(input: LongArray, output: LongArray) = Ed25519FieldAccess.reduce(input, output)
    @JvmStatic fun reduceCoefficients(limbs: LongArray) = Ed25519FieldAccess.reduceCoefficients(limbs)
    @JvmStatic fun contract(limbs: LongArray): ByteArray = com.google.crypto.tink.internal.Field25519.contract(limbs)
}
