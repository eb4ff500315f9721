package unnamed

import kotlin.Unit

/** The scope ArrayTokenReader reads in: kotlin's DeepRecursiveScope, an element (Unit in, element out) per call. */
typealias RecursionScope = DeepRecursiveScope<Unit, Any?>

/**
 * JsonFormat's JSON tree reader (kotlinx's JsonTreeReader): reads the lexer's text into JSON elements
 * (v21, ElementList, QuotedText, NullElement). The first commit's ArrayTokenReader picks the element by
 * its first token and counts nesting in depth against maxDepth; an object reads its members through the recursion
 * scope, so deep objects do not grow the stack. The member names are ArrayTokenReader's.
 */
class Sources(val lexer: StringJsonLexer, val maxDepth: Int) {
    var depth = 0

    /** One element from the lexer's position. */
    fun read(): Any? = DeepRecursiveFunction<Unit, Any?>(ArrayTokenReader(this)).invoke(Unit)

    /** A primitive (kotlinx readValue): a string when isString, else a literal; the literal null is the JSON null. */
    fun readBoolean(isString: Boolean): Any? {
        val content = if (isString) lexer.parseString() else lexer.parseLiteral()
        return if (!isString && content == "null") NullElement.INSTANCE else QuotedText(content, isString)
    }

    /** An object (kotlinx readObject), its members read through scope. */
    suspend fun readNested(scope: RecursionScope): Any? = readObject(scope)

    // A lambda on the scope: only there may the scope's callRecursive be called (RestrictsSuspension).
    private val readObject: suspend RecursionScope.() -> Any? = {
        lexer.expect('{')
        val content = LinkedHashMap<String, Any?>()
        var more = lexer.peekToken().toInt() != 7
        if (!more) {
            lexer.b++
        }
        while (more) {
            lexer.skipSpace()
            val key = lexer.parseString()
            lexer.skipSpace()
            lexer.expect(':')
            content[key] = callRecursive(Unit)
            lexer.skipSpace()
            when (lexer.next()) {
                '}' -> more = false
                ',' -> {}
                else -> lexer.fail("Expected ',' or '}'")
            }
        }
        v21(content)
    }

    /** An array (kotlinx readArray). */
    fun readItems(): Any? {
        lexer.expect('[')
        val content = ArrayList<Any?>()
        if (lexer.peekToken().toInt() == 9) {
            lexer.b++
            return ElementList(content)
        }
        while (true) {
            content.add(read())
            lexer.skipSpace()
            when (lexer.next()) {
                ']' -> return ElementList(content)
                ',' -> {}
                else -> lexer.fail("Expected ',' or ']'")
            }
        }
    }
}

/** GUESS from ArrayTokenReader's call: the error for input nested maxDepth deep. */
fun depthExceeded(maxDepth: Int): Nothing =
    throw SerialFormatException("The JSON input is nested deeper than $maxDepth levels")
