package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Code Breaker codes that still fit (built on first use through a lazy): every code of slotCount colours out of
 * colourCount that would have given each guess its score.
 */
public final class FittingCodes implements fn0 {
    public final int slotCount;
    public final int colourCount;
    public final List scores;
    public final List guesses;

    public FittingCodes(int slotCount, int colourCount, List scores, List guesses) {
        this.slotCount = slotCount;
        this.colourCount = colourCount;
        this.scores = scores;
        this.guesses = guesses;
    }

    @Override
    public final Object a() {
        return fittingCodes(slotCount, colourCount, scores, guesses);
    }

    /** Every code that gives each guess its score, in counting order. */
    public static List fittingCodes(int slotCount, int colourCount, List scores, List guesses) {
        ArrayList result = new ArrayList();
        int[] code = new int[slotCount];
        int total = 1;
        for (int slot = 0; slot < slotCount; slot++) {
            total *= colourCount;
        }
        for (int index = 0; index < total; index++) {
            int rest = index;
            for (int slot = slotCount - 1; slot >= 0; slot--) {
                code[slot] = rest % colourCount;
                rest /= colourCount;
            }
            if (fitsAll(code, colourCount, scores, guesses)) {
                ArrayList list = new ArrayList(slotCount);
                for (int colour : code) {
                    list.add(colour);
                }
                result.add(Collections.unmodifiableList(list));
            }
        }
        return result;
    }

    static boolean fitsAll(int[] code, int colourCount, List scores, List guesses) {
        for (int g = 0; g < guesses.size(); g++) {
            Score score = (Score) scores.get(g);
            int[] result = score(code, (List) guesses.get(g), colourCount);
            if (result[0] != score.filled || result[1] != score.hollow) {
                return false;
            }
        }
        return true;
    }

    /** {filled, hollow} of guess against code: right colour in the right slot, right colour elsewhere. */
    static int[] score(int[] code, List guess, int colourCount) {
        int filled = 0;
        int[] inCode = new int[colourCount];
        int[] inGuess = new int[colourCount];
        for (int slot = 0; slot < code.length; slot++) {
            int colour = ((Number) guess.get(slot)).intValue();
            if (colour == code[slot]) {
                filled++;
            } else {
                inCode[code[slot]]++;
                if (colour >= 0 && colour < colourCount) {
                    inGuess[colour]++;
                }
            }
        }
        int hollow = 0;
        for (int colour = 0; colour < colourCount; colour++) {
            hollow += Math.min(inCode[colour], inGuess[colour]);
        }
        return new int[]{filled, hollow};
    }
}
