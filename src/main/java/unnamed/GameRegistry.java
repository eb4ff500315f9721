/*
 * Holds the fixed list of registered game types and looks one up by id with a linear scan,
 * returning null when none matches. isBlocked answers false for any non-null id while fallback is
 * set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class GameRegistry
{
	/**
	 * The order of this list is the order findById scans it in, so if two games shared an id the
	 * earlier one would win.
	 */
	public static final List registeredGames = ListUtils2.asList(new GameType[]{
		SudokuPuzzle.INSTANCE, KingsPuzzle.INSTANCE, SunMoonPuzzle.INSTANCE, Solution.INSTANCE, ShikakuPuzzle.INSTANCE, MosaicPuzzle.INSTANCE, SetsGame.INSTANCE, PairRules.INSTANCE, TrailPuzzle.INSTANCE, CellFactory2.INSTANCE, CodeBreakerTower.INSTANCE, LexiconPuzzle.INSTANCE, NonogramPuzzle.INSTANCE, InequalityPuzzle.INSTANCE, WordNetPuzzle.INSTANCE, TentsGame.INSTANCE, RegionsPuzzle.INSTANCE, CageSudoku.INSTANCE, TargetPuzzle.INSTANCE, CipherPuzzle.INSTANCE, WordWheelGame.INSTANCE, TallyPuzzle.INSTANCE, SandLevel.INSTANCE, ArrowLevel.INSTANCE, DominoesPuzzle.INSTANCE, MinesGame.INSTANCE, LampsPuzzle.INSTANCE, CodewordGame.INSTANCE, PearlsPuzzle.INSTANCE, WhosWhoPuzzle.INSTANCE, MiniCrossword.INSTANCE, HexwordsPuzzle.INSTANCE, DwindlePuzzle.INSTANCE, LoopPuzzle.INSTANCE, ThermometersPuzzle.INSTANCE, UnblockPuzzle.INSTANCE, EquationPuzzle.INSTANCE, LinksPuzzle.INSTANCE
	});
	
	public static final EmptyValues fallback = EmptyValues.INSTANCE;
	
	
	public static GameType findById(String id)
	{
		// A null id throws a NullPointerException here, before any scan starts.
		id.getClass();
		Iterator iterator = registeredGames.iterator();
		Object obj;
		// The loop stops at the first game whose getId equals id, or sets obj to null once the
		// iterator runs out.
		do
		{
			if (!iterator.hasNext())
			{
				obj = null;
				break;
			}
			
			obj = iterator.next();
		}
		while (!((GameType) obj).getId().equals(id));
		
		GameType gameType = (GameType) obj;
		if (gameType == null)
		{
			fallback.getClass();
			return null;
		}
		
		return gameType;
	}
	
	public static boolean isBlocked(String id)
	{
		id.getClass();
		EmptyValues emptyList = fallback;
		// fallback is the static EmptyValues.INSTANCE; while it is non-null the method returns
		// false without looking at id.
		if (emptyList != null)
		{
			return false;
		}
		
		emptyList.getClass();
		return false;
	}
	
}
