package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Initializers of lazy values, one body per kind: 20 the cage-combination table and 21 the house
 * regions of SudokuUtils, 25-27 LitsState's child serializers (region, shaded, solution lists), 9 PieceGlyphs'
 * parsed glyphs (as LevelFactory3 kind 25 parses GlyphPaths'). Kinds 0 (Cache.dataStore) and 23/24 (MiniCrossword
 * data) have bodies that stand in no file.
 */
public final class LazyInitializer implements Function0 {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 9:
                return pieceGlyphs();
            case 20:
                return combinationTable();
            case 21:
                return houseRegions();
            case 25:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 26:
            case 27:
                return new ArrayListSerializer(BooleanSerializer.INSTANCE);
            default:
                throw new UnsupportedOperationException("LazyInitializer kind " + kind + ": its body stands in no file");
        }
    }

    /** Each piece letter to its fill paths and detail paths, parsed from PieceGlyphs.PIECE_GLYPHS in its order. */
    private static java.util.Map pieceGlyphs() {
        java.util.Map paths = new java.util.LinkedHashMap();
        for (Object o : PieceGlyphs.PIECE_GLYPHS.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            ListPair3 outline = (ListPair3) entry.getValue();
            ArrayList fills = new ArrayList();
            for (Object path : outline.first) {
                fills.add(PieceGlyphs.parsePath((String) path));
            }
            ArrayList strokes = new ArrayList();
            for (Object path : outline.second) {
                strokes.add(PieceGlyphs.parsePath((String) path));
            }
            paths.put(entry.getKey(), new IndexPair(fills, strokes));
        }
        return paths;
    }

    /**
     * [count][total] -> the digit masks (bit d for digit d) of every set of count distinct digits
     * 1-9 adding up to total; count 0-9, total 0-45.
     */
    private static int[][][] combinationTable() {
        ArrayList[][] lists = new ArrayList[10][46];
        for (int count = 0; count < 10; count++) {
            for (int total = 0; total < 46; total++) {
                lists[count][total] = new ArrayList();
            }
        }
        // Bits 1-9 of mask are the digits.
        for (int mask = 0; mask < 1024; mask += 2) {
            int sum = 0;
            for (int digit = 1; digit < 10; digit++) {
                if ((mask & (1 << digit)) != 0) {
                    sum += digit;
                }
            }
            lists[Integer.bitCount(mask)][sum].add(mask);
        }
        int[][][] table = new int[10][46][];
        for (int count = 0; count < 10; count++) {
            for (int total = 0; total < 46; total++) {
                ArrayList masks = lists[count][total];
                int[] row = new int[masks.size()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = ((Integer) masks.get(i)).intValue();
                }
                table[count][total] = row;
            }
        }
        return table;
    }

    /** One Region per house in SudokuUtils.units order: boxes 0-8, rows 9-17, columns 18-26. */
    private static List houseRegions() {
        ArrayList regions = new ArrayList(27);
        for (int house = 0; house < 27; house++) {
            int[] cells = SudokuUtils.units[house];
            ArrayList cellList = new ArrayList(cells.length);
            for (int cell : cells) {
                cellList.add(cell);
            }
            if (house < 9) {
                regions.add(new Region(RegionKind.REGION, house, "the " + SudokuUtils.boxNames.get(house) + " box", cellList, 1));
            } else if (house < 18) {
                regions.add(new Region(RegionKind.ROW, house - 9, "row " + (house - 8), cellList, 1));
            } else {
                regions.add(new Region(RegionKind.COLUMN, house - 18, "column " + (house - 17), cellList, 1));
            }
        }
        return regions;
    }
}
