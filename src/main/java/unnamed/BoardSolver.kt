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

private fun MoveResult(selection: CalculatorInput, next: CalculatorState? = null, message: String? = null): TileResult =
    TileResult(selection, next, message, null as String?)

private fun CalculatorInput.copy(input: String): CalculatorInput = CalculatorInput.copy(this, input, 3)

object BoardSolver {
    @JvmField
    var cachedVector: fw0? = null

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
                // Each unordered pair is read once, with a < b, and stored both ways to keep edges
                // symmetric.
                if (puzzle.markAt(a, b) == 'x') {
                    edges[a * dim + b] = -1
                    edges[b * dim + a] = -1
                }
            }
        }

        // A confirmed link into another group rules out the rest of that group
        for (focus in 0 until dim) {
            // The range is inclusive, so groups 0 through categories.size are visited. Group row
            // spans row * boxSize until (row + 1) * boxSize, so row 2 with boxSize 4 covers 8..11.
            for (row in 0..grid.groups.size) {
                if (row == focus / boxSize) continue
                val columns = (row * boxSize until (row + 1) * boxSize)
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

        var changed = true
        var iteration = 0

        // Sets a pair across different groups; a clash with the opposite value is flagged in marks instead
        fun setEdge(a: Int, b: Int, value: Int) {
            // Pairs inside one group and the diagonal are never written, so those cells stay 0. A
            // cell only moves from 0 to 1 or -1, so each changes at most once and the loop below
            // settles.
            if (a == b || a / boxSize == b / boxSize) return
            val idx = a * dim + b
            val cur = edges[idx]
            if (cur == value) return
            // The opposite value stays in place and the clash is flagged in both directions.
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
                        // The larger root always points to the smaller, so parent[x] <= x, every
                        // root walk ends, and each root is its component's smallest index. Linking
                        // 3 to 7 and then 7 to 9 gives parent[7] = 3 and parent[9] = 3.
                        if (r1 != r2) parent[kotlin.math.max(r1, r2)] = kotlin.math.min(r1, r2)
                    }
                }
            }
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
                        // One component cannot hold two entries of the same group, so both entries
                        // are flagged.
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
                    // edges stays symmetric, so each excluded pair is visited from both sides, and
                    // the second visit changes nothing.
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
                        // c walks b's whole group. With boxSize 4 and b = 6 that is 4..7, skipping
                        // 6.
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
                    // An entry already linked to a stays a candidate, so relinking it is ignored
                    // by setEdge.
                    val candidates = range.filter { edges[a * dim + it] != -1 }
                    if (candidates.size == 1) {
                        setEdge(a, candidates[0], 1)
                    }
                    // Every entry of this group is excluded for a, so a has no partner left here.
                    if (candidates.isEmpty()) forced[a] = true
                }
            }
        }
        return GridLookup(dim, boxSize, edges, marks, forced)
    }

    @JvmStatic
    fun submitInput(board: TileBoard, selection: TileSelection): MoveResult {
        val tiles = board.tiles
        val input = selection.input
        val operator = selection.operator
        // Input that is not an integer is discarded, and nothing else changes.
        val value = input.toIntOrNull() ?: return MoveResult(selection.copy(input = ""))
        val cleared = selection.copy(input = "")
        // With an operator chosen, the selected tile itself is not a candidate
        val skipped = if (operator != null) selection.index else null
        // When several tiles show the value, the lowest index wins.
        val match = tiles.indices.firstOrNull { it != skipped && tiles[it] == value }
            ?: return MoveResult(cleared, message = "No tile shows $value")
        if (operator == null) {
            // Without an operator the match becomes the new selection.
            return MoveResult(TileSelection(match))
        }
        return selectTile(board, cleared, match)
    }

    // Row of the first category that the given entry belongs to in the solution
    @JvmStatic
    fun rowOf(grid: WhosWhoState, index: Int): Int {
        val items = grid.names
        // With items.size 4, index 9 is category 2 at position 1, and the result is
        // solution[1].indexOf(1). indexOf gives -1 when the position is absent.
        val category = index / items.size
        if (category == 0) {
            return index % items.size
        }
        return (grid.answer[category - 1] as List<*>).indexOf(index % items.size)
    }

    @JvmStatic
    fun renderBoard(puzzle: Grid3, lookup: GridLookup): WhosWhoState {
        val grid = puzzle.grid
        val size = grid.names.size * grid.groups.size
        // There is one character per row, category and item, so 4 items and 3 categories give 48
        // characters.
        val chars = CharArray(size * grid.names.size) { '.' }
        for (row in grid.names.indices) {
            for (sub in grid.groups.indices) {
                for (col in grid.names.indices) {
                    val renderIdx = grid.cellIndex(row, sub, col)
                    // The lookup column is shifted past the first items.size entries. Cells that
                    // are neither linked nor excluded render as '.'.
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

    @JvmStatic
    fun selectOperator(board: TileBoard, selection: TileSelection, operator: Operator): MoveResult {
        val index = selection.index
            ?: return MoveResult(selection.copy(input = ""), message = "Pick a number first")
        // Picking the same operator again clears it
        return MoveResult(TileSelection(index, if (selection.operator == operator) null else operator))
    }

    @JvmStatic
    fun selectTile(board: TileBoard, selection: TileSelection, i: Int): MoveResult {
        val tiles = board.tiles
        // A tile showing 0 cannot be picked, and the selection is returned unchanged.
        if (tiles[i] == 0) {
            return MoveResult(selection)
        }
        val first = selection.index ?: return MoveResult(TileSelection(i))
        // Picking the selected tile again clears the selection.
        if (i == first) {
            return MoveResult(TileSelection())
        }
        // Without an operator, a second pick moves the selection to i.
        val operator = selection.operator ?: return MoveResult(TileSelection(i))
        val next = board.combine(first, i, operator)
        if (next == null) {
            // A refused combination keeps the first tile and the operator, so a different second
            // tile can be tried.
            val kept = TileSelection(first, operator)
            val firstValue = tiles[first]
            val secondValue = tiles[i]
            val max = maxOf(firstValue, secondValue)
            val min = minOf(firstValue, secondValue)
            // Only ordinals 1 and 3 get their own messages, and any other refusal is reported as
            // over 9999. The division message always puts the larger value first.
            val message = when (operator.ordinal) {
                1 -> "$firstValue \u2212 $secondValue would be zero"
                3 -> "$max \u00f7 $min is not whole"
                else -> "Over 9999"
            }
            return MoveResult(kept, message = message)
        }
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

    @JvmStatic
    fun drawText(scope: DrawScope, layout: TextLayoutResult2, color: Long, topLeft: Long, mask: Int) {
        val c = if (mask and 2 != 0) 16L else color
        val offset = if (mask and 4 != 0) 0L else topLeft
        val saved = scope.save()
        scope.nativeCanvas.translate(DrawScope.xOf(offset), DrawScope.yOf(offset))
        layout.multiParagraph.paint(scope.nativeCanvas, c)
        scope.nativeCanvas.restoreToCount(saved)
    }
}
