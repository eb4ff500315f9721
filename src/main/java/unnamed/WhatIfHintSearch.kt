/*
 * Search results come out lazily as a sequence. For each empty square and each of the two symbols,
 * a trial board gets the symbol, and one pass collects the placements that triples, half-filled
 * lines and links force. The trial then checks those placements for a contradiction. The forced
 * placements are not propagated further, so only contradictions reachable in one round of
 * deductions produce a hint. A found contradiction proves the square holds the opposite symbol.
 */
package unnamed

import kotlin.sequences.SequenceScope

// Tries each symbol on every empty square and yields a hint whenever the forced consequences break a rule.
suspend fun SequenceScope<Any?>.WhatIfHintSearch(
    boardArray: List<PieceType>,
    boardSize: Int,
    lessLookup: List<Link>,
    greaterLookup: List<NamedList>
) {
    val candidates = boardArray.indices
    for (origI in candidates) {
        if (boardArray[origI] != PieceType.NONE) {
            continue
        }

        for (symbol in listOf(PieceType.SUN, PieceType.MOON)) {
            // A copy, so the trial placement never changes boardArray, which later iterations
            // still read.
            val list = ArrayList(boardArray)
            list[origI] = symbol
            // No line may hold more than half of either symbol; a board size of 6 allows 3.
            val half = boardSize / 2
            val baseCandidates2 = LinkedHashMap<Int, MutableSet<PieceType>>()
            for (lessLine in greaterLookup) {
                val descending = lessLine.items as List<Int>
                // Stopping at size - 2 keeps j + 2 in range; a line of 6 checks windows starting
                // at 0 through 3.
                val maxJ = descending.size - 2
                for (j in 0 until maxJ) {
                    val a = list[descending[j]]
                    val b = list[descending[j + 1]]
                    val c = list[descending[j + 2]]
                    // Two equal pieces in a window of three force the remaining square to the
                    // opposite: a == b forces the right end, b == c the left end, and a == c the
                    // middle.
                    if (a != PieceType.NONE && a == b) {
                        SunMoonSolver.addCandidate(list, baseCandidates2, descending[j + 2], a.opposite())
                    }
                    if (b != PieceType.NONE && b == c) {
                        SunMoonSolver.addCandidate(list, baseCandidates2, descending[j], b.opposite())
                    }
                    if (a != PieceType.NONE && a == c) {
                        SunMoonSolver.addCandidate(list, baseCandidates2, descending[j + 1], a.opposite())
                    }
                }

                for (sym in listOf(PieceType.SUN, PieceType.MOON)) {
                    val count = descending.count { index -> list[index] == sym }
                    // A line holding half of one symbol offers the other symbol to every index in
                    // that line.
                    if (count == half) {
                        for (index in descending) {
                            SunMoonSolver.addCandidate(list, baseCandidates2, index, sym.opposite())
                        }
                    }
                }
            }

            for (link1 in lessLookup) {
                val startIndex = link1.fromIndex
                val b = link1.same
                val c = link1.toIndex
                var d = list[startIndex]
                var e = list[c]
                // A link copies a piece to its other end when same is true and flips it when
                // false, in both directions.
                if (d != PieceType.NONE) {
                    if (!b) {
                        d = d.opposite()
                    }
                    SunMoonSolver.addCandidate(list, baseCandidates2, c, d)
                }
                if (e != PieceType.NONE) {
                    if (!b) {
                        e = e.opposite()
                    }
                    SunMoonSolver.addCandidate(list, baseCandidates2, startIndex, e)
                }
            }

            // A square offered both symbols is the first contradiction checked; the map keeps
            // insertion order, so the earliest such square wins.
            val baseConflict2 = baseCandidates2.entries.firstOrNull { it.value.size > 1 }
            val baseResult2 =
                if (baseConflict2 != null) {
                    Pair(
                        "one square would have to be both a sun and a moon",
                        setOf(baseConflict2.key)
                    )
                } else {
                    // Forced squares go onto another copy, so the checks below see both the trial
                    // symbol and its consequences.
                    val whatIfBoard = ArrayList(list)
                    for (entry in baseCandidates2.entries) {
                        whatIfBoard[entry.key] = entry.value.first()
                    }

                    // Yields the first broken rule as a message with its positions, or null;
                    // return@run leaves the whole block at once.
                    run {
                        for (greaterLine in greaterLookup) {
                            val a = greaterLine.items as List<Int>
                            val maxJ = a.size - 2
                            for (j in 0 until maxJ) {
                                val x1 = whatIfBoard[a[j]]
                                if (x1 != PieceType.NONE && whatIfBoard[a[j + 1]] == x1 && whatIfBoard[a[j + 2]] == x1) {
                                    val text = "that makes three ${SunMoonSolver.pluralName(x1)} together"
                                    val positions1 = arrayOf(a[j], a[j + 1], a[j + 2]).toSet()
                                    return@run Pair(text, positions1)
                                }
                            }

                            // With half 3, a line holding four suns fails here.
                            val tooMany =
                                listOf(PieceType.SUN, PieceType.MOON).firstOrNull { sym ->
                                    a.count { index -> whatIfBoard[index] == sym } > half
                                }
                            if (tooMany != null) {
                                val text =
                                    "${greaterLine.name} would have too many ${SunMoonSolver.pluralName(tooMany)}"
                                return@run Pair(text, a.toSet())
                            }
                        }

                        for (lessLine in lessLookup) {
                            val x2 = whatIfBoard[lessLine.fromIndex]
                            val y2 = whatIfBoard[lessLine.toIndex]
                            // A link counts as fine while either end is empty or when the equality
                            // of its ends matches same.
                            if (
                                x2 == PieceType.NONE ||
                                    y2 == PieceType.NONE ||
                                    (x2 == y2) == lessLine.same
                            ) {
                                continue
                            }

                            val text =
                                "the ${if (lessLine.same) "=" else "x"} between two of them breaks"
                            val positions2 =
                                arrayOf(lessLine.fromIndex, lessLine.toIndex).toSet()
                            return@run Pair(text, positions2)
                        }

                        null
                    }
                }

            // No contradiction means this symbol is still possible, so no hint is made for it.
            if (baseResult2 == null) {
                continue
            }

            // The hint asserts the opposite of the tried symbol at origI and marks the forced
            // squares together with the squares of the broken rule.
            val hint =
                Hint2(
                    "what-if",
                    mapOf(origI to symbol.opposite()),
                    null,
                    setOf(origI),
                    baseCandidates2.keys + baseResult2.second,
                    "What if the glowing square were a ${SunMoonSolver.displayName(symbol)}?",
                    "If this were a ${SunMoonSolver.displayName(symbol)}, the rules would force the marked squares, and ${baseResult2.first}. So it's a ${SunMoonSolver.displayName(symbol.opposite())}.",
                    4,
                )
            // yield suspends the search, so hints are produced only as far as the caller consumes
            // them.
            yield(hint)
        }
    }
}
