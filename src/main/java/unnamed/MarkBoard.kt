package unnamed

/** A sun/moon board as the player marks it: the mark of each tile, which tiles are given (locked), moves made. */
data class MarkBoard(val marks: List<TileMark>, val locked: List<Boolean>, val moveCount: Int)
