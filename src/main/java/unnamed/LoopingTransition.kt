package unnamed

/**
 * The clock of an infinite transition: while its effect runs, playTime (nanoseconds since it
 * started) moves on every frame; the looping values read it, so they redraw each frame.
 */
open class LoopingTransition(@JvmField val label: String?) {
    private val playTime = MutableStates.mutableStateOf(0L)

    val playTimeNanos: Long get() = playTime.getValue() as Long

    /** Advances playTime frame by frame until cancelled. */
    suspend fun run() {
        var start = Long.MIN_VALUE
        while (true) {
            val frame = AnimationFrames.awaitFrameNanos()
            if (start == Long.MIN_VALUE) start = frame
            playTime.setValue(frame - start)
        }
    }
}
