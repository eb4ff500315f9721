/*
 * Groups several unrelated helpers in one object: a propagator for a grouped logic grid, grid
 * rendering and row lookup, the input handlers of a tile-combining number game, Compose text and
 * vector drawing, and coroutine timeout and yield routines. On the grid path, solve builds a
 * GridLookup, which renderBoard then turns into board characters. The tile handlers take a
 * TileState and a selection and return a TileResult; submitInput ends in selectTile when an
 * operator is chosen. The timeout helpers chain runWithTimeout into runWithTimeoutMillis, and that
 * into startTimeout.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.Unit

// The Target picker's names for the project's board, keypad input and key result.
private typealias TileBoard = TileState
private typealias TileSelection = CalculatorInput
private typealias MoveResult = TileResult
// kotlinx's timeout coroutine and its cancellation under the names this file uses.
private typealias s63 = TimeoutRunnable
private typealias r63 = ScopeCancellationException

/**
 * Builds a TileResult whose fourth field is always null, so callers name only the next state or
 * message they need.
 */
private fun MoveResult(selection: CalculatorInput, next: CalculatorState? = null, message: String? = null): TileResult =
    TileResult(selection, next, message, null as String?)

/**
 * Keeps every field of the selection except the typed text; callers pass an empty string to clear
 * the digits typed so far.
 */
private fun CalculatorInput.copy(input: String): CalculatorInput = CalculatorInput.copy(this, input, 3)

object BoardSolver {
    @JvmField
    var cachedVector: fw0? = null

    // Fills a dim×dim matrix in row-major order, where cell a*dim+b is 1 for a link, -1 for an
    // exclusion and 0 for unknown, and the mirror cell always gets the same value. Entries fall
    // into groups of boxSize consecutive indices. With dim 6 and boxSize 3, entries 0–2 and 3–5
    // are the two groups, and the pair (1,4) lives at cells 10 and 25. marks flags pairs that were
    // asked to flip sign, and forced flags entries that are in conflict.
    @JvmStatic
    fun solve(puzzle: Grid3): GridLookup {
        val grid = puzzle.grid
        val dim = puzzle.size
        val boxSize = puzzle.sqrt
        val total = dim * dim

        val edges = IntArray(total)
        val marks = BooleanArray(total)
        val forced = BooleanArray(dim)

        // Map initial forbidden relationships
        for (a in 0 until dim) {
            for (b in a + 1 until dim) {
                // Only pairs with a < b are read, and both mirror cells are written.
                if (puzzle.markAt(a, b) == 'x') {
                    edges[a * dim + b] = -1
                    edges[b * dim + a] = -1
                }
            }
        }

        // A confirmed link into another group rules out the rest of that group
        for (focus in 0 until dim) {
            for (row in 0..grid.groups.size) {
                // The focus's own group is skipped, since pairs inside a group are never linked.
                if (row == focus / boxSize) continue
                val columns = (row * boxSize until (row + 1) * boxSize)
                // If the focus is linked to any member of this group, every other member is
                // excluded: with focus 0 linked to 4, the pairs 0–3 and 0–5 become -1.
                if (columns.any { puzzle.isLinked(focus, it) }) {
                    for (col in columns) {
                        if (!puzzle.isLinked(focus, col)) {
                            edges[focus * dim + col] = -1
                            edges[col * dim + focus] = -1
                        }
                    }
                }
            }
        }

        // changed starts true so the loop runs at least once; each pass clears it, and only a real
        // write in setEdge sets it again.
        var changed = true
        var iteration = 0

        // Sets a pair across different groups; a clash with the opposite value is flagged in marks instead
        fun setEdge(a: Int, b: Int, value: Int) {
            // Pairs inside one group and self-pairs are ignored, so those cells keep whatever
            // value the seeding gave them.
            if (a == b || a / boxSize == b / boxSize) return
            val idx = a * dim + b
            val cur = edges[idx]
            if (cur == value) return
            // A request for the opposite sign leaves both cells as they were and only records the
            // clash in marks, in both directions; changed is not set, so a clash alone never
            // extends the loop.
            if (cur == -value) {
                marks[idx] = true
                marks[b * dim + a] = true
                return
            }
            edges[idx] = value
            edges[b * dim + a] = value
            changed = true
        }

        // Propagation loop
        while (changed && iteration < dim * 4) {
            iteration++
            changed = false

            // Find connected components (Union-Find)
            val parent = IntArray(dim) { it }
            for (i in 0 until dim) {
                for (j in i + 1 until dim) {
                    if (edges[i * dim + j] == 1) {
                        var r1 = i
                        while (parent[r1] != r1) r1 = parent[r1]
                        var r2 = j
                        while (parent[r2] != r2) r2 = parent[r2]
                        if (r1 != r2) parent[kotlin.math.max(r1, r2)] = kotlin.math.min(r1, r2)
                    }
                }
            }
            // Roots are resolved once per pass so the steps below compare them directly; edges
            // written in this pass only affect components in the next pass.
            val root = IntArray(dim)
            for (i in 0 until dim) {
                var r = i
                while (parent[r] != r) r = parent[r]
                root[i] = r
            }

            // 1. Link members of one component; two of the same group in one component is a conflict
            for (i in 0 until dim) {
                for (j in i + 1 until dim) {
                    if (root[i] == root[j]) {
                        if (i / boxSize == j / boxSize) {
                            forced[i] = true; forced[j] = true
                        } else {
                            setEdge(i, j, 1)
                        }
                    }
                }
            }

            // 2. An exclusion between two entries holds for their whole components
            for (a in 0 until dim) {
                for (b in 0 until dim) {
                    if (edges[a * dim + b] == -1) {
                        for (rawi in 0 until dim) {
                            if (root[rawi] != root[a]) continue
                            for (rawj in 0 until dim) {
                                if (root[rawj] != root[b]) continue
                                setEdge(rawi, rawj, -1)
                            }
                        }
                    }
                }
            }

            // 3. A link rules out the other members of the linked group
            for (a in 0 until dim) {
                for (b in 0 until dim) {
                    if (edges[a * dim + b] == 1) {
                        for (c in (b / boxSize) * boxSize until ((b / boxSize) + 1) * boxSize) {
                            if (c != b) {
                                setEdge(a, c, -1)
                            }
                        }
                    }
                }
            }

            // 4. A single remaining candidate in a group gets linked; none left is a conflict
            for (a in 0 until dim) {
                for (row in 0..grid.groups.size) {
                    if (row == a / boxSize) continue
                    val range = row * boxSize until (row + 1) * boxSize
                    val candidates = range.filter { edges[a * dim + it] != -1 }
                    if (candidates.size == 1) {
                        setEdge(a, candidates[0], 1)
                    }
                    if (candidates.isEmpty()) forced[a] = true
                }
            }
        }
        // The returned GridLookup holds the same arrays the loop worked on.
        return GridLookup(dim, boxSize, edges, marks, forced)
    }

