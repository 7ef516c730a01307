/*
 * Wraps one layout-like object with a single-entry cache. measureCharOffset treats the object as a
 * TextLayoutHelper and keeps the last offset under a packed key, while accumulate treats it as a
 * DeltaConsumer and adds each of its outputs to cachedValue. The constructor that was used decides
 * which method can work, because the other method's cast fails.
 */
package unnamed

class LineOffsetTracker {
    var lastIndex: Int
    val layout: Any
    var cachedValue = 0f

    constructor(lastIndex: Int, layout: LayoutSnapshot, cachedValue: Float) {
        this.lastIndex = lastIndex
        this.layout = layout
        this.cachedValue = cachedValue
    }

    constructor(layout: TextLayoutHelper) {
        this.layout = layout
        lastIndex = -1
    }

    constructor(lastIndex: Int, layout: DeltaConsumer) {
        this.lastIndex = lastIndex
        this.layout = layout
    }

    fun measureCharOffset(
        i: Int,
        isRightSide: Boolean,
        shouldCache: Boolean,
        isSelection: Boolean
    ): Float {
        val textLayout = layout as TextLayoutHelper
        val atLineBoundary = if (isRightSide) {
            val line = LayoutUtils.lineForOffset(textLayout.layout, i, isRightSide)
            val lineStart = textLayout.layout.getLineStart(line)
            val lineEnd = textLayout.lineEnd(line)
            i == lineStart || i == lineEnd
        } else {
            false
        }
        // The two low bits tell which of the four offset variants the cache holds.
        val variant = if (isSelection) {
            if (atLineBoundary) 0 else 1
        } else {
            if (atLineBoundary) 2 else 3
        }
        // The index is shifted left by two bits, so index 5, not a selection and not at a
        // boundary, gives 5*4+3 = 23. The -1 set by the helper constructor never matches the key
        // of a non-negative index.
        val key = (i shl 2) + variant
        if (lastIndex == key) {
            return cachedValue
        }
        val value = if (isSelection) {
            textLayout.primaryOffset(i, isRightSide)
        } else {
            textLayout.secondaryOffset(i, isRightSide)
        }
        if (shouldCache) {
            lastIndex = key
            cachedValue = value
        }
        return value
    }

    suspend fun accumulate(f: Float) {
        val result = (layout as DeltaConsumer).invoke(f)
        cachedValue += (result as Number).toFloat()
    }
}
