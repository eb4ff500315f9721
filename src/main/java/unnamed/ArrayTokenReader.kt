/*
 * Reads one element by peeking at the lexer's next token. Tokens 1 and 0 give booleans, and tokens
 * 6 and 8 read a nested element or a list of items while source.depth is raised. Any other token
 * fails.
 */
package unnamed

import kotlin.Unit

class ArrayTokenReader(
    private val source: Sources,
) : suspend (RecursionScope, Unit) -> Any? {

    override suspend fun invoke(scope: RecursionScope, unit: Unit): Any? {
        val maxDepth = source.maxDepth
        val lexer = source.lexer
        // Nested elements and lists count against the depth limit while they are read.
        return when (lexer.peekToken().toInt()) {
            1 -> source.readBoolean(true)
            0 -> source.readBoolean(false)
            6 -> {
                // The depth is raised before the check, so with maxDepth 3 a third nested level
                // already reaches depthExceeded. The decrement after reading gives the caller back
                // its own depth.
                if (++source.depth >= maxDepth) {
                    depthExceeded(maxDepth)
                }
                val element = source.readNested(scope)
                source.depth--
                element
            }
            8 -> {
                if (++source.depth >= maxDepth) {
                    depthExceeded(maxDepth)
                }
                val items = source.readItems()
                source.depth--
                items
            }
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
