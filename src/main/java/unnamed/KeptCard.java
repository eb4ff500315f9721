/*
 * Immutable record of one kept result for a puzzle: id, difficulty, whether it was best, seconds,
 * hints, share card, undos and bonus. It has value-based equals, hashCode and toString over all
 * eight fields, a checked constructor for direct use, and a second constructor driven by a
 * presence bitmask for decoding, with childSerializers giving one serializer slot per field.
 */
package unnamed;

public final class KeptCard implements ScoreEntry {
	public static final PipesStateJson Companion;

	/**
	 * One slot per field in declaration order; only index 1 (difficulty) has a serializer, created
	 * lazily through LevelFactory, the rest are null.
	 */
	public static final LazySerializer[] childSerializers;

	public final String puzzleId;
	public final Difficulty difficulty;
	public final boolean best;
	public final int seconds;
	public final int hints;
	public final ShareCard card;
	public final int undos;
	public final int bonus;

	/**
	 * Difficulty is compared by reference, while puzzleId and card go through ListUtils2.equal.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof KeptCard)) {
			return false;
		} else {
			KeptCard that = (KeptCard) other;
			if (!ListUtils2.equal(this.puzzleId, that.puzzleId)) {
				return false;
			} else if (this.difficulty != that.difficulty) {
				return false;
			} else if (this.best != that.best) {
				return false;
			} else if (this.seconds != that.seconds) {
				return false;
			} else if (this.hints != that.hints) {
				return false;
			} else if (!ListUtils2.equal(this.card, that.card)) {
				return false;
			} else if (this.undos != that.undos) {
				return false;
			} else {
				return this.bonus == that.bonus;
			}
		}
	}

	/**
	 * Folds the same eight fields as equals with a multiply-by-31 chain, so equal cards hash the
	 * same.
	 */
	public int hashCode() {
		int result = this.puzzleId.hashCode() * 31;
		result = Strings.mixBoolean((this.difficulty.hashCode() + result) * 31, 31, this.best);
		result = Strings.mixInt(this.seconds, result, 31);
		result = Strings.mixInt(this.hints, result, 31);
		result = (this.card.hashCode() + result) * 31;
		result = Strings.mixInt(this.undos, result, 31);
		return Integer.hashCode(this.bonus) + result;
	}

	public String toString() {
		return "KeptCard(puzzleId=" + this.puzzleId + ", difficulty=" + this.difficulty + ", best=" + this.best + ", seconds=" + this.seconds + ", hints=" + this.hints + ", card=" + this.card + ", undos=" + this.undos + ", bonus=" + this.bonus + ")";
	}

	public KeptCard(String puzzleId, Difficulty difficulty, boolean best, int seconds, int hints, ShareCard card, int undos, int bonus) {
		// getClass on a null argument throws NullPointerException before any field is assigned.
		puzzleId.getClass();
		difficulty.getClass();
		card.getClass();
		this.puzzleId = puzzleId;
		this.difficulty = difficulty;
		this.best = best;
		this.seconds = seconds;
		this.hints = hints;
		this.card = card;
		this.undos = undos;
		this.bonus = bonus;
	}

	/**
	 * Bit i of seenMask marks field i as present. For example, 127 keeps undos but sets bonus to
	 * 0, while 255 keeps both.
	 */
	public KeptCard(int seenMask, String puzzleId, Difficulty difficulty, boolean best, int seconds, int hints, ShareCard card, int undos, int bonus) {
		// The first six fields are required; undos and bonus default to 0.
		if (63 != (seenMask & 63)) {
			SharedUtilsKt.throwMissingFields(seenMask, 63, KeptCardSerializer.INSTANCE.getDescriptor());
			// If throwMissingFields returns, this throws NullPointerException, so no record is
			// built with missing required fields.
			throw null;
		}
		this.puzzleId = puzzleId;
		this.difficulty = difficulty;
		this.best = best;
		this.seconds = seconds;
		this.hints = hints;
		this.card = card;
		if ((seenMask & 64) == 0) {
			this.undos = 0;
		} else {
			this.undos = undos;
		}

		if ((seenMask & 128) == 0) {
			this.bonus = 0;
			return;
		}
		this.bonus = bonus;
	}

	static {
		Companion = new PipesStateJson();
		ShareCardCompanion cardCompanion = ShareCard.Companion;
		LevelFactory factory = new LevelFactory((byte) 5);
		childSerializers = new LazySerializer[]{null, Lazies.lazy(LazyMode.PUBLICATION, factory), null, null, null, null, null, null};
	}

	public String getPuzzleId() {
		return this.puzzleId;
	}

	public Difficulty getDifficulty() {
		return this.difficulty;
	}

	public boolean isBest() {
		return this.best;
	}

	public ShareCard getDetails() {
		return this.card;
	}
}
