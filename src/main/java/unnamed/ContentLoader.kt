/*
 * Dispatches on a selector byte: 0 returns whatever ContentSource.load produces, while any other
 * value reads the current selection from DragParams. It runs a SelectionTask on the store's
 * workContext only when a selection exists, the session store is present, the text is non-empty
 * and the selection is not collapsed. Every other path returns Unit.
 */
package unnamed

import kotlin.Unit

// paramEndpoint 0 loads from a ContentSource; any other value works on the current selection of DragParams.
suspend fun ContentLoader(paramEndpoint: Byte, context: Any): Any? {
    when (paramEndpoint.toInt()) {
        0 -> return (context as ContentSource).load()
        else -> {
            val dragParams = context as DragParams
            val range = dragParams.currentSelection()
                ?: return Unit
            val text = range.first as AnnotatedText
            val selection = range.second as SelectionRange
            val sessionStore = dragParams.sessionStore
                ?: return Unit
            val store = sessionStore as DefaultSessionStore
            if (text.text.length == 0 || SelectionRange.isCollapsed(selection.packedValue)) {
                return Unit
            }

            val suspendLambda = SelectionTask(store, text, selection.packedValue, null)
            FlowUtils2.withContextSuspend(
                store.workContext,
                SelectionTaskRunner(store, suspendLambda, null)
            )
        }
    }
    return Unit
}
