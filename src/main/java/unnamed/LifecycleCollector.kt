package unnamed

/**
 * The wait before the reset is Long.MAX_VALUE, so the reset comes only after that wait ends.
 */
fun SubscriptionStarter.subscriptionCommands(): suspend LifecycleManager.(Int) -> Unit = { subscriptionCount ->
    if (subscriptionCount > 0) {
        emit(SharingSignal.START)
    } else {
        CommonUtils.delay(0L)
        emit(SharingSignal.STOP)
        CommonUtils.delay(Long.MAX_VALUE)
        emit(SharingSignal.STOP_AND_RESET_REPLAY_CACHE)
    }
}
