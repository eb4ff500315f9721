/*
 * Encodes cards of a four-attribute matching game as small integers and turns them into English
 * text. Each attribute value is an index into a three-word list built in the static block, and an
 * index past the list makes List.get throw. thirdCard computes the card that completes a pair, and
 * describeTwoCards explains that result clause by clause. findMatchingAttributes and
 * describeSharedPair inspect how values repeat across a list of cards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class SetCardRules {
    /**
     * These word lists are indexed by attribute value. shapeArticles holds the singular forms with
     * an article, for use where one shape is named.
     */
    public static final List numbers;
    public static final List shadings;
    public static final List colours;
    public static final List shapes;
    public static final List shapeArticles;
    /**
     * The names follow attributeValue's numbering: count 0, shading 1, colour 2, shape 3.
     */
    public static final List attributeNames;

    // attributes on which exactly two distinct values occur among the given cards
    public static ArrayList findMatchingAttributes(final ArrayList list) {
        // Walks the attributes in IntRange(0, 3, 1) and gathers each card's value for each one.
        // Counts 0, 0, 2 give two distinct values and qualify, while 0, 1, 2 do not. An empty list
        // gives no distinct values and so an empty result.
        final IntSteps attributes = new IntRange(0, 3, 1);
        final ArrayList collection = new ArrayList();
        final Iterator iterator = attributes.iterator();
        while (((IntStepIterator)iterator).more) {
            final Object next = ((IntStepIterator)iterator).next();
            final int attribute = ((Number)next).intValue();
            final ArrayList values = new ArrayList(ListUtils2.sizeOrDefault(list, 10));
            final Iterator cardIterator = list.iterator();
            while (cardIterator.hasNext()) {
                values.add(attributeValue((Card2)cardIterator.next(), attribute));
            }
            if (CollectionUtils.distinct(values).size() == 2) {
                collection.add(next);
            }
        }
        return collection;
    }

    public static String describeCard(final Card2 card) {
        card.getClass();
        final int count = card.count;
        final Object number = SetCardRules.numbers.get(count);
        final Object shading = SetCardRules.shadings.get(card.shading);
        final Object colour = SetCardRules.colours.get(card.colour);
        final Object shape = SetCardRules.shapes.get(card.shape);
        String plural;
        // The shape is made plural when the count index is above 0: count 1, shading 2, colour 1
        // and shape 0 read "two striped teal ovals".
        if (count > 0) {
            plural = "s";
        }
        else {
            plural = "";
        }
        return number + " " + shading + " " + colour + " " + shape + plural;
    }

    public static ArrayList subtractCards(final List list, final List list2) {
        final Collections2 collections = Collections2.INSTANCE;
        // Keeps each candidate from list that list2 does not contain, compared by equals, in
        // candidate order. Duplicate candidates each survive.
        final CandidateList candidates = Collections2.candidates(list);
        final ArrayList<Object> result = new ArrayList<Object>();
        final ListIterator<Object> listIterator = candidates.listIterator(0);
        while (listIterator.hasNext()) {
            final Object next = listIterator.next();
            if (!list2.contains(next)) {
                result.add(next);
            }
        }
        return result;
    }

    // each attribute of the third card is shared by all three cards or differs on all three
    public static Card2 thirdCard(final Card2 first, final Card2 second) {
        first.getClass();
        second.getClass();
        // The values 0, 1 and 2 sum to 3, so 3 minus two distinct values gives the missing one: 0
        // and 2 give 1, and 1 and 2 give 0. Equal values are copied unchanged.
        final int count = first.count;
        final int count2 = second.count;
        int thirdCount = count;
        if (count != count2) {
            thirdCount = 3 - count - count2;
        }
        final int shape = first.shape;
        final int shape2 = second.shape;
        int thirdShape = shape;
        if (shape != shape2) {
            thirdShape = 3 - shape - shape2;
        }
        final int shading = first.shading;
        final int shading2 = second.shading;
        int thirdShading = shading;
        if (shading != shading2) {
            thirdShading = 3 - shading - shading2;
        }
        final int colour = first.colour;
        final int colour2 = second.colour;
        int thirdColour = colour;
        if (colour != colour2) {
            thirdColour = 3 - colour - colour2;
        }
        return new Card2(thirdCount, thirdShape, thirdShading, thirdColour);
    }

    public static int attributeValue(final Card2 card, final int attribute) {
        int value;
        // Attribute 0 is count, 1 is shading and 2 is colour. Every other number, not only 3,
        // returns shape.
        if (attribute != 0) {
            if (attribute != 1) {
                if (attribute != 2) {
                    value = card.shape;
                }
                else {
                    value = card.colour;
                }
            }
            else {
                value = card.shading;
            }
        }
        else {
            value = card.count;
        }
        return value;
    }

    public static final String describeNeed(final int first, final int second, final int third, final List list, final String s) {
        // Returns s unchanged when the pair agrees. Otherwise it orders the two words by index, so
        // the phrase reads the same for either argument order: first 2, second 0 and third 1 over
        // numbers give "one and three need two".
        if (first == second) {
            return s;
        }
        final Object value = list.get(Math.min(first, second));
        final Object value2 = list.get(Math.max(first, second));
        final Object value3 = list.get(third);
        return value + " and " + value2 + " need " + value3;
    }

    public static String describeTwoCards(final Card2 first, final Card2 second) {
        first.getClass();
        second.getClass();
        // Each clause compares the pair with the completing card. Counts 0 and 0 give "both have
        // one", and counts 0 and 1 give "one and two need three".
        final Card2 thirdCard = thirdCard(first, second);
        final int count = first.count;
        final int count2 = second.count;
        final int count3 = thirdCard.count;
        final List numbers = SetCardRules.numbers;
        final String describeNeed = describeNeed(count, count2, count3, numbers, "both have " + numbers.get(count));
        final int shading = first.shading;
        final int shading2 = second.shading;
        final int shading3 = thirdCard.shading;
        final List shadings = SetCardRules.shadings;
        final String describeNeed2 = describeNeed(shading, shading2, shading3, shadings, "both are " + shadings.get(shading));
        final int colour = first.colour;
        final int colour2 = second.colour;
        final int colour3 = thirdCard.colour;
        final List colours = SetCardRules.colours;
        final String describeNeed3 = describeNeed(colour, colour2, colour3, colours, "both are " + colours.get(colour));
        final int shape = first.shape;
        final int shape2 = second.shape;
        final int shape3 = thirdCard.shape;
        final List shapes = SetCardRules.shapes;
        // Differing shapes are named with articles, as in "an oval and a diamond need a
        // rectangle", while equal shapes are given in plural. The clauses are joined with "; ",
        // the first letter is capitalised, and the completing card is described after them.
        return StringConcat.concat4(EnglishText.capitalize(CollectionUtils.joinToString(ListUtils2.listOf(new String[] { describeNeed, describeNeed2, describeNeed3, describeNeed(shape, shape2, shape3, shapeArticles, StringConcat.concat3("both are ", shapes.get(shape), "s")) }), "; ", null, null, null, 62)), ". So the third is ", describeCard(thirdCard(first, second)), ".");
    }

    public static String describeSharedPair(final int attribute, final ArrayList list) {
        // For the first value that occurs exactly twice, finds the first value that differs and
        // phrases a two-versus-one sentence: shadings 0, 2, 0 give "two are solid and one is
        // striped". The count wording pluralises "symbol" for the shared count when it is two or
        // three, but never for the odd one.
        final ArrayList values = new ArrayList(ListUtils2.sizeOrDefault(list, 10));
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            values.add(attributeValue((Card2)iterator.next(), attribute));
        }
        for (final Object value : values) {
            final int shared = ((Number)value).intValue();
            int occurrences;
            if (values.isEmpty()) {
                occurrences = 0;
            }
            else {
                occurrences = 0;
                for (final Object other : values) {
                    // This test after the increment trips only when the int count overflows.
                    if (((Number)other).intValue() == shared && ++occurrences < 0) {
                        ListUtils2.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (occurrences == 2) {
                for (final Object other : values) {
                    final int odd = ((Number)other).intValue();
                    if (odd != shared) {
                        if (attribute != 0) {
                            if (attribute != 1) {
                                if (attribute != 2) {
                                    return "two are " + SetCardRules.shapes.get(shared) + "s and one is " + SetCardRules.shapeArticles.get(odd);
                                }
                                return "two are " + SetCardRules.colours.get(shared) + " and one is " + SetCardRules.colours.get(odd);
                            }
                            return "two are " + SetCardRules.shadings.get(shared) + " and one is " + SetCardRules.shadings.get(odd);
                        }
                        final Object number = SetCardRules.numbers.get(shared);
                        final String plural = shared > 0 ? "s" : "";
                        return "two have " + number + " symbol" + plural + " and one has " + SetCardRules.numbers.get(odd);
                    }
                }
                // Reached when the value that occurs twice has no differing partner, as with a
                // list of two equal values.
                Errors.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }
        // Reached when no value occurs exactly twice, for example three equal values, three
        // different values or an empty list.
        Errors.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }

    static {
        ListUtils2.listOf(new String[] { "mistake", "continue", "fresh", "reuse" });
        numbers = ListUtils2.listOf(new String[] { "one", "two", "three" });
        shadings = ListUtils2.listOf(new String[] { "solid", "outlined", "striped" });
        colours = ListUtils2.listOf(new String[] { "amber", "teal", "violet" });
        shapes = ListUtils2.listOf(new String[] { "oval", "diamond", "rectangle" });
        shapeArticles = ListUtils2.listOf(new String[] { "an oval", "a diamond", "a rectangle" });
        attributeNames = ListUtils2.listOf(new String[] { "count", "shading", "colour", "shape" });
    }
}
