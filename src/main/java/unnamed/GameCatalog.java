/*
 * Builds a constant map from 31 short game ids to lists of three integers, each list in ascending
 * order. The map is built once, when the class is initialized, by converting the ValuePair array
 * through MapUtils.toMap. Every key appears once, so no entry is overwritten during the
 * conversion. The class is abstract and has no instance members; the static map is its only
 * member.
 */
package unnamed;

import java.util.Map;

public abstract class GameCatalog
{
	/**
	 * Keys are lowercase ids such as "sudoku" or "whoswho", and each value is a list of exactly
	 * three numbers, smallest first; for example, "chess" maps to 97, 350, 642. The map and list
	 * are raw types, so callers must cast what they read.
	 */
	public static final Map games = MapUtils.toMap(new ValuePair[] {
		new ValuePair("sudoku", ListUtils2.asList(new Integer[]{234, 489, 808})),
		new ValuePair("kings", ListUtils2.asList(new Integer[]{158, 479, 752})),
		new ValuePair("mambo", ListUtils2.asList(new Integer[]{237, 557, 879})),
		new ValuePair("pipes", ListUtils2.asList(new Integer[]{228, 517, 796})),
		new ValuePair("shikaku", ListUtils2.asList(new Integer[]{136, 436, 761})),
		new ValuePair("mosaic", ListUtils2.asList(new Integer[]{160, 507, 772})),
		new ValuePair("sets", ListUtils2.asList(new Integer[]{215, 471, 734})),
		new ValuePair("atoms", ListUtils2.asList(new Integer[]{110, 430, 749})),
		new ValuePair("snap", ListUtils2.asList(new Integer[]{209, 486, 786})),
		new ValuePair("lits", ListUtils2.asList(new Integer[]{188, 486, 792})),
		new ValuePair("tower", ListUtils2.asList(new Integer[]{333, 588, 855})),
		new ValuePair("words", ListUtils2.asList(new Integer[]{296, 584, 836})),
		new ValuePair("nonogram", ListUtils2.asList(new Integer[]{272, 596, 875})),
		new ValuePair("inequality", ListUtils2.asList(new Integer[]{187, 529, 841})),
		new ValuePair("chess", ListUtils2.asList(new Integer[]{97, 350, 642})),
		new ValuePair("tents", ListUtils2.asList(new Integer[]{132, 460, 774})),
		new ValuePair("regions", ListUtils2.asList(new Integer[]{192, 599, 870})),
		new ValuePair("cages", ListUtils2.asList(new Integer[]{279, 575, 850})),
		new ValuePair("target", ListUtils2.asList(new Integer[]{221, 471, 729})),
		new ValuePair("cipher", ListUtils2.asList(new Integer[]{147, 435, 742})),
		new ValuePair("wordwheel", ListUtils2.asList(new Integer[]{276, 545, 830})),
		new ValuePair("tally", ListUtils2.asList(new Integer[]{167, 501, 834})),
		new ValuePair("sand", ListUtils2.asList(new Integer[]{206, 480, 744})),
		new ValuePair("pointers", ListUtils2.asList(new Integer[]{138, 447, 718})),
		new ValuePair("dominoes", ListUtils2.asList(new Integer[]{147, 450, 772})),
		new ValuePair("mines", ListUtils2.asList(new Integer[]{171, 463, 812})),
		new ValuePair("lamps", ListUtils2.asList(new Integer[]{148, 500, 855})),
		new ValuePair("codeword", ListUtils2.asList(new Integer[]{131, 456, 799})),
		new ValuePair("pearls", ListUtils2.asList(new Integer[]{198, 559, 872})),
		new ValuePair("whoswho", ListUtils2.asList(new Integer[]{132, 499, 841})),
		new ValuePair("mini", ListUtils2.asList(new Integer[]{364, 634, 917}))
	});
}