    // Parses the typed digits and looks up a tile showing that number. Without an operator, that
    // tile becomes the selection; with one, the tile is combined with the selected tile through
    // selectTile. Example: with tiles [3,7,7], index 1 selected, an operator chosen and input "7",
    // index 1 is skipped and index 2 is combined.
    @JvmStatic
    fun submitInput(board: TileBoard, selection: TileSelection): MoveResult {
        val tiles = board.tiles
        val input = selection.input
        val operator = selection.operator
        // Empty or non-numeric input yields null here, so the typed text is cleared without a
        // message.
        val value = input.toIntOrNull() ?: return MoveResult(selection.copy(input = ""))
        val cleared = selection.copy(input = "")
        // With an operator chosen, the selected tile itself is not a candidate
        val skipped = if (operator != null) selection.index else null
        val match = tiles.indices.firstOrNull { it != skipped && tiles[it] == value }
            ?: return MoveResult(cleared, message = "No tile shows $value")
        if (operator == null) {
            return MoveResult(TileSelection(match))
        }
        return selectTile(board, cleared, match)
    }

    // Row of the first category that the given entry belongs to in the solution
    @JvmStatic
    fun rowOf(grid: WhosWhoState, index: Int): Int {
        val items = grid.names
        // Entries are numbered category*items.size + item. With 4 items, index 9 is category 2,
        // item 1. Category 0 is its own row order. Other categories look the item up in
        // answer[category-1], and indexOf returns -1 when the item is absent.
        val category = index / items.size
        if (category == 0) {
            return index % items.size
        }
        return (grid.answer[category - 1] as List<*>).indexOf(index % items.size)
    }

    // Writes one character per cell: 'o' for a link, 'x' for an exclusion, '.' otherwise. Cell
    // (row, sub, col) reads the pair made of row and entry (sub+1)*names.size + col, so with 4
    // names, sub 0 and col 2 read entry 6. The result is names × groups × names characters long.
    @JvmStatic
    fun renderBoard(puzzle: Grid3, lookup: GridLookup): WhosWhoState {
        val grid = puzzle.grid
        val size = grid.names.size * grid.groups.size
        val chars = CharArray(size * grid.names.size) { '.' }
        for (row in grid.names.indices) {
            for (sub in grid.groups.indices) {
                for (col in grid.names.indices) {
                    val renderIdx = grid.cellIndex(row, sub, col)
                    val gridIdx = lookup.valueAt(row, (sub + 1) * grid.names.size + col)
                    chars[renderIdx] = when (gridIdx) {
                        1 -> 'o'
                        -1 -> 'x'
                        else -> '.'
                    }
                }
            }
        }
        return WhosWhoState.copy(grid, String(chars), null, 0, 192)
    }

