// Stand-in: Room's StringUtil (renamed SqlUtils): the "?" list of an IN clause.
package unnamed

object SqlUtils {
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) builder.append(if (i == 0) "?" else ",?")
    }
}
