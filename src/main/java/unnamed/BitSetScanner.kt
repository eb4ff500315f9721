/*
 * Lazily yields the stored elements of view's nodes by reading its control-byte metadata, one long
 * per group of eight slots with the lowest byte for the lowest slot. It writes each yielded slot
 * index into the given cursor. The first run starts at group 0. Each yield copies the scan
 * position into fields and suspends; the next resume restores them and tries the following slot of
 * the same group before moving to later groups.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Yields every element of a key set by walking its control bytes group by group;
 * a control byte below 0x80 marks a filled slot.
 */
class BitSetScanner(
    val view: nt1,
    val iteratorCursor: SetIterator,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambdaBase(2, completion), BinaryFunction {
    var cursor: SetIterator? = null
    var owner: nt1? = null
    var metadata: LongArray? = null
    /**
     * Index of the final group to scan, which is metadata.size - 2, so the last metadata word is
     * never read.
     */
    var lastGroup: Int = 0
    var group: Int = 0
    /**
     * Number of slots examined in the current group: 8, or 7 when the group is lastGroup.
     */
    var bitsInGroup: Int = 0
    var slot: Int = 0
    /**
     * The current group's control bytes, shifted right so that the lowest byte belongs to slot.
     */
    var word: Long = 0L
    /**
     * Set just before a yield; from then on invokeSuspend restores the saved fields instead of
     * starting at group 0.
     */
    var resuming: Boolean = false
    var scope: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, value) as BitSetScanner).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val scanner = BitSetScanner(view, iteratorCursor, completion)
        scanner.scope = value as Continuation<Any?>?
        return scanner
    }

    override fun invokeSuspend(result: Any?): Any? {
        val wasResumed = resuming
        var slot = 0
        var bitsInGroup = 0
        var word = 0L
        var group: Int
        val lastGroup: Int
        val metadata: LongArray
        val owner: nt1
        val cursor: SetIterator
        val sequence: SequenceYielder
        var scanGroups = true
        if (wasResumed) {
            slot = this.slot
            bitsInGroup = this.bitsInGroup
            word = this.word
            group = this.group
            lastGroup = this.lastGroup
            metadata = this.metadata!!
            owner = this.owner!!
            cursor = this.cursor!!
            sequence = scope as SequenceYielder
            ResultChecks.throwOnFailure(result)
            // Go on with the rest of the group the last element came from
            scanGroups = false
            while (true) {
                // Drop the byte of the slot that was just yielded, so the next slot's byte becomes
                // the lowest.
                word = word shr 8
                if (++slot >= bitsInGroup) {
                    // Only a full group that is not lastGroup can lead on to further groups;
                    // running out of slots anywhere else ends the sequence.
                    if (bitsInGroup == 8 && group != lastGroup) {
                        group++
                        scanGroups = true
                        break
                    }
                    return UnitValue.INSTANCE
                }
                if ((0xFFL and word) < 128L) break
            }
        } else {
            ResultChecks.throwOnFailure(result)
            sequence = scope as SequenceYielder
            owner = view
            metadata = owner.nodes.metadata
            // For example, three metadata words give lastGroup 1, so groups 0 and 1 are scanned;
            // fewer than two words yield nothing.
            lastGroup = metadata.size - 2
            if (lastGroup < 0) {
                return UnitValue.INSTANCE
            }
            cursor = iteratorCursor
            group = 0
        }
        if (scanGroups) {
            scan@ while (true) {
                word = metadata[group]
                // Skip groups whose eight slots are all empty or deleted
                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    slot = 0
                    // Example with lastGroup 2: group 0 gives (-2).inv() = 1, which shifts to 0,
                    // so 8 slots; group 2 gives (0).inv() = -1, which shifts to 1, so 7 slots.
                    bitsInGroup = 8 - ((group - lastGroup).inv() ushr 31)
                    while (slot < bitsInGroup) {
                        if ((0xFFL and word) < 128L) {
                            break@scan
                        }
                        word = word shr 8
                        slot++
                    }
                    // Reached when no filled slot was found; if this was the shortened last group,
                    // the scan ends here.
                    if (bitsInGroup != 8) {
                        return UnitValue.INSTANCE
                    }
                }
                if (group == lastGroup) {
                    return UnitValue.INSTANCE
                }
                group++
            }
        }
        // This is the flat slot index into elements; for example, group 2 and slot 3 give 19.
        val index = (group shl 3) + slot
        cursor.state = index
        val element = owner.nodes.elements[index]
        scope = sequence
        this.cursor = cursor
        this.owner = owner
        this.metadata = metadata
        this.lastGroup = lastGroup
        this.group = group
        this.word = word
        this.bitsInGroup = bitsInGroup
        this.slot = slot
        resuming = true
        sequence.yieldValue(this, element)
        return CoroutineState.COROUTINE_SUSPENDED
    }
}
