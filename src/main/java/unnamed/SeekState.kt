package unnamed

/** The dragged car (BarValue: index, offset in squares) under the name the Unblock drag (FrameSeekCoroutine) sets it by. */
typealias SeekState = BarValue
