package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The Atoms game: bonds drawn between numbered atoms. */
public final class PairRules implements GameType {
    public static final PairRules INSTANCE = new PairRules();

    public static final List rules = ListUtils2.listOf(new Object[]{
            "Each atom shows how many bonds it makes.",
            "Draw bonds between atoms in the same row or column, one or two between a pair.",
            "Bonds run straight and never cross another bond or pass over an atom.",
            "All the atoms join into one connected molecule.",
            "Tap between two atoms to add a bond; a third tap clears them."
    });


    /** Two bond lines cross: one runs across, the other up and down, and they meet between their atoms. */
    public static boolean areConnected(List atoms, Pair2 first, Pair2 second) {
        if (first.horizontal == second.horizontal) {
            return false;
        }
        Pair2 across = first.horizontal ? first : second;
        Pair2 down = first.horizontal ? second : first;
        Atom left = (Atom) atoms.get(across.first);
        Atom right = (Atom) atoms.get(across.second);
        Atom top = (Atom) atoms.get(down.first);
        Atom bottom = (Atom) atoms.get(down.second);
        int row = left.row;
        int col = top.col;
        return Math.min(left.col, right.col) < col && col < Math.max(left.col, right.col)
                && Math.min(top.row, bottom.row) < row && row < Math.max(top.row, bottom.row);
    }

