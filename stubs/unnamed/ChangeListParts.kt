// Stand-in: the Compose runtime's change list (its composer's recorded edits) under the app's
// renamed names: the operations, the buffer they are pushed on (each op with its int and object
// arguments), the writer that holds it, and the composer's slot positions a seek reads.
package unnamed

/** One kind of edit; base is the number of int arguments, objects the number of object arguments. */
abstract class EditOp(@JvmField val base: Int, @JvmField val objects: Int)

/** Moves up out of groups (the count). */
object OpSkip : EditOp(1, 0)

/** Moves down into the nodes of an array. */
object OpArray : EditOp(0, 1)

/** Removes count nodes at index. */
object OpRemoveRange : EditOp(2, 0)

/** Moves count nodes from one index to another. */
object OpMove : EditOp(3, 0)

/** Advances the slot writer by a distance. */
object OpSeek : EditOp(1, 0)

/** The pushed operations with their arguments. */
class WriteBuffer {
    @JvmField var frames = arrayOfNulls<EditOp>(16)
    @JvmField var depth = 0
    @JvmField var ints = IntArray(16)
    @JvmField var top = 0
    @JvmField var args = arrayOfNulls<Any>(16)
    @JvmField var argTop = 0

    /** Pushes op; its arguments are the last base ints and the last objects objects. */
    fun begin(op: EditOp) {
        if (depth == frames.size) frames = frames.copyOf(depth * 2)
        frames[depth++] = op
        while (top + op.base > ints.size) ints = ints.copyOf(ints.size * 2)
        top += op.base
        while (argTop + op.objects > args.size) args = args.copyOf(args.size * 2)
        argTop += op.objects
    }
}

object ScriptBase {
    /** Sets the current op's object argument at index. */
    @JvmStatic
    fun writeArray(buffer: WriteBuffer, index: Int, value: Any?) {
        val op = buffer.frames[buffer.depth - 1]!!
        buffer.args[buffer.argTop - op.objects + index] = value
    }
}

/** A change list: the buffer of its operations. */
class EditWriter {
    @JvmField val buffer = WriteBuffer()
}

/** Scratch storage the change list writer keeps between calls (kind 2: an int stack). */
class ScratchBuffer(kind: Byte) {
    @JvmField var ints = IntArray(16)
    @JvmField var size = 0
}

/** The slot positions of the composer's current group (its start and end). */
class ComposerState {
    @JvmField var positionStart = 0
    @JvmField var positionEnd = 0
}
