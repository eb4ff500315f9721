/*
 * Two suspending helpers: one animates a scroll to an index using the density from the layout
 * options, and the other saves a reminder hour and reports it.
 */
package unnamed

import kotlin.Unit

suspend fun animateScrollToIndex(action: IntAction, scope: ScrollHost, index: Int) {
    val options = action.layoutState.value as ConverterOptions
    val fc = FlingAnimator(scope, action, 0)
    val density = options.density
    StateFactory2.animateScrollToItem(fc, index, 100, density)
}

suspend fun scheduleReminderHour(settings: ReminderSettings, hour: Int, onSaved: (Boolean, Int) -> Unit) {
    settings.store.putString("reminder_hour", hour.toString())
    // Called with true only after putString returns; if the store throws, the callback never runs.
    onSaved(true, hour)
}
