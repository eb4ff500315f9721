/*
 * Wraps a single word as a visual transformation whose equality and hash depend only on that word,
 * so two instances holding equal words compare equal.
 */
package unnamed;

public final class OpenWord implements VisualTransformation {
	public final String word;

	public OpenWord(String word) {
		this.word = word;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof OpenWord)) return false;
		OpenWord that = (OpenWord) other;
		if (!ListUtils2.areEqual(this.word, that.word)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.word.hashCode();
	}

	@Override
	public final String toString() {
		return TextBuilder.join("Open(word=", this.word, ")");
	}
}
