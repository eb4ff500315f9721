/*
 * Checks the number-sum rules through validateSum, which returns null for an accepted sum and a
 * message for the first rule a guess breaks. Generated sums of a length must pass it, and each bad
 * guess here is built to trip one particular message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.List;
import org.junit.Test;

/** The number sums: generated answers pass the same check a player's guess goes through. */
public class SumPuzzlesTest {

    @Test
    public void generatedSumsAreTrue() {
        // Every generated sum must be exactly 6 characters long and must pass validation.
        List sums = SumPuzzles.expressionsFor(6);
        assertFalse(sums.isEmpty());
        for (Object sum : sums) {
            assertEquals(6, sum.toString().length());
            assertNull(sum.toString(), SumPuzzles.validateSum(sum.toString(), 6));
        }
    }

    @Test
    public void guessesAreCheckedInOrder() {
        // This passes only if × comes before +: 12 + 3 × 4 = 24, whereas left to right would give
        // 60.
        assertNull(SumPuzzles.validateSum("12+3*4=24", 9));
        // 9 − 8 ÷ 2 = 9 − 4 = 5, so division is also taken first.
        assertNull(SumPuzzles.validateSum("9-8/2=5", 7));
        // "1+1=2" is 5 characters where 6 are required.
        assertEquals("Not enough symbols", SumPuzzles.validateSum("1+1=2", 6));
        assertEquals("Only one = in a sum", SumPuzzles.validateSum("1=1=1", 5));
        assertEquals("A number goes between signs", SumPuzzles.validateSum("1+*2=3", 6));
        assertEquals("No number starts with 0", SumPuzzles.validateSum("01+2=3", 6));
        assertEquals("Each \u00f7 must come out whole", SumPuzzles.validateSum("7/2=3", 5));
        // 1 − 5 = −4, so the sum is refused for going below 0 before the right side is compared.
        assertEquals("The left side is below 0", SumPuzzles.validateSum("1-5=4", 5));
        assertEquals("Not true: the left makes 3", SumPuzzles.validateSum("1+2=4", 5));
        // A sum with no operator before = is refused even though both sides are equal.
        assertEquals("Use + \u2212 \u00d7 or \u00f7 before =", SumPuzzles.validateSum("12=12", 5));
    }
}
