package unnamed;

/**
 * The clue-number lookup of the mini crossword grid (MiniCrossword, handed to GridRenderer.draw, kind 2): the
 * number of the word starting at a cell, null for a cell that starts no word (numbers holds 0 there).
 */
public final class NumberLookup implements Callback1 {
    public final int[] numbers;
    public final byte kind;

    public NumberLookup(int[] numbers, byte kind) {
        this.numbers = numbers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        int number = this.numbers[((Number) cell).intValue()];
        return number == 0 ? null : Integer.valueOf(number);
    }
}
