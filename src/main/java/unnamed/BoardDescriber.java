package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Words for the dominoes hints: a domino's name, a square's, a region's by its rule, where a
 * domino lies, and the solver's reasons (Candidate: kind = journal type, cell = vertex) as
 * sentences. Kept as the Canvas2 the look-ahead text reads its board from (state).
 */
public final class BoardDescriber extends Canvas2 {
    public final DominoBoard board;

    public BoardDescriber(DominoBoard board, byte kind) {
        super(kind);
        this.board = board;
        this.state = board;
        this.value = board;
    }

    /** "double 4", or the two pips as the laid-domino hint writes them ("5-3"). */
    public static String nameOf(CellPair2 domino) {
        if (domino.isDouble()) {
            return "double " + domino.first;
        }
        return domino.second + "-" + domino.first;
    }

    /** A square by its row and column, counted from 1. */
    public static String squareName(int width, int cell) {
        return "the square in row " + (cell / width + 1) + ", column " + (cell % width + 1);
    }

    /** A pip value in the plural: "blanks", "1s", "6s". */
    public static String valueName(int value) {
        return value == 0 ? "blanks" : value + "s";
    }

    /** The values the counting reasons (kind 5) name, as a list: "3s", "3s and 5s", "blanks, 2s and 4s". */
    public static String trayValuesText(List reasons) {
        LinkedHashSet<Integer> values = new LinkedHashSet<>();
        for (Object reason : reasons) {
            Candidate candidate = (Candidate) reason;
            if (candidate.kind == 5) {
                values.add(candidate.cell);
            }
        }
        if (values.isEmpty()) {
            return "values";
        }
        ArrayList<String> names = new ArrayList<>();
        for (Integer value : values) {
            names.add(valueName(value));
        }
        return joinAnd(names);
    }

    static String joinAnd(List<String> parts) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                text.append(i == parts.size() - 1 ? " and " : ", ");
            }
            text.append(parts.get(i));
        }
        return text.toString();
    }

    /** A region named by its rule: "the region adding up to 8", "the all-equal region"... */
    public String regionText(int region) {
        RegionRule rule = (RegionRule) board.relations.get(region);
        switch (rule.kind) {
            case SUM:
                return "the region adding up to " + rule.n;
            case LESS:
                return "the region under " + rule.n;
            case MORE:
                return "the region over " + rule.n;
            case EQUAL:
                return "the all-equal region";
            default:
                return "the all-different region";
        }
    }

    @Override
    public String ruleName(int region) {
        return regionText(region);
    }

    /** Where the domino's halves lie: "its 3 on the left and its 5 on the right", "standing upright". */
    public String placementText(CellPair2 domino, Placement2 at) {
        int step = at.second - at.first;
        boolean across = step == 1 || step == -1;
        if (domino.isDouble()) {
            return across ? "lying flat" : "standing upright";
        }
        String firstPlace;
        String secondPlace;
        if (step == 1) {
            firstPlace = "on the left";
            secondPlace = "on the right";
        } else if (step == -1) {
            firstPlace = "on the right";
            secondPlace = "on the left";
        } else if (step == board.size) {
            firstPlace = "on top";
            secondPlace = "below";
        } else {
            firstPlace = "below";
            secondPlace = "on top";
        }
        return "its " + domino.first + " " + firstPlace + " and its " + domino.second + " " + secondPlace;
    }

    /** One solver reason as a clause. */
    public String reasonText(Candidate reason) {
        switch (reason.kind) {
            case 1:
                return squareName(board.size, reason.cell) + " has only one way left to be covered";
            case 2:
                return "the " + nameOf((CellPair2) board.dominoes.get(reason.cell)) + " is already placed";
            case 3:
                return regionText(reason.cell) + " would break its rule";
            case 4:
                return regionText(reason.cell) + " can't be made that way";
            default:
                return "there are only so many " + valueName(reason.cell) + " in the tray";
        }
    }

    /** Every reason as a clause, joined with "and". */
    public String reasonsText(List reasons) {
        ArrayList<String> clauses = new ArrayList<>();
        for (Object reason : reasons) {
            clauses.add(reasonText((Candidate) reason));
        }
        return joinAnd(clauses);
    }

    /**
     * Where a domino fits, for the "only-partner" hint's last sentence ("Only the 3-5 fits ..."): a list of squares
     * as "across r2c3 and r2c4", a list of reasons as "because " and the reasons. ASSUMED (no body stands in any file).
     */
    @Override
    public String describe(List place) {
        if (!place.isEmpty() && place.get(0) instanceof Candidate) {
            return "because " + reasonsText(place);
        }
        ArrayList<String> names = new ArrayList<>();
        for (Object cell : place) {
            names.add(squareName(board.size, ((Number) cell).intValue()));
        }
        return "across " + joinAnd(names);
    }
}
