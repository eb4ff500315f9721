/*
 * Holds a Sets card as four integer traits that are compared by value. equals and hashCode both
 * use all four traits, so a Card2 with equal traits matches a plain Card and works as a map key.
 * Companion hands out the serializer.
 */
package unnamed;

import java.util.List;

/**
 * A Sets card: four traits, each 0..2 (count is the number of symbols minus one).
 */
public class Card {
    public static final CardCompanion Companion = new CardCompanion();

    public final int count;
    public final int shape;
    public final int shading;
    public final int colour;

    public Card(int count, int shape, int shading, int colour) {
        this.count = count;
        this.shape = shape;
        this.shading = shading;
        this.colour = colour;
    }

    /** The traits in the order count, shape, shading, colour. */
    public final List traits() {
        // Boxes each trait into a fixed-size list backed by a new array, so add or remove throws.
        return java.util.Arrays.asList(count, shape, shading, colour);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Card)) {
            return false;
        }
        Card card = (Card) other;
        return count == card.count && shape == card.shape && shading == card.shading && colour == card.colour;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with base 31: for example, traits 1,2,0,1 give ((1*31+2)*31+0)*31+1 =
        // 31714.
        return ((count * 31 + shape) * 31 + shading) * 31 + colour;
    }

    @Override
    public String toString() {
        return "Card(count=" + count + ", shape=" + shape + ", shading=" + shading + ", colour=" + colour + ")";
    }
}
