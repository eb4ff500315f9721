/*
 * Stores distinct ints by open addressing. Each value's mixed hash gives h1, its upper 25 bits,
 * which sets where probing starts, and h2, its low 7 bits, the tag kept in the slot's control
 * byte. Lookups read eight control bytes at once, test every tag in parallel and compare the int
 * in slots only on a tag hit, stopping at a window that holds an empty byte. add spends growthLeft
 * on empty bytes and, when it runs out, either rehashes in place or moves all elements into a
 * larger table through allocate. The five fields must change together, and equals, hashCode and
 * toString scan control for full bytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * Open-addressing set of int elements. The elements live in [slots], and one metadata byte per
 * slot lives in [control], packed eight to a long. The metadata is not the same size as the
 * element data, so no memory is wasted on padding.
 *
 * Equality and hash code depend only on the elements, but the order of iteration is arbitrary.
 *
 * A set allocated with capacity 0 shares its metadata storage with all other such sets.
 */

public final class IntFlatHashSet {

    /**
     * Control byte values: 0x00 to 0x7F is a full slot holding its h2 tag, 0x80 is empty, 0xFE is
     * deleted and 0xFF is the sentinel at index bucketMask. The bytes after the sentinel copy the
     * leading bytes, so an eight-byte read from any index stays inside the array.
     */
    public long[] control = ControlSizes.EMPTY_GROUP;
    public int[] slots = EmptyArrays.INTS;
    /**
     * Serves as the slot count (slots has this length) and as the mask that wraps probe indices,
     * so probe indices run from 0 to bucketMask, and bucketMask itself is the sentinel position.
     */
    public int bucketMask;
    public int size;
    /**
     * The number of empty slots that can still be filled before add must rehash or grow. Reusing a
     * deleted slot does not spend it, and erase does not give it back.
     */
    public int growthLeft;

    public IntFlatHashSet() {this(6);}
    public IntFlatHashSet(int capacity){
        if(capacity < 0){
            Errors.raise("Capacity must be a positive value.");
            throw null;
        }
        // unloadedCapacity turns the requested element count into the slot count passed to
        // allocate; a request of 0 is accepted.
        allocate(ControlSizes.unloadedCapacity(capacity));
    }

