/*
 * Immutable pair of an optional cursor index and an optional board, compared with a null-aware
 * equality on both fields. The hash treats a missing cursor as 0 and a missing board as adding 0.
 */
package unnamed;

public final class PenKeyResult {

	public final Integer cursor;

	public final CharReplacer board;

	public PenKeyResult(Integer num, CharReplacer arrangement) {
		this.cursor = num;
		this.board = arrangement;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof PenKeyResult) {
			PenKeyResult other = (PenKeyResult) obj;
			return ListUtils2.equal(this.cursor, other.cursor) && ListUtils2.equal(this.board, other.board);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		Integer num = this.cursor;
		// For example, a cursor of 3 and a null board hash to 3 * 31 = 93, and a null cursor with
		// a null board hashes to 0.
		int intValue = (num == null ? 0 : num.intValue()) * 31;
		CharReplacer arrangement = this.board;
		if (arrangement != null) {
			return arrangement.hashCode() + intValue;
		}
		return intValue + 0;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("PenKeyResult(cursor=");
		sb.append(this.cursor);
		sb.append(", board=");
		sb.append(this.board);
		sb.append(")");
		return sb.toString();
	}

}