    // Without a selected tile, the input is cleared and the user is asked to pick a number first.
    @JvmStatic
    fun selectOperator(board: TileBoard, selection: TileSelection, operator: Operator): MoveResult {
        val index = selection.index
            ?: return MoveResult(selection.copy(input = ""), message = "Pick a number first")
        // Picking the same operator again clears it
        return MoveResult(TileSelection(index, if (selection.operator == operator) null else operator))
    }

    // Empty tiles (value 0) leave the selection unchanged. Selecting the same tile again clears
    // the selection, and without an operator the new tile simply replaces the old one. Otherwise
    // board.combine is tried; a null result keeps the first tile and its operator and explains
    // why.
    @JvmStatic
    fun selectTile(board: TileBoard, selection: TileSelection, i: Int): MoveResult {
        val tiles = board.tiles
        if (tiles[i] == 0) {
            return MoveResult(selection)
        }
        val first = selection.index ?: return MoveResult(TileSelection(i))
        if (i == first) {
            return MoveResult(TileSelection())
        }
        val operator = selection.operator ?: return MoveResult(TileSelection(i))
        val next = board.combine(first, i, operator)
        if (next == null) {
            val kept = TileSelection(first, operator)
            val firstValue = tiles[first]
            val secondValue = tiles[i]
            val max = maxOf(firstValue, secondValue)
            val min = minOf(firstValue, secondValue)
            // The message is chosen by the operator's ordinal: 1 reports a zero difference, 3 a
            // non-whole quotient written as larger over smaller (7 and 2 give "7 ÷ 2 is not
            // whole"), and any other value the 9999 limit.
            val message = when (operator.ordinal) {
                1 -> "$firstValue \u2212 $secondValue would be zero"
                3 -> "$max \u00f7 $min is not whole"
                else -> "Over 9999"
            }
            return MoveResult(kept, message = message)
        }
        // On success the selection is emptied and the combined board is passed on as the next
        // state.
        return MoveResult(TileSelection(), next)
    }

    // WhosWhoPuzzle's name for rowOf
    @JvmStatic
    fun positionOf(grid: WhosWhoState, index: Int): Int = rowOf(grid, index)

