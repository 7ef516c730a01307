package unnamed

/** A book's editable details that YearProperty reads and writes: the year it was published (none when unknown). */
class BookInfo {
    var year: Int? = null
}
