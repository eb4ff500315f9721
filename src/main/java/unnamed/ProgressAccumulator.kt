package unnamed

/**
 * Sums each delta into total, after the mapper turns it into a float.
 */
class ProgressAccumulator(val index: Int, val mapper: FloatMapper) {
    var total: Float = 0f

    suspend fun accumulate(delta: Float) {
        val step = (mapper.map(delta) as Number).toFloat()
        total += step
    }

}
