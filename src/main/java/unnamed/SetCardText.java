/*
 * Builds English text for a Set card game, in which each card holds four attributes, each a value
 * 0 to 2 that indexes fixed word lists filled when the class loads. It words a single card,
 * explains which third card completes a pair and why, and explains why three cards fail to be a
 * set. attributeValue maps a trait index (0 count, 1 shading, 2 colour, any other shape) onto a
 * card, in the same order as attributeNames; thirdCard computes the missing card that
 * describeThirdCard words. The tutorial helpers at the end delegate to these methods or repeat
 * describeSetHint's wording.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class SetCardText {
    public static final List shadings;
    public static final List colors;
    public static final List shapePhrases;
    public static final List attributeNames;
    /**
     * Each word list is indexed by an attribute value 0 to 2.
     */
    public static final List numbers = z4.z(new String[]{"one", "two", "three"});
    public static final List shapes = z4.z(new String[]{"oval", "diamond", "rectangle"});

    /**
     * Count 1, shading 2, colour 1, shape 0 gives "two striped teal ovals"; the plural "s" is
     * added for any count value above 0.
     */
    public static String describeCard(Card card) {
        // getClass() throws NullPointerException here when card is null.
        card.getClass();
        int number = card.count;
        return SetCardText.numbers.get(number) + " "
                + SetCardText.shadings.get(card.shading) + " "
                + SetCardText.colors.get(card.colour) + " "
                + SetCardText.shapes.get(card.shape)
                + (number > 0 ? "s" : "");
    }

    /**
     * Each of the four attributes is worded by describeAttributeRelation: equal values give the
     * "both" phrase, otherwise e.g. counts 0 and 2 give "one and three need two".
     */
    public static String describeThirdCard(Card card, Card other) {
        card.getClass();
        other.getClass();
        Card thirdCard = SetCardText.thirdCard(card, other);
        var explanation = z4.z(new String[]{
                SetCardText.describeAttributeRelation(card.count, other.count, thirdCard.count, numbers, "both have " + numbers.get(card.count)),
                SetCardText.describeAttributeRelation(card.shading, other.shading, thirdCard.shading, shadings, "both are " + shadings.get(card.shading)),
                SetCardText.describeAttributeRelation(card.colour, other.colour, thirdCard.colour, colors, "both are " + colors.get(card.colour)),
                SetCardText.describeAttributeRelation(card.shape, other.shape, thirdCard.shape, shapePhrases, "both are " + shapes.get(card.shape) + "s")});
        // The first letter of the combined phrases is capitalised, and then the third card is
        // named with describeCard.
        return capitalize(mj.m0(explanation, "; ", null, null, null, 62)) + ". So the third is " + SetCardText.describeCard(SetCardText.thirdCard(card, other)) + ".";
    }

    /**
     * Explains why the given cards are no set. It collects the trait indices for which mj.c0 of
     * the cards' values has size 2, blames the first of them, and mentions the rest as also
     * breaking the set.
     */
    public static String describeSetHint(ArrayList cards) {
        vb0 attributeRange = new xb0(0, 3, 1);
        ArrayList list = new ArrayList<>();
        Iterator iterator = attributeRange.iterator();
        while (true) {
            wb0 rangeIt = (wb0) iterator;
            if (!rangeIt.f) {
                break;
            }
            Object next = rangeIt.next();
            int attribute = ((Number) next).intValue();
            ArrayList array = new ArrayList<>(nj.X(cards, 10));
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                array.add(SetCardText.attributeValue((Card) it.next(), attribute));
            }
            if (mj.c0(array).size() == 2) {
                list.add(next);
            }
        }
        int nameIndex = ((Number) mj.g0(list)).intValue();
        Iterable remaining = mj.d0(list, 1);
        ArrayList list2 = new ArrayList<>(nj.X(remaining, 10));
        Iterator remainingIt = remaining.iterator();
        while (remainingIt.hasNext()) {
            list2.add((String) SetCardText.attributeNames.get(((Number) remainingIt.next()).intValue()));
        }
        ArrayList others = list2;
        // No other traits gives an empty string, one gives " Shading breaks it too.", and more
        // name all but the last with ", " and then " and " the last, followed by " break it too."
        String exclusionReason = others.size() != 0 ? others.size() != 1 ? " " + capitalize(mj.m0(mj.e0(others), ", ", null, null, null, 62)) + " and " + mj.n0(others) + " break it too." : xj.m(" ", capitalize((String) others.get(0)), " breaks it too.") : "";
        ArrayList values = new ArrayList<>(nj.X(cards, 10));
        Iterator it = cards.iterator();
        while (it.hasNext()) {
            values.add(SetCardText.attributeValue((Card) it.next(), nameIndex));
        }
        Iterator itValues = values.iterator();
        while (itValues.hasNext()) {
            Number candidate = (Number) itValues.next();
            int targetValue = candidate.intValue();
            int count = 0;
            if (!(values.isEmpty())) {
                Iterator countIt = values.iterator();
                while (countIt.hasNext()) {
                    // The count can only go below zero by overflow, which is the only way this
                    // branch runs.
                    if (((Number) countIt.next()).intValue() == targetValue && ++count < 0) {
                        z4.Q();
                        throw null;
                    }
                }
            }
            // The value that two cards share; for counts 0, 0, 2 the result is "Two have one
            // symbol and one has three, and count must be all alike or all different."
            if (count == 2) {
                int oddValue = candidate.intValue();
                for (Object element : values) {
                    if (((Number) element).intValue() != oddValue) {
                        int otherValue = ((Number) element).intValue();
                        String oddDescription = nameIndex != 0 ? nameIndex != 1 ? nameIndex != 2 ? "two are " + SetCardText.shapes.get(oddValue) + "s and one is " + SetCardText.shapePhrases.get(otherValue) : "two are " + SetCardText.colors.get(oddValue) + " and one is " + SetCardText.colors.get(otherValue) : "two are " + SetCardText.shadings.get(oddValue) + " and one is " + SetCardText.shadings.get(otherValue) : "two have " + SetCardText.numbers.get(oddValue) + " symbol" + (oddValue > 0 ? "s" : "") + " and one has " + SetCardText.numbers.get(otherValue);
                        String oddDescriptionCapitalized = SetCardText.capitalize(oddDescription);
                        return oddDescriptionCapitalized + ", and " + SetCardText.attributeNames.get(nameIndex) + " must be all alike or all different." + exclusionReason;
                    }
                }
                ck.m("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // Reached when no value of the blamed trait occurs exactly twice; ck.m is called and null
        // is returned.
        ck.m("Collection contains no element matching the predicate.");
        return null;
    }

    /**
     * Keeps, in their original order, the sets from SetsGame.INSTANCE.findAllSets that do not
     * equal any list in setAttributes, using List.contains and so equals.
     */
    public static ArrayList excludeLists(List cards, List setAttributes) {
        CollectionBuilder allSets = SetsGame.INSTANCE.findAllSets(cards);
        ArrayList filteredList = new ArrayList<>();
        ListIterator iterator = allSets.listIterator(0);
        while (iterator.hasNext()) {
            Object set = iterator.next();
            if (!setAttributes.contains((List) set)) {
                filteredList.add(set);
            }
        }
        return filteredList;
    }

    /**
     * Equal values are kept; differing ones give the third value, since 0 + 1 + 2 = 3: values 0
     * and 2 give 3 - 0 - 2 = 1. Arguments are passed in the order count, shape, shading, colour.
     */
    public static Card thirdCard(Card card, Card other) {
        card.getClass();
        other.getClass();

        return new Card(
                card.count != other.count ? (3 - card.count) - other.count : card.count,
                card.shape != other.shape ? (3 - card.shape) - other.shape : card.shape,
                card.shading != other.shading ? (3 - card.shading) - other.shading : card.shading,
                card.colour != other.colour ? (3 - card.colour) - other.colour : card.colour
        );
    }

    /**
     * Index 3 and any index outside 0 to 2 return the shape.
     */
    public static int attributeValue(Card card, int index) {
        switch (index) {
            case 0:
                return card.count;
            case 1:
                return card.shading;
            case 2:
                return card.colour;
            default:
                return card.shape;
        }
    }

    /**
     * The two differing values are named smaller first, so 2 and 0 for shapes read "an oval and a
     * rectangle need a diamond".
     */
    public static final String describeAttributeRelation(int first, int second, int third, List names, String sameLabel) {
        return first == second ? sameLabel : names.get(Math.min(first, second)) + " and " + names.get(Math.max(first, second)) + " need " + names.get(third);
    }

    /**
     * An empty string is returned unchanged.
     */
    public static String capitalize(String word) {
        return word.length() > 0 ? Character.toUpperCase(word.charAt(0)) + word.substring(1) : word;
    }

    static {
        z4.z(new String[]{"mistake", "continue", "fresh", "reuse"});
        shadings = z4.z(new String[]{"solid", "outlined", "striped"});
        colors = z4.z(new String[]{"amber", "teal", "violet"});
        // These are the singular forms with an article, used where one card's shape is named.
        shapePhrases = z4.z(new String[]{"an oval", "a diamond", "a rectangle"});
        attributeNames = z4.z(new String[]{"count", "shading", "colour", "shape"});
    }

    // The Sets tutorial's texts (PuzzleLevelFactory).

    /** = describeCard: "two striped teal ovals". */
    public static String describe(Card card) {
        return describeCard(card);
    }

    /** = describeThirdCard: why two cards point to one third, and which card that is. */
    public static String thirdCardText(Card card, Card other) {
        return describeThirdCard(card, other);
    }

    /** The traits (0 number, 1 shading, 2 colour, 3 shape) in which the cards show exactly two values. */
    public static ArrayList oddTraits(ArrayList cards) {
        // A HashSet counts distinct values, so a trait qualifies only when exactly two cards agree
        // on it; the indices come out in ascending order.
        ArrayList traits = new ArrayList();
        for (int trait = 0; trait < 4; trait++) {
            java.util.HashSet values = new java.util.HashSet();
            for (Object card : cards) {
                values.add(attributeValue((Card) card, trait));
            }
            if (values.size() == 2) {
                traits.add(trait);
            }
        }
        return traits;
    }

    /** Why three cards are no set in that trait: "two are ovals and one is a diamond" (as describeSetHint words it). */
    public static String notSetReason(int trait, ArrayList cards) {
        // Takes the first value held by exactly two cards and pairs it with the remaining card's
        // value.
        ArrayList values = new ArrayList();
        for (Object card : cards) {
            values.add(attributeValue((Card) card, trait));
        }
        for (Object candidate : values) {
            int pair = ((Number) candidate).intValue();
            int count = 0;
            for (Object value : values) {
                if (((Number) value).intValue() == pair) {
                    count++;
                }
            }
            if (count != 2) {
                continue;
            }
            for (Object value : values) {
                int odd = ((Number) value).intValue();
                if (odd == pair) {
                    continue;
                }
                switch (trait) {
                    case 0:
                        // Adds "s" after "symbol" for a shared count value above 0, so value 0
                        // reads "two have one symbol".
                        return "two have " + numbers.get(pair) + " symbol" + (pair > 0 ? "s" : "") + " and one has " + numbers.get(odd);
                    case 1:
                        return "two are " + shadings.get(pair) + " and one is " + shadings.get(odd);
                    case 2:
                        return "two are " + colors.get(pair) + " and one is " + colors.get(odd);
                    default:
                        return "two are " + shapes.get(pair) + "s and one is " + shapePhrases.get(odd);
                }
            }
        }
        // Thrown when the three values of the trait are all equal or all different.
        throw new IllegalArgumentException("No trait of the cards has exactly two values alike: " + cards);
    }
}
