/*
 * Holds three untyped slots, store, discovered and context, whose contents depend on how an
 * instance was built, and reuses them for several unrelated jobs. Through getInstance it runs
 * startup components listed in a metadata bundle, creating dependencies first and caching each
 * result by class in a map. With a WordLetterIndex in store, a per-letter digit list in discovered
 * and per-column carry masks in context, it works on a letters-for-digits addition:
 * findContradiction propagates digits and carries, enumerateAssignments searches one column by
 * brute force, and explainCarry turns both into the shortest readable steps. Other methods scan
 * text for emoji sequences against a code-point tree, keep per-thread values, route keys into
 * three Canvas2 tables and cache the default locale list. Methods cast the slots to the types they
 * expect, so calling one on an instance set up for another job fails with ClassCastException or
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;

import com.joebywan.daybook.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AppInitializer {
    /**
     * Published by getInstance only after its slots are filled; volatile makes that write visible
     * to the unlocked first null check in other threads.
     */
    public static volatile AppInitializer instance;
    /**
     * Monitor for the second, locked null check in getInstance, so only one thread builds the
     * shared instance.
     */
    public static final Object lock = new Object();
    /**
     * Shared instance with all three slots null, built through the three-argument constructor.
     */
    public static final AppInitializer EMPTY = new AppInitializer(null, null, null);
    /**
     * Holds the application context in the startup role, the int[] of carry masks per column in
     * the carry-explaining role, the value for threads whose id is UNSET in the per-thread role,
     * and the SerialModule that getLocales synchronizes on.
     */
    public Object context;
    /**
     * Holds the map of created components, the WordLetterIndex, the AtomicReference to the
     * per-thread map, the first Canvas2 table, or the last LocaleList seen, depending on the role.
     */
    public Object store;
    /**
     * Holds the discovered initializer classes, the per-letter digit list where -1 marks an
     * unknown letter, the lock object for per-thread writes, the second Canvas2 table, or the
     * cached ListHolder.
     */
    public Object discovered;

    /**
     * Leaves every slot null; getInstance fills all three right after calling it.
     */
    public AppInitializer() {
    }

    /**
     * Takes the slots in the order store, discovered, context, which differs from their
     * declaration order; copy passes its values in this same order.
     */
    public AppInitializer(Object obj, Object obj2, Object obj3) {
        this.store = obj;
        this.discovered = obj2;
        this.context = obj3;
    }

    /**
     * Picks the slot contents by kind. Kinds 3, 6, 12, 14, 15 and 17 each fill their own mix, and
     * any other kind only puts a SerialModule in context, which is the lock getLocales needs,
     * while store and discovered stay null so its first call builds the list.
     */
    public AppInitializer(byte kind) {
        switch (kind) {
            case 3:
                this.store = new IntBucket(16);
                long[] sizes = ControlSizes.sizes;
                this.discovered = new CacheKeyState();
                this.context = new SerialModule((byte) 22);
                return;
            // Three separate Canvas2 tables, read by dispatch, isQueuedWithParent, hasNoEntries
            // and getFirstTable.
            case 6:
                this.store = new Canvas2((byte) 13);
                this.discovered = new Canvas2((byte) 13);
                this.context = new Canvas2((byte) 13);
                return;
            case 12:
                long[] sizes2 = ControlSizes.sizes;
                this.store = new CacheKeyState();
                return;
            // Sets up the per-thread role: the AtomicReference starts at ThreadMapDefaults.EMPTY,
            // and a fresh Object becomes the lock setValue holds while it changes the map.
            case 14:
                this.store = new AtomicReference(ThreadMapDefaults.EMPTY);
                this.discovered = new Object();
                return;
            case 15:
                this.store = new IntBucket(8);
                return;
            // Three WeakHashMaps, whose keys are held weakly and so do not by themselves keep
            // those objects reachable.
            case 17:
                this.store = new WeakHashMap();
                this.discovered = new WeakHashMap();
                this.context = new WeakHashMap();
                return;
            default:
                this.context = new SerialModule((byte) 22);
                return;
        }
    }

    /**
     * Snapshots the holder's current value into context so hasChanged can later tell whether the
     * holder has moved on; discovered links to an enclosing snapshot, which may be null.
     */
    public AppInitializer(ValueHolder valueHolder, AppInitializer appInitializer) {
        this.store = valueHolder;
        this.discovered = appInitializer;
        this.context = valueHolder.getValue();
    }

    /**
     * Builds a new instance whose slots come either from the arguments or from client, chosen per
     * bit of mask: bit 1 takes store, bit 2 discovered, bit 4 context. For example mask 5 keeps
     * the passed second but reads first and third from client. The casts expect client's store to
     * be an Event2 and its context a TextLayoutData whenever those bits are set.
     */
    public static AppInitializer copy(AppInitializer client, Event2 first, Object second, TextLayoutData third, int mask) {
        if ((mask & 1) != 0) {
            first = (Event2) client.store;
        }
        if ((mask & 2) != 0) {
            second = client.discovered;
        }
        if ((mask & 4) != 0) {
            third = (TextLayoutData) client.context;
        }
        return new AppInitializer(first, second, third);
    }

    /**
     * Renders one column of the sum as text: each addend appears as its digit when known or its
     * letter name otherwise, then a carry term, then a phrase about the result. carryIn null adds
     * the word carry, 0 adds of0.e, and any other value adds text such as 1 carried. The terms are
     * joined with ' + ', followed by a space and the result phrase.
     */
    public static String describeColumn(AppInitializer client, int column, Integer carryIn, Integer carryOut) {
        List list = (List) client.discovered;
        WordLetterIndex index = (WordLetterIndex) client.store;
        int resultLetter = ((Number) index.results.get(column)).intValue();
        Iterable iterable = (Iterable) index.addends.get(column);
        ArrayList descriptions = new ArrayList(ListUtils2.s(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            descriptions.add(letterOrDigit(list, client, ((Number) it.next()).intValue()));
        }
        ArrayList all = CollectionOps.E0(descriptions, carryIn == null ? ListUtils2.L("carry") : carryIn.intValue() == 0 ? of0.e : ListUtils2.L(carryIn + " carried"));
        String digitLabel = letterOrDigit(list, client, resultLetter);
        String result;
        // carryOut selects the result phrase: null says the total ends in the result, 0 says it
        // makes it, and a non-zero carry with a known result digit folds the carry into one
        // number, so carryOut 1 and digit 3 give 13. An unknown result passes 10 times the carry
        // and the letter name to StringConcat.l with ' + '.
        if (carryOut == null) {
            result = TextBuilder.l("ends in ", digitLabel);
        } else if (carryOut.intValue() == 0) {
            result = TextBuilder.l("makes ", digitLabel);
        } else if (((Number) list.get(resultLetter)).intValue() != -1) {
            int tens = carryOut.intValue() * 10;
            result = StringConcat.m("makes ", ((Number) list.get(resultLetter)).intValue() + tens);
        } else {
            result = StringConcat.l(carryOut.intValue() * 10, "makes ", " + ", digitLabel);
        }
        return TextBuilder.m(CollectionOps.u0(all, " + ", null, null, null, 62), " ", result);
    }

    /**
     * A digit of -1 in list means the letter is still unknown, so its name from the
     * WordLetterIndex is shown instead of a number.
     */
    public static final String letterOrDigit(List list, AppInitializer client, int letter) {
        return ((Number) list.get(letter)).intValue() != -1 ? String.valueOf(((Number) list.get(letter)).intValue()) : ((WordLetterIndex) client.store).letterName(letter);
    }

    /**
     * Backtracking search over the unknown letters of one column. Each level tries digits 0 to 9
     * for letters[position], recurses, then resets that letter to -1, so digits is back in its
     * entry state when the call returns. Callers pass only letters that are -1 in digits and
     * include every unknown letter of the column, so the leaf check reads no -1 digit. The search
     * visits up to 10 to the power of letters.size() leaves.
     */
    public static final void enumerateAssignments(ArrayList letters, AppInitializer client, int column, int carryIn, ArrayList digits, int carryOut, ArrayList solutions, boolean distinct, int position) {
        WordLetterIndex index = (WordLetterIndex) client.store;
        int size = letters.size();
        int sum = 0;
        // Leaf: every listed letter has a digit. The column holds when its addends plus carryIn
        // equal 10 times carryOut plus the result digit, e.g. 7 + 8 + 1 = 10 × 1 + 6.
        if (position == size) {
            for (Number number : (Iterable<Number>) index.addends.get(column)) {
                sum += ((Number) digits.get(number.intValue())).intValue();
            }
            if (sum + carryIn == (carryOut * 10) + ((Number) digits.get(((Number) index.results.get(column)).intValue())).intValue()) {
                // Records CollectionOps.T0 of the current digits, because the list itself keeps
                // being changed by the backtracking after this return.
                solutions.add(CollectionOps.T0(digits));
                return;
            }
            return;
        }
        int letter = ((Number) letters.get(position)).intValue();
        for (int digit = 0; digit < 10; digit++) {
            // A word's first letter may not be 0. With distinct set, any digit already present in
            // digits is skipped, which covers both letters known from the start and letters set by
            // outer recursion levels.
            if ((digit != 0 || !client.startsWord(letter)) && (!distinct || !digits.contains(Integer.valueOf(digit)))) {
                digits.set(letter, Integer.valueOf(digit));
                enumerateAssignments(letters, client, column, carryIn, digits, carryOut, solutions, distinct, position + 1);
                digits.set(letter, -1);
            }
        }
    }

    /**
     * Tries to give letter the digit during findContradiction's propagation. Returns null on
     * success, after storing the digit and appending a step such as X would be 4; otherwise
     * returns the contradiction built from the steps so far. column is added to columnsUsed in
     * every case, so a contradiction lists each column that took part.
     */
    public static final p02 assignDigit(LinkedHashSet columnsUsed, AppInitializer client, ArrayList digits, ArrayList steps, int letter, int digit, int column) {
        WordLetterIndex index = (WordLetterIndex) client.store;
        columnsUsed.add(Integer.valueOf(column));
        // Derived digits can fall outside 0 to 9, for example a remainder of -3 or 12; these reach
        // the would have to be message at the end.
        if (digit >= 0 && digit < 10) {
            if (digit == 0 && client.startsWord(letter)) {
                return contradiction(steps, columnsUsed, index.letterName(letter) + " would be 0, which can't start a word");
            }
            // digits is the working list being filled, so the owner found here may be a letter
            // known from the start or one assigned earlier in the same propagation.
            int owner = digits.indexOf(Integer.valueOf(digit));
            if (owner >= 0) {
                // client.discovered still holds the digits known before propagation began: an
                // owner known there yields which X has, while an owner assigned during propagation
                // yields the same as X.
                return contradiction(steps, columnsUsed, index.letterName(letter) + " would be " + digit + ", " + (((Number) ((List) client.discovered).get(owner)).intValue() != -1 ? TextBuilder.m("which ", index.letterName(owner), " has") : TextBuilder.l("the same as ", index.letterName(owner))));
            }
            digits.set(letter, Integer.valueOf(digit));
            steps.add(index.letterName(letter) + " would be " + digit);
            return null;
        }
        return contradiction(steps, columnsUsed, index.letterName(letter) + " would have to be " + digit);
    }

    /**
     * Turns the steps taken so far and the final reason into one sentence. With no steps the
     * reason stands alone; otherwise the steps are combined by CollectionOps.u0 with a ', '
     * separator and followed by ' and ' and the reason. The p02 pairs that text with columnsUsed,
     * and explainCarry reads them back as fields e and f.
     */
    public static final p02 contradiction(ArrayList steps, LinkedHashSet columnsUsed, String reason) {
        String prefix;
        if (steps.size() == 0) {
            prefix = "";
        } else {
            prefix = CollectionOps.u0(steps, ", ", null, null, null, 62) + " and ";
        }
        return new p02(prefix + reason, columnsUsed);
    }

    /**
     * True when the holder's value is no longer the same object as the snapshot in context,
     * compared with == rather than equals, or when any enclosing snapshot reached through
     * discovered reports a change. The walk up the chain stops at a null parent.
     */
    public final boolean hasChanged() {
        if (((ValueHolder) this.store).getValue() == this.context) {
            AppInitializer parent = (AppInitializer) this.discovered;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    // Walks the text and reports each emoji sequence found in the metadata tree to the callback
    public final Object findMatches(CharSequence s, int start, int length, int off, boolean discardEmoji, MatchCallback matchCallback) {
        // The matcher starts from the EmojiNode in the EmojiState's field c. length is the end
        // index of the scan, off caps how many matches are reported, and the boolean returned by
        // onMatch can stop the scan early.
        EmojiMatcher emojiMatcher = new EmojiMatcher((EmojiNode) ((EmojiState) this.discovered).c);
        int codePointAt = Character.codePointAt(s, start);
        int matchCount = 0;
        boolean cont = true;
        label:
        while (true) {
            int matchStart = start;
            while (start < length && matchCount < off && cont) {
                // node is what current.a holds for this code point; a null node means the open
                // candidate cannot take this code point.
                EmojiNode node = (EmojiNode) emojiMatcher.current.a.get(codePointAt);
                // action 1 drops the candidate and rescans from one code point after its start,
                // action 2 consumes the code point and keeps the candidate open, and action 3, the
                // default, closes the candidate with its node in matched.
                int action = 3;
                // state 2 means a candidate is already open; otherwise a node found here opens a
                // new one with a count of 1.
                if (emojiMatcher.state == 2) {
                    if (node != null) {
                        emojiMatcher.current = node;
                        emojiMatcher.count++;
                        action = 2;
                    } else {
                        // Code point 65038 abandons the open candidate, 65039 is consumed without
                        // moving in the tree, and any other code point without a node closes the
                        // candidate.
                        if (codePointAt == 65038) {
                            emojiMatcher.reset();
                            action = 1;
                        } else if (codePointAt != 65039) {
                            node = emojiMatcher.current;
                            // The candidate is reported only when the current node's b is
                            // non-null. A candidate of a single code point also needs isMatchOk; a
                            // longer one is reported without that check.
                            if (node.b != null) {
                                if (emojiMatcher.count == 1) {
                                    if (!emojiMatcher.isMatchOk()) {
                                        emojiMatcher.reset();
                                        action = 1;
                                    } else {
                                        emojiMatcher.matched = emojiMatcher.current;
                                        emojiMatcher.reset();
                                    }
                                } else {
                                    emojiMatcher.matched = node;
                                    emojiMatcher.reset();
                                }
                            } else {
                                emojiMatcher.reset();
                                action = 1;
                            }
                        } else {
                            action = 2;
                        }
                    }
                } else if (node != null) {
                    emojiMatcher.state = 2;
                    emojiMatcher.current = node;
                    emojiMatcher.count = 1;
                    action = 2;
                } else {
                    emojiMatcher.reset();
                    action = 1;
                }
                emojiMatcher.lastCodePoint = codePointAt;
                if (action == 1) {
                    // Restarts one code point after the candidate's first code point, so sequences
                    // that begin inside a failed candidate are still tried.
                    start = Character.charCount(Character.codePointAt(s, matchStart)) + matchStart;
                    if (start < length) {
                        codePointAt = Character.codePointAt(s, start);
                    }
                    continue label;
                } else if (action != 2) {
                    // The closing code point is not consumed, so it starts the next candidate.
                    // Unless discardEmoji is set, a range that hasGlyphRange says the platform can
                    // already draw is skipped and does not count toward off.
                    if (action == 3) {
                        if (!discardEmoji && hasGlyphRange(s, matchStart, start, emojiMatcher.matched.b)) {
                            continue label;
                        }
                        cont = matchCallback.onMatch(s, matchStart, start, emojiMatcher.matched.b);
                        matchCount++;
                        continue label;
                    }
                } else {
                    start = Character.charCount(codePointAt) + start;
                    if (start < length) {
                        codePointAt = Character.codePointAt(s, start);
                    }
                }
            }
            // A candidate still open at the end of the scan is reported under the same rules:
            // non-null b, more than one code point or isMatchOk, room left under off, and the
            // callback not having stopped the scan.
            if (emojiMatcher.state == 2 && emojiMatcher.current.b != null && (emojiMatcher.count > 1 || emojiMatcher.isMatchOk())) {
                if (matchCount < off && cont && (discardEmoji || !hasGlyphRange(s, matchStart, start, emojiMatcher.current.b))) {
                    matchCallback.onMatch(s, matchStart, start, emojiMatcher.current.b);
                }
            }
            return matchCallback.result();
        }
    }

    /**
     * Stores a value for the calling thread. When ThreadIds.currentId returns ThreadKeys.UNSET the
     * value goes into context, shared by every such caller. Otherwise the update runs under the
     * lock object in discovered, so two writers cannot replace each other's maps.
     */
    public final void setValue(Object value) {
        long threadId = ThreadIds.currentId();
        if (threadId == ThreadKeys.UNSET) {
            this.context = value;
            return;
        }
        synchronized (this.discovered) {
            LongKeyMap map = (LongKeyMap) ((AtomicReference) this.store).get();
            int position = map.indexOf(threadId);
            // A thread without a slot gets the map returned by withValue, published through the
            // AtomicReference that getValue2 reads without the lock. A thread that already has a
            // slot has its value written in place in the current map's values array.
            if (position < 0) {
                ((AtomicReference) this.store).set(map.withValue(threadId, value));
            } else {
                map.values[position] = value;
            }
        }
    }

    /**
     * Writes field c of the e object held by the jm in context; getLastPayload reads the same
     * field. setDensity and getBackingRef share field a, setDir and getListener field b, and
     * setSize and getDuration field d.
     */
    public final void setPath(PathRenderer pathRenderer) {
        ((jm) this.context).e.c = pathRenderer;
    }

    public final void setDensity(DensityScope density) {
        ((jm) this.context).e.a = density;
    }

    public final void setDir(g81 layoutDirection) {
        ((jm) this.context).e.b = layoutDirection;
    }

    public final void setSize(long size) {
        ((jm) this.context).e.d = size;
    }

    /**
     * Removes the listener in context from the list cached under the key in discovered. The list
     * is put back only while it still has entries, so no put happens once it is empty. A key with
     * no list leaves the cache untouched.
     */
    public final void unregister() {
        CacheKeyState cacheKeyState = (CacheKeyState) this.store;
        String key = (String) this.discovered;
        List list = (List) cacheKeyState.get(key);
        if (list != null) {
            list.remove((CacheListener) this.context);
            if (!list.isEmpty()) {
                cacheKeyState.put(key, list);
            }
        }
    }

    /**
     * Routes key into the three Canvas2 tables by mode's ordinal, so reordering Mode's constants
     * changes the routing. Ordinal 0 adds to store and context, and 1 adds to discovered and
     * context; for 2 and 3 a key with a parent goes to context only, while a parentless key goes
     * to store for 2 or discovered for 3. Any other ordinal calls Errors.fail.
     */
    public final void dispatch(ComposeTypes key, Mode mode) {
        Canvas2 canvas2 = (Canvas2) this.store;
        Canvas2 canvas22 = (Canvas2) this.discovered;
        Canvas2 canvas23 = (Canvas2) this.context;
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            canvas2.add(key);
            canvas23.add(key);
            return;
        }
        if (ordinal == 1) {
            canvas22.add(key);
            canvas23.add(key);
            return;
        }
        if (ordinal == 2) {
            if (key.parent != null) {
                canvas23.add(key);
                return;
            } else {
                canvas2.add(key);
                return;
            }
        }
        if (ordinal != 3) {
            Errors.fail();
        } else if (key.parent != null) {
            canvas23.add(key);
        } else {
            canvas22.add(key);
        }
    }

    // Explains why the carry into a column can only take one value, either through the
    // neighbouring column or by showing that the other value leads to a contradiction
    public final ClueLists explainCarry(int columnIndex, int carry, int nextCarry) {
        // Returns a ClueLists of the possible carries, the steps of the explanation and the
        // columns it used. columnIndex names a carry slot: slot c flows into column c and out of
        // column c − 1, as in findContradiction's carries array. A negative carry explains the
        // slot from the column that produces it, otherwise from the column that receives it.
        // nextCarry is a depth budget that drops by one per recursive call; at 0 only an already
        // known carry is reported.
        Integer one = 1;
        Integer zero = 0;
        WordLetterIndex wordLetterIndex = (WordLetterIndex) this.store;
        int length = wordLetterIndex.columnCount;
        List list = (List) this.discovered;
        // A carry that WordLetterIndex.knownCarry can already read from the digits needs no steps
        // and no columns.
        Number numberD = wordLetterIndex.knownCarry(columnIndex, list);
        tf0 emptySet = tf0.e;
        of0 emptyList = of0.e;
        if (numberD != null) {
            return new ClueLists(ListUtils2.L(numberD.intValue()), emptyList, emptySet);
        }
        // The mask has one bit per possible carry value. Only a single set bit is explained: mask
        // 1 gives carry 0, mask 2 gives carry 1, and mask 3 or 0 goes to the fallback at the end
        // that allows both.
        int carryMask = ((int[]) this.context)[columnIndex];
        if (nextCarry > 0 && carryMask != 0 && (carryMask - 1 & carryMask) == 0) {
            int carryValue = Integer.numberOfTrailingZeros(carryMask);
            // The column to examine: for a negative carry the one producing this slot, columnIndex
            // − 1, else the one receiving it, columnIndex. Slot 0 with a negative carry, or slot
            // length otherwise, has no such column, leaving only the contradiction route.
            int column = carry < 0 ? columnIndex - 1 : columnIndex;
            ClueLists viaColumn;
            if (column >= 0 && column < length) {
                ArrayList results = wordLetterIndex.results;
                int neighbour = carry < 0 ? columnIndex - 1 : columnIndex + 1;
                // Two views of the neighbouring slot: unknown, meaning 0 or 1 with no steps, or
                // whatever a recursive explanation with one less depth proves. An option whose
                // carries repeat an earlier option's is dropped, so an unproven neighbour is tried
                // only once.
                ClueLists[] options = new ClueLists[2];
                options[0] = new ClueLists(ListUtils2.M(new Integer[]{zero, one}), emptyList, emptySet);
                options[1] = explainCarry(neighbour, carry, nextCarry - 1);
                Iterable optionList = ListUtils2.M(options);
                HashSet seen = new HashSet();
                ArrayList distinctOptions = new ArrayList();
                for (Object candidate : optionList) {
                    if (seen.add(((ClueLists) candidate).carries)) {
                        distinctOptions.add(candidate);
                    }
                }
                ArrayList candidates = new ArrayList();
                int optionCount = distinctOptions.size();
                int optionIndex = 0;
                while (optionIndex < optionCount) {
                    ClueLists option = (ClueLists) distinctOptions.get(optionIndex);
                    optionIndex++;
                    p02 p;
                    // The hypothesis under test is the opposite carry, 1 − carryValue: as the
                    // carry out of the column for a negative carry, otherwise as the carry into
                    // it, with the neighbour's possible carries on the other side.
                    if (carry < 0) {
                        p = new p02(option.carries, ListUtils2.L(1 - carryValue));
                    } else {
                        p = new p02(ListUtils2.L(1 - carryValue), option.carries);
                    }
                    List carriesIn = (List) p.e;
                    List carriesOut = (List) p.f;
                    ClueLists explanation;
                    explained:
                    {
                        solvable:
                        {
                            // If any pair of incoming and outgoing carries lets the column balance
                            // with digits unused by every letter, the opposite carry is not ruled
                            // out and this option yields no explanation.
                            if (carriesIn == null || !carriesIn.isEmpty()) {
                                Iterator iterator = carriesIn.iterator();
                                while (iterator.hasNext()) {
                                    int carryIn = ((Number) iterator.next()).intValue();
                                    if (carriesOut != null && carriesOut.isEmpty()) {
                                        continue;
                                    }
                                    Iterator outIterator = carriesOut.iterator();
                                    while (outIterator.hasNext()) {
                                        if (!collectCandidates(column, carryIn, ((Number) outIterator.next()).intValue(), (List) this.discovered, true).isEmpty()) {
                                            break solvable;
                                        }
                                    }
                                }
                            }
                            // conclusion names the carry leaving the column just before
                            // columnIndex, e.g. the previous column carry 1.
                            String previous = WordLetterIndex.columnName(columnIndex - 1);
                            String conclusion = TextBuilder.m("the ", previous, carryValue == 1 ? " carry 1" : " carry nothing");
                            ArrayList columnLetters = wordLetterIndex.columnLetters;
                            ArrayList addends = wordLetterIndex.addends;
                            int resultLetter = ((Number) results.get(column)).intValue();
                            // A column with addends is explained through its sum; one with no
                            // addends can only be explained further down when its result letter is
                            // already known.
                            if (!((List) addends.get(column)).isEmpty()) {
                                String carryPhrase;
                                if (carry < 0) {
                                    carryPhrase = carryValue == 1 ? "Carrying nothing" : "Carrying 1";
                                } else {
                                    carryPhrase = carryValue == 1 ? "With nothing carried in" : "With 1 carried in";
                                }
                                List optionCarries = option.carries;
                                Set optionColumns = option.columns;
                                List optionSteps = option.steps;
                                Integer singleCarry = (Integer) CollectionOps.K0(optionCarries);
                                // describeColumn gets CollectionOps.K0 of the option's carries as
                                // carryIn when the column produces this slot, and as carryOut when
                                // it receives it.
                                String columnSum = carry < 0 ? describeColumn(this, column, singleCarry, null) : describeColumn(this, column, null, singleCarry);
                                Iterable letters = (Iterable) columnLetters.get(column);
                                if (!(letters instanceof Collection) || !((Collection) letters).isEmpty()) {
                                    // The first still-unknown letter of the column triggers the
                                    // detailed reasoning below, and its outcome ends this option;
                                    // only when every letter is known does the shorter sentence
                                    // after the loop apply.
                                    for (Number columnLetter : (Iterable<Number>) letters) {
                                        if (((Number) list.get(columnLetter.intValue())).intValue() != -1) {
                                            continue;
                                        }
                                        ArrayList unknown = new ArrayList();
                                        for (Object letter : (Iterable) columnLetters.get(column)) {
                                            if (((Number) list.get(((Number) letter).intValue())).intValue() == -1) {
                                                unknown.add(letter);
                                            }
                                        }
                                        Iterable columnAddends = (List) addends.get(column);
                                        String sumPart = StringOps.U(describeColumn(this, column, (Integer) CollectionOps.K0(carriesIn), null), " ends in");
                                        String reason;
                                        reasoned:
                                        {
                                            if (unknown.isEmpty()) {
                                                ArrayList totals = new ArrayList(ListUtils2.s(carriesIn, 10));
                                                for (Number incoming : (Iterable<Number>) carriesIn) {
                                                    int sum = 0;
                                                    for (Number addend : (Iterable<Number>) columnAddends) {
                                                        sum = ((Number) list.get(addend.intValue())).intValue() + sum;
                                                    }
                                                    totals.add(Integer.valueOf(sum + incoming.intValue()));
                                                }
                                                reason = TextBuilder.m(sumPart, " would make ", WordLists.joinWords(4, totals, false, "or"));
                                            } else {
                                                // Without the distinct-digit rule, collects every
                                                // assignment of the unknown letters that balances
                                                // the column under the tested carries; a word's
                                                // first letter still cannot be 0. This separates
                                                // columns that fail on arithmetic alone from columns
                                                // that fail only because digits clash.
                                                ArrayList solutions = new ArrayList();
                                                Iterator inIterator = carriesIn.iterator();
                                                while (inIterator.hasNext()) {
                                                    int incomingCarry = ((Number) inIterator.next()).intValue();
                                                    ArrayList forCarry = new ArrayList();
                                                    for (Number outgoing : (Iterable<Number>) carriesOut) {
                                                        ListAppends.e0(forCarry, collectCandidates(column, incomingCarry, outgoing.intValue(), (List) this.discovered, false));
                                                    }
                                                    ListAppends.e0(solutions, forCarry);
                                                }
                                                unexplained:
                                                {
                                                    // No assignment at all means the arithmetic fails.
                                                    // The bounds count an unknown addend as at most 9
                                                    // and at least 0, or 1 for a word's first letter.
                                                    // For example known addends 2 and 5 with an unknown
                                                    // result and carry in 1 peak at 8, so a carry out of
                                                    // 1 is impossible.
                                                    if (solutions.isEmpty()) {
                                                        Iterator addendIterator = columnAddends.iterator();
                                                        int maxSum = 0;
                                                        while (addendIterator.hasNext()) {
                                                            int addend = ((Number) addendIterator.next()).intValue();
                                                            int digit = 9;
                                                            if (((Number) list.get(addend)).intValue() != -1) {
                                                                digit = ((Number) list.get(addend)).intValue();
                                                            }
                                                            maxSum += digit;
                                                        }
                                                        int highest = ((Number) CollectionOps.y0(carriesIn)).intValue() + maxSum;
                                                        int minSum = 0;
                                                        for (Number addend : (Iterable<Number>) columnAddends) {
                                                            int addendLetter = addend.intValue();
                                                            minSum += ((Number) list.get(addendLetter)).intValue() != -1
                                                                    ? ((Number) list.get(addendLetter)).intValue()
                                                                    : startsWord(addendLetter) ? 1 : 0;
                                                        }
                                                        int lowest = ((Number) CollectionOps.A0(carriesIn)).intValue() + minSum;
                                                        // The two messages cover a required carry out
                                                        // matching the list made from one with a maximum
                                                        // under 10, and one matching the list made from zero
                                                        // with a minimum over 9; any other arithmetic
                                                        // failure leaves reason null.
                                                        if (ListUtils2.j(carriesOut, ListUtils2.L(one)) && highest < 10) {
                                                            reason = new StringBuilder(sumPart).append(" is at most ").append(highest).append(" and can't reach 10").toString();
                                                            break reasoned;
                                                        }
                                                        if (ListUtils2.j(carriesOut, ListUtils2.L(zero)) && lowest > 9) {
                                                            reason = new StringBuilder(sumPart).append(" is at least ").append(lowest).append(", over 9").toString();
                                                            break reasoned;
                                                        }
                                                    } else {
                                                        // Assignments exist, so only digit clashes rule the
                                                        // column out. With a single unknown letter, gather
                                                        // the digits it could take and, through indexOrNull,
                                                        // the letter that already owns each one.
                                                        if (unknown.size() == 1) {
                                                            int unknownLetter = ((Number) unknown.get(0)).intValue();
                                                            ArrayList digits = new ArrayList(ListUtils2.s(solutions, 10));
                                                            int solutionCount = solutions.size();
                                                            int solutionIndex = 0;
                                                            while (solutionIndex < solutionCount) {
                                                                Object solution = solutions.get(solutionIndex);
                                                                solutionIndex++;
                                                                StringConcat.y((Number) ((List) solution).get(unknownLetter), digits);
                                                            }
                                                            List values = CollectionOps.L0(CollectionOps.j0(digits));
                                                            ArrayList owners = new ArrayList(ListUtils2.s(values, 10));
                                                            Iterator valueIterator = values.iterator();
                                                            while (valueIterator.hasNext()) {
                                                                owners.add(indexOrNull(((Number) valueIterator.next()).intValue()));
                                                            }
                                                            // When every candidate digit already has an owner,
                                                            // the message names those owners. When some digit is
                                                            // free, only a lone candidate 0 for a word's first
                                                            // letter is explained; otherwise reason stays null.
                                                            allOwned:
                                                            {
                                                                if (!owners.isEmpty()) {
                                                                    int ownerCount = owners.size();
                                                                    int ownerIndex = 0;
                                                                    Object owner;
                                                                    do {
                                                                        if (ownerIndex >= ownerCount) {
                                                                            break allOwned;
                                                                        }
                                                                        owner = owners.get(ownerIndex);
                                                                        ownerIndex++;
                                                                    } while ((Integer) owner != null);
                                                                    if (values.equals(ListUtils2.L(zero)) && startsWord(unknownLetter)) {
                                                                        reason = TextBuilder.B(wordLetterIndex.letterName(unknownLetter), " would be 0, but it starts a word");
                                                                        break reasoned;
                                                                    }
                                                                    break unexplained;
                                                                }
                                                            }
                                                            ArrayList ownerNames = new ArrayList(ListUtils2.s(owners, 10));
                                                            int ownerTotal = owners.size();
                                                            int ownerPos = 0;
                                                            while (ownerPos < ownerTotal) {
                                                                Integer owner = (Integer) owners.get(ownerPos);
                                                                ownerPos++;
                                                                ownerNames.add(wordLetterIndex.letterName(owner.intValue()));
                                                            }
                                                            String letterName = wordLetterIndex.letterName(unknownLetter);
                                                            String valueText = WordLists.joinWords(4, values, false, "or");
                                                            String ownerText = WordLists.joinWords(4, ownerNames, false, "and");
                                                            String verb = ownerNames.size() == 1 ? "has" : "have";
                                                            reason = TextBuilder.o(new StringBuilder().append(letterName).append(" would be ").append(valueText).append(", which ").append(ownerText), " ", verb);
                                                            break reasoned;
                                                        }
                                                        sameDigit:
                                                        {
                                                            // With two unknowns that take the same digit in
                                                            // every assignment, the clash is between the two of
                                                            // them, and the result letter is named first.
                                                            if (unknown.size() == 2) {
                                                                if (!solutions.isEmpty()) {
                                                                    int solutionCount = solutions.size();
                                                                    int solutionIndex = 0;
                                                                    while (solutionIndex < solutionCount) {
                                                                        List solution = (List) solutions.get(solutionIndex);
                                                                        solutionIndex++;
                                                                        if (((Number) solution.get(((Number) unknown.get(0)).intValue())).intValue()
                                                                                != ((Number) solution.get(((Number) unknown.get(1)).intValue())).intValue()) {
                                                                            break sameDigit;
                                                                        }
                                                                    }
                                                                }
                                                                p02 pair;
                                                                if (((Number) unknown.get(1)).intValue() == resultLetter) {
                                                                    pair = new p02(unknown.get(1), unknown.get(0));
                                                                } else {
                                                                    pair = new p02(unknown.get(0), unknown.get(1));
                                                                }
                                                                reason = wordLetterIndex.letterName(((Number) pair.e).intValue()) + " would be the same digit as "
                                                                        + wordLetterIndex.letterName(((Number) pair.f).intValue());
                                                                break reasoned;
                                                            }
                                                        }
                                                        // With exactly one assignment, lists its assignments
                                                        // and then, after ', but ', each known letter that
                                                        // already has one of its digits. If none of its
                                                        // digits is owned, the general case below is tried.
                                                        if (solutions.size() == 1) {
                                                            List solution = (List) solutions.get(0);
                                                            ArrayList taken = new ArrayList();
                                                            int unknownCount = unknown.size();
                                                            int unknownPos = 0;
                                                            while (unknownPos < unknownCount) {
                                                                Object item = unknown.get(unknownPos);
                                                                unknownPos++;
                                                                if (indexOrNull(((Number) solution.get(((Number) item).intValue())).intValue()) != null) {
                                                                    taken.add(item);
                                                                }
                                                            }
                                                            if (!taken.isEmpty()) {
                                                                ArrayList assignments = new ArrayList(ListUtils2.s(unknown, 10));
                                                                int assignCount = unknown.size();
                                                                int assignPos = 0;
                                                                while (assignPos < assignCount) {
                                                                    int letterIndex = ((Number) unknown.get(assignPos)).intValue();
                                                                    assignPos++;
                                                                    assignments.add(wordLetterIndex.letterName(letterIndex) + " " + solution.get(letterIndex));
                                                                }
                                                                String first = TextReplacer.s((String) CollectionOps.n0(assignments), " ", " would be ");
                                                                String rest = assignments.size() > 1
                                                                        ? " and ".concat(CollectionOps.u0(CollectionOps.k0(assignments, 1), " and ", null, null, null, 62))
                                                                        : "";
                                                                ArrayList clashes = new ArrayList(ListUtils2.s(taken, 10));
                                                                int takenCount = taken.size();
                                                                int takenPos = 0;
                                                                while (takenPos < takenCount) {
                                                                    int letterIndex = ((Number) taken.get(takenPos)).intValue();
                                                                    takenPos++;
                                                                    Integer owner = indexOrNull(((Number) solution.get(letterIndex)).intValue());
                                                                    clashes.add(wordLetterIndex.letterName(owner.intValue()) + " has " + solution.get(letterIndex));
                                                                }
                                                                reason = StringConcat.o(first, rest, ", but ", WordLists.joinWords(4, clashes, false, "and"));
                                                                break reasoned;
                                                            }
                                                        }
                                                        // General case: gather every digit the unknown
                                                        // letters take across all assignments. With at most
                                                        // three such digits, every assignment must include
                                                        // an owned digit, and the distinct owners must be as
                                                        // many as the digits, before the message says the
                                                        // unknowns would have to come from digits others
                                                        // already have.
                                                        ArrayList allDigits = new ArrayList();
                                                        int solutionTotal = solutions.size();
                                                        int solutionPos = 0;
                                                        while (solutionPos < solutionTotal) {
                                                            List solution = (List) solutions.get(solutionPos);
                                                            solutionPos++;
                                                            ArrayList digits = new ArrayList(ListUtils2.s(unknown, 10));
                                                            int unknownCount = unknown.size();
                                                            int unknownPos = 0;
                                                            while (unknownPos < unknownCount) {
                                                                Object item = unknown.get(unknownPos);
                                                                unknownPos++;
                                                                StringConcat.y((Number) solution.get(((Number) item).intValue()), digits);
                                                            }
                                                            ListAppends.e0(allDigits, digits);
                                                        }
                                                        List possibleDigits = CollectionOps.L0(CollectionOps.j0(allDigits));
                                                        if (possibleDigits.size() <= 3) {
                                                            if (!solutions.isEmpty()) {
                                                                int checkTotal = solutions.size();
                                                                int checkPos = 0;
                                                                nextSolution:
                                                                while (checkPos < checkTotal) {
                                                                    List solution = (List) solutions.get(checkPos);
                                                                    checkPos++;
                                                                    if (unknown.isEmpty()) {
                                                                        break unexplained;
                                                                    }
                                                                    int unknownCount = unknown.size();
                                                                    int unknownPos = 0;
                                                                    while (unknownPos < unknownCount) {
                                                                        Object item = unknown.get(unknownPos);
                                                                        unknownPos++;
                                                                        if (indexOrNull(((Number) solution.get(((Number) item).intValue())).intValue()) != null) {
                                                                            continue nextSolution;
                                                                        }
                                                                    }
                                                                    break unexplained;
                                                                }
                                                            }
                                                            ArrayList owners = new ArrayList();
                                                            Iterator digitIterator = possibleDigits.iterator();
                                                            while (digitIterator.hasNext()) {
                                                                Integer owner = indexOrNull(((Number) digitIterator.next()).intValue());
                                                                if (owner != null) {
                                                                    owners.add(owner);
                                                                }
                                                            }
                                                            List distinctOwners = CollectionOps.j0(owners);
                                                            if (distinctOwners.size() == possibleDigits.size()) {
                                                                ArrayList unknownNames = new ArrayList(ListUtils2.s(unknown, 10));
                                                                int nameCount = unknown.size();
                                                                int namePos = 0;
                                                                while (namePos < nameCount) {
                                                                    Object item = unknown.get(namePos);
                                                                    namePos++;
                                                                    unknownNames.add(wordLetterIndex.letterName(((Number) item).intValue()));
                                                                }
                                                                String unknownText = WordLists.joinWords(4, unknownNames, false, "and");
                                                                String digitText = WordLists.joinWords(4, possibleDigits, false, "and");
                                                                ArrayList ownerNames = new ArrayList(ListUtils2.s(distinctOwners, 10));
                                                                Iterator ownerIterator = distinctOwners.iterator();
                                                                while (ownerIterator.hasNext()) {
                                                                    ownerNames.add(wordLetterIndex.letterName(((Number) ownerIterator.next()).intValue()));
                                                                }
                                                                reason = StringConcat.v(unknownText, " would have to come from ", digitText,
                                                                        ", and ", WordLists.joinWords(4, ownerNames, false, "and"))
                                                                        .append(" have those").toString();
                                                                break reasoned;
                                                            }
                                                        }
                                                    }
                                                }
                                                reason = null;
                                            }
                                        }
                                        // Without a reason this option explains nothing; the
                                        // caller then relies on the other option or on the
                                        // contradiction route.
                                        if (reason == null) {
                                            explanation = null;
                                            break explained;
                                        }
                                        // Produces In the column, its sum. carry phrase, reason,
                                        // so conclusion. It comes after the option's own steps,
                                        // and this column joins the option's columns.
                                        StringBuilder builder = StringConcat.v("In the ", WordLetterIndex.columnName(column), ", ", columnSum, ". ");
                                        TextBuilder.x(builder, carryPhrase, ", ", reason, ", so ");
                                        ArrayList steps = CollectionOps.F0(optionSteps, builder.append(conclusion).append(".").toString());
                                        explanation = new ClueLists(ListUtils2.L(carryValue), steps, LinkedSetUtil.g0(optionColumns, column));
                                        break explained;
                                    }
                                }
                                // Every letter of the column is known and no carry pair balances,
                                // so the column sum alone proves the carry.
                                ArrayList steps = CollectionOps.F0(optionSteps,
                                        StringConcat.v("In the ", WordLetterIndex.columnName(column), ", ", columnSum, ", so ").append(conclusion).append(".").toString());
                                explanation = new ClueLists(ListUtils2.L(carryValue), steps, LinkedSetUtil.g0(optionColumns, column));
                                break explained;
                            }
                            // A column with no addends: a known result letter settles the carry
                            // directly.
                            if (((Number) list.get(resultLetter)).intValue() != -1) {
                                ArrayList steps = CollectionOps.F0(option.steps,
                                        wordLetterIndex.letterName(resultLetter) + " is " + list.get(resultLetter) + ", so " + conclusion + ".");
                                explanation = new ClueLists(ListUtils2.L(carryValue), steps, LinkedSetUtil.g0(option.columns, column));
                                break explained;
                            }
                        }
                        explanation = null;
                    }
                    if (explanation != null) {
                        candidates.add(explanation);
                    }
                }
                // Keep the explanation with the least text
                Iterator candidateIterator = candidates.iterator();
                // Length is the total number of characters over all steps. Only a strictly shorter
                // candidate replaces the current one, so on a tie the earlier stays; no candidates
                // gives null.
                Object shortest;
                if (!candidateIterator.hasNext()) {
                    shortest = null;
                } else {
                    shortest = candidateIterator.next();
                    if (candidateIterator.hasNext()) {
                        Iterator stepIterator = ((ClueLists) shortest).steps.iterator();
                        int shortestLength = 0;
                        while (stepIterator.hasNext()) {
                            shortestLength += ((String) stepIterator.next()).length();
                        }
                        do {
                            Object next = candidateIterator.next();
                            Iterator nextSteps = ((ClueLists) next).steps.iterator();
                            int nextLength = 0;
                            while (nextSteps.hasNext()) {
                                nextLength += ((String) nextSteps.next()).length();
                            }
                            if (shortestLength > nextLength) {
                                shortest = next;
                                shortestLength = nextLength;
                            }
                        } while (candidateIterator.hasNext());
                    }
                }
                viaColumn = (ClueLists) shortest;
            } else {
                viaColumn = null;
            }
            // Second route: assume the opposite carry in this slot and propagate. The array has
            // length + 1 slots with -1 meaning unknown; slot 0 flows into the first column and
            // slot length leaves the last, and both are fixed at 0.
            int size = length + 1;
            int[] carries = new int[size];
            for (int i = 0; i < size; i++) {
                carries[i] = -1;
            }
            carries[0] = 0;
            carries[length] = 0;
            carries[columnIndex] = 1 - carryValue;
            // findContradiction changes the lists it gets in place, so it works on a copy of the
            // digit list and on this fresh carries array.
            p02 found = findContradiction(new ArrayList(list), carries);
            ClueLists viaContradiction;
            if (found == null) {
                viaContradiction = null;
            } else {
                // Produces If the previous column carried nothing or 1, the reason, so they carry
                // the other value. The columns are the contradiction's plus the column before the
                // slot and columnIndex, capped at the last column.
                String reason = (String) found.e;
                Set columns = (Set) found.f;
                int previous = columnIndex - 1;
                String previousName = TextBuilder.l("the ", WordLetterIndex.columnName(previous));
                String assumption;
                String outcome;
                if (carryValue == 1) {
                    assumption = TextBuilder.m("If ", previousName, " carried nothing");
                    outcome = "so they carry 1";
                } else {
                    assumption = TextBuilder.m("If ", previousName, " carried 1");
                    outcome = "so they carry nothing";
                }
                List steps = ListUtils2.L(StringConcat.v(assumption, ", ", reason, ", ", outcome).append(".").toString());
                viaContradiction = new ClueLists(ListUtils2.L(carryValue), steps,
                        LinkedSetUtil.g0(LinkedSetUtil.g0(columns, previous), Math.min(columnIndex, length - 1)));
            }
            // Picks the shorter of the column and contradiction explanations by the same
            // total-length rule, keeping the column one on a tie; a null best falls through to the
            // fallback.
            Iterator optionIterator = ListUtils2.N(new ClueLists[]{viaColumn, viaContradiction}).iterator();
            Object best;
            if (!optionIterator.hasNext()) {
                best = null;
            } else {
                best = optionIterator.next();
                if (optionIterator.hasNext()) {
                    Iterator stepIterator = ((ClueLists) best).steps.iterator();
                    int bestLength = 0;
                    while (stepIterator.hasNext()) {
                        bestLength += ((String) stepIterator.next()).length();
                    }
                    do {
                        Object next = optionIterator.next();
                        Iterator nextSteps = ((ClueLists) next).steps.iterator();
                        int nextLength = 0;
                        while (nextSteps.hasNext()) {
                            nextLength += ((String) nextSteps.next()).length();
                        }
                        if (bestLength > nextLength) {
                            best = next;
                            bestLength = nextLength;
                        }
                    } while (optionIterator.hasNext());
                }
            }
            ClueLists bestExplanation = (ClueLists) best;
            if (bestExplanation != null) {
                return bestExplanation;
            }
        }
        // Fallback: both carries stay possible and nothing is explained.
        return new ClueLists(ListUtils2.M(new Integer[]{zero, one}), emptyList, emptySet);
    }

    /**
     * Keeps each index from ListUtils2.E over the list in store whose entry in the int[] in
     * discovered equals value, and returns them through CollectionOps.W0.
     */
    public final Set indicesWithValue(int value) {
        Iterable indices = ListUtils2.E((List) this.store);
        ArrayList arrayList = new ArrayList();
        for (Object index : indices) {
            if (((int[]) this.discovered)[((Number) index).intValue()] == value) {
                arrayList.add(index);
            }
        }
        return CollectionOps.W0(arrayList);
    }

    /**
     * True only when owner has a parent and appears in the entries of the store or discovered
     * table; the context table is not consulted.
     */
    public final boolean isQueuedWithParent(ComposeTypes owner) {
        int noParent = owner.parent == null ? 1 : 0;
        int contained = (((SortedComparatorSet) ((Canvas2) this.store).entries).contains(owner) || ((SortedComparatorSet) ((Canvas2) this.discovered).entries).contains(owner)) ? 1 : 0;
        return noParent == 0 && contained != 0;
    }

    /**
     * Reads startup components from a metadata bundle: each key whose string value equals the
     * androidx_startup resource is treated as a class name and kept if it implements
     * ComponentInitializer. Every class in discovered is then created through doInitialize with
     * one shared in-progress set. Classes found by earlier calls stay in discovered and come back
     * from the cache. A null bundle does nothing; an unknown class name becomes
     * InitializationException.
     */
    public final void discoverComponents(Bundle bundle) {
        HashSet hashSet = (HashSet) this.discovered;
        String string = ((Context) this.context).getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            hashSet.add(cls);
                        }
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), initializing);
                }
            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    /**
     * Returns the cached result for clazz or creates it after its dependencies. initializing holds
     * the classes whose creation is under way on this path, so meeting one again means a
     * dependency cycle. A result enters the store map only after create succeeds, so a dependency
     * shared by several components is created once.
     */
    public final Object doInitialize(Class clazz, HashSet initializing) {
        HashMap store = (HashMap) this.store;
        boolean traceEnabled = Tracing.isEnabled();
        try {
            if (traceEnabled) {
                Tracing.beginSection(clazz.getSimpleName());
            }
            // A cycle seen by the outermost call is thrown as is; one seen in a nested dependency
            // call is caught by the enclosing try and rethrown wrapped in InitializationException.
            if (initializing.contains(clazz)) {
                throw new IllegalStateException("Cannot initialize ".concat(clazz.getName()).concat(". Cycle detected."));
            }
            Object value;
            if (!store.containsKey(clazz)) {
                initializing.add(clazz);
                try {
                    // Needs a no-argument constructor; any failure here, in a dependency or in
                    // create comes out as InitializationException.
                    ComponentInitializer componentInitializer = (ComponentInitializer) clazz.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!store.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // Created with the application context from getInstance, after every
                    // dependency is already in the store map.
                    value = componentInitializer.create((Context) this.context);
                    initializing.remove(clazz);
                    store.put(clazz, value);
                } catch (Throwable throwable) {
                    throw new InitializationException(throwable);
                }
            } else {
                value = store.get(clazz);
            }
            return value;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Bit value of leadingMask marks a letter that begins a word and so may not be 0. An int shift
     * uses only the low five bits of its count, so letter indices are meaningful from 0 to 31.
     */
    public final boolean startsWord(int value) {
        return (((WordLetterIndex) this.store).leadingMask & (1 << value)) != 0;
    }

    /**
     * Lists every assignment of the column's unknown letters that balances it for the given carry
     * in and target carry out. The search runs on CollectionOps.U0 of digits, and the boolean
     * becomes enumerateAssignments' distinct flag: true forbids any digit already held by a
     * letter.
     */
    public final ArrayList collectCandidates(int columnIndex, int carryIn, int target, List digits, boolean allowDuplicateDigits) {
        Iterable iterable = (Iterable) ((WordLetterIndex) this.store).columnLetters.get(columnIndex);
        ArrayList arrayList = new ArrayList();
        for (Object letter : iterable) {
            if (((Number) digits.get(((Number) letter).intValue())).intValue() == -1) {
                arrayList.add(letter);
            }
        }
        ArrayList result = new ArrayList();
        enumerateAssignments(arrayList, this, columnIndex, carryIn, CollectionOps.U0(digits), target, result, allowDuplicateDigits, 0);
        return result;
    }

    // Propagates digits and carries through the columns until nothing changes or a contradiction appears
    public final p02 findContradiction(ArrayList origAssign, int[] carries) {
        // origAssign and carries are updated in place as facts are derived, with -1 meaning
        // unknown in both. Passes run over the columns, lowest index first, until one pass changes
        // nothing or three steps are recorded, which keeps the final sentence short. Returns null
        // when no contradiction appears within that limit, otherwise the p02 from contradiction or
        // assignDigit.
        WordLetterIndex wli = (WordLetterIndex) this.store;
        ArrayList collected = new ArrayList();
        LinkedHashSet columnsUsed = new LinkedHashSet();
        boolean changed = true;
        while (changed && collected.size() < 3) {
            changed = false;
            int numCols = wli.columnCount;
            int column = 0;
            while (column < numCols) {
                // A column has its addend letters, its result letter svi and all its letters in
                // columnLetters; carries[column] flows in and carries[column + 1] flows out.
                List terms = (List) wli.addends.get(column);
                int svi = ((Number) wli.results.get(column)).intValue();
                Iterable allowed = (Iterable) wli.columnLetters.get(column);
                ArrayList unassignedAllowed = new ArrayList();
                Iterator it = allowed.iterator();
                while (it.hasNext()) {
                    Object letter = it.next();
                    if (((Number) origAssign.get(((Number) letter).intValue())).intValue() == -1) {
                        unassignedAllowed.add(letter);
                    }
                }
                int carryIn = carries[column];
                int nextColumn = column + 1;
                int carryOut = carries[nextColumn];
                // A column with no addends just passes its carry in to the result letter, so a
                // carry of 1 makes that letter 1; a known letter instead fixes the carry in.
                if (terms.isEmpty()) {
                    if (carryIn >= 0) {
                        if (((Number) origAssign.get(svi)).intValue() == -1) {
                            p02 pairF = assignDigit(columnsUsed, this, origAssign, collected, svi, carryIn, column);
                            if (pairF != null) {
                                return pairF;
                            }
                            changed = true;
                        } else {
                            int digit = ((Number) origAssign.get(svi)).intValue();
                            if (digit != carryIn) {
                                columnsUsed.add(Integer.valueOf(column));
                                return contradiction(collected, columnsUsed, wli.letterName(svi) + " would have to be " + carryIn);
                            }
                        }
                    } else if (((Number) origAssign.get(svi)).intValue() != -1) {
                        carries[column] = ((Number) origAssign.get(svi)).intValue();
                        changed = true;
                    }
                } else {
                    ArrayList assignedTerms = new ArrayList();
                    Iterator it2 = terms.iterator();
                    while (it2.hasNext()) {
                        Object term = it2.next();
                        if (((Number) origAssign.get(((Number) term).intValue())).intValue() != -1) {
                            assignedTerms.add(term);
                        }
                    }
                    Iterator it3 = assignedTerms.iterator();
                    int sumAssigned = 0;
                    while (it3.hasNext()) {
                        sumAssigned += ((Number) origAssign.get(((Number) it3.next()).intValue())).intValue();
                    }
                    // With unknown letters, a deduction needs exactly one unknown and a known
                    // carry in; otherwise the column waits for a later pass.
                    if (!unassignedAllowed.isEmpty()) {
                        if (unassignedAllowed.size() == 1 && carryIn >= 0) {
                            int candidate = ((Number) unassignedAllowed.get(0)).intValue();
                            int occurrences = 0;
                            Iterator it4 = terms.iterator();
                            while (it4.hasNext()) {
                                if (((Number) it4.next()).intValue() == candidate) {
                                    occurrences++;
                                }
                            }
                            // The unknown is the result letter and no addend: total gives both
                            // digit and carry, e.g. 7 + 8 with carry 1 is 16, so the letter is 6
                            // and 1 carries on. A known carry out that disagrees is a
                            // contradiction.
                            if (candidate == svi && occurrences == 0) {
                                int total = sumAssigned + carryIn;
                                if (carryOut >= 0) {
                                    int nextCarry = total / 10;
                                    if (nextCarry != carryOut) {
                                        columnsUsed.add(Integer.valueOf(column));
                                        return contradiction(collected, columnsUsed, "the " + WordLetterIndex.columnName(column) + " would carry " + nextCarry);
                                    }
                                }
                                p02 pairF2 = assignDigit(columnsUsed, this, origAssign, collected, candidate, total % 10, column);
                                if (pairF2 != null) {
                                    return pairF2;
                                }
                                carries[nextColumn] = total / 10;
                                changed = true;
                            } else if (occurrences == 1 && candidate != svi) {
                                int digit2 = ((Number) origAssign.get(svi)).intValue();
                                int remainder = carryOut >= 0 ? ((digit2 + (carryOut * 10)) - sumAssigned) - carryIn : (((digit2 - sumAssigned) - carryIn) % 10 + 10) % 10;
                                p02 pairF3 = assignDigit(columnsUsed, this, origAssign, collected, candidate, remainder, column);
                                if (pairF3 != null) {
                                    return pairF3;
                                }
                                if (carryOut < 0) {
                                    carries[nextColumn] = (sumAssigned + remainder + carryIn) / 10;
                                }
                                changed = true;
                            }
                        }
                    } else {
                        // All letters known: check the column and fill whichever carry is missing.
                        // With the carry in known, a matching last digit fills an unknown carry
                        // out, while a wrong digit or a known carry out that differs is a
                        // contradiction.
                        int digit3 = ((Number) origAssign.get(svi)).intValue();
                        if (carryIn >= 0) {
                            int total = sumAssigned + carryIn;
                            int lowestDigit = total % 10;
                            if (lowestDigit == digit3 && carryOut < 0) {
                                carries[nextColumn] = total / 10;
                                changed = true;
                            } else if (lowestDigit != digit3 || total / 10 != carryOut) {
                                columnsUsed.add(Integer.valueOf(column));
                                return contradiction(collected, columnsUsed, lowestDigit != digit3 ? "the " + WordLetterIndex.columnName(column) + " would make " + total + ", not ending in " + digit3 : "the " + WordLetterIndex.columnName(column) + " would carry " + total / 10);
                            }
                        } else if (carryOut >= 0) {
                            int backAssigned = ((carryOut * 10) + digit3) - sumAssigned;
                            if (backAssigned < 0 || backAssigned >= 2) {
                                columnsUsed.add(Integer.valueOf(column));
                                return contradiction(collected, columnsUsed, "the " + WordLetterIndex.columnName(column) + " couldn't add up");
                            }
                            carries[column] = backAssigned;
                            changed = true;
                        }
                    }
                }
                column++;
            }
        }
        return null;
    }

    /**
     * Reads the calling thread's value without the lock, from whichever map the AtomicReference
     * holds at that moment. A thread without a slot gets null, and a thread whose id is UNSET
     * reads the shared value in context.
     */
    public final Object getValue2() {
        long threadId = ThreadIds.currentId();
        if (threadId == ThreadKeys.UNSET) {
            return this.context;
        }
        LongKeyMap map = (LongKeyMap) ((AtomicReference) this.store).get();
        int position = map.indexOf(threadId);
        if (position >= 0) {
            return map.values[position];
        }
        return null;
    }

    public final PathRenderer getLastPayload() {
        return (PathRenderer) ((jm) this.context).e.c;
    }

    /**
     * Returns the default locales wrapped in ItemHolders, rebuilt only when LocaleList.getDefault
     * returns a different object from the one kept in store, compared by reference. Holding the
     * SerialModule in context keeps store and discovered updated together; the first call finds
     * discovered null and builds the list.
     */
    public final ListHolder getLocales() {
        LocaleList localeListFromAndroid = LocaleList.getDefault();
        ListHolder listHolder;
        synchronized ((SerialModule) this.context) {
            listHolder = (ListHolder) this.discovered;
            if (listHolder == null || localeListFromAndroid != ((LocaleList) this.store)) {
                int size = localeListFromAndroid.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arrayList.add(new ItemHolder(localeListFromAndroid.get(i)));
                }
                listHolder = new ListHolder(arrayList);
                this.store = localeListFromAndroid;
                this.discovered = listHolder;
            }
        }
        return listHolder;
    }

    public final DensityScope getBackingRef() {
        return (DensityScope) ((jm) this.context).e.a;
    }

    /**
     * Returns the first element of the int[] in context, or -1 when ArrayOps.firstOrNull gives
     * null.
     */
    public final int firstFixedOrMinusOne() {
        Integer numFirstOrNull = ArrayOps.firstOrNull((int[]) this.context);
        return numFirstOrNull != null ? numFirstOrNull.intValue() : -1;
    }

    public final g81 getListener() {
        return ((jm) this.context).e.b;
    }

    public final long getDuration() {
        return ((jm) this.context).e.d;
    }

    public final Canvas2 getFirstTable() {
        return (Canvas2) this.store;
    }

    /**
     * Asks once per CodepointTable whether the platform can draw the text and caches the answer in
     * the low two bits of entry.version: 0 not yet checked, 1 no glyph, 2 has glyph. Bit 4 is kept
     * when the answer is written. Later calls with the same entry return the cached answer
     * whatever text they pass.
     */
    public final boolean hasGlyphRange(CharSequence text, int start, int end, CodepointTable entry) {
        boolean hasGlyph;
        if ((entry.version & 3) == 0) {
            GlyphSupport glyphSupport = (GlyphSupport) this.context;
            FlatTable table = entry.obtainTable();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // The StringBuilder is kept per thread and cleared before use, so concurrent callers
            // never share one and a thread reuses its own builder across calls.
            ThreadLocal threadLocal = GlyphSupport.builderCache;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) threadLocal.get();
            builder.setLength(0);
            while (start < end) {
                builder.append(text.charAt(start));
                start++;
            }
            hasGlyph = glyphSupport.paint.hasGlyph(builder.toString());
            int keptBits = entry.version & 4;
            if (hasGlyph) {
                entry.version = keptBits | 2;
            } else {
                entry.version = keptBits | 1;
            }
        }
        return (entry.version & 3) == 2;
    }

    /**
     * Returns the first letter index whose digit in the list held by discovered equals value, or
     * null when no letter has that digit yet.
     */
    public final Integer indexOrNull(int value) {
        Integer position = ((List) this.discovered).indexOf(Integer.valueOf(value));
        if (position.intValue() >= 0) {
            return position;
        }
        return null;
    }

    /**
     * Returns false only when all three tables have empty entries; if any table holds an entry the
     * result is true.
     */
    public final boolean hasNoEntries() {
        return (((SortedComparatorSet) ((Canvas2) this.store).entries).isEmpty() && ((SortedComparatorSet) ((Canvas2) this.context).entries).isEmpty() && ((SortedComparatorSet) ((Canvas2) this.discovered).entries).isEmpty()) ? false : true;
    }

    /**
     * Creates the shared startup instance on first use with double-checked locking: an unlocked
     * check, then a second check under lock. Only the application context is kept, so the
     * long-lived instance holds no reference to a shorter-lived caller context. The instance is
     * published only after its three slots are filled.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    AppInitializer appInitializer = new AppInitializer();
                    appInitializer.context = context.getApplicationContext();
                    appInitializer.discovered = new HashSet();
                    appInitializer.store = new HashMap();
                    instance = appInitializer;
                }
            }
        }
        return instance;
    }
}