    /**
     * If [e] was not present returns true, meaning no collision occurred, item was successfully
     * set.
     *
     * If [e] was present returns false, keeping the old element in the set.
     *
     * @return true if no collision occurred and element was added, else otherwise
     */
    public final boolean add(int e){
        int startSize = size;
        // Multiplies to mix the value, then XORs the low half into the high half, so both h1 and
        // h2 depend on many input bits.
        int hash = ((Integer.hashCode(e) * -862048943));
        int inOut = ((hash ^ (hash << 16)));
        // Example: a mixed hash of 389 (0x185) gives h1 = 389 >>> 7 = 3, the probe start, and h2 =
        // 389 & 0x7F = 5, the tag.
        int h1 = (inOut & 0xFFFFFF80) >>> 7;
        int h2 = inOut & 0x7F;
        int mask = bucketMask;
        int probeOffset = 0;
        int index = (h1 & mask);
        while(true){
            long[] metadata = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // the eight metadata bytes starting at index
            long bitmask = metadata[group] >>> shift | metadata[group + 1] << 64 - shift & -(long) shift >> 63;
            long h2Bits = h2;
            // Multiplying h2 by 72340172838076673L repeats it in all eight bytes, so the XOR
            // leaves a zero byte wherever the control byte equals the tag.
            long xored = bitmask ^ h2Bits * 72340172838076673L;
            // Flags the high bit of each zero byte. A borrow can also flag the byte just above a
            // real match, so every hit is checked against slots before it counts.
            long match = xored - 72340172838076673L & ~xored & 0x8080808080808080L;
            while(true){
                int slot;
                if(match != 0L){
                    // Trailing zeros divided by 8 give the byte, so the lowest flagged byte is
                    // tried first; the mask wraps the index past bucketMask.
                    slot = (index + (Long.numberOfTrailingZeros(match)>>3)) & mask;
                    if(slots[slot]!= e) {
                        // The tag matched but the int differs, so the lowest flag is cleared and
                        // the next candidate in this window is tried.
                        match &= match - 1L;
                        continue;
                    }
                }else{
                    // no empty slot in this group, so the element may still be further along
                    if((bitmask & ~bitmask << 6 & 0x8080808080808080L) == 0L){
                        // The test keeps only bytes with bit 7 set and bit 1 clear, which is just
                        // 0x80. With no empty byte in the window, probing moves on by 8, then by
                        // 16, then by 24, and so on from the last start.
                        probeOffset += 8;
                        index = (index + probeOffset) & mask;
                        break;
                    }
                    // An empty byte ends the search, so e is absent. It goes into the first empty
                    // or deleted slot along h1's probe sequence, which may lie in an earlier
                    // window.
                    slot = findEmptySlot(h1);
                    // Resize work is needed only when the budget is spent and the chosen slot is
                    // empty. Landing on a deleted byte (254) reuses that slot without spending
                    // growthLeft.
                    if(growthLeft == 0 && (control[(slot>>3)] >> ((slot&7)<<3) & 0xFFL) != 254L){
                        int capacity = bucketMask;
                        // Example with bucketMask 15: 15 * 25 = 375, so size 11 (11 << 5 = 352)
                        // rehashes in place, while size 12 (384) grows. A table with bucketMask 8
                        // or less always grows.
                        if(capacity > 8 && Long.compareUnsigned((long) size << 5, capacity * 25L) <= 0){
                            // rehash in place: clear the deleted markers and move entries back into their probe groups
                            long[] groups = control;
                            int slotCount = bucketMask;
                            int[] elements = slots;
                            int groupCount = slotCount + 7 >> 3;
                            // Turns each full byte into deleted (0xFE) and each empty, deleted or
                            // sentinel byte into empty (0x80). It works on eight bytes per word,
                            // with no carry between bytes.
                            for(int i3=0; i3 < groupCount; i3+=1){
                                long gBitmask = groups[i3] & -9187201950435737472L;
                                groups[i3] = ~gBitmask + (gBitmask>>>7) & -72340172838076674L;
                            }
                            int last = ArrayUtils.lastIndex(groups);
                            int i4 = last - 1;
                            // The conversion also emptied the sentinel, so the top byte of the
                            // word before the last is set back to all ones. The last word is then
                            // refreshed as the copy of the first.
                            groups[i4] = (groups[i4] & 72057594037927935L) | -72057594037927936L;
                            groups[last] = groups[0];
                            int pos = 0;
                            // After the conversion every 0xFE byte is a live element still waiting
                            // to be placed; all other bytes are skipped.
                            while(pos != slotCount){
                                int i6 = pos>>3;
                                long word = groups[i6];
                                int posShift = (pos&7)<<3;
                                long v2 = word >> posShift & 255L;
                                if(v2 != 128L && v2 == 254L){
                                    int oldHash2 = Integer.hashCode(elements[pos])* -862048943;
                                    oldHash2 ^= oldHash2<<16;
                                    int movedH1 = oldHash2 >>> 7;
                                    int dest = findEmptySlot(movedH1);
                                    int probeStart = movedH1 & slotCount;
                                    // If the first free slot for this element lies in the same
                                    // eight-slot window as its current position, measured from its
                                    // probe start, it can already be reached there, so only its
                                    // tag is written back.
                                    if((dest - probeStart & slotCount)/8 == (pos - probeStart & slotCount)/8){
                                        groups[i6] = groups[i6] & ~(255L << posShift) | (long) (oldHash2 & 0x7F) << posShift;
                                        // After each control change the last word again mirrors
                                        // the first word's low seven bytes, with 0x80 as its top
                                        // byte.
                                        groups[groups.length - 1] = (groups[0] & 72057594037927935L) | Long.MIN_VALUE;
                                        pos+=1;
                                        continue;
                                    }
                                    int index7 = (dest>>3);
                                    long v4 = groups[index7];
                                    int v5 = (dest&7)<<3;
                                    // The destination is empty, so the element moves there and its
                                    // old slot becomes empty.
                                    if((v4 >>v5 & 255L) == 128L){
                                        groups[index7] = v4 & ~(255L << v5) | (long) (oldHash2 & 0x7F) << v5;
                                        groups[i6] = groups[i6] & ~(255L << posShift) | 128L << posShift;
                                        elements[dest] = elements[pos];
                                        elements[pos] = 0;
                                    }else{
                                        // The destination holds another element that is not yet
                                        // placed (0xFE), so the two are swapped. pos steps back so
                                        // the element now at pos is processed next.
                                        groups[index7] = v4 & ~(255L << v5) | (long) (oldHash2 & 0x7F) << v5;
                                        int v6 = elements[dest];
                                        elements[dest] = elements[pos];
                                        elements[pos] = v6;
                                        pos-=1;
                                    }
                                    groups[groups.length - 1] = (groups[0] & 72057594037927935L) | Long.MIN_VALUE;
                                    pos+=1;
                                    continue;
                                }
                                pos+=1;
                            }
                            // With the deleted markers gone, the budget is recomputed as the
                            // table's load limit minus the live elements.
                            growthLeft = ControlSizes.loadedCapacity(bucketMask) - size;
                        }else{
                            // allocate replaces control, slots and bucketMask and sets growthLeft
                            // from the size, which has not changed. For that reason the
                            // reinsertion loop below leaves size alone.
                            int newCapacity = ControlSizes.nextCapacity(bucketMask);
                            long[] oldControl = control;
                            int[] oldSlots = slots;
                            int oldMask = bucketMask;
                            allocate(newCapacity);
                            long[] newMetadata = control;
                            int[] newSlots = slots;
                            int newMask = bucketMask;
                            // Reinserts each full byte (below 128) of the old table. The new table
                            // has no deleted bytes and the elements are distinct, so findEmptySlot
                            // places each one without an equality check.
                            for(int i=0; i < oldMask; i+=1){
                                long oldBitMask = oldControl[(i>>3)] >> ((i&7)<<3) & 0xFFL;
                                if(oldBitMask < 128L){
                                    int oldSlot = oldSlots[i];
                                    int oldHash = Integer.hashCode(oldSlot)* -862048943;
                                    oldHash ^= oldHash<<16;
                                    int j1 = (oldHash & 0xFFFFFF80) >>> 7;
                                    int j2 = oldHash & 0x7F;
                                    int j = findEmptySlot(j1);
                                    int baseIndex = (j>>3);
                                    int bitIndex = (j&7)<<3;
                                    // Writes the updated word both at the slot's own word and at
                                    // the word index computed for its mirrored copy.
                                    newMetadata[(j - 7 & newMask) + (newMask & 7)>>3] = newMetadata[baseIndex] = ((newMetadata[baseIndex] & ~(255L << bitIndex)) | ((long) j2 << bitIndex));
                                    newSlots[j] = oldSlot;
                                }
                            }
                        }
                        // The table has changed, so the insertion slot is looked up again.
                        slot = findEmptySlot(h1);
                    }

                    size+=1;
                    int growLimit = growthLeft;
                    long[] updated = control;
                    int i7 = (slot>>3);
                    long v7 = updated[i7];
                    int i8 = (slot&7)<<3;

                    // Only filling an empty byte (128) spends growth; reusing a deleted byte
                    // leaves growthLeft unchanged.
                    growthLeft = growLimit - ((v7 >> i8 & 0xFFL) == 128L ? 1 : 0);

                    int currentMask = bucketMask;
                    // Stores the tag as the grow path does: in the slot's word and at the
                    // mirrored-copy word index.
                    updated[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = updated[i7] = ((v7 & ~(255L << i8)) | (h2Bits << i8));
                }
                slots[slot] = e;
                // When e was already present, the code reaches this point with size unchanged, so
                // the slot is rewritten with the same value and the method returns false.
                return size != startSize;
            }
        }
    }

    /**
     * Returns `true` if the current set contains the specified [e].
     */
    public final boolean contains(int e){
        // Uses the same hash split and probe walk as add. It returns false at the first window
        // that holds an empty byte, because add places e no later than the first such window.
        int hash = Integer.hashCode(e) * -862048943;
        int inOut2 = ((hash ^ (hash << 16)));
        int h2 = inOut2 & 0x7F;
        int mask = bucketMask;
        int probeOffset = 0;
        int index = (((inOut2 & 0xFFFFFF80) >>> 7) & mask);
        while(true){
            long[] metadata = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long bitmask = metadata[group] >>> shift | metadata[group + 1] << 64 - shift & -(long) shift >> 63;
            long xored = h2 * 72340172838076673L ^ bitmask;
            long match = xored - 72340172838076673L & ~xored & 0x8080808080808080L;
            while(true){
                int matchIndex;
                if(match != 0L){
                    matchIndex = ((Long.numberOfTrailingZeros(match)>>3) + index) & mask;
                    if(slots[matchIndex] != e){
                        match &= match - 1L;
                        continue;
                    }
                }else{
                    if((bitmask & ~bitmask << 6 & 0x8080808080808080L) == 0L){
                        probeOffset += 8;
                        index = (index + probeOffset) & mask;
                        break;
                    }
                    matchIndex = -1;
                }
                return matchIndex >= 0;
            }
        }
    }


    /**
     * Returns the index into [control][slots] of the first empty or deleted slot in probe order.
     * Since insertions are only done when no existing element is found there is guaranteed to be
     * at least one empty slot so this can never loop infinitely.
     */
    public final int findEmptySlot(int h1) {
        int mask = bucketMask;
        int offset = 0;
        int index = (h1 & mask);
        while(true){
            long[] metadata = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long bitmask = metadata[group] >>> shift | metadata[group + 1] << 64 - shift & -(long) shift >> 63;
            // Keeps bytes with bit 7 set and bit 0 clear, which means empty (0x80) or deleted
            // (0xFE), and never the sentinel (0xFF) or a full byte.
            long match = bitmask & ~bitmask << 7 & 0x8080808080808080L;
            if(match == 0L){
                offset+=8;
                index = (index + offset) & mask;
            }else{
                return (index + (Long.numberOfTrailingZeros(match)>>3)) & mask;
            }
        }
    }

    public final void allocate(int capacity) {
        int max;
        if(capacity > 0){
            // A positive request is normalized by ControlSizes, with a floor of 7 slots; 0 keeps
            // the table empty.
            max = Math.max(7, ControlSizes.normalizeCapacity(capacity));
        }else{
            max = 0;
        }

        bucketMask = max;

        // every metadata byte starts as 0x80 (empty)
        long[] metadata;
        if(max == 0){
            metadata = ControlSizes.EMPTY_GROUP;
        }else{
            // Makes room for the slots, the sentinel and the mirrored bytes, rounded up to whole
            // words. For example, 7 slots need (7 + 15 & ~7) >> 3 = 2 words, and 15 slots need 3.
            int length = (max + 15 & ~7) >> 3;
            metadata = new long[length];
            Arrays.fill(metadata, 0, length, -9187201950435737472L);
        }
        control = metadata;

        // the byte after the last slot is the 0xFF sentinel
        int lastIndex = (max>>3);
        long sentinel = 255L << ((max&7)<<3);
        metadata[lastIndex] = (metadata[lastIndex] & ~sentinel | sentinel);

        // Uses the current size, so a caller that moves existing elements in, as the grow path of
        // add does, must not count them again.
        growthLeft = ControlSizes.loadedCapacity(bucketMask) - size;

        slots = new int[max];
    }

    /**
     * Removes [e] from the current set if it is present. Returns true if the [e] was
     * removed from the set, or false if the [e] was not present in the set.
     */
    public final boolean remove(int e) {
        int hash = Integer.hashCode(e) * -862048943;
        int inOut2 = ((hash ^ (hash << 16)));
        int h2 = inOut2 & 0x7F;
        int mask = bucketMask;
        int probeOffset = 0;
        int index = (((inOut2 & 0xFFFFFF80) >>> 7) & mask);
        boolean found = false;
        while(true){
            long[] metadata = control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long bitmask = metadata[group] >>> shift | metadata[group + 1] << 64 - shift & -(long) shift >> 63;
            long xored = h2 * 72340172838076673L ^ bitmask;
            long match = xored - 72340172838076673L & ~xored & 0x8080808080808080L;
            while(true){
                int matchIndex;
                if(match != 0L){
                    matchIndex = ((Long.numberOfTrailingZeros(match)>>3) + index) & mask;
                    if(slots[matchIndex] != e){
                        match &= match - 1L;
                        continue;
                    }
                }else{
                    if((bitmask & ~bitmask << 6 & 0x8080808080808080L) == 0L){
                        probeOffset += 8;
                        index = (index + probeOffset) & mask;
                        break;
                    }
                    matchIndex = -1;
                }
                if(matchIndex >= 0){
                    found = true;
                }
                // Erasing happens only after a hit confirmed by both tag and value; an absent e
                // leaves the table untouched.
                if(found){
                    erase(matchIndex);
                }
                return found;
            }
        }
    }

    /**
     * Marks the slot at [index] as deleted (0xFE).
     */
    public final void erase(int index){
        // Decrements size but not growthLeft. The slot becomes a 0xFE tombstone, which does not
        // stop contains or remove the way an empty byte would, so elements placed beyond it can
        // still be found.
        size -=1;
        long[] metadata = control;
        int mask = bucketMask;
        int i = index>>3;
        int v = (index&7)<<3;
        // Writes the tombstone into the slot's word and at the mirrored-copy word index.
        metadata[(index - 7 & mask) + (mask & 7)>>3] = (metadata[i] = ((metadata[i] & ~(255L << v)) | (254L << v)));
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this){
            return true;
        }

        if(!(other instanceof IntFlatHashSet)){
            return false;
        }

        IntFlatHashSet o = (IntFlatHashSet) other;
        // With equal sizes, finding every element of this set in o proves equality, so only that
        // one direction is checked.
        if(o.size != this.size){
            return false;
        }

        int[] the_set = slots;
        long[] control = this.control;
        int offset = 0;
        // The last word holds only mirrored bytes, so the scan stops at the word before it.
        int count = control.length - 2;
        if(offset <= count){
            while(true){
                long m = control[offset];

                // Skips any word whose eight bytes are all empty or deleted (bit 7 set, bit 0
                // clear).
                if((~m << 7 & m & -9187201950435737472L)!= -9187201950435737472L){
                    // i is 7 for the final scanned word, whose top byte is the sentinel, and 8 for
                    // every other word, because offset - count is 0 only there.
                    int i = 8 - (~(offset - count) >>> 31);
                    for(int l = 0; l < i; l+=1){
                        // A byte below 128 is full, and its element sits at index word number
                        // times 8 plus the byte position.
                        if((m & 255L) < 128L && !o.contains(the_set[(offset << 3) + l])) {
                            return false;
                        }
                        m = m >> 8;
                    }
                    if(i != 8){
                        // Once the final word's seven slots have been read, every element has been
                        // found in o.
                        return true;
                    }
                }

                if(offset==count){
                    return true;
                }

                offset +=1;
            }

        }else{
            return true;
        }

    }



