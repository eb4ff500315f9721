/*
 * Static helpers for puzzle boards: a line solver and run-length clue decoding, a max-heap kept in
 * an int list, geometry on Longs that pack two floats or two ints, pointer-change tests, replay of
 * vector path nodes into platform path calls with elliptical arcs split into cubic curves,
 * coroutine and flow wrappers, and drawing functions for a statistics screen. decodeRows,
 * decodeColumns and matchesRunLengths all reduce cells through toRunLengths, addNodesToPath calls
 * arcToBeziers for each arc node, and pushUnique and popMax must work on the same heap layout. The
 * shared state is two static caches: historyIcon, filled by getHistoryIcon, and Grid.cache,
 * replaced by getOrParsePattern. Each drawing function opens a group, builds dirty flags from its
 * arguments, either draws or calls mo.R(), and finally stores a restart object in the scope that
 * mo.s() returns.
 */
package unnamed

import android.graphics.Path
import android.os.Parcel
import android.util.Log
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.util.Collections

// The fusible flow (kotlinx FusibleFlow) under the name this file uses.
private typealias go0 = ScopedFactory

abstract class SharedUtils {

    open fun unsupportedValue(): Any? {
        throw IllegalStateException("")
    }

    open fun isAllowed(uc: EmptyToken): Boolean {
        return false
    }

    abstract fun onError(error: Throwable)

    abstract fun onValue(value: lg)

