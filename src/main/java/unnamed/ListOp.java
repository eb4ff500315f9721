/*
 * A single callback whose apply branches on kind and uses source and index differently in each
 * branch. Kind 0 builds an English sentence about the segments of a CellGroupCalculator. Kind 1
 * returns an updated copy of a KnownSolutionInfo. Kind 2 emits index-based values through an
 * Emitter, and any other kind inserts the source collection into the passed list at index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ListOp implements ChangeListener {

    public final byte kind;
    public final int index;
    public final Object source;

    /**
     * Fixes kind at 3, so apply takes the default branch and inserts source into a list at index.
     */
    public ListOp(int index, Collection source) {
        kind = 3;

        this.index = index;
        this.source = source;
    }
    
    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 0:
                CellGroupCalculator calculator = (CellGroupCalculator) source;
                Map.Entry entry = (Map.Entry) value;
                int limit = Phrases.LIMIT;
                entry.getClass();
                
                PairKey pairKey = (PairKey) entry.getKey(); 
                Iterable iterable = (List) entry.getValue();
                // The pair's lower and upper numbers are used only as the two counts in the
                // sentence.
                int tripletCount = ((Number) pairKey.lower).intValue();
                int segmentCount = ((Number) pairKey.upper).intValue();
                List destination = new ArrayList(SizeUtils.capacity(iterable, 10));
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Map.Entry next = (Map.Entry) iterator.next();
                    // Each entry's key and this index select the other segment, whose label and
                    // difference from segment index form one phrase.
                    int otherEnd = calculator.getOtherEnd(((Number) next.getKey()).intValue(), index);
                    destination.add("the " + ((Share) ((List) calculator.segments).get(otherEnd)).label + " " + Phrases.describeDifference((Share) ((List) calculator.segments).get(index), (Share) ((List) calculator.segments).get(otherEnd)));
                }

                // A single phrase gets singular wording; several phrases are joined with "and" and
                // use "each", as in "... can each take 3, so each gets at least 1."
                if (destination.size() == 1) {
                    StringBuilder sentence = StringFormat.buildSentence(Phrases.capitalize((String) destination.get(0)), " can take ", Phrases.formatNumber(tripletCount), ", so it gets at least ", Phrases.formatNumber(segmentCount));
                    sentence.append(".");
                    return sentence.toString();
                } else {
                    StringBuilder sentence = StringFormat.buildSentence(Phrases.capitalize(Phrases.joinWords(destination, "and")), " can each take ", Phrases.formatNumber(tripletCount), ", so each gets at least ", Phrases.formatNumber(segmentCount));
                    sentence.append(".");
                    return sentence.toString();
                }
            case 1:
                GraphEdge edge = (GraphEdge) source;
                PuzzleState state = (PuzzleState) value;
                state.getClass();
                KnownSolutionInfo info = (KnownSolutionInfo) state;
                int totalSquares = info.totalSquares;
                int newTotal;
                KnownSolutionInfo updated;
                
                // A "mistake" edge copies info with takeFirst(red, index) and a total capped at
                // index; for example, total 7 and index 4 give 4. Any other edge applies removeAt
                // to red at region1's index and adds one to the total.
                if (((String) edge.region2).equals("mistake")) {
                    newTotal = Math.min(totalSquares, index);
                    updated = KnownSolutionInfo.copy(info, IterableUtils.takeFirst(info.red, index), newTotal);
                } else {
                    int[] ordinals = Indexes.ORDINALS;
                    newTotal = totalSquares + 1;
                    updated = KnownSolutionInfo.copy(info, IterableUtils.removeAt(info.red, Indexes.toIndex(edge.region1)), newTotal);
                }
                
                return updated;
            case 2:
                Scope scope = (Scope) source;
                Emitter emitter = (Emitter) value;
                Owner owner = scope.owner;
                Session session = RectUtils.current();
                                
                ChangeListener observer = session != null ? session.getListener() : null;
                // Session may be null, so its listener is read only when present, and restore
                // receives the snapshot before the owner check.
                RectUtils.restore(session, RectUtils.snapshot(session), observer);
                
                if (owner == null) {
                    throw null;
                } else {                    
                    int count = emitter.count;
                    // A count of -1 is treated as 2, so emit receives index and index + 1.
                    if (count == -1) {
                        count = 2;
                    }

                    int i = 0;
                    while (i < count) {
                        emitter.emit(index + i);
                        ++i;
                    }
                    
                    return Unit.INSTANCE;
                }
            default:
                Collection passedCollection = (Collection) source;                
                // Inserts at index, shifting later elements right, and returns the boolean from
                // addAll.
                return ((List) value).addAll(index, passedCollection);
        }
    }

    /**
     * Lets callers choose any kind; source must match the type that kind's branch casts it to.
     */
    public ListOp(Object source, int index, byte kind) {
        this.kind = kind;
        this.source = source;
        this.index = index;
    }
}
