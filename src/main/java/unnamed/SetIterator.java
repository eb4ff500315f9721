/*
 * One iterator class whose behaviour is picked by kind, which the constructor fixes. Kind 0 yields
 * a generated sequence: an initial value, then step applied to the last value, until null. Kind 3
 * walks keys linked through map entries, where each entry's value names the next key, and stops
 * after as many keys as the map holds. Kinds 1 and 2 forward hasNext and next to a ChainIterator
 * kept in current, and their remove deletes slot state from the source.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class SetIterator implements Iterator, m31 {
    public final byte kind;
    public final Object source;
    // for kind 0: -2 = not started
    public int state;
    public Object current;


    //-------- kind 0: generated sequence --------
    public SetIterator(SequenceHolder source) {
        kind = 0;
        this.source = source;
        state = -2;
    }

    //-------- kind 3: walks linked entries of a map --------
    public SetIterator(Object nodes, Map source) {
        kind = 3;
        // current holds the first key to return, and state starts at 0 keys returned.
        current = nodes;
        this.source = source;
    }

    //-------- kind 1: HashKeySet wrapper --------
    public SetIterator(HashKeySet source) {
        kind = 1;
        this.source = source;
        state = -1;
        current = PuzzleUtils.createRememberedState(
                new HashKeyScanner(source, this, null)
        );
    }

    //-------- kind 2: wrapper delegating to inner iterator --------
    public SetIterator(nt1 source) {
        kind = 2;
        this.source = source;
        state = -1;
        current = PuzzleUtils.createRememberedState(
                new BitSetScanner(source, this, null)
        );
    }

    public final void advance() {
        int currentState = state;
        SequenceHolder wrapper = (SequenceHolder) source;
        Object value;
        // Before the first call the sequence starts from initial; after that, step derives the
        // value following the one last returned.
        if (currentState == -2) {
            value = ((fn0) wrapper.initial).a();
        } else {
            qn0 step = (qn0) wrapper.step;
            Object last = current;
            last.getClass(); // NullPointerException if null
            value = step.i(last);
        }
        current = value;
        // A null value ends the sequence: state 0 is never advanced again.
        state = value == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        byte k = kind;
        // Sequence wrapper
        if (k == 0) {
            int s = state;
            if (s < 0) advance();
            return state == 1;
        }
        if (k == 3) {
            // Index iterator
            return state < ((Map) source).size();
        }
        // kinds 1 and 2 delegate to the generated iterator
        return ((ChainIterator) current).hasNext();
    }

    @Override
    public final Object next() {
        byte k = kind;
        // Sequence wrapper
        if (k == 0) {
            int s = state;
            if (s < 0) advance();
            if (state == 0) {
                Errors.throwNoSuchElement();
                return null;
            }
            Object out = current;
            out.getClass(); // NullPointerException if null
            // Marks the value as consumed so the next call computes the following one.
            state = -1;
            return out;
        }
        if (k == 3) {
            // Index iterator
            if (!hasNext()) {
                Errors.throwNoSuchElement();
                return null;
            }

            Object key = current;
            // state counts the keys handed out, which hasNext compares with the map size.
            int index = state + 1;
            state = index;

            Map map = (Map) source;
            Object node = map.get(key);

            // A key missing from its own map means its hash changed after insertion.
            if (node == null) {
                throw new ConcurrentModificationException(
                        Strings.format("Hash code of an element (", key,
                                ") has changed after it was added to the persistent set."));
            }
            PersistentEntry entry = (PersistentEntry) node;
            current = entry.value;
            return key;
        }
        // kinds 1 and 2 delegate to the generated iterator
        return ((ChainIterator) current).next();
    }

    @Override
    public final void remove() {
        byte k = kind;
        Object src = source;

        // Kinds 0 and 3 are read-only. Kinds 1 and 2 do nothing while state is -1, and they reset
        // it after a removal so one element cannot be removed twice.
        if (k == 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else if (k == 3) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        } else if (k == 1) {
            int idx = state;
            if (idx != -1) {
                HashKeySet outer = (HashKeySet) src;
                outer.table.removeAt(idx);
                state = -1;
            }
        } else {
            int idx = state;
            if (idx != -1) {
                nt1 outer = (nt1) src;
                outer.nodes.removeAt(idx);
                state = -1;
            }
        }
    }
}