    companion object {

        // Cache for getHistoryIcon. It is null until the first call builds the icon, and after
        // that every call returns the same object. Setting it back to null makes the next call
        // build a new icon.
        @JvmField
        var historyIcon: fw0? = null

        // There are three outcomes. When fn is an ig, fn.p handles the pairing itself. Otherwise
        // the context of checkArgument decides: u01 when that context equals mf0.e, and v01, which
        // also receives the context, for any other context. The argument order differs between the
        // branches, so keep it when editing.
        @JvmStatic
        fun wrapOperator(context: dy, checkArgument: dy, fn: un0): dy {
            if (fn is ig) return fn.p(checkArgument, context)

            val coroutineContext = checkArgument.e()
            return if (coroutineContext == mf0.e) {
                u01(checkArgument, context, fn)
            } else {
                v01(checkArgument, coroutineContext, fn, context)
            }
        }

        // Extends a path of grid cells numbered row by row, where row = cell / width and column =
        // cell % width. An empty path starts as just cell, and repeating the last cell changes
        // nothing. A cell that is neither next to the last one nor back on the one before it is
        // ignored, and the list comes back as it was.
        @JvmStatic
        fun keepAdjacentMove(cell: Int, width: Int, height: Int, list: List<Int>): List<Int> {
            var result = list
            if (result.isEmpty()) {
                return Collections.singletonList(cell)
            }
            if (cell != result.last()) {
                // stepping back onto the previous cell undoes the last move
                if (result.size >= 2 && cell == result[result.size - 2]) {
                    return rs.l0(1, result)
                }
                val last = result.last()
                // Both cells must lie on the board, 0 until width * height, before their rows and
                // columns are compared.
                if (last >= 0 && last < width * height && cell >= 0 && cell < width * height) {
                    val rowDelta = (last / width) - (cell / width)
                    val columnDelta = (last % width) - (cell % width)
                    // A squared distance of 1 holds only for a horizontal or vertical neighbour.
                    // With width 4 and last 5 (row 1, column 1), cell 6 gives 0 + 1 = 1 and is
                    // added, while cell 10 gives 1 + 1 = 2 and is not. Using rows also keeps cells
                    // 3 and 4 apart, since they sit on different rows (1 + 9 = 10).
                    if ((columnDelta * columnDelta) + (rowDelta * rowDelta) == 1) {
                        result = rs.F0(result, cell)
                    }
                }
            }
            return result
        }

        // Draws an elliptical arc between two end points as a chain of cubic curves, given the
        // radii a and b, the x-axis rotation in degrees and the two arc flags. It turns the
        // end-point form into a centre plus a start angle and a sweep, then splits the sweep into
        // pieces of at most π/4. Each piece's two control points and end point go to path.f.
        // Nothing is drawn when the two end points coincide.
        @JvmStatic
        fun arcToBeziers(
            path: g7,
            x0: Double,
            y0: Double,
            x1: Double,
            y1: Double,
            a: Double,
            b: Double,
            thetaDegrees: Double,
            isMoreThanHalf: Boolean,
            isPositiveArc: Boolean,
        ) {
            var startX = x0
            var startY = y0
            val thetaRadians = thetaDegrees / 180.0 * 3.141592653589793
            val cosTheta = Math.cos(thetaRadians)
            val sinTheta = Math.sin(thetaRadians)
            // Both end points are rotated by -theta and divided by the radii, so the ellipse
            // becomes a unit circle and the centre can be found with circle geometry.
            val x0Prime = (y0 * sinTheta + x0 * cosTheta) / a
            val y0Prime = (y0 * cosTheta + -x0 * sinTheta) / b
            val x1Prime = (y1 * sinTheta + x1 * cosTheta) / a
            val y1Prime = (y1 * cosTheta + -x1 * sinTheta) / b
            val dx = x0Prime - x1Prime
            val dy = y0Prime - y1Prime
            val xm = (x0Prime + x1Prime) / 2.0
            val ym = (y0Prime + y1Prime) / 2.0
            val distanceSquared = dy * dy + dx * dx
            if (distanceSquared == 0.0) {
                return
            }
            // On the unit circle the centre lies sqrt(1/d² - 1/4) * d from the chord midpoint,
            // where d is the chord length. For example, d² = 2 (a quarter circle) gives 0.25 and a
            // factor of 0.5. d² = 4 (a diameter) gives 0, so the centre is the midpoint. Any d²
            // above 4 cannot fit on the circle.
            val discriminant = 1.0 / distanceSquared - 0.25
            if (discriminant < 0.0) {
                // radii too small for the end points: scale them up and retry
                val adjust = (Math.sqrt(distanceSquared) / 1.99999).toFloat().toDouble()
                arcToBeziers(path, x0, y0, x1, y1, a * adjust, b * adjust, thetaDegrees, isMoreThanHalf, isPositiveArc)
                return
            }
            val factor = Math.sqrt(discriminant)
            val scaledDx = dx * factor
            val scaledDy = factor * dy
            val centerXPrime: Double
            val centerYPrime: Double
            // The two possible centres sit on either side of the chord, at ±factor * (-dy, dx)
            // from the midpoint. When the large-arc flag and the sweep flag agree, the + one is
            // used; when they disagree, the mirror one is used.
            if (isMoreThanHalf == isPositiveArc) {
                centerXPrime = xm - scaledDy
                centerYPrime = ym + scaledDx
            } else {
                centerXPrime = xm + scaledDy
                centerYPrime = ym - scaledDx
            }
            var eta0 = Math.atan2(y0Prime - centerYPrime, x0Prime - centerXPrime)
            var sweep = Math.atan2(y1Prime - centerYPrime, x1Prime - centerXPrime) - eta0
            // atan2 gives a raw angle difference between -2π and 2π. When its sign disagrees with
            // isPositiveArc, a full turn is added or removed so the sweep runs in the direction
            // the flag asks for.
            if (isPositiveArc != (sweep >= 0.0)) {
                if (sweep > 0.0) {
                    sweep -= 6.283185307179586
                } else {
                    sweep += 6.283185307179586
                }
            }
            // The centre is scaled back by the radii and rotated by +theta into path coordinates.
            val tx = centerXPrime * a
            val ty = centerYPrime * b
            val centerX = tx * cosTheta - ty * sinTheta
            val centerY = ty * cosTheta + tx * sinTheta
            // Each piece spans at most π/4. A sweep of π/2 gives 2 pieces of π/4, and a sweep of
            // 0.1 gives 1 piece.
            val segments = Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793)).toInt()
            val cosPhi = Math.cos(thetaRadians)
            val sinPhi = Math.sin(thetaRadians)
            val cosEta0 = Math.cos(eta0)
            val sinEta0 = Math.sin(eta0)
            val negativeA = -a
            val negativeACos = negativeA * cosPhi
            val bSin = b * sinPhi
            val negativeASin = negativeA * sinPhi
            val bCos = b * cosPhi
            val deltaEta = sweep / segments
            // prevXDot and prevYDot hold the derivative of the ellipse point at eta0. That tangent
            // places the first control point of the next piece.
            var prevXDot = negativeACos * sinEta0 - bSin * cosEta0
            var segment = 0
            var prevYDot = cosEta0 * bCos + sinEta0 * negativeASin
            while (segment < segments) {
                val eta1 = eta0 + deltaEta
                val sinEta1 = Math.sin(eta1)
                val cosEta1 = Math.cos(eta1)
                val endX = a * cosPhi * cosEta1 + centerX - bSin * sinEta1
                val endY = bCos * sinEta1 + (a * sinPhi * cosEta1 + centerY)
                val endXDot = negativeACos * sinEta1 - bSin * cosEta1
                val endYDot = cosEta1 * bCos + sinEta1 * negativeASin
                val eta1Eta0 = eta1 - eta0
                val t = Math.tan(eta1Eta0 / 2.0)
                val sinDelta = Math.sin(eta1Eta0)
                // alpha scales the tangents into control-point distances. For a π/4 piece, t =
                // tan(π/8) ≈ 0.414, so alpha = (sqrt(3 * 0.1716 + 4) - 1) * sin(π/4) / 3 ≈ 1.125 *
                // 0.707 / 3 ≈ 0.265.
                val alpha = (Math.sqrt(t * 3.0 * t + 4.0) - 1.0) * sinDelta / 3.0
                path.f(
                    (prevXDot * alpha + startX).toFloat(), (prevYDot * alpha + startY).toFloat(),
                    (endX - alpha * endXDot).toFloat(), (endY - alpha * endYDot).toFloat(),
                    endX.toFloat(), endY.toFloat()
                )
                // The end point and tangent of this piece become the start of the next one, so the
                // pieces join without gaps. startX and startY begin at the caller's x0 and y0, not
                // at a point recomputed from the centre.
                startX = endX
                segment++
                eta0 = eta1
                prevYDot = endYDot
                prevXDot = endXDot
                startY = endY
            }
        }

        // Counts the elements of rb.b per key, in first-seen order. When rb.a is 2 the key is each
        // PlayRecord's puzzleId; otherwise it is the element itself cast to th1. For example,
        // records with puzzle ids x, y, x give {x=2, y=1}, and an empty rb.b gives an empty map.
        // An element of any other type fails the cast with ClassCastException.
        @JvmStatic
        fun countByKey(rb: rb): Map<Any?, Any?> {
            val linkedHashMap = LinkedHashMap<Any?, Any>()
            for (obj in rb.b) {
                val key = if (rb.a == 2) (obj as PlayRecord).puzzleId else (obj as th1)
                val existing = linkedHashMap[key]
                // A fresh ee2 counter is made only for a key not yet in the map. Its e field is
                // then bumped in place and the counter is put back under the key.
                val orImplicitDefaultNullable = if (existing == null && !linkedHashMap.containsKey(key)) {
                    ee2()
                } else existing
                val counter = orImplicitDefaultNullable
                (counter as ee2).e++
                linkedHashMap[key] = counter
            }
            // replace each counter with its final count in place
            for (entry in linkedHashMap.entries) {
                entry.setValue((entry.value as ee2).e)
            }
            return linkedHashMap
        }

        // Climbs o() until it returns null. If the topmost node is an ev1, the walk continues
        // through the A links until one is null, and that last node is returned. Any other topmost
        // node is returned as is, including the starting node when it has no parent and is not an
        // ev1.
        @JvmStatic
        fun findRootNode(node: f81): f81 {
            var current = node
            var parent = current.o()
            while (parent != null) {
                current = parent
                parent = current.o()
            }
            var root = current as? ev1 ?: return current
            var next = root.A
            while (next != null) {
                root = next
                next = root.A
            }
            return root
        }

        // Solves one line of a block-clue puzzle. cells holds what is known about each cell: 1 may
        // not be left blank, 2 may not be covered by a block, and 0 is open. list holds the block
        // lengths in order, with at least one blank between blocks. Returns null when no placement
        // fits. Otherwise the result is 1 for an open cell covered in every placement, 2 for an
        // open cell blank in every placement, and 0 elsewhere, including every cell that was
        // already 1 or 2.
        @JvmStatic
        fun computeJoinFlags(list: List<Int>, cells: IntArray): IntArray? {
            val length = cells.size
            val size = list.size
            // solvable[p][k]: the cells from p on can hold the clues from k on
            val solvable = Array(length + 1) {
                BooleanArray(size + 1)
            }
            // Only the end of the line with every clue used counts as solvable.
            // solvable[length][k] stays false for k < size, so a placement that runs out of cells
            // with blocks left over fails.
            solvable[length][size] = true
            for (position in length - 1 downTo 0) {
                for (clue in 0..size) {
                    // The first choice is to leave this cell blank and keep the same clue. Only
                    // when that fails is the second choice tried: starting block list[clue] at
                    // this cell.
                    var fits = cells[position] != 1 && solvable[position + 1][clue]
                    run place@{
                        if (!fits && clue < size) {
                            val end = list[clue] + position
                            if (end <= length) {
                                for (cell in position until end) {
                                    if (cells[cell] == 2) return@place
                                }
                                // The cell after the block must be able to stay blank as a
                                // separator. The search then resumes past that separator, capped
                                // at length when the block touches the end of the line.
                                if (end == length || cells[end] != 1) {
                                    fits = solvable[Math.min(list[clue] + position + 1, length)][clue + 1]
                                }
                            }
                        }
                    }
                    solvable[position][clue] = fits
                }
            }
            if (!solvable[0][0]) {
                return null
            }
            // The forward pass follows only states that are both reachable from (0, 0) and
            // solvable. As a result, the flags below record only cells that belong to complete
            // placements.
            val canFill = BooleanArray(length)
            val canLeaveEmpty = BooleanArray(length)
            val reached = Array(length + 1) {
                BooleanArray(size + 1)
            }
            reached[0][0] = true
            for (position in 0 until length) {
                for (clue in 0..size) {
                    run place@{
                        if (reached[position][clue] && solvable[position][clue]) {
                            if (cells[position] != 1) {
                                val next = position + 1
                                if (solvable[next][clue]) {
                                    canLeaveEmpty[position] = true
                                    reached[next][clue] = true
                                }
                            }
                            if (clue < size) {
                                val end = list[clue] + position
                                if (end <= length) {
                                    for (cell in position until end) {
                                        if (cells[cell] == 2) return@place
                                    }
                                    if (end == length || cells[end] != 1) {
                                        val min = Math.min(list[clue] + position + 1, length)
                                        val nextClue = clue + 1
                                        // A block placement counts only if the rest of the line
                                        // can still be completed. When it does, its cells are
                                        // marked fillable and the separator after it is marked
                                        // blank.
                                        if (solvable[min][nextClue]) {
                                            for (cell in position until list[clue] + position) {
                                                canFill[cell] = true
                                            }
                                            if (list[clue] + position < length) {
                                                canLeaveEmpty[list[clue] + position] = true
                                            }
                                            reached[min][nextClue] = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: length 3, one clue of 2, all cells open. The placements are cells 0-1 with
            // cell 2 blank, and cells 1-2 with cell 0 blank. Cell 1 is only ever filled, so it
            // becomes 1; cells 0 and 2 can be either, so they stay 0.
            val result = IntArray(length)
            for (position in 0 until length) {
                if (cells[position] == 0) {
                    // A cell filled in some placement and never blank gives 1. A cell blank in
                    // some placement and never filled gives 2. A cell that can be both, or
                    // neither, gives 0.
                    result[position] = if (canFill[position] && !canLeaveEmpty[position]) {
                        1
                    } else if (!canLeaveEmpty[position] || canFill[position]) {
                        0
                    } else {
                        2
                    }
                }
            }
            return result
        }

        // Builds the 24 by 24 "Filled.History" vector once and keeps it in historyIcon; later
        // calls return that same object. The path data has two subpaths, each ending in b(), and
        // both are filled with one SolidBrush built from xs.b.
        @JvmStatic
        fun getHistoryIcon(): fw0 {
            historyIcon?.let {
                return it
            }
            val builder = ew0("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = SolidBrush(xs.b)
            val pathData = rb(1.toByte()).apply {
                h(13.0f, 3.0f)
                d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                f(1.0f, 12.0f)
                g(3.89f, 3.89f)
                g(0.07f, 0.14f)
                f(9.0f, 12.0f)
                f(6.0f, 12.0f)
                d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                i(7.0f, 3.13f, 7.0f, 7.0f)
                i(-3.13f, 7.0f, -7.0f, 7.0f)
                d(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                g(-1.42f, 1.42f)
                c(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                d(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                i(-4.03f, -9.0f, -9.0f, -9.0f)
                b()

                h(12.0f, 8.0f)
                k(5.0f)
                g(4.28f, 2.54f)
                g(0.72f, -1.21f)
                g(-3.5f, -2.08f)
                f(13.5f, 8.0f)
                f(12.0f, 8.0f)
                b()
            }
            ew0.a(builder, pathData.b, fill)
            return builder.b().also {
                historyIcon = it
            }
        }

        // Maps a primitive Class to its boxed Java class, for example "int" to Integer and "void"
        // to Void. A class that is not primitive, or a primitive whose name is missing from the
        // table, comes back unchanged.
        @JvmStatic
        fun boxedType(nq: nq): Class<*> {
            val type: Class<*> = nq.a
            if (type.isPrimitive) {
                when (type.name) {
                    "double" -> return Double::class.javaObjectType
                    "int" -> return Int::class.javaObjectType
                    "byte" -> return Byte::class.javaObjectType
                    "char" -> return Char::class.javaObjectType
                    "long" -> return Long::class.javaObjectType
                    "void" -> return Void::class.java
                    "boolean" -> return Boolean::class.javaObjectType
                    "float" -> return Float::class.javaObjectType
                    "short" -> return Short::class.javaObjectType
                    else -> {
                    }
                }
            }
            return type
        }

        @JvmStatic
        fun configValueOrNull(jo: jo2, wo: wo2): Any? {
            val value = jo.e.g(wo)
            return if (value == null) null else value
        }

        // For an ey, the wrapped continuation is made once and kept in its g field, so every later
        // call returns the same object. The wrapper is a z70 around the interceptor found under
        // t3.I in the continuation's context, or the ey itself when the context has none. Any
        // other continuation is returned unchanged.
        @JvmStatic
        fun interceptedContinuation(continuation: dy): dy {
            val impl = continuation as? ey ?: return continuation
            val cached = impl.g
            if (cached != null) {
                return cached
            }
            val interceptor = impl.e()[t3.I]
            val wrapped: dy = if (interceptor != null) {
                z70(interceptor, impl)
            } else {
                impl
            }
            impl.g = wrapped
            return wrapped
        }

        // The position and the padding each pack two floats in a Long, x in the high 32 bits and y
        // in the low 32. size packs two ints the same way, width high and height low. The padding
        // applies only when change.i is 1; otherwise the bounds are exactly 0..width and
        // 0..height. Example: width 100, x 105, padding 10 on x. With change.i 1 the limit is 110
        // and the point is inside; with any other change.i the limit is 100 and it is outside.
        @JvmStatic
        fun isOutsideBounds(change: l82, size: Long, extendedTouchPadding: Long): Boolean {
            val factor = if (change.i == 1) 1 else 0
            val position = change.c
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            val paddingX = Float.fromBits((extendedTouchPadding shr 32).toInt())
            val scale = factor.toFloat()
            val extraX = paddingX * scale
            val extraY = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt()) * scale
            return (x < -extraX) or (x > (size shr 32).toInt() + extraX) or (y < -extraY) or
                (y > (size and 0xffffffffL).toInt() + extraY)
        }

        // The choice follows pc's ordinal. Ordinal 0 wraps mode in a tz2. Ordinals 1 and 2 build
        // an li2 or an oe3 whose e holds mode and whose f starts as r22.r. Any other ordinal calls
        // ht.p() and returns null.
        @JvmStatic
        fun createTransition(pc: pc1, mode: fn0): o91? {
            val uninitialized = r22.r
            return when (pc.ordinal) {
                0 -> {
                    tz2(mode)
                }
                1 -> {
                    val lazy = li2()
                    lazy.e = mode
                    lazy.f = uninitialized
                    lazy
                }
                2 -> {
                    val lazy = oe3()
                    lazy.e = mode
                    lazy.f = uninitialized
                    lazy
                }
                else -> {
                    ht.p()
                    null
                }
            }
        }

        // Reads the board cells listed by uo3.C(width, height, i), treating '#' in state as filled
        // and anything else as empty. The resulting block lengths are compared with list by
        // equals. For example, cells reading #, #, ., # give [2, 1], which matches a list [2, 1]
        // but not [3].
        @JvmStatic
        fun matchesRunLengths(dw: ItemSet, i: Int, list: List<*>): Boolean {
            val indices = uo3.C(
                dw.width,
                dw.height,
                i
            )
            val filled = BooleanArray(indices.size)
            for (index in 0 until indices.size) {
                filled[index] = dw.state[(indices[index] as Number).toInt()] == '#'
            }
            return toRunLengths(filled) == list
        }

        // With z true the loop keeps the largest e.a(line); with z false it keeps the smallest,
        // and the later value wins ties. NaN stands for "no value yet", so the first line always
        // sets the result and an empty array returns defaultValue. With z false, a NaN from e.a is
        // taken because the comparison is false, and the search then restarts from the next line.
        @JvmStatic
        fun findExtremum(e: e52, z: Boolean, lines: Array<Ruler>, defaultValue: Float): Float {
            var extremum = Float.NaN
            for (line in lines) {
                val a = e.a(line)
                if (java.lang.Float.isNaN(extremum) || z == (a > extremum)) {
                    extremum = a
                }
            }
            return if (java.lang.Float.isNaN(extremum)) {
                defaultValue
            } else extremum
        }

        // Holds one parsed pattern in Grid.cache, keyed by the string. The cached pattern is
        // reused only when the string is equal and its lineLength is i; any miss replaces it.
        // Parsing maps '.' to -1 and every other character to its distance from 'a', so "a.c"
        // becomes [0, -1, 2].
        @JvmStatic
        fun getOrParsePattern(s: String, i: Int): Grid {
            val cached = Grid.cache
            if (cached != null && cached.e == s) {
                val current = cached.f as Grid
                if (current.lineLength == i) {
                    return current
                }
            }
            val result = Grid(
                i, IntArray(s.length) { index ->
                    if (s[index] == '.') -1 else (s[index] - 'a')
                }
            )
            Grid.cache = p02(s, result)
            return result
        }

        // The offset is gx1.e of the change's c and its previous value g. With z true that offset
        // is always returned; with z false, a change whose c() is true yields 0 instead.
        @JvmStatic
        fun getScrollOffset(l: l82, z: Boolean): Long {
            val previous = l.g
            val e = gx1.e(l.c, previous)
            if (z) {
                return e
            }
            return if (l.c()) 0L else e
        }

        // Passes width as rows and height as cols, so decodeRows reads the solution one board row
        // at a time.
        @JvmStatic
        fun decodeRowsFrom(dw: ItemSet): ArrayList<List<Int>> {
            return decodeRows(dw.width, dw.height, dw.solution)
        }

        // Reads s as cols groups of rows characters: group c holds indices c * rows until (c + 1)
        // * rows, and '1' marks a filled cell. Called with rows = width and cols = height, it
        // gives one clue list per board row. Example: rows 3, cols 2 and "110011" give [[2], [2]].
        // s shorter than rows * cols throws StringIndexOutOfBoundsException.
        @JvmStatic
        fun decodeRows(rows: Int, cols: Int, s: String): ArrayList<List<Int>> {
            // map runs only for its add calls, and its own result is dropped; apply hands back the
            // filled list.
            return ArrayList<List<Int>>(cols).apply {
                (0 until cols).map { c ->
                    add(toRunLengths(BooleanArray(rows) { r ->
                        s[c * rows + r] == '1'
                    }))
                }
            }

        }

        // Collects the lengths of runs of true values. A run closes at each false, and once more
        // after the loop for a run that reaches the end. Example: [true, true, false, true] gives
        // [2, 1]; an empty or all-false array gives an empty list.
        @JvmStatic
        fun toRunLengths(booleanArray: BooleanArray): ArrayList<Int> {
            val list = ArrayList<Int>()
            var i = 0
            for (z in booleanArray) {
                if (z) {
                    i++
                } else if (i > 0) {
                    list.add(i)
                    i = 0
                }
            }
            if (i > 0) {
                list.add(i)
            }
            return list
        }

        // Hands a fresh de2 holder and f to wl.d inside an el2 at MutatePriority.Default, and
        // suspends until that call returns. It then reads whatever value was left in the holder's
        // e.
        @JvmStatic
        suspend fun delayAndGet(wl: wl2, f: Float): Float {
            val consumed = de2()
            wl.d(MutatePriority.Default, el2(consumed, f, null))
            return consumed.e
        }

        // Collections.singleton gives an immutable set with exactly one element; null is allowed
        // as that element.
        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> {
            val set = Collections.singleton(value)
            return set
        }

        // The names the Java callers use for these helpers.
        @JvmStatic
        fun setOfSingle(value: Any?): Set<Any?> = singletonSet(value)

        @JvmStatic
        fun setOf(value: Any?): Set<Any?> = singletonSet(value)

        // Unlike the other single-value helpers here, this one returns a mutable LinkedHashSet.
        @JvmStatic
        fun own(value: Any?): LinkedHashSet<Any?> = linkedSetOf(value)

        // asList wraps the array without copying. Writes to the array show in the list, and the
        // list's size is fixed.
        @JvmStatic
        fun listOf(values: Array<Any?>): List<Any?> = values.asList()

        @JvmStatic
        fun singletonList(value: Any?): List<Any?> = Collections.singletonList(value)

        // Converts the ae2 from rectFromOffsetAndSize into a Rect2 with the same left, top, right
        // and bottom.
        @JvmStatic
        fun rectFromSizes(offset: Long, size: Long): Rect2 {
            val rect = rectFromOffsetAndSize(offset, size)
            return Rect2(rect.a, rect.b, rect.c, rect.d)
        }

        @JvmStatic
        fun updateKeyHash(hash: Int, composer: Composer, setter: Any?, unused: Composer, onAttach: Any?) =
            fa2.s(hash, composer, setter, unused, onAttach)

        @JvmStatic
        fun createTransition(mode: LazyMode, initializer: () -> Any?): LazyRef = Lazies.lazy(mode, initializer)

        @JvmStatic
        fun createLazy(mode: LazyMode, initializer: () -> Any?): LazyRef = Lazies.lazy(mode, initializer)

        @JvmStatic
        fun M(mode: LazyMode, initializer: () -> Any?): LazyRef = Lazies.lazy(mode, initializer)

        @JvmStatic
        fun lazy(mode: LazyMode, initializer: () -> Any?): LazyRef = Lazies.lazy(mode, initializer)

        // Only a Collection reports its real size. Any other Iterable is not walked and gets
        // default; for example, a plain Iterable with default 10 gives 10.
        @JvmStatic
        fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

        @JvmStatic
        fun rectOf(offset: Long, size: Long): Rect2 = rectFromSizes(offset, size)

        // collection.indices
        @JvmStatic
        fun indices(items: Collection<*>): IndexRange = IndexRange(0, items.size - 1, 1)

        // the set a buildSet block filled
        @JvmStatic
        fun buildSet(set: MutableSet<Any?>): Set<Any?> = set

        // Same conversion as rectFromSizes, but built from two packed corners.
        @JvmStatic
        fun rectFromLongs(topLeft: Long, bottomRight: Long): Rect2 {
            val rect = rectFromCorners(topLeft, bottomRight)
            return Rect2(rect.a, rect.b, rect.c, rect.d)
        }

        // (hash + value.hashCode()) * factor, as a data class hashCode adds a Long field.
        @JvmStatic
        fun hashLong(hash: Int, factor: Int, value: Long): Int = (hash + java.lang.Long.hashCode(value)) * factor

        // LazyVerticalGrid without a lazy layout: the items composed whole in a scrolling column (LazyLists.column),
        // one a row; columns and the horizontal arrangement have nothing to place side by side.
        @JvmStatic
        fun Page(columns: Any?, modifier: Any?, state: Any?, contentPadding: Any?, verticalArrangement: Any?,
                 horizontalArrangement: Any?, flingBehavior: Any?, reverseLayout: Boolean, overscroll: Any?, content: Any?,
                 composer: Composer, changed: Int) {
            LazyLists.column(changed, 0x80, verticalArrangement, null, flingBehavior, overscroll, content, composer, state,
                modifier, contentPadding, reverseLayout, true)
        }

        // Converts by constant name. LazyMode needs a constant with the same name as mode, or
        // valueOf throws IllegalArgumentException.
        @JvmStatic
        fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): LazyRef =
            Lazies.lazy(LazyMode.valueOf(mode.name), initializer)

        // Removes and returns the largest value of a max-heap kept in qs, where the children of
        // index i sit at 2i + 1 and 2i + 2. Every copy of that value is removed, so a heap holding
        // 9, 9, 4 returns 9 and keeps only 4. The root is read before any size check, so the heap
        // must not be empty.
        @JvmStatic
        fun popMax(qs: MutableIntList): Int {
            val top = qs.c(0)
            // drop every copy of the top value, sifting the last element down each time
            while (qs.b != 0 && qs.c(0) == top) {
                qs.f(0, qs.d())
                qs.e(qs.b - 1)
                val size = qs.b
                // Only indices below size / 2 have a child. The moved value sinks by swapping with
                // its larger child until no child is larger.
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val value = qs.c(index)
                    val right = (index + 1) shl 1
                    val left = right - 1
                    val leftValue = qs.c(left)
                    // When the right child exists and is larger than the left, only the right
                    // child can be swapped in. Otherwise the comparison falls through to the left
                    // child alone.
                    if (right < size) {
                        val rightValue = qs.c(right)
                        if (rightValue > leftValue) {
                            if (rightValue > value) {
                                qs.f(index, rightValue)
                                qs.f(right, value)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= value) {
                        break
                    }
                    qs.f(index, leftValue)
                    qs.f(left, value)
                    index = left
                }
            }
            return top
        }

        // Replays path nodes onto g while tracking the current point, the last control point and
        // the start of the subpath, which a close (m12) returns to. Relative nodes go to the
        // platform Path's r* methods as offsets; absolute ones go through g. A node type not
        // handled here calls ht.p() and returns null, leaving the path only partly rebuilt;
        // otherwise g is returned.
        @JvmStatic
        fun addNodesToPath(list: List<*>, g: g7): g7? {
            val path = g.a
            // The fill type is read before rewind and handed to g.m afterwards, as 1 for EVEN_ODD
            // and 0 for anything else.
            val fillType = if (path.fillType == Path.FillType.EVEN_ODD) 1 else 0
            path.rewind()
            g.m(fillType)
            // previous starts as the first node itself, or m12.c for an empty list, so a smooth
            // command at the very start checks its own flags.
            var previous: e22 = if (list.isEmpty()) {
                m12.c
            } else {
                list[0] as e22
            }
            val size = list.size
            var index = 0
            var ctrlX = 0.0f
            var ctrlY = 0.0f
            var currentX = 0.0f
            var currentY = 0.0f
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            while (index < size) {
                val node = list[index] as e22
                when (node) {
                    is m12 -> {
                        g.e()
                        ctrlX = segmentStartX
                        currentX = ctrlX
                        ctrlY = segmentStartY
                        currentY = ctrlY
                    }
                    is RelativeMoveTo -> {
                        val dx = node.dx
                        currentX += dx
                        val dy = node.dy
                        currentY += dy
                        path.rMoveTo(dx, dy)
                        segmentStartX = currentX
                        segmentStartY = currentY
                    }
                    is MoveTo -> {
                        currentX = node.x
                        currentY = node.y
                        g.i(currentX, currentY)
                        segmentStartY = currentY
                        segmentStartX = currentX
                    }
                    is RelativeLineTo -> {
                        val dy = node.dy
                        val dx = node.dx
                        path.rLineTo(dx, dy)
                        currentX += dx
                        currentY += dy
                    }
                    is LineTo -> {
                        currentY = node.y
                        currentX = node.x
                        g.h(currentX, currentY)
                    }
                    is w12 -> {
                        val dx = node.c
                        path.rLineTo(dx, 0.0f)
                        currentX += dx
                    }
                    is HorizontalToSegment -> {
                        currentX = node.x
                        g.h(currentX, currentY)
                    }
                    is RelativeVerticalTo -> {
                        val dy = node.dy
                        path.rLineTo(0.0f, dy)
                        currentY += dy
                    }
                    is VerticalTo -> {
                        currentY = node.c
                        g.h(currentX, currentY)
                    }
                    is v12 -> {
                        path.rCubicTo(node.c, node.d, node.e, node.f, node.g, node.h)
                        ctrlX = node.e + currentX
                        ctrlY = node.f + currentY
                        currentX += node.g
                        currentY += node.h
                    }
                    is CurveToSegment -> {
                        g.f(node.x1, node.y1, node.x2, node.y2, node.x3, node.y3)
                        ctrlX = node.x2
                        ctrlY = node.y2
                        currentX = node.x3
                        currentY = node.y3
                    }
                    is RelativeReflectiveCurveTo -> {
                        val reflectedX: Float
                        val reflectedY: Float
                        // A smooth cubic reflects the last control point through the current point
                        // only when previous.a is set. Otherwise its first control point sits on
                        // the current point, a zero offset.
                        if (previous.a) {
                            reflectedX = currentX - ctrlX
                            reflectedY = currentY - ctrlY
                        } else {
                            reflectedX = 0.0f
                            reflectedY = 0.0f
                        }
                        path.rCubicTo(reflectedX, reflectedY, node.dx1, node.dy1, node.dx2, node.dy2)
                        ctrlX = node.dx1 + currentX
                        ctrlY = node.dy1 + currentY
                        currentX += node.dx2
                        currentY += node.dy2
                    }
                    is CurveToArgs -> {
                        if (previous.a) {
                            // This is the absolute form of the same reflection: 2 * current -
                            // control. For example, current (10, 10) and control (8, 6) give (12,
                            // 14). currentX and currentY briefly hold this control point before
                            // the end point overwrites them.
                            currentX = currentX * 2.0f - ctrlX
                            currentY = 2.0f * currentY - ctrlY
                        }
                        g.f(currentX, currentY, node.x1, node.y1, node.x2, node.y2)
                        ctrlX = node.x1
                        ctrlY = node.y1
                        currentX = node.x2
                        currentY = node.y2
                    }
                    is z12 -> {
                        val endDy = node.f
                        val endDx = node.e
                        val controlDy = node.d
                        val controlDx = node.c
                        path.rQuadTo(controlDx, controlDy, endDx, endDy)
                        ctrlX = controlDx + currentX
                        ctrlY = controlDy + currentY
                        currentX += endDx
                        currentY += endDy
                    }
                    is r12 -> {
                        currentY = node.f
                        currentX = node.e
                        ctrlY = node.d
                        ctrlX = node.c
                        g.k(ctrlX, ctrlY, currentX, currentY)
                    }
                    is RelativeQuadTo -> {
                        val reflectedX: Float
                        val reflectedY: Float
                        // Smooth quadratic commands check previous.b rather than previous.a before
                        // reflecting.
                        if (previous.b) {
                            reflectedX = currentX - ctrlX
                            reflectedY = currentY - ctrlY
                        } else {
                            reflectedX = 0.0f
                            reflectedY = 0.0f
                        }
                        val dy = node.dy
                        val dx = node.dx
                        path.rQuadTo(reflectedX, reflectedY, dx, dy)
                        // ctrl is stored as an absolute point (offset plus current point), so the
                        // next smooth command can reflect it.
                        ctrlX = reflectedX + currentX
                        ctrlY = reflectedY + currentY
                        currentX += dx
                        currentY += dy
                    }
                    is t12 -> {
                        if (previous.b) {
                            currentX = currentX * 2.0f - ctrlX
                            currentY = 2.0f * currentY - ctrlY
                        }
                        val endY = node.d
                        val endX = node.c
                        g.k(currentX, currentY, endX, endY)
                        ctrlX = currentX
                        ctrlY = currentY
                        currentX = endX
                        currentY = endY
                    }
                    is u12 -> {
                        // For arcs, ctrl holds the end point: the current point plus (h, i) here,
                        // and (arcStartX, arcStartY) itself for ArcTo. After the arc, ctrl equals the current point,
                        // so a following smooth command reflects to a zero offset.
                        ctrlX = node.h + currentX
                        ctrlY = node.i + currentY
                        arcToBeziers(
                            g, currentX.toDouble(), currentY.toDouble(), ctrlX.toDouble(), ctrlY.toDouble(),
                            node.c.toDouble(), node.d.toDouble(), node.e.toDouble(), node.f, node.g
                        )
                        currentX = ctrlX
                        currentY = ctrlY
                    }
                    else -> {
                        if (node !is ArcTo) {
                            ht.p()
                            return null
                        }
                        ctrlY = node.arcStartY
                        ctrlX = node.arcStartX
                        arcToBeziers(
                            g, currentX.toDouble(), currentY.toDouble(), ctrlX.toDouble(), ctrlY.toDouble(),
                            node.horizontalEllipseRadius.toDouble(), node.verticalEllipseRadius.toDouble(), node.theta.toDouble(), node.isMoreThanHalf, node.isPositiveArc
                        )
                        currentY = ctrlY
                        currentX = ctrlX
                    }
                }
                index++
                previous = node
            }
            return g
        }

        @JvmStatic
        fun newInstance(i: Int, xm: xm0): vf2 {
            return vf2(i, xm, FontVariationSettings())
        }

        // years * 12L is computed in Long, so the product cannot overflow for any Int input. The
        // total is returned only while total / 12 fits in an Int. For example, years Int.MAX_VALUE
        // with months 12 gives Int.MAX_VALUE + 1 whole years; the message from kg0.j then goes to
        // ht.k, and 0 is returned if that call comes back.
        @JvmStatic
        fun totalMonths(years: Int, months: Int): Long {
            val total = years * 12L + months
            val wholeYears = total / 12L
            if (-2147483648L <= wholeYears && wholeYears <= 2147483647L) {
                return total
            }
            ht.k(kg0.j(years, months, "The total number of years in ", " years and ", " months overflows an Int"))
            return 0L
        }

        @JvmStatic
        fun createNamed(s: s31, name: String): gy0 {
            return gy0(name, hy0(s))
        }

        // Turns a FileNotFoundException into a LockedStorageException when the current user's
        // storage looks locked (Direct Boot); otherwise it returns e itself. The first test reads
        // the system property sys.user.<id>.ce_available through reflection on
        // android.os.SystemProperties, with "false" as the default. If that read throws, e and the
        // error go to l50.g, and the probe-file test still runs.
        @JvmStatic
        fun directBootAwareException(directory: String?, e: FileNotFoundException): Exception {
            var unlocked = false
            try {
                val method: Method = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String::class.java, String::class.java)
                // The user id is taken as the first int that the UserHandle writes into the
                // parcel. Any failure falls back to user 0 and is logged.
                val userId: Int = try {
                    val parcel = Parcel.obtain()
                    try {
                        android.os.Process.myUserHandle().writeToParcel(parcel, 0)
                        parcel.setDataPosition(0)
                        parcel.readInt()
                    } finally {
                        // The parcel is recycled whether or not the read succeeds.
                        parcel.recycle()
                    }
                } catch (error: Throwable) {
                    Log.d("DirectBootExceptionUtil", "Error when reading current user id. Selected default user id `0`.")
                    0
                }
                val value = method.invoke(null, "sys.user." + userId + ".ce_available", "false")
                unlocked = (value as String) == "true"
            } catch (error: Throwable) {
                l50.g(e, error)
            }
            if (!unlocked && directory != null) {
                // a failing write next to the file means storage is still locked
                val file = File(directory, "siblingTestFile.txt")
                // A probe file already present is removed first, so createNewFile starts with no
                // file. The finally block deletes the probe again whatever happens.
                if (file.exists()) {
                    file.delete()
                }
                try {
                    file.createNewFile()
                } catch (error: IOException) {
                    return LockedStorageException(e)
                } finally {
                    file.delete()
                }
                // A successful create keeps the original exception.
                return e
            }
            return e
        }

        // Draws a card for one game. It shows the title in the accent colour, then, for each
        // difficulty, a header row with the label and best time and a row with the solved count
        // and the Best/Last score chips. When list holds no record of the game it shows "Not
        // played yet" instead, and a weekly trend chart follows when there is enough data. Each
        // argument takes a 3-bit slot in dirty starting at bit 1 (game bits 1-3, list 4-6, up to
        // onScoreClick 16-18). A slot is 0b10 when mo.g or mo.i returns true and 0b01 when it
        // returns false.
        @JvmStatic
        fun drawPlayerStatistics(
            game: Game,
            list: List<*>,
            list2: List<*>,
            localDate: th1,
            modifier: rp1,
            onScoreClick: qn0,
            mo: mo0,
            changed: Int
        ) {
            val setModifier = t3.A
            val setKeyHashBlock = t3.E
            val setKeyHash = t3.D
            val setLocals = t3.B
            val setMeasurePolicy = t3.C
            mo.Y(1169169207)
            val dirty = changed or (if (mo.g(game)) 4 else 2) or (if (mo.g(list)) 32 else 16) or
                (if (mo.g(list2)) 256 else 128) or (if (mo.i(localDate)) 2048 else 1024) or
                (if (mo.g(modifier)) 16384 else 8192) or (if (mo.i(onScoreClick)) 131072 else 65536)
            // The skip test passes only when every argument slot has its low bit set and bit 0 of
            // dirty is clear (mask 0x12493 against 0x12492). When mo.O returns false, only mo.R()
            // runs.
            if (mo.O(dirty and 1, (dirty and 0x12493) != 74898)) {
                val colors = mo.k(dt.a) as bt
                val accent = nh.b(game.color())
                val columnModifier = o5.g0(ScreenScaffold.cardBackground(modifier, colors.p), 14.0f)
                val columnPolicy = nt.a(uo3.c, t3.r, mo, 0)
                val keyHash = java.lang.Long.hashCode(mo.T)
                val locals = mo.m()
                val materialized = o5.a0(mo, columnModifier)
                // Each layout node here is opened the same way. The key hash comes from mo.T, and
                // the locals and materialized modifier are read before mo.a0(). Then mo.l(factory)
                // runs when mo.S is true and mo.j0() otherwise, and the policy, locals, key hash
                // and modifier are set in that order. Every such block is later matched by
                // mo.q(true), and every mo.X by mo.q(false); keep these pairs balanced when adding
                // branches.
                mo.a0()
                val inserting = mo.S
                val factory = w81.T
                if (inserting) {
                    mo.l(factory)
                } else {
                    mo.j0()
                }
                k23.r(setMeasurePolicy, mo, columnPolicy)
                k23.r(setLocals, mo, locals)
                fa2.s(keyHash, mo, setKeyHash, mo, setKeyHashBlock)
                k23.r(setModifier, mo, materialized)
                val title = game.title()
                val titleStyle = (mo.k(hc3.a) as fc3).h
                l43.b(
                    title, null, mh.o(4.5f, accent, colors.p), null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    titleStyle, mo, 0, 24576, 114682
                )
                val base = op1.a
                val difficulties = Difficulty.entries
                // The per-difficulty rows appear only when some record carries this game's id.
                // Each branch opens its own mo.X group with a distinct key.
                if (list.any { (it as PlayRecord).puzzleId == game.id }) {
                    mo.X(-2136510408)
                    for (difficulty in difficulties) {
                        val id = game.id
                        val matching = list.filter {
                            val record = it as PlayRecord
                            record.puzzleId == id && record.difficulty == difficulty
                        }
                        val best = rs.B0(matching, o5.N(mq2(13.toByte()), mq2(14.toByte()))) as PlayRecord?
                        val bestTime: Int? = if (best != null) best.seconds else null
                        // solvedCount uses the same filter as matching, so it equals
                        // matching.size.
                        val solvedCount = list.count {
                            val record = it as PlayRecord
                            record.puzzleId == game.id && record.difficulty == difficulty
                        }
                        a50.o(mo, dt2.c(base, 8.0f))
                        val headerModifier = dt2.b(base, 1.0f)
                        val arrangement = uo3.a
                        val headerPolicy = wh2.a(arrangement, t3.o, mo, 0)
                        val headerKeyHash = java.lang.Long.hashCode(mo.T)
                        val headerLocals = mo.m()
                        val headerMaterialized = o5.a0(mo, headerModifier)
                        mo.a0()
                        if (mo.S) {
                            mo.l(factory)
                        } else {
                            mo.j0()
                        }
                        k23.r(setMeasurePolicy, mo, headerPolicy)
                        k23.r(setLocals, mo, headerLocals)
                        fa2.s(headerKeyHash, mo, setKeyHash, mo, setKeyHashBlock)
                        k23.r(setModifier, mo, headerMaterialized)
                        val label = difficulty.label
                        val typography = hc3.a
                        val labelStyle = (mo.k(typography) as fc3).k
                        val labelColor = colors.s
                        l43.b(
                            label, yh2.a(base, 1.0f), labelColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            labelStyle, mo, 0, 0, 131064
                        )
                        // A difficulty with no record shows an en dash instead of a time.
                        val timeText = if (bestTime == null) "\u2013" else DurationText.format(bestTime)
                        val timeStyle = (mo.k(typography) as fc3).k
                        l43.b(
                            timeText, null, colors.q, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, timeStyle, mo,
                            0, 0, 131066
                        )
                        mo.q(true)
                        val chipRowModifier = dt2.b(base, 1.0f)
                        val chipRowPolicy = wh2.a(arrangement, t3.p, mo, 48)
                        val chipRowKeyHash = java.lang.Long.hashCode(mo.T)
                        val chipRowLocals = mo.m()
                        val chipRowMaterialized = o5.a0(mo, chipRowModifier)
                        mo.a0()
                        if (mo.S) {
                            mo.l(factory)
                        } else {
                            mo.j0()
                        }
                        k23.r(setMeasurePolicy, mo, chipRowPolicy)
                        k23.r(setLocals, mo, chipRowLocals)
                        fa2.s(chipRowKeyHash, mo, setKeyHash, mo, setKeyHashBlock)
                        k23.r(setModifier, mo, chipRowMaterialized)
                        val solvedText = solvedCount.toString() + " solved"
                        val solvedStyle = (mo.k(typography) as fc3).l
                        val solvedColor = colors.s
                        l43.b(
                            solvedText, yh2.a(base, 1.0f), solvedColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, solvedStyle, mo, 0, 0, 131064
                        )
                        val bestEntry = findScoreEntry(list2, game, difficulty, true)
                        // Moves onScoreClick's slot from bits 16-18 down to bits 10-12, where
                        // scoreChip keeps its onClick slot. The value 6 fills bits 1 and 2 of the
                        // label slot.
                        val chipFlags = 6 or ((dirty shr 6) and 0x1c00)
                        scoreChip("Best", bestEntry, accent, onScoreClick, mo, chipFlags)
                        scoreChip("Last", findScoreEntry(list2, game, difficulty, false), accent, onScoreClick, mo, chipFlags)
                        mo.q(true)
                    }
                    mo.q(false)
                } else {
                    mo.X(-2136732709)
                    a50.o(mo, dt2.c(base, 8.0f))
                    val emptyStyle = (mo.k(hc3.a) as fc3).k
                    l43.b(
                        "Not played yet", null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle,
                        mo, 6, 0, 131066
                    )
                    mo.q(false)
                }
                val gameId = game.id
                // The trend is recomputed when list's slot reads 0b10, when mo.g returns true for
                // localDate or the game id, or when nothing is remembered yet (vv.a). Otherwise
                // the value from mo.L() is reused.
                val invalid = ((dirty and 0x70) == 32) or mo.g(localDate) or mo.g(gameId)
                var remembered = mo.L()
                if (invalid || remembered === vv.a) {
                    val id = game.id
                    val trends = difficulties.map { difficulty ->
                        val today = localDate.e.toEpochDay()
                        // group dated results by how many weeks ago they were played
                        val byWeek = list.filter {
                            val record = it as PlayRecord
                            record.puzzleId == id && record.difficulty == difficulty && record.date != null
                        }.groupBy {
                            val daysAgo = today - (it as PlayRecord).date!!.e.toEpochDay()
                            // Weeks count back from today in steps of 7 days: 0-6 days ago is week
                            // 0 and 7-13 days ago is week 1. A date after today goes to -1.
                            if (daysAgo < 0L) -1 else (daysAgo / 7L).toInt()
                        }
                        val medians = ArrayList<Int?>()
                        for (week in l50.r(7, 0)) {
                            val records = byWeek[week]
                            val median: Int? = if (records != null) {
                                // sorted[size / 2] takes the upper middle for an even count, so
                                // times 30, 40, 50, 60 give 50.
                                val sorted = rs.L0(records.map { (it as PlayRecord).seconds })
                                (sorted[sorted.size / 2] as Number).toInt()
                            } else {
                                null
                            }
                            medians.add(median)
                        }
                        WeeklyTrend(difficulty, medians)
                    }
                    // maxByOrNull keeps the first difficulty with the most weeks that have data.
                    // Fewer than 3 such weeks means no chart (null).
                    var trend = trends.maxByOrNull { card -> card.weeklyMedians.count { it != null } }
                    if (trend != null) {
                        if (trend.weeklyMedians.count { it != null } < 3) {
                            trend = null
                        }
                    } else {
                        trend = null
                    }
                    mo.g0(trend)
                    remembered = trend
                }
                val trend = remembered as WeeklyTrend?
                if (trend == null) {
                    mo.X(-2135233085)
                } else {
                    mo.X(-2135233084)
                    TrendChart.draw(trend, accent, mo, 8)
                }
                mo.q(false)
                mo.q(true)
            } else {
                mo.R()
            }

            // When mo.s() returns a scope, an r30 built from every argument and the original
            // changed value (not dirty) is stored in its d.
            val scope = mo.s()
            if (scope != null) {
                scope.d = r30(game, list, list2, localDate, modifier, onScoreClick, changed, 3.toByte())
            }
        }

        // Wraps the continuation in a w01 when its context equals mf0.e, and otherwise in an x01,
        // which also receives the context. It then calls un.f with obj and that wrapper and
        // returns whatever f returns.
        @JvmStatic
        fun startCoroutine(un: un0, obj: Any?, continuation: dy): Any? {
            val coroutineContext = continuation.e()
            val wrapped: ig = if (coroutineContext == mf0.e) w01(continuation) else x01(continuation, coroutineContext)
            return un.f(obj, wrapped)
        }

        // Returns the first entry matching the game's id, the difficulty and the isBest flag, or
        // null when none does. Every element must be a ScoreEntry, or the cast throws.
        @JvmStatic
        fun findScoreEntry(list: List<*>, game: Game, difficulty: Difficulty, best: Boolean): ScoreEntry? {
            return list.firstOrNull {
                val entry = it as ScoreEntry
                entry.puzzleId == game.id && entry.difficulty == difficulty && entry.isBest == best
            } as ScoreEntry?
        }

        // Each Long packs a point as two floats, x in the high 32 bits and y in the low 32.
        @JvmStatic
        fun rectFromCorners(topLeft: Long, bottomRight: Long): ae2 {
            return ae2(
                Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
                Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt())
            )
        }

        // Builds the square around the centre: radius 5 at (10, 20) gives left 5, top 15, right 15
        // and bottom 25.
        @JvmStatic
        fun circleBounds(radius: Float, center: Long): ae2 {
            val yBits = (center and 0xffffffffL).toInt()
            val xBits = (center shr 32).toInt()
            return ae2(
                Float.fromBits(xBits) - radius, Float.fromBits(yBits) - radius,
                Float.fromBits(xBits) + radius, Float.fromBits(yBits) + radius
            )
        }

        // size packs width and height as floats in the same way, and right = left + width, bottom
        // = top + height. For example, offset (10, 20) with size (30, 40) gives (10, 20, 40, 60).
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): ae2 {
            val xBits = (offset shr 32).toInt()
            val left = Float.fromBits(xBits)
            val yBits = (offset and 0xffffffffL).toInt()
            val top = Float.fromBits(yBits)
            val x = Float.fromBits(xBits)
            val right = Float.fromBits((size shr 32).toInt()) + x
            val y = Float.fromBits(yBits)
            val bottom = Float.fromBits((size and 0xffffffffL).toInt()) + y
            return ae2(left, top, right, bottom)
        }

        // Draws label as a clickable chip. With an entry it uses the accent-derived colour and is
        // enabled; with null it uses colors.B and is disabled. The slots in dirty are entry at
        // bits 4-6, color at bits 7-9 (checked with mo.f) and onClick at bits 10-12. The body is
        // skipped only when all three low bits are set and bit 0 is clear.
        @JvmStatic
        fun scoreChip(label: String, entry: ScoreEntry?, color: Long, onClick: qn0, mo: mo0, changed: Int) {
            mo.Y(550178173)
            val dirty = changed or (if (mo.g(entry)) 32 else 16) or (if (mo.f(color)) 256 else 128) or
                (if (mo.i(onClick)) 2048 else 1024)
            if (mo.O(dirty and 1, (dirty and 0x493) != 1170)) {
                val colors = mo.k(dt.a) as bt
                val style = (mo.k(hc3.a) as fc3).m
                val textColor = if (entry != null) {
                    mh.o(4.5f, color, colors.p)
                } else {
                    colors.B
                }
                val shape = ih2.b(8.0f)
                val clipped = uo3.s(op1.a, shape)
                val enabled = entry != null
                // The click object is rebuilt when entry's or onClick's slot reads 0b10, or on
                // first use; otherwise the remembered ScoreChipClick is reused.
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
                var onChipClick = mo.L()
                if (invalid || onChipClick === vv.a) {
                    onChipClick = ScoreChipClick(entry, onClick, 5.toByte())
                    mo.g0(onChipClick)
                }
                l43.b(
                    label, o5.j0(uo3.r(clipped, enabled, null, null, onChipClick as fn0, 14), 8.0f, 6.0f, 4.0f, 6.0f),
                    textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, mo, 6, 0, 131064
                )
            } else {
                mo.R()
            }
            val scope = mo.s()
            if (scope != null) {
                scope.d = iw2(label, entry, color, onClick, changed)
            }
        }

        // Wraps content in one layout node with modifier. The measure policy e6.g is remembered
        // once, on first use. Here the key hash and block go through k23.r with t3.D and k23.o
        // with t3.E, not fa2.s, and content is called with 6 as its flags.
        @JvmStatic
        fun boxContainer(modifier: rp1, content: xu, mo: mo0, changed: Int) {
            mo.Y(-1854833411)
            val dirty = (if (mo.g(modifier)) 4 else 2) or changed
            if (mo.O(dirty and 1, (dirty and 0x13) != 18)) {
                var policy = mo.L()
                if (policy === vv.a) {
                    policy = e6.g
                    mo.g0(policy)
                }
                val measurePolicy = policy as rm1
                val keyHash = java.lang.Long.hashCode(mo.T)
                val locals = mo.m()
                val materialized = o5.a0(mo, modifier)
                mo.a0()
                if (mo.S) {
                    mo.l(w81.T)
                } else {
                    mo.j0()
                }
                k23.r(t3.C, mo, measurePolicy)
                k23.r(t3.B, mo, locals)
                k23.r(t3.D, mo, keyHash)
                k23.o(mo, t3.E)
                k23.r(t3.A, mo, materialized)
                content.f(mo, 6)
                mo.q(true)
            } else {
                mo.R()
            }
            val scope = mo.s()
            if (scope != null) {
                scope.d = r52(modifier, content, changed, 2.toByte())
            }
        }

        // Draws the top-level statistics screen. It keeps the key of the score whose details are
        // open in a saved value and shows RecordDialog for the score whose scoreKey matches it. It
        // also works out a streak from the dates of played records and hands everything to
        // ScreenScaffold.screen in two content blocks. Ten arguments fill the slots from bit 1 to
        // bit 30, so the skip mask 0x12492493 covers the low bit of each slot plus bit 0.
        @JvmStatic
        fun statisticsScreen(
            today: th1,
            records: List<*>,
            scores: List<*>,
            detailItems: List<*>,
            primaryAction: fn0,
            extraItems: List<*>,
            secondaryAction: fn0,
            onScoreClick: qn0,
            onBack: fn0,
            set: Set<*>?,
            mo: mo0,
            changed: Int
        ) {
            mo.Y(96855376)
            val dirty = changed or (if (mo.i(today)) 4 else 2) or (if (mo.g(records)) 32 else 16) or
                (if (mo.g(scores)) 256 else 128) or (if (mo.g(detailItems)) 2048 else 1024) or
                (if (mo.i(primaryAction)) 16384 else 8192) or (if (mo.g(extraItems)) 131072 else 65536) or
                (if (mo.i(secondaryAction)) 1048576 else 524288) or (if (mo.i(onScoreClick)) 8388608 else 4194304) or
                (if (mo.i(onBack)) 67108864 else 33554432) or (if (mo.g(set)) 536870912 else 268435456)
            if (mo.O(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                val colors = mo.k(dt.a) as bt
                val inputs = arrayOfNulls<Any>(0)
                var initializer = mo.L()
                val empty = vv.a
                if (initializer === empty) {
                    initializer = qj2(28.toByte())
                    mo.g0(initializer)
                }
                val selectedKey = a50.o0(inputs, initializer as fn0, mo, 48) as pt1
                // selectedKey.value holds a scoreKey string or null. When nothing matches,
                // including when it is null, no dialog is shown.
                val selected = scores.firstOrNull {
                    scoreKey(it as ScoreEntry) == (selectedKey.value as String?)
                } as ScoreEntry?
                if (selected == null) {
                    mo.X(-798417948)
                    mo.q(false)
                } else {
                    mo.X(-798417947)
                    val details = selected.details
                    // onDismiss is rebuilt only when mo.g returns true for selectedKey or when
                    // nothing is remembered yet.
                    val keyChanged = mo.g(selectedKey)
                    var onDismiss = mo.L()
                    if (keyChanged || onDismiss === empty) {
                        onDismiss = RecordDialogDismiss(selectedKey, 8.toByte())
                        mo.g0(onDismiss)
                    }
                    RecordDialog.show(details, onDismiss as fn0, mo, 0)
                    mo.q(false)
                }
                // Records for which playedOn() returns null do not count toward the streak.
                val playedDates = ArrayList<th1>()
                for (record in records) {
                    val date = (record as PlayRecord).playedOn()
                    if (date != null) {
                        playedDates.add(date)
                    }
                }
                val streak = a50.v0(rs.W0(playedDates), today)
                // ((dirty shr 18) and 0x380) moves onBack's slot from bits 25-27 to bits 7-9 of
                // the flags passed to ScreenScaffold.screen.
                ScreenScaffold.screen(
                    "Statistics", "All time, on this device.", onBack,
                    ss.S(-1753760192, gp(records, today, streak, 9.toByte()), mo),
                    null,
                    ss.S(
                        2090665750,
                        fw2(
                            colors, primaryAction, secondaryAction, onScoreClick, today, selectedKey, streak, records,
                            extraItems, detailItems, scores, set
                        ),
                        mo
                    ),
                    mo, ((dirty shr 18) and 0x380) or 0x30c36, 16
                )
            } else {
                mo.R()
            }
            val scope = mo.s()
            if (scope != null) {
                scope.d = gw2(
                    today, records, scores, detailItems, primaryAction, extraItems, secondaryAction, onScoreClick,
                    onBack, set, changed
                )
            }
        }

        // PuzzleScreenContent's name for statisticsScreen (its composer and click function under their wider types).
        @JvmStatic
        fun drawStatistics(
            today: th1, records: List<*>, scores: List<*>, detailItems: List<*>, primaryAction: fn0, extraItems: List<*>,
            secondaryAction: fn0, onScoreClick: (Any?) -> Any?, onBack: fn0, set: Set<*>?, composer: Composer, changed: Int
        ) {
            // A plain function is wrapped in a qn0 that forwards to it, while one that already is
            // a qn0 passes through unchanged. composer must be an mo0, or the cast throws
            // ClassCastException.
            val onClick = onScoreClick as? qn0 ?: qn0 { onScoreClick(it) }
            statisticsScreen(
                today, records, scores, detailItems, primaryAction, extraItems, secondaryAction, onClick, onBack, set,
                composer as mo0, changed
            )
        }

        // Joins the puzzle id, the difficulty name and the isBest flag with '|'. For example, id
        // p1 gives "p1|" + difficulty.name + "|true" for a best entry. statisticsScreen matches
        // the stored selection against this same key.
        @JvmStatic
        fun scoreKey(entry: ScoreEntry): String {
            return entry.puzzleId + "|" + entry.difficulty.name + "|" + entry.isBest
        }

        // Draws a card column with value in a large style and label beneath it in a small style.
        // dirty tracks only value (bits 4-6) and modifier (bits 7-9); the label's slot, bits 1-3,
        // comes only from changed.
        @JvmStatic
        fun labeledValue(label: String, value: String, modifier: rp1, mo: mo0, changed: Int) {
            mo.Y(31607754)
            val dirty = changed or (if (mo.g(value)) 32 else 16) or (if (mo.g(modifier)) 256 else 128)
            if (mo.O(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = mo.k(dt.a) as bt
                val padded = o5.i0(ScreenScaffold.cardBackground(modifier, colors.p), 0.0f, 18.0f, 1)
                val alignment = t3.s
                val measurePolicy = nt.a(uo3.c, alignment, mo, 48)
                val keyHash = java.lang.Long.hashCode(mo.T)
                val locals = mo.m()
                val materialized = o5.a0(mo, padded)
                mo.a0()
                if (mo.S) {
                    mo.l(w81.T)
                } else {
                    mo.j0()
                }
                k23.r(t3.C, mo, measurePolicy)
                k23.r(t3.B, mo, locals)
                k23.r(t3.D, mo, keyHash)
                k23.o(mo, t3.E)
                k23.r(t3.A, mo, materialized)
                val typography = hc3.a
                val valueStyle = (mo.k(typography) as fc3).c
                // (dirty shr 3) and 0xe moves value's slot from bits 4-6 into bits 1-3, the
                // first-argument slot of l43.b.
                l43.b(
                    value, null, colors.q, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, mo,
                    (dirty shr 3) and 0xe, 0, 131066
                )
                val labelStyle = (mo.k(typography) as fc3).m
                l43.b(label, null, colors.s, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, mo, 6, 0, 131066)
                mo.q(true)
            } else {
                mo.R()
            }
            val scope = mo.s()
            if (scope != null) {
                scope.d = c6(label, changed, value, modifier, 10.toByte())
            }
        }

        // Inserts value into the max-heap that popMax drains, by appending it and sifting it up.
        // The insert is skipped when value equals the root or the last element. A copy elsewhere
        // in the heap is still inserted, and popMax later removes every copy of the top.
        @JvmStatic
        fun pushUnique(qs: MutableIntList, value: Int) {
            if (qs.b != 0 && (qs.c(0) == value || qs.c(qs.b - 1) == value)) {
                return
            }
            var index = qs.b
            qs.a(value)
            // sift the new value up the max-heap
            while (index > 0) {
                // The parent of index i is ((i + 1) ushr 1) - 1, which equals (i - 1) / 2. Index 4
                // gives 1, and indices 1 and 2 give 0.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = qs.c(parent)
                if (value <= parentValue) {
                    break
                }
                qs.f(index, parentValue)
                index = parent
            }
            // During the loop, parents smaller than value move down one level, and value is
            // written once at the slot where the loop stops.
            qs.f(index, value)
        }

        // Returns a new board with the mark at index changed and moveCount up by one. It returns
        // null when the tile is locked, when the mark would stay the same, or, after ht.p(), when
        // the action or the current mark is of a kind not handled. A SetMark supplies its own
        // mark, while CycleMark steps on from the current one.
        @JvmStatic
        fun applyMarkAction(board: MarkBoard, index: Int, action: MarkAction): MarkBoard? {
            val marks = board.marks
            if (!board.locked[index]) {
                val next: TileMark
                if (action == CycleMark) {
                    next = when (marks[index].ordinal) {
                        0 -> TileMark.MOON
                        1 -> TileMark.NONE
                        2 -> TileMark.SUN
                        else -> {
                            ht.p()
                            return null
                        }
                    }
                } else {
                    if (action !is SetMark) {
                        ht.p()
                        return null
                    }
                    next = action.mark
                }
                if (next != marks[index]) {
                    // The marks list is copied, so the original board keeps its marks.
                    val updated = ArrayList(marks)
                    updated[index] = next
                    return board.copy(marks = updated, moveCount = board.moveCount + 1)
                }
            }
            return null
        }

        // Chooses the sticky header for the visible range and places it. qs is scanned in order
        // and the scan stops at the first index past firstIndex, so qs must be ascending. A header
        // already laid out is removed from list, which changes the caller's list; otherwise qn.i
        // produces it. It is then pushed up by the next visible header. Returns the placed
        // headers, or of0.e when cv is null, list is empty or qs is empty.
        @JvmStatic
        fun stickyItems(
            cv: cv1?,
            firstIndex: Int,
            lastIndex: Int,
            list: ArrayList<Any?>,
            qs: MutableIntList,
            beforeContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            qn: qn0
        ): List<*> {
            if (cv != null && !list.isEmpty()) {
                val count = qs.b
                if (count != 0) {
                    val headers: MutableIntList
                    if (lastIndex - firstIndex >= 0 && count != 0) {
                        val range = l50.h0(0, count)
                        var position = range.e
                        val end = range.f
                        var current = -1
                        if (position <= end) {
                            // last header index at or before the first visible item
                            while (qs.c(position) <= firstIndex) {
                                current = qs.c(position)
                                if (position == end) {
                                    break
                                }
                                position++
                            }
                        }
                        // If no header index lies at or before firstIndex (current is still -1),
                        // nothing sticks, and oz0.a serves as the empty header list.
                        if (current == -1) {
                            headers = oz0.a
                        } else {
                            headers = MutableIntList(1)
                            headers.a(current)
                        }
                    } else {
                        headers = oz0.a
                    }
                    // visibleHeaders lists, in list order, the laid-out items whose index is a
                    // header index. It is collected before the current header is removed from
                    // list.
                    val result = ArrayList<Any?>()
                    val visibleHeaders = ArrayList<Any?>(list.size)
                    val listSize = list.size
                    for (itemPosition in 0 until listSize) {
                        val item = list[itemPosition]
                        val itemIndex = (item as db1).index
                        val content = qs.a
                        val size = qs.b
                        for (k in 0 until size) {
                            if (content[k] == itemIndex) {
                                visibleHeaders.add(item)
                                break
                            }
                        }
                    }
                    val headerContent = headers.a
                    val headerCount = headers.b
                    for (h in 0 until headerCount) {
                        val headerIndex = headerContent[h]
                        val size1 = list.size
                        var found = 0
                        var scan = 0
                        while (true) {
                            if (scan >= size1) {
                                found = -1
                                break
                            }
                            val candidate = list[scan]
                            scan++
                            if ((candidate as db1).index == headerIndex) {
                                break
                            }
                            found++
                        }
                        // A header that is not in list is built through qn.i and has no offset
                        // (Int.MIN_VALUE).
                        val header: db1 = if (found == -1) {
                            qn.i(headerIndex) as db1
                        } else {
                            list.removeAt(found) as db1
                        }
                        val mainAxisSize = ss.O(header)
                        val offset = if (found == -1) {
                            Int.MIN_VALUE
                        } else {
                            (header.a(0) and 0xffffffffL).toInt()
                        }
                        // The next header is the first visible one with a different index. Its
                        // offset, the low 32 bits of a(0), limits how far down the sticky header
                        // may sit.
                        val visibleCount = visibleHeaders.size
                        var nextPosition = 0
                        var next: Any?
                        while (true) {
                            if (nextPosition >= visibleCount) {
                                next = null
                                break
                            }
                            next = visibleHeaders[nextPosition]
                            if ((next as db1).index != headerIndex) {
                                break
                            }
                            nextPosition++
                        }
                        val nextHeader = next as db1?
                        val nextOffset = if (nextHeader != null) {
                            (nextHeader.a(0) and 0xffffffffL).toInt()
                        } else {
                            Int.MIN_VALUE
                        }
                        // The header stays at or below -beforeContentPadding, then is pushed up so
                        // its end meets the next header. Example: with padding 0, its own offset
                        // -30 gives 0; a next header at 20 with mainAxisSize 50 then gives min(0,
                        // -30) = -30.
                        var placed = if (offset == Int.MIN_VALUE) {
                            -beforeContentPadding
                        } else {
                            Math.max(-beforeContentPadding, offset)
                        }
                        if (nextOffset != Int.MIN_VALUE) {
                            placed = Math.min(placed, nextOffset - mainAxisSize)
                        }
                        header.e()
                        header.g(placed, 0, layoutWidth, layoutHeight)
                        result.add(header)
                    }
                    return result
                }
            }
            return of0.e
        }

        // With a parent, the bounds come from parent.O(f, true). A node without a parent gets 0, 0
        // to its size, where R() packs width in the high 32 bits and height in the low 32 as ints.
        @JvmStatic
        fun boundsInParent(f: f81): ae2 {
            val parent = f.o()
            if (parent != null) {
                return parent.O(f, true)
            }
            return ae2(0.0f, 0.0f, (f.R() shr 32).toInt().toFloat(), (f.R() and 0xffffffffL).toInt().toFloat())
        }

        // Gets f's bounds from its root, found through findRootNode, via root.O. When clip is
        // true, each edge is clamped into the root's 0..width and 0..height. The four corners then
        // go through root.j, and their bounding box is returned, so a rotated result still
        // encloses them. A rectangle with zero width or zero height comes back as ae2.e.
        @JvmStatic
        fun boundsInRoot(f: f81, clip: Boolean): ae2 {
            val root = findRootNode(f)
            val width = (root.R() shr 32).toInt().toFloat()
            val height = (root.R() and 0xffffffffL).toInt().toFloat()
            val bounds = root.O(f, clip)
            var left = bounds.a
            var clampedBottom = 0.0f
            if (clip) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > width) {
                    left = width
                }
            }
            var top = bounds.b
            if (clip) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > height) {
                    top = height
                }
            }
            var right = bounds.c
            if (clip) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > width)) right else width
            }
            var bottom = bounds.d
            if (clip) {
                // This is the same clamp as for the other edges, written another way: a negative
                // bottom becomes 0, and one beyond height becomes height.
                if (!(bottom < 0.0f)) {
                    clampedBottom = bottom
                }
                bottom = if (!(clampedBottom > height)) clampedBottom else height
            }
            if (left != right && top != bottom) {
                // Each corner is packed with its x float bits in the high 32 bits and its y in the
                // low 32 before going through root.j.
                val topLeft = root.j((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                val topRight = root.j((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                val bottomRight = root.j((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
                val bottomLeft = root.j((left.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
                val topLeftX = Float.fromBits((topLeft shr 32).toInt())
                val topRightX = Float.fromBits((topRight shr 32).toInt())
                val bottomLeftX = Float.fromBits((bottomLeft shr 32).toInt())
                val bottomRightX = Float.fromBits((bottomRight shr 32).toInt())
                val minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)))
                val maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)))
                val topLeftY = Float.fromBits((topLeft and 0xffffffffL).toInt())
                val topRightY = Float.fromBits((topRight and 0xffffffffL).toInt())
                val bottomLeftY = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
                val bottomRightY = Float.fromBits((bottomRight and 0xffffffffL).toInt())
                val minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)))
                val maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)))
                return ae2(minX, minY, maxX, maxY)
            }
            return ae2.e
        }

        // Accepts a non-negative capacity or the two special values -2 and -1 named in the error
        // message. Any other negative value passes that message to ht.k and returns null. -1
        // becomes capacity 0 with DROP_OLDEST; every other accepted value uses SUSPEND. A go0
        // builds its own child with these settings, and any other flow is wrapped in a
        // ChannelFlowOperatorImpl; both use context mf0.e.
        @JvmStatic
        fun withBuffer(uj: uj0, capacity: Int): uj0? {
            var size = capacity
            if (size < 0 && size != -2 && size != -1) {
                ht.k(kg0.m("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", size))
                return null
            }
            val overflow: mj
            if (size == -1) {
                size = 0
                overflow = mj.DROP_OLDEST
            } else {
                overflow = mj.SUSPEND
            }
            val fusible = uj is go0
            val context = mf0.e
            if (fusible) {
                return (uj as go0).createChild(context, size, overflow)
            }
            return ChannelFlowOperatorImpl(uj, context, size, overflow)
        }

        // Calls content.b() before reading content.m. sp is returned only when m is positive;
        // otherwise the shared sp2.f is returned.
        @JvmStatic
        fun nonEmptyOrDefault(sp: sp2): sp2 {
            val content = sp.e
            content.b()
            if (content.m > 0) {
                return sp
            }
            return sp2.f
        }

        // h and d are tested as a pair: d set with h clear counts as a press, and h set with d
        // clear counts as a release. The plain forms also require c() to be false, while the
        // IgnoringConsumption forms skip that check.
        @JvmStatic
        fun isPressStart(change: l82): Boolean {
            return !change.c() && !change.h && change.d
        }

        @JvmStatic
        fun isPressStartIgnoringConsumption(change: l82): Boolean {
            return !change.h && change.d
        }

        @JvmStatic
        fun isRelease(change: l82): Boolean {
            return !change.c() && change.h && !change.d
        }

        @JvmStatic
        fun isReleaseIgnoringConsumption(change: l82): Boolean {
            return change.h && !change.d
        }

        @JvmStatic
        fun decodeColumnsFrom(dw: ItemSet): ArrayList<List<Int>> {
            return decodeColumns(dw.width, dw.height, dw.solution)
        }

        // Reads s in row-major order (row * width + column) and collects each column from top to
        // bottom. Example: width 2, height 2 and "1011". Column 0 reads 1, 1, giving [2]; column 1
        // reads 0, 1, giving [1].
        @JvmStatic
        fun decodeColumns(width: Int, height: Int, s: String): ArrayList<List<Int>> {
            val list = ArrayList<List<Int>>(width)
            for (column in 0 until width) {
                val filled = BooleanArray(height)
                for (row in 0 until height) {
                    filled[row] = s[row * width + column] == '1'
                }
                list.add(toRunLengths(filled))
            }
            return list
        }

        /** The middle of a span held as float bits (callers: TintedLayerPainter): offset + span / divisor. */
        @JvmStatic
        fun halfOf(spanBits: Int, divisor: Float, offset: Float): Float = DrawHelpers.centerOfBits(spanBits, divisor, offset)

        /** Opens an alpha layer over bounds (closed by the caller's canvas restore). */
        @JvmStatic
        fun saveLayer(alpha: Float, canvas: Canvas2, bounds: NanRect) {
            DrawHelpers.saveLayer(alpha, canvas, bounds)
        }

        /** rect grown by delta on every side: the bounds of an alpha layer. */
        @JvmStatic
        fun layerBounds(size: Long, delta: Float, rect: Any?): NanRect = DrawHelpers.inflate(size, delta, rect)

        /** Undoes a save made before a transformed block and puts the saved size back. */
        @JvmStatic
        fun restore(context: CanvasContext, savedSize: Long) {
            context.canvas().restore()
            context.setSize(savedSize)
        }

        // context.context must be a jm, or the cast throws. The canvas is restored before the size
        // is set back, the same order as the CanvasContext overload.
        @JvmStatic
        fun restore(context: AppInitializer, savedSize: Long) {
            (context.context as jm).restore()
            context.setSize(savedSize)
        }

        /** The board after piece is applied to cell index, or null on a given square or when nothing changes. */
        @JvmStatic
        fun n(board: PieceBoard, index: Int, piece: Piece): PieceBoard? {
            // Boolean.TRUE.equals treats a null or false entry as not given.
            if (java.lang.Boolean.TRUE == board.givens[index]) {
                return null
            }
            val now = board.cells[index] as PieceType
            val next = piece.apply(now)
            if (next == now) {
                return null
            }
            val cells = ArrayList<Any?>(board.cells)
            cells[index] = next
            // The cells are copied into a new ArrayList, so board.cells stays as it was.
            return PieceBoard.copyWith(board, cells, board.moves + 1, 0)
        }

        /** Thrown when an int index counter wraps to a negative value. */
        @JvmStatic
        fun indexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /** The finished set of a set builder: the set itself. */
        @JvmStatic
        fun build(set: MapBackedSet): MapBackedSet = set

        /** Rebuilds target from the path nodes (e22 list) through addNodesToPath. */
        @JvmStatic
        fun drawPathData(pathData: List<*>, target: Path2) {
            // reset comes first, so the nodes are not added on top of an old path.
            target.reset()
            addNodesToPath(pathData, target)
        }

        /**
         * The node's bounds in root coordinates (its root position and size). A Resource knows no
         * ancestor bounds, so clip has nothing further to clamp against.
         */
        @JvmStatic
        fun getClippedBounds(node: Resource, clip: Boolean): Rect2 {
            // Positions pack two floats and sizes pack two ints. toInt() on the Long keeps the low
            // 32 bits, the same as masking with 0xffffffffL.
            val origin = node.rootOrigin()
            val left = java.lang.Float.intBitsToFloat((origin shr 32).toInt())
            val top = java.lang.Float.intBitsToFloat(origin.toInt())
            val size = node.R()
            return Rect2(left, top, left + (size shr 32).toInt(), top + size.toInt())
        }

        /** The run-length clues of each row of the board's solution (ValueDispatcher's line board). */
        @JvmStatic
        fun rowClues(board: ItemSet): ArrayList<List<Int>> = decodeRowsFrom(board)

        /** The run-length clues of each column of the board's solution. */
        @JvmStatic
        fun columnClues(board: ItemSet): ArrayList<List<Int>> = decodeColumnsFrom(board)
    }

}
