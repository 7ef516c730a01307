// Stand-in: Room's TableInfo parts read from SQLite's pragmas (room-runtime is an AAR, not served):
// a foreign key row (ordered by id, then seq) and an index with its columns and orders.
package unnamed

data class ForeignKeyMapping(
    @JvmField val from: String,
    @JvmField val id: Int,
    @JvmField val sequence: Int,
    @JvmField val to: String,
) : Comparable<ForeignKeyMapping> {
    override fun compareTo(other: ForeignKeyMapping): Int {
        val byId = id - other.id
        return if (byId == 0) sequence - other.sequence else byId
    }
}

data class IndexInfo(
    @JvmField val name: String,
    @JvmField val unique: Boolean,
    @JvmField val columns: List<String>,
    @JvmField val orders: List<String>,
)
