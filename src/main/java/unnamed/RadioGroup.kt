package unnamed

// The stations of one playlist (or one group in it).
data class RadioGroup(@JvmField val name: String, @JvmField val group: String, @JvmField val items: List<SystemIdItem>)
