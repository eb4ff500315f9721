/*
 * Subtracts a fling's result, less the channel's post-consume share, from the input left after
 * channel pre-consumption.
 */
package unnamed

private suspend fun FlingDecayModel.smoothValue(value: TimeValue): TimeValue {
    val flingSr = channel.preConsume(value)
    val returnTime = value.minus(flingSr)
    val flingValue = performFling(returnTime)
    val sineWave = channel.postConsume(returnTime.minus(flingValue), flingValue)
    return value.minus(flingValue.minus(sineWave))
}
