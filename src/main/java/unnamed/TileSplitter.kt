/*
 * Two coroutine bodies share this class; mode is fixed by the constructor, and the generic fields
 * subject, payload, owner and target are read differently in each mode. Mode 0 builds a
 * TileEventHandler from the controller, the selection state, the event passed to invoke, payload
 * and enabled, and suspends in ScopeRunner.runScoped. Mode 1 takes the highlighted indices that
 * fall inside the grid and splits them into row and column indices. It then adds whole-row and
 * whole-column indices found past the cell range. When any rows or columns remain, it turns them
 * into spans and writes an updated GridSelection through SelectionSpans.update. In both modes
 * state turns true before the single suspending call, so a resume only checks the result.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by two tasks, picked by [mode]:
 * 0 hands a tile event to its handler inside a child scope,
 * 1 turns the highlighted cells into row and column spans and updates the selection.
 */
class TileSplitter : SuspendLambdaBase, BinaryFunction {
    // Resume point inside invokeSuspend
    var state: Boolean = false
    /**
     * Set once by the constructor: 0 runs a tile event handler and 1 rebuilds the selection spans.
     */
    val mode: Byte
    /**
     * Holds the tile event from create's value in mode 0, cleared before suspending, and the
     * BoardHighlight in mode 1.
     */
    var subject: Any? = null
    /**
     * Holds a value passed to TileEventHandler unchanged in mode 0 and the GridSize in mode 1. In
     * the same mode order, owner holds the TileController or GridStyle, and target holds the
     * SelectionState or the selection MutableValue.
     */
    val payload: Any?
    val owner: Any?
    val target: Any?
    val enabled: Boolean

    constructor(
        opts: BoardHighlight?,
        grid: GridSize?,
        style: GridStyle?,
        selection: MutableValue?,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 1
        subject = opts
        payload = grid
        owner = style
        target = selection
        this.enabled = enabled
    }

