/*
 * Packs a sliding-car puzzle's state into one long. Each car's direction, fixed line and length
 * are kept in arrays, and only its movable coordinate is stored, in three bits starting at bit
 * car*3. encode packs a list of cars, decodeCars rebuilds the list from a packed value, and
 * occupiedMask sets one bit per covered cell of a six-column board. The list given to encode must
 * be in the same car order as the constructor's list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CarLayout {
    public final int carCount;
    public final boolean[] directions;
    public final int[] positions;
    public final int[] spans;

    public CarLayout(List list) {
        this.carCount = list.size();
        boolean[] across = new boolean[this.carCount];
        for (int car = 0; car < this.carCount; car++) {
            across[car] = ((UnblockCar) list.get(car)).across;
        }
        this.directions = across;
        int count = this.carCount;
        int[] fixedPositions = new int[count];
        for (int car = 0; car < count; car++) {
            fixedPositions[car] = ((UnblockCar) list.get(car)).across ? ((UnblockCar) list.get(car)).row : ((UnblockCar) list.get(car)).col;
        }
        this.positions = fixedPositions;
        int spanCount = this.carCount;
        int[] lengths = new int[spanCount];
        for (int car = 0; car < spanCount; car++) {
            lengths[car] = ((UnblockCar) list.get(car)).length;
        }
        this.spans = lengths;
        int total = this.carCount;
        // Each car takes three bits of a 64-bit state.
        if (total > 21) {
            // 21 cars use 63 bits, the most three-bit fields that fit in a long.
            Errors.fail(StringJoins.join("too many cars: ", total));
            throw null;
        }
    }

    /**
     * Reads car i's three-bit field; for i = 2 it shifts j right by 6 and keeps the low three
     * bits, so the result is 0 to 7.
     */
    public static int decodeField(int i, long j) {
        return (int) ((j >>> (i * 3)) & 7);
    }

    public final ArrayList decodeCars(long j) {
        UnblockCar unblockCar;
        ArrayList arrayList = new ArrayList(this.carCount);
        int count = this.carCount;
        for (int car = 0; car < count; car++) {
            if (this.directions[car]) {
                unblockCar = new UnblockCar(this.positions[car], decodeField(car, j), this.spans[car], true);
            } else {
                unblockCar = new UnblockCar(decodeField(car, j), this.positions[car], this.spans[car], false);
            }
            arrayList.add(unblockCar);
        }
        return arrayList;
    }

    public final long occupiedMask(long j) {
        long mask = 0;
        for (int car = 0; car < this.carCount; car++) {
            int start = decodeField(car, j);
            int span = this.spans[car];
            for (int offset = 0; offset < span; offset++) {
                mask |= 1L << index(car, start + offset);
            }
        }
        return mask;
    }

    public final long encode(List list) {
        int value;
        long j = 0;
        for (int car = 0; car < this.carCount; car++) {
            if (this.directions[car]) {
                value = ((UnblockCar) list.get(car)).col;
            } else {
                value = ((UnblockCar) list.get(car)).row;
            }
            // An across car stores its column and any other car stores its row, which mirrors how
            // decodeCars reads the field back.
            j |= (long) value << (car * 3);
        }
        return j;
    }

    /**
     * Both branches give row*6 + col; an across car on row 2 at moving coordinate 3 maps to 15.
     */
    public final int index(int i, int i2) {
        if (this.directions[i]) {
            return (this.positions[i] * 6) + i2;
        }
        return (i2 * 6) + this.positions[i];
    }
}
