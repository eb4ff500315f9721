/*
 * Behaviour is chosen by the byte kind: the constructor taking a KeyActionMapper fixes it at 21,
 * the one taking two ints at 23, and every per-kind method branches on it. Scaling packs one float
 * factor into both halves of a long. Key mapping turns a KeyEvent into a KeyAction through staged
 * modifier and key checks, and kinds other than 21 handle a few line shortcuts before deferring to
 * a shared kind-21 instance. Other members fetch package signatures, make a proto list field
 * writable and run data migrations with ordered clean-ups. The companion sets up a solver's
 * starting state, tests distinct bit assignment and looks up a style by name.
 */
package unnamed

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.view.KeyEvent
import kotlin.Unit

open class KeyActionMapper(@JvmField val kind: Byte) : ContentScaling, KeyCommandMapping {

    /**
     * Any source argument, null included, yields kind 21, which is the kind whose mapKeyEvent
     * branch never delegates.
     */
    constructor(@Suppress("UNUSED_PARAMETER") source: KeyActionMapper?) : this(21)

    /**
     * Both ints are ignored; the result has kind 23, which takes the non-21, non-11, non-0
     * branches everywhere.
     */
    constructor(@Suppress("UNUSED_PARAMETER") first: Int, @Suppress("UNUSED_PARAMETER") second: Int) : this(23)

    /**
     * Sizes are two floats packed in a long, the first in the high 32 bits and the second in the
     * low 32. Kind 0 always asks ScaleMath for the fit scale. Other kinds return the unscaled
     * constant when the source fits within the destination on both axes and only otherwise compute
     * a scale: for example, 50x40 into 100x100 returns the constant, while 200x100 into 100x100
     * goes to ScaleMath.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        when (kind.toInt()) {
            0 -> {
                val scale = ScaleMath.fitScale(srcSize, dstSize)
                // The same factor goes into both halves; masking the low part stops sign extension
                // of a negative raw int from overwriting the high half.
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                val result: Long
                // Both axes must fit, so a source that is smaller on one axis but larger on the
                // other still gets a computed scale.
                if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt())
                    && Float.fromBits((srcSize and 0xffffffffL).toInt())
                    <= Float.fromBits((dstSize and 0xffffffffL).toInt())
                ) {
                    // Source already fits: scale of 1.0f on both axes
                    result = 4575657222473777152L
                } else {
                    val scale = ScaleMath.fitScale(srcSize, dstSize)
                    result = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
                }
                return result
            }
        }
    }

    /** computeScale under the name the painter modifier calls. */
    fun minOffset(srcSize: Long, dstSize: Long): Long = computeScale(srcSize, dstSize)

    /**
     * Kind 11 yields digits and arithmetic symbols, and every other kind yields the lowercase
     * alphabet; kindName and label branch on the same test.
     */
    fun characters(): String {
        return when (kind.toInt()) {
            11 -> "0123456789+-*/="
            else -> "abcdefghijklmnopqrstuvwxyz"
        }
    }

    fun kindName(): String {
        return when (kind.toInt()) {
            11 -> "sum"
            else -> "word"
        }
    }