    // Compose drawText's defaults form as the board painters call it (mask bit 2: the style's color, bit 4: origin)
    @JvmStatic
    fun paintNode(scope: DrawScope, layout: TextLayout, color: Long, topLeft: Long, mask: Int) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask)
    }

    // Mask 6, for example, sets both bits, so the paragraph is painted with 16L at the origin.
    @JvmStatic
    fun drawText(scope: DrawScope, layout: TextLayoutResult2, color: Long, topLeft: Long, mask: Int) {
        val c = if (mask and 2 != 0) 16L else color
        val offset = if (mask and 4 != 0) 0L else topLeft
        // The save count is taken before translating, and restoring to it after painting keeps the
        // offset from reaching later drawing on the same canvas.
        val saved = scope.save()
        scope.nativeCanvas.translate(DrawScope.xOf(offset), DrawScope.yOf(offset))
        layout.multiParagraph.paint(scope.nativeCanvas, c)
        scope.nativeCanvas.restoreToCount(saved)
    }

    // Copies a VectorGroup tree into GroupComponent and PathComponent nodes, recursing into nested
    // groups and inserting each node at its source index with e. Children of any other type are
    // skipped, although their index still counts. After each property write, c() is called, and
    // stroke, trim and path writes set their matching dirty flag first.
    fun fillGroup(group: GroupComponent, source: VectorGroup) {
        val children = source.children
        for (i in 0 until children.size) {
            val node = children[i]
            if (node is qf3) {
                val path = PathComponent()
                path.pathData = node.pathData
                path.pathDirty = true
                path.c()
                // A pathFillType of 1 is passed on as 1, and any other value as 0.
                path.sourcePath.m(if (node.pathFillType == 1) 1 else 0)
                path.c()
                path.c()
                path.fill = node.fill as Shader3?
                path.c()
                path.fillAlpha = node.fillAlpha
                path.c()
                path.stroke = node.stroke as Shader3?
                path.c()
                path.strokeAlpha = node.strokeAlpha
                path.c()
                path.strokeWidth = node.strokeLineWidth
                path.strokeDirty = true
                path.c()
                path.strokeCap = node.strokeLineCap.toByte()
                path.strokeDirty = true
                path.c()
                path.strokeJoin = node.strokeLineJoin.toByte()
                path.strokeDirty = true
                path.c()
                path.strokeMiter = node.strokeLineMiter
                path.strokeDirty = true
                path.c()
                path.trimPathStart = node.trimPathStart
                path.trimDirty = true
                path.c()
                path.trimPathEnd = node.trimPathEnd
                path.trimDirty = true
                path.c()
                path.trimPathOffset = node.trimPathOffset
                path.trimDirty = true
                path.c()
                // The path is inserted only after all of its properties are set.
                group.e(i, path)
            } else if (node is VectorGroup) {
                val child = GroupComponent()
                child.k = node.name
                child.c()
                child.l = node.rotate
                child.s = true
                child.c()
                child.o = node.scaleX
                child.s = true
                child.c()
                child.p = node.scaleY
                child.s = true
                child.c()
                child.q = node.translationX
                child.s = true
                child.c()
                child.r = node.translationY
                child.s = true
                child.c()
                child.m = node.pivotX
                child.s = true
                child.c()
                child.n = node.pivotY
                child.s = true
                child.c()
                child.f = node.clipPathData
                child.g = true
                child.c()
                // The nested group is filled before it is attached, so the parent receives a
                // complete subtree.
                fillGroup(child, node)
                group.e(i, child)
            }
        }
    }

    // 16L stands for no color
    fun drawLayout(scope: nc0, layout: TextLayoutResult2, color: Long = xs.g, offset: Long) {
        val style = (layout.layoutInput as TextLayoutInput).style.a
        val shadow = style.shadow
        val decoration = style.textDecoration
        val drawStyle = style.drawStyle
        val context = scope.J()
        val previousSize = context.v()
        context.p().n()
        try {
            val transform = context.a as e3
            transform.J(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))
            val size = layout.size
            val paragraph = layout.multiParagraph
            val clip = (size shr 32).toInt() < paragraph.width || layout.hasVisualOverflow()
            val input = layout.layoutInput as TextLayoutInput
            if (clip && input.overflow != 3) {
                transform.h(0f, 0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat(), 1)
            }
            val textStyle = input.style
            val brush = textStyle.a.foreground.f()
            val alpha = Float.NaN
            // The brush is used only when no explicit color was passed. alpha is always NaN, so
            // the foreground's own alpha is taken.
            if (brush != null && color == 16L) {
                ss.y(paragraph, scope.J().p(), brush, if (alpha.isNaN()) textStyle.a.foreground.b() else alpha, shadow, decoration, drawStyle)
            } else {
                paragraph.c(scope.J().p(), fx2.k(Float.NaN, if (color != 16L) color else textStyle.getColor()), shadow, decoration, drawStyle)
            }
        } finally {
            fa2.u(context, previousSize)
        }
    }

    // Passes the scope's context as both the third and the fifth argument of d31, then runs it
    // against the same scope.
    fun runNamed(target: v11, name: String, block: v21, scope: s31): Any? {
        val context = scope.c()
        return d31(target, block, context, name, context).a(scope)
    }

    // Rebuilds the painter when composer.f reports that the packed key changed, or when the
    // remembered slot still holds the sentinel vv.a. The key packs genId's float bits high and the
    // density scale's low. The new painter's size comes from the default width and height
    // converted through density.C, and composer.g0 stores it for the next call.
    fun rememberPainter(vector: fw0, composer: mo0): VectorPainter {
        val density = composer.k(ow.h) as s60
        val key = vector.genId.toFloat()
        val scale = density.b()
        // Both floats packed into one Long, the first in the high bits
        val changed = composer.f((key.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL))
        var painter = composer.L()
        if (changed || painter === vv.a) {
            val root = GroupComponent()
            fillGroup(root, vector.root)
            val width = density.C(vector.defaultWidth)
            val height = density.C(vector.defaultHeight)
            val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            val viewportWidth = vector.viewportWidth
            val viewportHeight = vector.viewportHeight
            // A missing viewport falls back to the pixel size
            val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((size shr 32).toInt()) else viewportWidth
            val resolvedHeight = if (viewportHeight.isNaN()) Float.fromBits((size and 0xffffffffL).toInt()) else viewportHeight
            val viewport = (resolvedWidth.toRawBits().toLong() shl 32) or (resolvedHeight.toRawBits().toLong() and 0xffffffffL)
            val created = VectorPainter(root)
            val name = vector.name
            val tint = vector.tintColor
            val blendMode = vector.tintBlendMode
            // A tint filter is created only when the tint is not 16L.
            val filter = if (tint != 16L) BlendModeColorFilter(blendMode, tint) else null
            val autoMirror = vector.autoMirror
            created.e.setValue(bt2(size))
            created.f.setValue(autoMirror)
            val component = created.g
            component.g.setValue(filter)
            component.i.setValue(bt2(viewport))
            component.c = name
            composer.g0(created)
            painter = created
        }
        return painter as VectorPainter
    }

    // Registers this coroutine as the timeout task on its context and ties disposal of that
    // registration to the coroutine's completion before running the block. A throw from the block
    // is wrapped into a cu and handled like a returned one. A suspended block, or a completion
    // still waiting on children, reports COROUTINE_SUSPENDED.
    fun startTimeout(coroutine: s63, block: un0?): Any? {
        val handle = k60.B(coroutine.uCont.context).invokeOnTimeout(coroutine.timeoutMillis, coroutine, coroutine.context)
        a50.O(coroutine, true, DisposeOnCompletion(handle))
        val result: Any? = try {
            if (block == null) {
                s20.c0(block, coroutine, coroutine)
            } else {
                block.f(coroutine, coroutine)
            }
        } catch (e: Throwable) {
            cu(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.U(result)
        if (state === ScopedCoroutine.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state is cu) {
            val cause = state.a
            // Only this coroutine's own timeout is swallowed
            if (cause !is r63 || cause.job !== coroutine) {
                throw cause
            }
            // When the timeout belongs to this coroutine, a result that is itself a cu is rethrown
            // through its cause; any other result is returned.
            if (result is cu) {
                throw result.a
            }
            return result
        }
        return ScopedCoroutine.unboxState(state)
    }

    // A non-positive time returns null without running the block. coroutine is kept so the catch
    // can tell this call's own timeout, which turns into null, from any other cancellation, which
    // propagates.
    suspend fun runWithTimeoutMillis(timeMillis: Long, block: un0): Any? {
        if (timeMillis <= 0L) {
            return null
        }
        var coroutine: s63? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { cont ->
                val timeoutCoroutine = s63(timeMillis, cont)
                coroutine = timeoutCoroutine
                startTimeout(timeoutCoroutine, block)
            }
        } catch (e: r63) {
            if (e.job === coroutine) {
                return null
            }
            throw e
        }
    }

    // Rounds the timeout up to whole milliseconds
    suspend fun runWithTimeout(timeout: Duration, block: un0): Any? {
        // Example: 1.5 ms becomes 2,499,999 ns and then 2 ms, while exactly 1 ms becomes 1,999,999
        // ns and stays 1 ms. Zero or negative durations become 0, so runWithTimeoutMillis returns
        // null.
        val timeMillis = if (timeout.isPositive()) {
            (timeout + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
        } else {
            0L
        }
        return runWithTimeoutMillis(timeMillis, block)
    }

    suspend fun yieldToDispatcher() {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            val context = cont.context
            a50.B(context)
            // Without a DispatchedContinuation nothing is dispatched, and the call returns Unit at once.
            val dispatched = cont.intercepted() as? DispatchedContinuation
                ?: return@suspendCoroutineUninterceptedOrReturn Unit
            val dispatcher = dispatched.dispatcher
            // When no dispatch is needed, the dispatch uses the context plus qo3(qo3.f) instead.
            if (dispatcher.isDispatchNeeded(context)) {
                // result and label are set before dispatch, so the continuation resumes with Unit
                // when the dispatcher runs it.
                dispatched.result = Unit
                dispatched.label = 1
                dispatcher.dispatch(context, dispatched)
            } else {
                val yieldContext = qo3(qo3.f)
                dispatched.result = Unit
                dispatched.label = 1
                dispatcher.dispatch(context + yieldContext, dispatched)
                // An unconfined dispatcher only sets the marker and runs nothing: inside this thread's
                // unconfined event loop the continuation waits behind its queued tasks, else yield returns at once.
                if (yieldContext.a) {
                    val eventLoop = LoopHolder.current()
                    if (eventLoop.g < 4294967296L) return@suspendCoroutineUninterceptedOrReturn Unit
                    eventLoop.p(dispatched)
                }
            }
            // Reached after a dispatch; the caller resumes only when the dispatched continuation
            // runs.
            COROUTINE_SUSPENDED
        }
    }
}
