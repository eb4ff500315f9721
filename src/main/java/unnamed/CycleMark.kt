package unnamed

/** Steps the tile to the next mark (a Kotlin object: callers compare against it as a value). */
object CycleMark : MarkAction {
    override fun toString(): String = "CycleMark"
}