    /**
     * Passes the flags value 64 to getPackageInfo and returns that result's signatures array,
     * which may be null; an unknown package name surfaces as NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun signaturesOf(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Returns null when no shortcut matches. Modifier states are compared with ==, so a state
     * carrying one extra flag turns a match into a miss.
     */
    override fun mapKeyEvent(event: KeyEvent): KeyAction? {
        when (kind.toInt()) {
            // Kind 21 checks in three stages and stops at the first non-null result, so earlier
            // stages win. For example, state 10 with Left gives SELECT_LEFT_WORD in stage two,
            // while state 10 with Z only reaches REDO in stage three.
            21 -> {
                val modifiers = CommonUtils.modifierFlags(event)
                val key = NodeUtils.keyOf(event.keyCode)
                val backspace = CellMask.backspace
                val newLine = KeyAction.NEW_LINE
                val deletePrevChar = KeyAction.DELETE_PREV_CHAR
                // Stage one covers Backspace and both Enter keys, each accepted only with its
                // listed modifier states; any other state leaves command null for the later
                // stages.
                var command: KeyAction? = if (CellMask.matches(key, backspace)) {
                    if (modifiers == 0 || modifiers == 8 || modifiers == 12) {
                        deletePrevChar
                    } else if (modifiers == 2 || modifiers == 10) {
                        KeyAction.DELETE_PREV_WORD
                    } else {
                        null
                    }
                } else if ((CellMask.matches(key, CellMask.enter) || CellMask.matches(key, CellMask.numPadEnter))
                    && (modifiers == 0 || modifiers == 8 || modifiers == 2 || modifiers == 10)
                ) {
                    newLine
                } else {
                    null
                }
                if (command == null) {
                    // Word, paragraph and line movement
                    val wordModifiers = CommonUtils.modifierFlags(event)
                    val selectLineStart = KeyAction.SELECT_LINE_START
                    val selectLineEnd = KeyAction.SELECT_LINE_END
                    // Stage two is keyed on the exact modifier state; states other than 10, 2, 8
                    // and 1 give null here and move on to stage three.
                    command = when (wordModifiers) {
                        10 -> {
                            val pressed = NodeUtils.keyOf(event.keyCode)
                            if (CellMask.matches(pressed, CellMask.directionLeft) || CellMask.matches(pressed, CellMask.numPadDirectionLeft)) {
                                KeyAction.SELECT_LEFT_WORD
                            } else if (CellMask.matches(pressed, CellMask.directionRight) || CellMask.matches(pressed, CellMask.numPadDirectionRight)) {
                                KeyAction.SELECT_RIGHT_WORD
                            } else if (CellMask.matches(pressed, CellMask.directionUp) || CellMask.matches(pressed, CellMask.numPadDirectionUp)) {
                                KeyAction.SELECT_PREV_PARAGRAPH
                            } else if (CellMask.matches(pressed, CellMask.directionDown) || CellMask.matches(pressed, CellMask.numPadDirectionDown)) {
                                KeyAction.SELECT_NEXT_PARAGRAPH
                            } else {
                                null
                            }
                        }
                        2 -> {
                            val pressed = NodeUtils.keyOf(event.keyCode)
                            if (CellMask.matches(pressed, CellMask.directionLeft) || CellMask.matches(pressed, CellMask.numPadDirectionLeft)) {
                                KeyAction.LEFT_WORD
                            } else if (CellMask.matches(pressed, CellMask.directionRight) || CellMask.matches(pressed, CellMask.numPadDirectionRight)) {
                                KeyAction.RIGHT_WORD
                            } else if (CellMask.matches(pressed, CellMask.directionUp) || CellMask.matches(pressed, CellMask.numPadDirectionUp)) {
                                KeyAction.PREV_PARAGRAPH
                            } else if (CellMask.matches(pressed, CellMask.directionDown) || CellMask.matches(pressed, CellMask.numPadDirectionDown)) {
                                KeyAction.NEXT_PARAGRAPH
                            } else if (CellMask.matches(pressed, CellMask.letterH)) {
                                deletePrevChar
                            } else if (CellMask.matches(pressed, CellMask.forwardDelete)) {
                                KeyAction.DELETE_NEXT_WORD
                            } else if (CellMask.matches(pressed, CellMask.backslash)) {
                                KeyAction.DESELECT
                            } else {
                                null
                            }
                        }
                        8 -> {
                            val pressed = NodeUtils.keyOf(event.keyCode)
                            if (CellMask.matches(pressed, CellMask.moveHome) || CellMask.matches(pressed, CellMask.numPadMoveHome)) {
                                selectLineStart
                            } else if (CellMask.matches(pressed, CellMask.moveEnd) || CellMask.matches(pressed, CellMask.numPadMoveEnd)) {
                                selectLineEnd
                            } else {
                                null
                            }
                        }
                        // State 1 only maps forward delete. Any other key with state 1 passes to
                        // stage three, whose table has no entry for state 1, so the result is
                        // null.
                        1 -> if (CellMask.matches(NodeUtils.keyOf(event.keyCode), CellMask.forwardDelete)) {
                            KeyAction.DELETE_TO_LINE_END
                        } else {
                            null
                        }
                        else -> null
                    }
                    if (command == null) {
                        // Character movement, clipboard and history shortcuts
                        val modifierState = CommonUtils.modifierFlags(event)
                        // Stage three returns directly, so its result, null included, is final,
                        // and any state outside 10, 2, 8 and 0 gives null.
                        when (modifierState) {
                            10 -> {
                                return if (CellMask.matches(NodeUtils.keyOf(event.keyCode), CellMask.letterZ)) KeyAction.REDO else null
                            }
                            2 -> {
                                val pressed = NodeUtils.keyOf(event.keyCode)
                                return when {
                                    // Insert copies with state 2 but pastes with state 8 below, so
                                    // the action for this key depends on the modifier.
                                    CellMask.matches(pressed, CellMask.letterC) || CellMask.matches(pressed, CellMask.insert) || CellMask.matches(pressed, CellMask.numPadInsert) -> KeyAction.COPY
                                    CellMask.matches(pressed, CellMask.letterV) -> KeyAction.PASTE
                                    CellMask.matches(pressed, CellMask.letterX) -> KeyAction.CUT
                                    CellMask.matches(pressed, CellMask.letterA) -> KeyAction.SELECT_ALL
                                    CellMask.matches(pressed, CellMask.letterY) -> KeyAction.REDO
                                    CellMask.matches(pressed, CellMask.letterZ) -> KeyAction.UNDO
                                    else -> null
                                }
                            }
                            8 -> {
                                val pressed = NodeUtils.keyOf(event.keyCode)
                                return when {
                                    CellMask.matches(pressed, CellMask.directionLeft) || CellMask.matches(pressed, CellMask.numPadDirectionLeft) -> KeyAction.SELECT_LEFT_CHAR
                                    CellMask.matches(pressed, CellMask.directionRight) || CellMask.matches(pressed, CellMask.numPadDirectionRight) -> KeyAction.SELECT_RIGHT_CHAR
                                    CellMask.matches(pressed, CellMask.directionUp) || CellMask.matches(pressed, CellMask.numPadDirectionUp) -> KeyAction.SELECT_UP
                                    CellMask.matches(pressed, CellMask.directionDown) || CellMask.matches(pressed, CellMask.numPadDirectionDown) -> KeyAction.SELECT_DOWN
                                    CellMask.matches(pressed, CellMask.pageUp) || CellMask.matches(pressed, CellMask.numPadPageUp) -> KeyAction.SELECT_PAGE_UP
                                    CellMask.matches(pressed, CellMask.pageDown) || CellMask.matches(pressed, CellMask.numPadPageDown) -> KeyAction.SELECT_PAGE_DOWN
                                    CellMask.matches(pressed, CellMask.moveHome) || CellMask.matches(pressed, CellMask.numPadMoveHome) -> selectLineStart
                                    CellMask.matches(pressed, CellMask.moveEnd) || CellMask.matches(pressed, CellMask.numPadMoveEnd) -> selectLineEnd
                                    CellMask.matches(pressed, CellMask.insert) || CellMask.matches(pressed, CellMask.numPadInsert) -> KeyAction.PASTE
                                    else -> null
                                }
                            }
                            0 -> {
                                val pressed = NodeUtils.keyOf(event.keyCode)
                                return when {
                                    CellMask.matches(pressed, CellMask.directionLeft) || CellMask.matches(pressed, CellMask.numPadDirectionLeft) -> KeyAction.LEFT_CHAR
                                    CellMask.matches(pressed, CellMask.directionRight) || CellMask.matches(pressed, CellMask.numPadDirectionRight) -> KeyAction.RIGHT_CHAR
                                    CellMask.matches(pressed, CellMask.directionUp) || CellMask.matches(pressed, CellMask.numPadDirectionUp) -> KeyAction.UP
                                    CellMask.matches(pressed, CellMask.directionDown) || CellMask.matches(pressed, CellMask.numPadDirectionDown) -> KeyAction.DOWN
                                    CellMask.matches(pressed, CellMask.directionCenter) -> KeyAction.CENTER
                                    CellMask.matches(pressed, CellMask.pageUp) || CellMask.matches(pressed, CellMask.numPadPageUp) -> KeyAction.PAGE_UP
                                    CellMask.matches(pressed, CellMask.pageDown) || CellMask.matches(pressed, CellMask.numPadPageDown) -> KeyAction.PAGE_DOWN
                                    CellMask.matches(pressed, CellMask.moveHome) || CellMask.matches(pressed, CellMask.numPadMoveHome) -> KeyAction.LINE_START
                                    CellMask.matches(pressed, CellMask.moveEnd) || CellMask.matches(pressed, CellMask.numPadMoveEnd) -> KeyAction.LINE_END
                                    CellMask.matches(pressed, CellMask.enter) || CellMask.matches(pressed, CellMask.numPadEnter) -> newLine
                                    CellMask.matches(pressed, backspace) -> deletePrevChar
                                    CellMask.matches(pressed, CellMask.forwardDelete) -> KeyAction.DELETE_NEXT_CHAR
                                    CellMask.matches(pressed, CellMask.paste) -> KeyAction.PASTE
                                    CellMask.matches(pressed, CellMask.cut) -> KeyAction.CUT
                                    CellMask.matches(pressed, CellMask.copy) -> KeyAction.COPY
                                    CellMask.matches(pressed, CellMask.tab) -> KeyAction.TAB
                                    else -> null
                                }
                            }
                            else -> return null
                        }
                    }
                }
                return command
            }
            else -> {
                // Other kinds first try their own line shortcuts for states 9 and 1, checking the
                // main arrow keys only. For example, state 1 with Left gives LINE_LEFT here, where
                // the default table would return null. A numpad arrow with state 9 misses here and
                // also gets null from the default table, which has no entry for state 9.
                val modifiers = CommonUtils.modifierFlags(event)
                var command: KeyAction? = null
                if (modifiers == 9) {
                    val key = NodeUtils.keyOf(event.keyCode)
                    if (CellMask.matches(key, CellMask.directionLeft)) {
                        command = KeyAction.SELECT_LINE_LEFT
                    } else if (CellMask.matches(key, CellMask.directionRight)) {
                        command = KeyAction.SELECT_LINE_RIGHT
                    } else if (CellMask.matches(key, CellMask.directionUp)) {
                        command = KeyAction.SELECT_HOME
                    } else if (CellMask.matches(key, CellMask.directionDown)) {
                        command = KeyAction.SELECT_END
                    }
                } else if (modifiers == 1) {
                    val key = NodeUtils.keyOf(event.keyCode)
                    if (CellMask.matches(key, CellMask.directionLeft)) {
                        command = KeyAction.LINE_LEFT
                    } else if (CellMask.matches(key, CellMask.directionRight)) {
                        command = KeyAction.LINE_RIGHT
                    } else if (CellMask.matches(key, CellMask.directionUp)) {
                        command = KeyAction.HOME
                    } else if (CellMask.matches(key, CellMask.directionDown)) {
                        command = KeyAction.END
                    } else if (CellMask.matches(key, CellMask.backspace)) {
                        command = KeyAction.DELETE_FROM_LINE_START
                    }
                }
                // Anything not handled here goes to the shared default mapping
                return command ?: defaultMapping.mapKeyEvent(event)
            }
        }
    }

