package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Sets hint texts and set lookups SetsGame uses (the wording lives in SetCardText). */
public abstract class SetsHints {

    /** Why three picked cards are not a set. */
    public static String describeMismatch(ArrayList picked) {
        return SetCardText.describeSetHint(picked);
    }

    /** The sets on the board (sorted index triples) not yet in found. */
    public static ArrayList unfoundSets(List cards, List found) {
        ArrayList open = new ArrayList();
        for (Object set : (Iterable) SetsGame.findAllSets(cards)) {
            if (!found.contains(set)) {
                open.add(set);
            }
        }
        return open;
    }

    /** The one card that makes a set with the two given. */
    public static Card thirdCard(Card first, Card second) {
        return SetCardText.thirdCard(first, second);
    }

    public static String cardName(Card card) {
        return SetCardText.describeCard(card);
    }

    /** Trait by trait, what the two cards need from the third, and the third card itself. */
    public static String pairExplanation(Card first, Card second) {
        return SetCardText.describeThirdCard(first, second);
    }
}
