package unnamed

import kotlin.Unit

// taskId picks the action; action 0 hands back the result of settle.
suspend fun UserInputTask(taskId: Byte, data: Long, context: StateMachine): Any? {
    when (taskId.toInt()) {
        0 -> return settle(context.model, data)
        1 -> context.model.execute(
            Scope.UserInput,
            InputBlock(data, null)
        )

        else -> {
            context.model.handle(
                data,
                taskId.toInt() == 2
            )
        }
    }
    // Every action other than 0 returns Unit.
    return Unit
}
