package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The Sets rules: the card that completes two, and the hint that explains it. */
public class SetCardRulesTest {

    @Test
    public void thirdCardSharesOrCompletesEachTrait() {
        // count 0/2 -> 1, shape same, shading 1/2 -> 0, colour 0/1 -> 2
        assertEquals(new Card2(1, 1, 0, 2), SetCardRules.thirdCard(new Card2(0, 1, 1, 0), new Card2(2, 1, 2, 1)));
        assertEquals("Two and three need one; both are solid; amber and teal need violet; both are ovals."
                        + " So the third is one solid violet oval.",
                SetCardRules.describeTwoCards(new Card2(1, 0, 0, 0), new Card2(2, 0, 0, 1)));
    }

    @Test
    public void matchingAttributesAreThoseWithTwoValues() {
        ArrayList<Card2> cards = new ArrayList<>(Arrays.asList(
                new Card2(0, 0, 0, 0), new Card2(0, 1, 1, 1), new Card2(1, 2, 2, 1)));
        // count 0,0,1 and colour 0,1,1 break the set; shading and shape are all different
        assertEquals(Arrays.asList(0, 2), SetCardRules.findMatchingAttributes(cards));
        assertEquals("two have one symbol and one has two", SetCardRules.describeSharedPair(0, cards));
    }
}