    /** The centre of an atom's square on a board drawn from origin with squares of cellSize (packed x, y). */
    public static long atomCenter(long origin, float cellSize, Atom atom) {
        float x = Float.intBitsToFloat((int) (origin >> 32)) + (atom.col + 0.5f) * cellSize;
        float y = Float.intBitsToFloat((int) origin) + (atom.row + 0.5f) * cellSize;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * A new board for the seed: 7x7 with 10 atoms, 9x9 with 18 or 11x11 with 28 by difficulty. Atoms are placed one
     * by one, each joined to one already placed by a single or double bond running straight across free squares;
     * the molecule is connected by construction and no bonds cross. Layouts are drawn until one can be bonded only
     * one way (countAnswers). The player starts with no bonds drawn.
     */
    @Override
    public final ItemState generate(long seed, Difficulty difficulty) {
        int size = difficulty == Difficulty.STANDARD ? 7 : difficulty == Difficulty.HARD ? 9 : 11;
        int wanted = difficulty == Difficulty.STANDARD ? 10 : difficulty == Difficulty.HARD ? 18 : 28;
        SplitMixRandom random = new SplitMixRandom(seed);
        AtomsState board = null;
        // Layouts are drawn until one has a single way to bond (else the last is kept: its answer still fits).
        for (int round = 0; round < 30; round++) {
            board = build(size, wanted, random);
            if (countAnswers(board, 2) == 1) {
                break;
            }
        }
        return board;
    }

    /** Node budget of one answer count; a board whose count runs past it counts as having several. */
    private static final int COUNT_BUDGET = 200000;

    /** How many ways of bonding the atoms keep every rule, counting no further than limit. */
    static int countAnswers(AtomsState board, int limit) {
        List atoms = board.atoms;
        int pairCount = board.pairs.size();
        int[] first = new int[pairCount];
        int[] second = new int[pairCount];
        for (int k = 0; k < pairCount; k++) {
            first[k] = ((Pair2) board.pairs.get(k)).first;
            second[k] = ((Pair2) board.pairs.get(k)).second;
        }
        int[] need = new int[atoms.size()];
        for (int i = 0; i < need.length; i++) {
            need[i] = ((Atom) atoms.get(i)).count;
        }
        boolean[][] crosses = new boolean[pairCount][pairCount];
        for (int a = 0; a < pairCount; a++) {
            for (int b = a + 1; b < pairCount; b++) {
                crosses[a][b] = crosses[b][a] = areConnected(atoms, (Pair2) board.pairs.get(a), (Pair2) board.pairs.get(b));
            }
        }
        int[] bonds = new int[pairCount];
        int[] budget = {COUNT_BUDGET};
        int found = assign(0, first, second, need, crosses, bonds, limit, budget);
        return budget[0] < 0 ? limit : found;
    }

    private static int assign(int k, int[] first, int[] second, int[] need, boolean[][] crosses, int[] bonds, int limit,
            int[] budget) {
        return assign(k, first, second, need, crosses, bonds, limit, budget, null);
    }

    /** assign that also copies the first answer it finds into answer (when not null). */
    private static int assign(int k, int[] first, int[] second, int[] need, boolean[][] crosses, int[] bonds, int limit,
            int[] budget, int[] answer) {
        if (--budget[0] < 0) {
            return limit;
        }
        if (k == bonds.length) {
            for (int left : need) {
                if (left != 0) {
                    return 0;
                }
            }
            if (!oneMolecule(first, second, bonds, need.length)) {
                return 0;
            }
            if (answer != null && answer[bonds.length] == 0) {
                System.arraycopy(bonds, 0, answer, 0, bonds.length);
                answer[bonds.length] = 1;
            }
            return 1;
        }
        int found = 0;
        int most = Math.min(2, Math.min(need[first[k]], need[second[k]]));
        for (int count = 0; count <= most && found < limit; count++) {
            if (count > 0) {
                boolean blocked = false;
                for (int other = 0; other < k && !blocked; other++) {
                    blocked = bonds[other] > 0 && crosses[k][other];
                }
                if (blocked) {
                    break;
                }
            }
            bonds[k] = count;
            need[first[k]] -= count;
            need[second[k]] -= count;
            if (stillReachable(k, first, second, need)) {
                found += assign(k + 1, first, second, need, crosses, bonds, limit - found, budget, answer);
            }
            need[first[k]] += count;
            need[second[k]] += count;
            bonds[k] = 0;
        }
        return found;
    }

    /** Every atom can still reach its number through the pairs after k (two bonds at most each). */
    private static boolean stillReachable(int k, int[] first, int[] second, int[] need) {
        int[] room = new int[need.length];
        for (int later = k + 1; later < first.length; later++) {
            room[first[later]] += 2;
            room[second[later]] += 2;
        }
        for (int atom = 0; atom < need.length; atom++) {
            if (need[atom] > room[atom]) {
                return false;
            }
        }
        return true;
    }

    private static boolean oneMolecule(int[] first, int[] second, int[] bonds, int atomCount) {
        int[] parent = new int[atomCount];
        for (int i = 0; i < atomCount; i++) {
            parent[i] = i;
        }
        int groups = atomCount;
        for (int k = 0; k < bonds.length; k++) {
            if (bonds[k] == 0) {
                continue;
            }
            int a = first[k];
            int b = second[k];
            while (parent[a] != a) {
                a = parent[a];
            }
            while (parent[b] != b) {
                b = parent[b];
            }
            if (a != b) {
                parent[a] = b;
                groups--;
            }
        }
        return groups == 1;
    }

    /** One layout: atoms joined one by one by bonds over free squares (see generate). */
    private static AtomsState build(int size, int wanted, SplitMixRandom random) {
        int[][] grid = null;
        ArrayList<int[]> atoms = null;
        ArrayList<int[]> bonds = null;
        for (int attempt = 0; attempt < 50; attempt++) {
            // grid: -1 free, -2 a bond passes, k >= 0 atom k
            grid = new int[size][size];
            for (int[] row : grid) {
                java.util.Arrays.fill(row, -1);
            }
            atoms = new ArrayList<>();
            bonds = new ArrayList<>();
            int r0 = random.nextInt(size);
            int c0 = random.nextInt(size);
            grid[r0][c0] = 0;
            atoms.add(new int[]{r0, c0});
            for (int tries = 0; tries < 2000 && atoms.size() < wanted; tries++) {
                int from = random.nextInt(atoms.size());
                int dir = random.nextInt(4);
                int dr = dir == 0 ? 0 : dir == 1 ? 1 : dir == 2 ? 0 : -1;
                int dc = dir == 0 ? 1 : dir == 1 ? 0 : dir == 2 ? -1 : 0;
                int length = 2 + random.nextInt(3);
                int r = atoms.get(from)[0];
                int c = atoms.get(from)[1];
                boolean clear = true;
                for (int step = 1; step < length && clear; step++) {
                    int rr = r + dr * step;
                    int cc = c + dc * step;
                    clear = rr >= 0 && cc >= 0 && rr < size && cc < size && grid[rr][cc] == -1;
                }
                int tr = r + dr * length;
                int tc = c + dc * length;
                if (!clear || tr < 0 || tc < 0 || tr >= size || tc >= size || grid[tr][tc] != -1
                        || touchesAtom(grid, tr, tc, size)) {
                    continue;
                }
                for (int step = 1; step < length; step++) {
                    grid[r + dr * step][c + dc * step] = -2;
                }
                grid[tr][tc] = atoms.size();
                atoms.add(new int[]{tr, tc});
                bonds.add(new int[]{from, atoms.size() - 1, 1 + random.nextInt(2)});
            }
            if (atoms.size() == wanted) {
                break;
            }
        }
        int[] count = new int[atoms.size()];
        for (int[] bond : bonds) {
            count[bond[0]] += bond[2];
            count[bond[1]] += bond[2];
        }
        ArrayList atomList = new ArrayList();
        for (int i = 0; i < atoms.size(); i++) {
            atomList.add(new Atom(atoms.get(i)[0], atoms.get(i)[1], count[i]));
        }
        // Every pair of atoms that see each other along a row or column with nothing between is a possible bond.
        ArrayList pairs = new ArrayList();
        ArrayList counts = new ArrayList();
        ArrayList solution = new ArrayList();
        for (int a = 0; a < atoms.size(); a++) {
            for (int b = a + 1; b < atoms.size(); b++) {
                int[] pa = atoms.get(a);
                int[] pb = atoms.get(b);
                boolean horizontal = pa[0] == pb[0];
                if (!horizontal && pa[1] != pb[1]) {
                    continue;
                }
                boolean blocked = false;
                int from = horizontal ? Math.min(pa[1], pb[1]) : Math.min(pa[0], pb[0]);
                int to = horizontal ? Math.max(pa[1], pb[1]) : Math.max(pa[0], pb[0]);
                for (int k = from + 1; k < to && !blocked; k++) {
                    blocked = (horizontal ? grid[pa[0]][k] : grid[k][pa[1]]) >= 0;
                }
                if (blocked) {
                    continue;
                }
                int first = horizontal ? (pa[1] < pb[1] ? a : b) : (pa[0] < pb[0] ? a : b);
                int second = first == a ? b : a;
                int weight = 0;
                for (int[] bond : bonds) {
                    if ((bond[0] == a && bond[1] == b) || (bond[0] == b && bond[1] == a)) {
                        weight = bond[2];
                    }
                }
                pairs.add(new Pair2(first, second, horizontal));
                counts.add(0);
                solution.add(weight);
            }
        }
        return new AtomsState(size, 0, atomList, pairs, counts, solution);
    }

    /** An atom stands on a square beside (r, c). */
    /**
     * The tutorial molecule on a 3x3 board (LevelFactory3; the card picture too): a 2 at the top left over a 3, a
     * 3 in the middle with a 2 to its right and a 2 below, and a 2 in the bottom right corner. Its six pairs (0: the
     * top 2 and the 3 below, 1-3: the middle 3's left, right and lower bonds, 4: the right 2 and the corner, 5: the
     * lower 2 and the corner) bond one way only: 2, 1, 1, 1, 1, 1.
     */
    public static final List kind = ListUtils2.listOf(new Object[]{new Atom(0, 0, 2), new Atom(1, 0, 3),
            new Atom(1, 1, 3), new Atom(1, 2, 2), new Atom(2, 1, 2), new Atom(2, 2, 2)});
    /** The tutorial's answer: the bonds of kind's pairs. */
    public static final List flags;
    /** The card picture's atoms (= kind) and bonds: Triple(from atom, to atom, bonds) for each bonded pair. */
    public static final List atoms = kind;
    public static final List links;

    static {
        AtomsState tutorial = create(kind);
        flags = tutorial.solution;
        ArrayList bonded = new ArrayList();
        for (int k = 0; k < tutorial.pairs.size(); k++) {
            int weight = ((Number) flags.get(k)).intValue();
            if (weight > 0) {
                Pair2 pair = (Pair2) tutorial.pairs.get(k);
                bonded.add(new Triple(pair.first, pair.second, weight));
            }
        }
        links = bonded;
    }

    /**
     * A board of these atoms (on the smallest square that holds them): every pair that sees each other along a row
     * or column with no atom between, no bonds drawn, and the first way of bonding them found as its answer.
     */
    public static AtomsState create(List atomList) {
        int size = 1;
        for (Object item : atomList) {
            Atom atom = (Atom) item;
            size = Math.max(size, Math.max(atom.row, atom.col) + 1);
        }
        int[][] grid = new int[size][size];
        for (int[] row : grid) {
            java.util.Arrays.fill(row, -1);
        }
        for (int i = 0; i < atomList.size(); i++) {
            Atom atom = (Atom) atomList.get(i);
            grid[atom.row][atom.col] = i;
        }
        ArrayList pairs = new ArrayList();
        ArrayList counts = new ArrayList();
        for (int a = 0; a < atomList.size(); a++) {
            for (int b = a + 1; b < atomList.size(); b++) {
                Atom pa = (Atom) atomList.get(a);
                Atom pb = (Atom) atomList.get(b);
                boolean horizontal = pa.row == pb.row;
                if (!horizontal && pa.col != pb.col) {
                    continue;
                }
                int from = horizontal ? Math.min(pa.col, pb.col) : Math.min(pa.row, pb.row);
                int to = horizontal ? Math.max(pa.col, pb.col) : Math.max(pa.row, pb.row);
                boolean blocked = false;
                for (int k = from + 1; k < to && !blocked; k++) {
                    blocked = (horizontal ? grid[pa.row][k] : grid[k][pa.col]) >= 0;
                }
                if (blocked) {
                    continue;
                }
                int first = horizontal ? (pa.col < pb.col ? a : b) : (pa.row < pb.row ? a : b);
                pairs.add(new Pair2(first, first == a ? b : a, horizontal));
                counts.add(0);
            }
        }
        AtomsState empty = new AtomsState(size, 0, atomList, pairs, counts, counts);
        return new AtomsState(size, 0, atomList, pairs, counts, solve(empty));
    }

    /** The first way of bonding the board's atoms that keeps every rule (all 0 when there is none). */
    static List solve(AtomsState board) {
        List atomList = board.atoms;
        int pairCount = board.pairs.size();
        int[] first = new int[pairCount];
        int[] second = new int[pairCount];
        for (int k = 0; k < pairCount; k++) {
            first[k] = ((Pair2) board.pairs.get(k)).first;
            second[k] = ((Pair2) board.pairs.get(k)).second;
        }
        int[] need = new int[atomList.size()];
        for (int i = 0; i < need.length; i++) {
            need[i] = ((Atom) atomList.get(i)).count;
        }
        boolean[][] crosses = new boolean[pairCount][pairCount];
        for (int a = 0; a < pairCount; a++) {
            for (int b = a + 1; b < pairCount; b++) {
                crosses[a][b] = crosses[b][a] = areConnected(atomList, (Pair2) board.pairs.get(a), (Pair2) board.pairs.get(b));
            }
        }
        int[] answer = new int[pairCount + 1];
        assign(0, first, second, need, crosses, new int[pairCount], 1, new int[]{COUNT_BUDGET}, answer);
        ArrayList result = new ArrayList(pairCount);
        for (int k = 0; k < pairCount; k++) {
            result.add(answer[k]);
        }
        return result;
    }

    /** The tutorial board (kind) with these bonds drawn on its six pairs (none given: no bonds). */
    public static AtomsState atoms(int... counts) {
        AtomsState board = create(kind);
        ArrayList list = new ArrayList(board.pairs.size());
        for (int k = 0; k < board.pairs.size(); k++) {
            list.add(k < counts.length ? counts[k] : 0);
        }
        return new AtomsState(board.size, 0, board.atoms, board.pairs, list, board.solution);
    }

    /**
     * The pair a drag makes: from atom start to the atom under the drag's end (offset, packed x/y in pixels, on a
     * board side pixels wide); null when the end is on no atom or the two atoms are no pair.
     */
    public static Integer resolveIndex(AtomsState board, Integer start, long offset, float side) {
        if (start == null || side <= 0.0f || board.size <= 0) {
            return null;
        }
        float cell = side / board.size;
        int col = (int) (Float.intBitsToFloat((int) (offset >> 32)) / cell);
        int row = (int) (Float.intBitsToFloat((int) offset) / cell);
        int end = -1;
        for (int i = 0; i < board.atoms.size(); i++) {
            Atom atom = (Atom) board.atoms.get(i);
            if (atom.row == row && atom.col == col) {
                end = i;
            }
        }
        if (end < 0 || end == start.intValue()) {
            return null;
        }
        for (int k = 0; k < board.pairs.size(); k++) {
            Pair2 pair = (Pair2) board.pairs.get(k);
            if ((pair.first == start && pair.second == end) || (pair.first == end && pair.second == start)) {
                return k;
            }
        }
        return null;
    }

    /** The picture's grid: n x n squares of cellSize from origin (packed x/y), lines in color. */
    public static void drawPairGrid(DrawScope draw, int n, float cellSize, long origin, float side, long color) {
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        for (int k = 0; k <= n; k++) {
            float at = k * cellSize;
            DrawScope.drawLine(draw, color, DrawScope.pack(left + at, top), DrawScope.pack(left + at, top + side), 1.0f, 0, null, 0);
            DrawScope.drawLine(draw, color, DrawScope.pack(left, top + at), DrawScope.pack(left + side, top + at), 1.0f, 0, null, 0);
        }
    }

    /**
     * A bond from start to end (packed centres): one line, or two lines gap apart for a double bond; a bond between
     * groups is drawn at half strength.
     */
    public static void drawLink(DrawScope draw, long start, long end, boolean sameGroup, int weight, float gap,
            float lineWidth, long color) {
        if (weight <= 0) {
            return;
        }
        long ink = sameGroup ? color : Color2.withAlpha(0.5f, color);
        float x1 = Float.intBitsToFloat((int) (start >> 32));
        float y1 = Float.intBitsToFloat((int) start);
        float x2 = Float.intBitsToFloat((int) (end >> 32));
        float y2 = Float.intBitsToFloat((int) end);
        if (weight == 1) {
            DrawScope.drawLine(draw, ink, start, end, lineWidth, 0, null, 0);
            return;
        }
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        if (length <= 0.0f) {
            return;
        }
        float nx = -dy / length * gap / 2.0f;
        float ny = dx / length * gap / 2.0f;
        DrawScope.drawLine(draw, ink, DrawScope.pack(x1 + nx, y1 + ny), DrawScope.pack(x2 + nx, y2 + ny), lineWidth, 0, null, 0);
        DrawScope.drawLine(draw, ink, DrawScope.pack(x1 - nx, y1 - ny), DrawScope.pack(x2 - nx, y2 - ny), lineWidth, 0, null, 0);
    }

    private static boolean touchesAtom(int[][] grid, int r, int c, int size) {
        int[][] near = {{r + 1, c}, {r - 1, c}, {r, c + 1}, {r, c - 1}};
        for (int[] cell : near) {
            if (cell[0] >= 0 && cell[1] >= 0 && cell[0] < size && cell[1] < size && grid[cell[0]][cell[1]] >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The card picture: the first commit's DrawStep2 mode 0 (the 3x3 sample's atoms and bonds, atoms and links),
     * its ink the board's text colour (GUESS: the first commit's caller is in no file).
     */
    public final void Preview(rp1 modifier, Composer composer, int changed) {
        BoardInfo theme = (BoardInfo) composer.consume(ConfigKey.local);
        Draw.canvas(modifier, new DrawStep2(theme, theme.textColor, TextMeasurers.remember(composer), (byte) 0), composer, changed);
    }

    /**
     * The board: bonds, atoms and what the hint or walkthrough step lights; when interactive, a drag from an atom to
     * one it pairs with, or a tap in the gap between two atoms that see each other, turns their bond none -> single
     * -> double -> none (a move each; BoardDragHandler kind 1).
     */
    public final void Content(ItemState state, Object onEvent, boolean interactive, Composer composer, int changed) {
        AtomsState board = (AtomsState) state;
        Object modifier = ModifierOps.aspectRatio(ModifierOps.fillMaxWidth(ModifierConstants.EMPTY, 1.0f), 1.0f);
        if (interactive) {
            modifier = Pointer.pointerInputWithKeys(modifier, board, Boolean.TRUE,
                    new BoardDragHandler(true, board, 0.0f, onEvent, (byte) 1));
        }
        Draw.canvas(modifier, new GameBoardDraw((byte) 1, board, Colors.of(getColor()), GameBoardDraw.glowOf(composer)),
                composer, changed);
    }

    /** The board after a tap on cell: as a tap at the square's middle (tappedAt). */
    public static AtomsState tapped(AtomsState board, int cell) {
        return tappedAt(board, cell % board.size + 0.5f, cell / board.size + 0.5f);
    }

    /**
     * The board after a tap at (x, y) in squares from the top left: the bond of the first pair whose gap holds the
     * point (on the line between the two atoms, off their circles) counts up (mod 3), passing over a pair whose new
     * bond would cross one already drawn; the same board when none is left.
     */
    public static AtomsState tappedAt(AtomsState board, float x, float y) {
        for (int k = 0; k < board.pairs.size(); k++) {
            Pair2 pair = (Pair2) board.pairs.get(k);
            Atom a = (Atom) board.atoms.get(pair.first);
            Atom b = (Atom) board.atoms.get(pair.second);
            boolean over = pair.horizontal
                    ? Math.abs(y - (a.row + 0.5f)) < 0.5f && Math.min(a.col, b.col) + 0.92f < x && x < Math.max(a.col, b.col) + 0.08f
                    : Math.abs(x - (a.col + 0.5f)) < 0.5f && Math.min(a.row, b.row) + 0.92f < y && y < Math.max(a.row, b.row) + 0.08f;
            if (over) {
                // A new bond may not cross one already drawn (as the first commit's bond drag refuses it).
                if (((Number) board.counts.get(k)).intValue() == 0 && board.canMergeWith(k)) {
                    continue;
                }
                ArrayList counts = new ArrayList(board.counts);
                counts.set(k, (((Number) counts.get(k)).intValue() + 1) % 3);
                return AtomsState.copyWithCounts(board, counts, board.moves + 1, 0);
            }
        }
        return board;
    }

    /** A bond pattern hint (Patterns) as shown: the line's two atoms lit, the move sets the line's bond count. */
    public static HintResult toHint(PairHint hint) {
        java.util.LinkedHashSet atoms = new java.util.LinkedHashSet();
        atoms.add(hint.first);
        atoms.add(hint.second);
        String bonds = hint.count >= 2 ? "a double bond" : "a single bond";
        return new HintResult(hint.kind, "These two atoms take " + bonds + ".", hint.detail, atoms,
                java.util.Collections.singleton(hint.atom), atoms, false, false,
                new BondHintMove(hint.pair, hint.count, (byte) 0), new BondHintMove(hint.pair, hint.count, (byte) 1));
    }

    /**
     * The next hint: a bond count above the answer's first (mistake), else the first commit's technique hint
     * (ActionSwitch kind 22: the first in HintRules' order), else a pair whose bonds fall short of the answer
     * (fallback). Null when the bonds match the answer.
     */
    @Override
    public final Explanation getHint(ItemState state) {
        AtomsState board = (AtomsState) state;
        for (int pass = 0; pass < 2; pass++) {
            Explanation technique = pass == 1 ? (Explanation) new ActionSwitch((byte) 22).invoke(board) : null;
            if (technique != null) {
                return technique;
            }
            for (int k = 0; k < board.pairs.size(); k++) {
                int now = ((Number) board.counts.get(k)).intValue();
                int right = ((Number) board.solution.get(k)).intValue();
                if (pass == 0 ? now > right : now < right) {
                    Pair2 pair = (Pair2) board.pairs.get(k);
                    java.util.LinkedHashSet atoms = new java.util.LinkedHashSet();
                    atoms.add(pair.first);
                    atoms.add(pair.second);
                    String bonds = right == 0 ? "no bond" : right == 1 ? "a single bond" : "a double bond";
                    return new Explanation(pass == 0 ? "mistake" : "fallback",
                            pass == 0 ? "Check the bond between the glowing atoms." : "This one takes a longer chain.",
                            "These two atoms share " + bonds + " in the answer.", atoms, java.util.Collections.emptySet(),
                            atoms, pass == 0, pass == 1, new BondHintMove(k, right, (byte) 0),
                            new BondHintMove(k, right, (byte) 1));
                }
            }
        }
        return null;
    }

    @Override
    public final String getId() {
        return "atoms";
    }

    @Override
    public final String getTitle() {
        return "Atoms";
    }

    @Override
    public final String getTagline() {
        return "Bond every atom to its count";
    }

    @Override
    public final long getColor() {
        return 4284260013L;
    }

    @Override
    public final List getRules() {
        return rules;
    }

    /** The walkthrough's pages: the first commit's Atoms tutorial (LevelFactory3 kind 13, built by no other file). */
    private static final LazyValue EXAMPLES = new LazyValue(new LevelFactory3((byte) 13));

    @Override
    public final List getExamples() {
        return (List) EXAMPLES.getValue();
    }
}
