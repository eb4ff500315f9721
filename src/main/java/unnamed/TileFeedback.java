/*
 * Feedback kinds, each carrying the emoji or symbol string that stands for it in text.
 */
package unnamed;

public enum TileFeedback {
	
	GREEN("\ud83d\udfe9"),
	
	WHITE("⬜"),
	
	YELLOW("\ud83d\udfe8"),
	
	RED("\ud83d\udfe5"),
	
	EXACT("●"),
	
	CLOSE("○"),
	
	NONE("·"),
	
	HEART("\u2764\ufe0f"),
	
	LOST("\ud83d\udda4");
	
	public final String symbol;
	
	TileFeedback(String symbol) {
		this.symbol = symbol;
	}
}