    /**
     * Reads the list stored at the given offset of message. A list that is not mutable is replaced
     * by a copy with capacity 10 when empty, or twice its count otherwise (3 elements give
     * capacity 6), and the copy is written back so later calls see it. The field must hold a
     * GrowableProtoList, or the cast throws.
     */
    fun mutableListAt(offset: Long, message: Any?): ProtoList {
        var list = UnsafeAccess.getObject(offset, message) as ProtoList
        if (!(list as GrowableProtoList).isMutable) {
            val count = list.count
            // Replace a frozen list with a writable copy of larger capacity
            list = list.copyWithCapacity(if (count == 0) 10 else count shl 1)
            UnsafeAccess.putObject(message, offset, list)
        }
        return list
    }

    /**
     * Migrations run in list order inside one update, each tested against the data the earlier
     * ones produced, and only those that migrated queue a clean-up. Clean-ups run after update
     * returns, in the same order; if update throws, none of them run. Example: if the second and
     * third migrations run and both clean-ups fail, the second one's exception is thrown.
     */
    suspend fun <T> runMigrations(migrations: List<Migration<T>>, initializer: DataInitializer<T>) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        initializer.update { startingData ->
            var data = startingData
            for (migration in migrations) {
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            // The block's last value becomes the data handed back to update.
            data
        }
        // Every clean-up runs; the first failure is rethrown with the later ones suppressed
        var cleanUpFailure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val failure = cleanUpFailure
                if (failure == null) {
                    cleanUpFailure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        val failure = cleanUpFailure
        if (failure != null) {
            throw failure
        }
    }

    /**
     * Kind 11 delegates to SymbolFormatter; other kinds return the upper-case form of the
     * character as a one-character string.
     */
    fun label(c: Char): String {
        return when (kind.toInt()) {
            11 -> SymbolFormatter.format(c)
            else -> Character.toUpperCase(c).toString()
        }
    }

    companion object {
        // The shared default mapping (kind 21, the full editing table)
        private val defaultMapping = KeyActionMapper(null as KeyActionMapper?)

        /**
         * Builds a solver's starting state from the layout and the link index: every link open and
         * unassigned, every piece unplaced, every region and cell open, and an empty history. It
         * also builds per-cell counters and bitmasks of the values already taken. All of these go
         * to ConstraintSolver in this exact argument order.
         */
        @JvmStatic
        fun createTable(layout: DominoBoard, list: List<*>, index: CageLinks): ConstraintSolver {
            val regions = layout.groups() as List<*>
            val cellSlots = index.partner
            val linkCount = index.linkFrom.size
            val pieceCount = (layout.dominoes as List<*>).size
            // Seven side counters per cell
            val sideCounts = IntArray(layout.cellCount() * 7)
            val cellCount = layout.cellCount()
            val usedSides = IntArray(cellCount)
            for (i in 0 until cellCount) {
                val slot = cellSlots[i]
                // A cell with a partner slot of 0 or more starts with that bit set, so slot 3
                // gives 8; a negative slot means no bit.
                usedSides[i] = if (slot >= 0) 1 shl slot else 0
            }
            for (i in 0 until linkCount) {
                val linkStart = index.linkFrom
                // Each link increments the counter for its value at both end cells and marks that
                // value in both cells' masks. For a link from cell 2 with value 4, sideCounts[18]
                // is incremented and usedSides[2] gains 16. Values must stay in 0..6, or a count
                // lands in another cell's block or past the end of the array.
                val startBase = linkStart[i] * 7
                val startSide = index.linkValueA
                sideCounts[startBase + startSide[i]]++
                val linkEnd = index.linkTo
                val endBase = linkEnd[i] * 7
                val endSide = index.linkValueB
                sideCounts[endBase + endSide[i]]++
                usedSides[linkStart[i]] = usedSides[linkStart[i]] or (1 shl startSide[i])
                usedSides[linkEnd[i]] = usedSides[linkEnd[i]] or (1 shl endSide[i])
            }
            val linkOpen = BooleanArray(linkCount) { true }
            val linkAssignment = IntArray(linkCount) { -1 }
            // copyOf gives the solver its own array, so changes through it leave index.partner
            // untouched.
            val slots = cellSlots.copyOf(cellSlots.size)
            val piecePlacement = IntArray(pieceCount) { -1 }
            val neighborCellCount = layout.cellCount()
            // Per-cell and per-piece counts start as the sizes of the index's link lists.
            val cellNeighborCounts = IntArray(neighborCellCount) { index.cellLinks[it].size }
            val pieceCellCounts = IntArray(pieceCount) { index.cageLinks[it].size }
            val regionOpen = BooleanArray(regions.size) { true }
            val regionPending = BooleanArray(regions.size) { true }
            val cellOpen = BooleanArray(layout.cellCount()) { true }
            val history = ArrayList<Deduction>()
            return ConstraintSolver(
                layout, index, linkOpen, linkAssignment, slots, piecePlacement, cellNeighborCounts,
                pieceCellCounts, regionOpen, regionPending, cellOpen, sideCounts, usedSides, history
            )
        }

        // Whether masks[index until count] can each take a distinct bit of the low seven not yet in used
        @JvmStatic
        fun canAssignDistinct(count: Int, masks: IntArray, index: Int, used: Int): Boolean {
            // Backtracking: try each free bit of masks[index] within the low seven, lowest first,
            // and recurse on the next index. Reaching index == count means every mask got its own
            // bit, so an empty range returns true. Example: masks {3, 1} with used 0 first gives
            // bit 1 to mask 0, which leaves nothing for mask 1; it then tries bit 2, leaving bit 1
            // free, and returns true.
            if (index != count) {
                var remaining = masks[index] and used.inv() and 0x7f
                while (remaining != 0) {
                    // Two's-complement negation ANDed with the value isolates the lowest set bit,
                    // so 6 gives 2.
                    val lowest = -remaining and remaining
                    if (canAssignDistinct(count, masks, index + 1, used or lowest)) {
                        return true
                    }
                    remaining = remaining xor lowest
                }
                return false
            }
            return true
        }

        /**
         * Matches entry names exactly and case-sensitively; any unknown name falls back to
         * STANDARD instead of throwing.
         */
        @JvmStatic
        fun styleOf(name: String): Difficulty2 {
            val style = Difficulty2.entries.firstOrNull { it.name == name }
            if (style == null) {
                return Difficulty2.STANDARD
            }
            return style
        }
    }
}
