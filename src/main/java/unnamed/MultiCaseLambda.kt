/*
 * Handles one incoming value in a way chosen by kind. Kind 0 keeps an interaction list in step
 * with hover, focus and press events, 1 closes a labeled target once its job is no longer pending,
 * 2 stores the value and aborts, 3 unwraps into a state cell, 4 pushes a float, and any other kind
 * sets a value.
 */
package unnamed

class MultiCaseLambda(
    val target: Any,
    val kind: Byte,
) : Invokable {
    suspend fun finishIfComplete() {
        val f1 = target as Labeled
        if (f1.job.state() !is PendingState) {
            f1.close(true)
        }
    }

    override suspend fun invoke(parameterValue: Any?) {
        when (kind) {
            0.toByte() -> {
                val c = parameterValue as UserInteraction
                val ru = target as InteractionList
                // Start events are added as they are, and end events remove their matching start,
                // so the list holds only interactions still in progress.
                when (c) {
                    is HoverEnter -> {
                        ru.add(c)
                    }

                    is HoverExit -> ru.remove(c.start)
                    is FocusGained -> ru.add(c)
                    is FocusLost -> ru.remove(c.start)
                    is PressStart -> ru.add(c)
                    is PressRelease -> ru.remove(c.start)
                    is PressCancel -> ru.remove(c.start)
                }
            }

            1.toByte() -> {
                finishIfComplete()
            }

            2.toByte() -> {
                val holder = target as ValueHolder
                holder.value = parameterValue
                // Throwing right after storing stops collection after this value, while the holder
                // keeps it.
                throw AbortFlowException(this)
            }

            3.toByte() -> {
                parameterValue as Wrapper
                val result = target as StateCell
                result.setValue(parameterValue.inner as Wrapper)
            }

            4.toByte() -> {
                val floatValue = (parameterValue as Number).toFloat()
                val tween = target as FloatRelay
                tween.output.push(floatValue)
            }

            else -> {
                val function1 = target as SettableValue
                function1.setValue(parameterValue)
            }
        }
    }
}
