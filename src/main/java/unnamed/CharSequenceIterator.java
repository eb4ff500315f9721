package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final int endOffset;
    public int position;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.text = charSequence;
        this.endOffset = i;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        // CharacterIterator extends Cloneable, so Object.clone does not throw here; the shallow
        // copy shares the same text but moves its own position.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    @Override // java.text.CharacterIterator
    public final char current() {
        if (this.position == this.endOffset) {
            return (char) 65535;
        }
        return this.text.charAt(this.position);
    }

    @Override // java.text.CharacterIterator
    public final char first() {
        this.position = 0;
        return current();
    }

    @Override // java.text.CharacterIterator
    public final int getBeginIndex() {
        return 0;
    }

    @Override // java.text.CharacterIterator
    public final int getEndIndex() {
        return this.endOffset;
    }

    @Override // java.text.CharacterIterator
    public final int getIndex() {
        return this.position;
    }

    @Override // java.text.CharacterIterator
    public final char last() {
        int i = this.endOffset;
        // An empty range leaves position at 0 and returns DONE.
        if (i == 0) {
            this.position = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char next() {
        int i = this.position + 1;
        this.position = i;
        int i2 = this.endOffset;
        // Stepping past the end pins position at endOffset, so repeated next calls keep returning
        // DONE; e.g. endOffset 3 at position 2 moves to 3 and returns DONE.
        if (i >= i2) {
            this.position = i2;
            return (char) 65535;
        }
        return this.text.charAt(i);
    }

    @Override // java.text.CharacterIterator
    public final char previous() {
        int i = this.position;
        // At the start, position stays at 0.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.position = i2;
        return this.text.charAt(i2);
    }

    @Override // java.text.CharacterIterator
    public final char setIndex(int i) {
        // endOffset itself is accepted, one past the last character, and current() there gives
        // DONE.
        if (i > this.endOffset || i < 0) {
            Assertions.fail("invalid position");
            return (char) 0;
        }
        this.position = i;
        return current();
    }
}
