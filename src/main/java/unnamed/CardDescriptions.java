package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Words for Sets cards in the tutorial's texts: count 0..2 = one, two, three; shape 0..2 = oval, diamond,
 * rectangle; shading 0..2 = solid, outlined, striped; colour 0..2 = amber, teal, violet.
 */
public final class CardDescriptions {
    public static final CardDescriptions INSTANCE = new CardDescriptions();
    static final String[] COUNTS = {"one", "two", "three"};
    static final String[] SHAPES = {"oval", "diamond", "rectangle"};
    static final String[] SHADINGS = {"solid", "outlined", "striped"};
    static final String[] COLOURS = {"amber", "teal", "violet"};
    static final String[] TRAITS = {"Number", "Shape", "Shading", "Colour"};
    /** The descriptions of the tutorial deal's cards (SetsGame.puzzles), in deal order. */
    public static final List items;

    static {
        ArrayList descriptions = new ArrayList();
        for (Object card : SetsGame.puzzles) {
            descriptions.add(describeCard((Card) card));
        }
        items = Collections.unmodifiableList(descriptions);
    }

    private CardDescriptions() {
    }

    /** For example "three striped violet ovals" (or "one solid amber oval"). */
    public static String describeCard(Card card) {
        String shape = SHAPES[card.shape];
        return COUNTS[card.count] + " " + SHADINGS[card.shading] + " " + COLOURS[card.colour] + " "
                + (card.count == 0 ? shape : shape + "s");
    }

    /** The cards' descriptions as one list: "a, b and c". */
    public static String joinNames(List cards) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < cards.size(); i++) {
            if (i > 0) {
                text.append(i == cards.size() - 1 ? " and " : ", ");
            }
            text.append(describeCard((Card) cards.get(i)));
        }
        return text.toString();
    }

    /** How two cards fix the third, trait by trait: the same value stays, two different ones need the third. */
    public static String describePair(Card first, Card second) {
        int[] a = {first.count, first.shape, first.shading, first.colour};
        int[] b = {second.count, second.shape, second.shading, second.colour};
        String[][] words = {COUNTS, SHAPES, SHADINGS, COLOURS};
        StringBuilder text = new StringBuilder();
        for (int trait = 0; trait < 4; trait++) {
            String[] names = words[trait];
            if (trait > 0) {
                text.append(' ');
            }
            text.append(TRAITS[trait]).append(": ");
            if (a[trait] == b[trait]) {
                text.append("both ").append(names[a[trait]]).append(", so the third is ").append(names[a[trait]]).append(" too.");
            } else {
                int third = 3 - a[trait] - b[trait];
                text.append(names[a[trait]]).append(" and ").append(names[b[trait]]).append(", so the third is ")
                        .append(names[third]).append('.');
            }
        }
        return text.toString();
    }
}
