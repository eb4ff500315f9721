/*
 * Value type holding one int clue as a Conflict: equality and hash depend only on that int, and
 * toString wraps it between "Clue(clue=" and ")".
 */
package unnamed;

public final class Clue2 extends Conflict {
	public final int clue;

	public Clue2(int clue) {
		this.clue = clue;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Clue2)) {
			return false;
		} else {
			Clue2 otherClue = (Clue2) other;
			return this.clue != otherClue.clue ? false : true;
		}
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.clue);
	}

	@Override
	public String toString() {
		int value = this.clue;
		return Strings.format(value, "Clue(clue=", ")");
	}
}