    constructor(
        controller: TileController?,
        selectionState: SelectionState?,
        value: Any?,
        enabled: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        mode = 0
        owner = controller
        target = selectionState
        payload = value
        this.enabled = enabled
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val mode = this.mode
        val unit = UnitValue.INSTANCE
        return when (mode.toInt()) {
            0 -> (create(completion as Continuation<Any?>?, value) as TileSplitter).invokeSuspend(unit)
            else -> (create(completion as Continuation<Any?>?, value) as TileSplitter).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val mode = this.mode
        val target = this.target
        val owner = this.owner
        return when (mode.toInt()) {
            0 -> {
                // Only mode 0 takes create's value, as the event.
                val task = TileSplitter(owner as TileController?, target as SelectionState?, payload, enabled, completion)
                task.subject = value
                task
            }
            else -> TileSplitter(
                subject as BoardHighlight?,
                payload as GridSize?,
                owner as GridStyle?,
                target as MutableValue?,
                enabled,
                completion
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val mode = this.mode
        val target = this.target
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val owner = this.owner
        when (mode.toInt()) {
            0 -> {
                val event = subject as TileEvent?
                if (state) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val selectionState = target as SelectionState?
                    val controller = owner as TileController?
                    val handler = TileEventHandler(selectionState, controller, event, payload, enabled, null)
                    // The handler already holds the event, so the field is cleared before
                    // suspending.
                    subject = null
                    state = true
                    // runScoped runs the handler in a child scope; if it suspends, the resume
                    // lands in the state branch and only checks the result.
                    if (ScopeRunner.runScoped(handler, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val style = owner as GridStyle
                if (state) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val highlight = subject as BoardHighlight
                    val size = payload as GridSize
                    val columns = size.columns
                    val rows = size.rows
                    val cellSize = style.cellSize
                    // Indices from 0 until cellCount are cells; for example, a 9 by 9 grid has
                    // cellCount 81.
                    val cellCount = columns * rows
                    val primary = highlight.primary as Collection<*>
                    // The fallback cells are used while the primary selection is empty
                    val selected = (if (primary.isEmpty()) highlight.fallback else primary) as Set<*>
                    val iterable: Iterable<*> = selected
                    val inGrid = ArrayList<Any?>()
                    for (index in iterable) {
                        val value = (index as Number).toInt()
                        // Cells outside the grid are dropped here; indices past it are handled
                        // further down.
                        if (value >= 0 && value < cellCount) {
                            inGrid.add(index)
                        }
                    }
                    val rowIndices = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(inGrid, 10))
                    var rowList: List<*> = rowIndices
                    val inGridSize = inGrid.size
                    var count = 0
                    var position = 0
                    // Each in-grid cell's row is index / columns; for example, 20 / 9 = 2 on a
                    // grid with 9 columns.
                    while (position < inGridSize) {
                        val index = inGrid[position]
                        position++
                        rowIndices.add((index as Number).toInt() / columns)
                    }
                    val inGridAgain = ArrayList<Any?>()
                    for (index in iterable) {
                        // The same in-range filter is applied again, this time to feed the column
                        // list.
                        val value = (index as Number).toInt()
                        if (value >= 0 && value < cellCount) {
                            inGridAgain.add(index)
                        }
                    }
                    val columnIndices = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(inGridAgain, 10))
                    var columnList: List<*> = columnIndices
                    val inGridAgainSize = inGridAgain.size
                    var columnPosition = 0
                    // Each cell's column is index % columns; for example, 20 % 9 = 2.
                    while (columnPosition < inGridAgainSize) {
                        val index = inGridAgain[columnPosition]
                        columnPosition++
                        columnIndices.add((index as Number).toInt() % columns)
                    }
                    // count ends as the number of in-grid indices, and an overflow past
                    // Int.MAX_VALUE goes to throwCountOverflow.
                    if (iterable !is Collection<*> || !iterable.isEmpty()) {
                        for (index in iterable) {
                            val value = (index as Number).toInt()
                            if (value >= 0 && value < cellCount && ++count < 0) {
                                CollectionHelpers.throwCountOverflow()
                                throw NullPointerException()
                            }
                        }
                    }
                    val distinctRows = IterableHelpers.toSet(rowList).size
                    val empty = EmptyListValue.INSTANCE
                    // A full single row or column is shown as a whole line instead of single cells
                    if (distinctRows == 1 && count == columns) {
                        // For example, cells 18 to 26 of a 9 by 9 grid all lie in row 2 and count
                        // 9 equals columns, so only the row list stays, holding 2 nine times.
                        columnList = empty
                    }
                    // For example, cells 2, 11, 20 up to 74 of a 9 by 9 grid share column 2 and
                    // count 9 equals rows, so only the column list stays.
                    if (IterableHelpers.toSet(columnList).size == 1 && count == rows) {
                        rowList = empty
                    }
                    // Indices past the cells name whole rows first, then whole columns
                    for (index in selected) {
                        val value = (index as Number).toInt()
                        if (cellCount <= value && value < cellCount + rows) {
                            rowList = IterableHelpers.plusElement(rowList, value - cellCount)
                        }
                        val columnStart = cellCount + rows
                        if (value < columnStart + columns && columnStart <= value) {
                            columnList = IterableHelpers.plusElement(columnList, value - cellCount - rows)
                        }
                    }
                    val spans: ValuePair?
                    if (rowList.isEmpty() && columnList.isEmpty()) {
                        spans = null
                    } else {
                        val columnSpan = SelectionSpans.fromIndices(cellSize, columnList)
                        val rowSpan = SelectionSpans.fromIndices(cellSize, rowList)
                        spans = ValuePair(columnSpan, rowSpan)
                    }
                    if (spans != null) {
                        val columnSpan = spans.first as SpanSelection
                        val rowSpan = spans.second as SpanSelection
                        val selection = target as MutableValue
                        // The new selection is derived from the current GridSelection using both
                        // spans and style.layout.
                        val updated = (selection.value as GridSelection).copyWith(columnSpan, rowSpan, style.layout)
                        state = true
                        // enabled is passed through to update along with the selection state and
                        // its new value.
                        if (SelectionSpans.update(selection, updated, enabled, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }
    }
}
