/*
 * Holds a state created from initial and exposes its value through getValue. emit casts every item
 * to ItemEntry. Its finally block runs even when a cast throws: it clears active and sends sink a
 * BooleanState holding the current value and whether the coroutine context was still active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.Function1

class ValueEmitter(
    val items: List<Any?>,
    initial: Any?,
    val config: GridConfig2,
    appInitializer: AppInitializer,
    val sink: Function1<Any?, Any?>,
    emojiInitializer: EmojiInitializer,
) : LazyValue2 {

    val outerState = StateFactory2.create<MutableState>(initial)

    var active = true

    override fun getValue(): Any? {
        return outerState.value
    }

    suspend fun emit() {
        try {
            val items = this.items

            val size = items.size
            var index = 0
            while (index < size) {
                // every entry has to be an ItemEntry
                items[index] as ItemEntry
                index++
            }
        } finally {
            // Read before active is cleared, so the flag reflects the coroutine itself, not this
            // object.
            val isActive = ContextUtils.isActive(coroutineContext)
            active = false
            sink.invoke(
                BooleanState(
                    outerState.value,
                    isActive
                )
            )
        }
    }
}
