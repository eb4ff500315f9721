/*
 * Walks the grid's clue list as a resumable generator that hands one hint object at a time to the
 * ChainIterator through yieldValue and suspends after each. Before every yield the loop iterator,
 * counters and coordinates are saved into fields and state is set, and invokeSuspend reads state
 * to restore those locals and go on with the next clue. Clues of kind 0 or 1 yield one cell index,
 * kind 4 yields a list of candidate cells, other kinds are skipped, and the walk returns Unit once
 * the iterator is exhausted.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

internal class CandidateSearchCoroutine(
    private val grid: SolverGrid,
    private val rules: WordPuzzle,
    completion: Continuation<Unit>?,
) : IndexedEnumBase(2, completion), Function2<ChainIterator, Continuation<Unit>, Any?> {
  /**
   * These fields carry the loop's locals across a suspension; each is written just before a yield
   * and read back by the branch matching state.
   */
  private var iterator: Iterator<Clue>? = null
  private var cell: Clue? = null
  private var size = 0
  private var nextIndex = 0
  private var index = 0
  private var pairFirst = 0
  private var pairSecond = 0
  private var localX = 0
  private var state: Byte = 0
  private var continuation: Any? = null

  override fun invoke(p1: ChainIterator, p2: Continuation<Unit>): Any? {
    return (create(p2, p1) as CandidateSearchCoroutine).invokeSuspend(Unit)
  }

  override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
    val coroutine = CandidateSearchCoroutine(grid, rules, completion as Continuation<Unit>?)
    coroutine.continuation = value as Continuation<*>?
    return coroutine
  }

  override fun invokeSuspend(result: Any?): Any? {
    val a = grid.width
    val hp = continuation as ChainIterator
    val r = rules
    var it: Iterator<Clue>
    var j1: Int
    var i: Int
    var n = 0
    var m = 0
    var l = 0
    var j = 0
    // Set when a kind-1 clue ends the search with one last candidate
    var finish = false
    // Restore the locals saved before the last yield
    when (state.toInt()) {
      0 -> {
        it = (grid.clues as List<Clue>).iterator()
        i = a
        j1 = 0
      }
      1 -> {
        n = localX
        m = pairSecond
        l = pairFirst
        j1 = index
        j = nextIndex
        i = size
        // Only the state 1 save stores the clue itself; the other saves set cell to null.
        val h = cell!!
        it = iterator!!
        if (h.kind == 1 && r.isPossible(n, m)) {
          finish = true
        } else {
          j1 = j
        }
      }
      2, 3, 4 -> {
        j1 = nextIndex
        i = size
        it = iterator!!
      }
      else -> {
        ContinuationErrors.fail("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    if (!finish) {
      while (true) {
        if (!it.hasNext()) {
          return Unit
        }
        // j1 counts the clues taken so far and is passed into each hint; j is the count after this
        // clue, saved as nextIndex so a resume moves past it.
        j = j1 + 1
        val ki = it.next()
        val a1 = ki.kind
        val d = ki.third
        val c = ki.second
        val b = ki.first
        if (a1 == 0 || a1 == 1) {
          val p1: Pair<Int, Int>
          // Orders the pair so its first value has quotient 0 by the width: with width 9, first 12
          // and second 3 give Pair(3, 12), and a clue where neither value qualifies is skipped.
          if (b / a == 0) {
            p1 = Pair(b, c)
          } else {
            if (c / a != 0) {
              j1 = j
              continue
            }
            p1 = Pair(c, b)
          }
          l = p1.first
          m = p1.second
          n = l % a
          // A kind 0 clue yields only while its cell is possible but not yet confirmed, and its
          // resume goes through state 1.
          if (ki.kind == 0 && !r.isConfirmed(n, m) && r.isPossible(n, m)) {
            val o2 = ClueText.cellIndex(grid, n, m)
            val list: List<Int> = listOf(o2)
            val yj = GridConfig2(0, j1, list, null, n, m, 0, 0, null, null, 968)
            continuation = hp
            iterator = it
            cell = ki
            size = i
            nextIndex = j
            index = j1
            pairFirst = l
            pairSecond = m
            localX = n
            state = 1
            hp.yieldValue(this, yj)
            return COROUTINE_SUSPENDED
          }
          if (ki.kind == 1 && r.isPossible(n, m)) {
            break
          }
          j1 = j
          continue
        }
        if (a1 != 4) {
          j1 = j
          continue
        }
        if (b / a == 0) {
          val i1 = b % a
          // i2 starts the block of i values that holds the second value: with width 9 and second
          // 20 it is 18, so candidates run from 18 to 26 minus the second and third values.
          val i2 = c / a * i
          val sz = 0 until i
          val list = ArrayList<Int>(10)
          for (x in sz) {
            list.add(x + i2)
          }
          val list1 = ArrayList<Int>()
          for (v in list) {
            if (v != c && v != d && r.isPossible(i1, v)) {
              list1.add(v)
            }
          }
          if (list1.isNotEmpty()) {
            val list2 = ArrayList<Int>(list1.size)
            for (v in list1) {
              list2.add(ClueText.cellIndex(grid, i1, v))
            }
            val yj = GridConfig2(0, j1, null, list2, i1, 0, 0, 0, null, null, 996)
            continuation = hp
            iterator = it
            cell = null
            size = i
            nextIndex = j
            index = j1
            pairFirst = i1
            pairSecond = i2
            state = 3
            hp.yieldValue(this, yj)
            return COROUTINE_SUSPENDED
          }
        } else if (c / a == 0) {
          val sz = 0 until i
          val list = ArrayList<Int>()
          for (v in sz) {
            if (v != c % a && v != d % a && r.isPossible(v, b)) {
              list.add(v)
            }
          }
          if (list.isNotEmpty()) {
            val list1 = ArrayList<Int>(list.size)
            for (v in list) {
              list1.add(ClueText.cellIndex(grid, v, b))
            }
            val yj = GridConfig2(0, j1, null, list1, 0, ki.first, 0, 0, null, null, 980)
            continuation = hp
            iterator = it
            cell = null
            size = i
            nextIndex = j
            index = j1
            state = 4
            hp.yieldValue(this, yj)
            return COROUTINE_SUSPENDED
          }
        }
        j1 = j
      }
    }
    // Final yield for a possible kind 1 clue; state 2 makes the resume restore the counters and
    // continue with the next clue.
    val o2 = ClueText.cellIndex(grid, n, m)
    val list: List<Int> = listOf(o2)
    val yj = GridConfig2(0, j1, null, list, n, m, 0, 0, null, null, 964)
    continuation = hp
    iterator = it
    cell = null
    size = i
    nextIndex = j
    index = j1
    pairFirst = l
    pairSecond = m
    localX = n
    state = 2
    hp.yieldValue(this, yj)
    return COROUTINE_SUSPENDED
  }
}
