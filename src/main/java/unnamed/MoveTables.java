/*
 * Builds a static table of links between the PRIMARY and SECONDARY spaces, keyed by packed source
 * and target ids, with a self link for PRIMARY and one link each way.
 */
package unnamed;

public abstract class MoveTables {
    public static final IntKeyedMap TRANSITIONS;
    
    static {
        Space first = Spaces.PRIMARY;
        int firstId = first.id;
        
        SelfLink selfLink = new SelfLink(first, first, 1);
        int firstIdAgain = first.id;
        
        Space second = Spaces.SECONDARY;
        // Keys pack the source id in the low 6 bits and the target id above it
        int firstToSecondKey = second.id << 6 | firstIdAgain;
        Link firstToSecond = new Link(first, second, 0);
        int secondToFirstKey = firstIdAgain << 6 | second.id;
        Link secondToFirst = new Link(second, first, 0);

        IntKeyedMap emptyMap = IntKeyedMaps.EMPTY;
        IntKeyedMap builder = new IntKeyedMap();
        
        builder.put(firstId | firstId << 6, selfLink);
        builder.put(firstToSecondKey, firstToSecond);
        builder.put(secondToFirstKey, secondToFirst);
        
        TRANSITIONS = builder;
    }
}
