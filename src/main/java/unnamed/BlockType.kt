package unnamed

/** How LineSegmenter lays out a block: running text, a lone or centred line, a table row or a figure. */
enum class BlockType { TEXT, LONE, CENTER, TABLE, FIGURE }