    @Override
    public final int hashCode() {
        int[] the_set = slots;
        long[] control = this.control;
        int hash = 0;
        int offset = 0;
        int count = control.length - 2;
        if(offset <= count){
            while(true){
                long m = control[offset];
                if((~m << 7 & m & -9187201950435737472L)!= -9187201950435737472L){
                    int i = 8 - (~(offset - count) >>> 31);
                    for(int l = 0; l < i; l+=1){
                        if((m & 255L) < 128L){
                            int t = the_set[(offset << 3)+l];
                            // Summing the element hash codes makes the result independent of slot
                            // order, which agrees with equals.
                            hash = Integer.hashCode(t) + hash;

                        }
                        m = m >> 8;
                    }

                    if(i != 8){
                        return hash;
                    }

                }

                if(offset==count){
                    return hash;
                }

                offset +=1;
            }

        }else{
            return 0;
        }

    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int[] set = slots;
        long[] control = this.control;
        int current = 0;
        int count = control.length - 2;
        if(current <= count){
            int appended = 0;
            outer:
            while(true){
                long m = control[current];
                if((~m << 7 & m & -9187201950435737472L) != -9187201950435737472L){
                    int j = 8 - (~(current - count) >>> 31);
                    for(int i = 0; i < j; i+=1){
                        // Only full bytes are printed, in slot order, which follows hashing and
                        // probing rather than insertion order.
                        if((m & 255L) < 128L){
                            int f = set[(current<<3) + i];
                            if(appended != 0){
                                sb.append(", ");
                            }
                            if(appended == -1){
                                sb.append("...");
                                break outer;
                            }

                            sb.append(f);
                            appended +=1;
                        }

                        m = m >> 8;
                    }

                    if(j != 8){
                        break;
                    }
                }

                if(current == count){
                    break;
                }

                current +=1;
            }

        }

        sb.append("]");
        String string = sb.toString();
        return string;
    }

}
