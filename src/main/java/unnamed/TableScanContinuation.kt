/*
 * Yields the occupied slots of an open-addressing table one at a time, as a resumable sequence
 * body; the variant selects entries, keys, set elements or values. The first run picks the items
 * and the metadata LongArray for the variant. Each Long in that array holds eight one-byte control
 * values, and a byte below 128 marks a full slot. The scan moves group by group up to index
 * bytes.size - 2. After each yield the group, slot, shifted control word and bounds are saved in
 * fields, so the next call shifts to the following slot instead of rescanning. The item index is
 * group * 8 + slot.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function2
import kotlin.Unit

/** 0x8080808080808080 */
private const val GROUP_MASK = -9187201950435737472L

/**
 * Sequence body that walks the control bytes of an open-addressing hash table and yields,
 * depending on [variant], its entries (0), keys (1), set elements (2) or values (3).
 */
class TableScanContinuation(
    val source: Any?,
    completion: Continuation<Any?>?,
    val variant: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * These fields are read back only on resume, to continue exactly where the last yield left
     * off.
     */
    var controlBytes: LongArray? = null
    var lastGroup: Int = 0
    var groupIndex: Int = 0
    var slotCount: Int = 0
    var slotInGroup: Int = 0
    var controlWord: Long = 0L
    var resumed: Boolean = false
    var outerScope: Continuation<Any?>? = null
    var table: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Holder2
        val completion = p2 as Continuation<Any?>
        return (create(completion, scope) as TableScanContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val copy = when (variant.toInt()) {
            0 -> TableScanContinuation(source as MapView, completion, 0)
            1 -> TableScanContinuation(source as MapView, completion, 1)
            2 -> TableScanContinuation(source as SetView, completion, 2)
            else -> TableScanContinuation(source as ValuesView, completion, 3)
        }
        copy.outerScope = value as Continuation<Any?>
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val resumed = this.resumed
        var slot = 0
        var count = 0
        var word = 0L
        var group = 0
        val last: Int
        val bytes: LongArray
        val items: Any?
        val saved = outerScope
        val scope: Holder2
        var needsScan: Boolean
        if (resumed) {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            slot = slotInGroup
            count = slotCount
            word = controlWord
            group = groupIndex
            last = lastGroup
            bytes = controlBytes!!
            items = table
            scope = saved as Holder2
            StdUtils.throwOnFailure(result)
            needsScan = false
            // Continue with the slot after the one yielded last time.
            while (true) {
                word = word shr 8
                // Past the current group's slot count, the scan moves to the next group only when
                // the group was a full group of 8 and not the last one. Otherwise the sequence
                // finishes.
                if (++slot >= count) {
                    if (count == 8 && group != last) {
                        group++
                        needsScan = true
                        break
                    }
                    return Unit
                }
                // Another full slot in the same group is yielded without running the group scan
                // again.
                if ((word and 0xFFL) < 128L) break
            }
        } else {
            StdUtils.throwOnFailure(result)
            scope = saved as Holder2
            when (variant.toInt()) {
                0 -> {
                    val view = source as MapView
                    items = view
                    bytes = view.map.metadata
                }
                1 -> {
                    val map = (source as MapView).map
                    items = map.keys
                    bytes = map.metadata
                }
                2 -> {
                    val set = (source as SetView).set
                    items = set.elements
                    bytes = set.metadata
                }
                else -> {
                    val map = (source as ValuesView).map as HashTable
                    items = map.values
                    bytes = map.metadata
                }
            }
            // last is the final group index to scan. With fewer than two metadata words there is
            // nothing to scan.
            last = bytes.size - 2
            if (last < 0) return Unit
            group = 0
            needsScan = true
        }
        if (needsScan) {
            scan@ while (true) {
                word = bytes[group]
                // Skip groups whose eight control bytes are all free.
                if ((((word.inv() shl 7) and word) and GROUP_MASK) != GROUP_MASK) {
                    slot = 0
                    // count is 8 for every group before last and 7 for last itself. For group 2
                    // with last 5, (2 - 5).inv() is 2, which shifts to 0; for group 5, 0.inv() is
                    // -1, which shifts to 1.
                    count = 8 - ((group - last).inv() ushr 31)
                    while (slot < count) {
                        if ((word and 0xFFL) < 128L) break@scan
                        word = word shr 8
                        slot++
                    }
                    // When the last group's seven slots hold no full slot, the sequence ends.
                    if (count != 8) return Unit
                }
                if (group == last) return Unit
                group++
            }
        }
        // Example: group 3, slot 5 gives index 29 into the parallel item arrays.
        val index = (group shl 3) + slot
        val value: Any? = when (variant.toInt()) {
            0 -> {
                val map = (items as MapView).map
                // Entries pair the key and the value stored at the same index of the map's
                // parallel arrays.
                MapEntry(map.keys[index], map.values[index], 1)
            }
            else -> (items as Array<*>)[index]
        }
        outerScope = saved
        table = items
        controlBytes = bytes
        lastGroup = last
        groupIndex = group
        controlWord = word
        slotCount = count
        slotInGroup = slot
        this.resumed = true
        // The item is yielded and the body suspends; the next resume takes the resumed branch.
        scope.yieldItem(this, value)
        return COROUTINE_SUSPENDED
    }
}
