/*
 * Orders entries by per-nation numbers held in one map, with mode choosing how entries are read.
 * Mode 0 compares nation and difficulty pairs, and any other mode compares bare nation names in
 * descending order of their number.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class NationComparator implements Comparator {
    public final byte mode;
    /**
     * Keyed by nation; mode 0 expects each value to be a list indexed by difficulty ordinal, and
     * other modes expect an Integer.
     */
    public final Map firstNumberInNation;

	public NationComparator(Map firstNumberInNation, byte mode) {
		this.mode = mode;
		this.firstNumberInNation = firstNumberInNation;
	}

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
				ValuePair firstEntry = (ValuePair) o1;
				String firstNation = (String)firstEntry.first;
				Difficulty firstDifficulty = (Difficulty)firstEntry.second;
				
        		// Takes the list element at the difficulty's ordinal; a null element is passed on
        		// to compareNullable.
        		Integer i = (Integer)(((List<?>) (MapLookup.lookup(firstNation, this.firstNumberInNation))).get(firstDifficulty.ordinal()));
				
				ValuePair secondEntry = (ValuePair) o2;
				String secondNation = (String)secondEntry.first;
				Difficulty secondDifficulty = (Difficulty)secondEntry.second;
				
				Integer j = (Integer)(((List<?>) (MapLookup.lookup(secondNation, this.firstNumberInNation))).get(secondDifficulty.ordinal()));
				
        		return Comparisons.compareNullable(i, j);
            default:
				String nation1 = (String)o1;
				String nation2 = (String)o2;
				// Reads nation2 first, so with {A:3, B:5}, compare(A, B) compares 5 with 3, is
				// positive, and B sorts first; a missing nation counts as 0.
				Integer firstNumber = ((Integer)(this.firstNumberInNation.get(nation2)));
				Comparable integerFirst;
				if (firstNumber != null){
					integerFirst = ((Comparable)firstNumber.intValue());
				} else {
					integerFirst = (Integer)0;
				}
				Comparable integerSecond;
				Integer secondNumber = ((Integer)(this.firstNumberInNation.get(nation1)));
				if (secondNumber != null){
					integerSecond = ((Comparable)secondNumber.intValue());
				} else {
					integerSecond = (Integer)0;
				}
				
				return integerFirst.compareTo(integerSecond);
        }
    }
}
