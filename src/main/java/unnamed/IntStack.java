/*
 * Growable int array used as a stack that can also hold fixed groups of three or four ints and
 * sort the triples in place. size counts the used slots, and data is replaced by a doubled copy
 * when it fills.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
	public int size;
	public int[] data;

	public IntStack() {
		this.data = new int[10];
	}

	public IntStack(int capacity) {
		this.data = new int[capacity];
	}

	/**
	 * Returns i when the stack is empty, otherwise the top value without removing it.
	 */
	public final int peekOr(int i) {
		int i1 = this.size - 1;
		if (i1 < 0) {
			return i;
		}

		return this.data[i1];
	}

	/**
	 * Precondition: size > 0; the slot stays in data and only size shrinks.
	 */
	public final int pop() {
		int[] array = this.data;
		int index = --this.size;
		int value = array[index];

		return value;
	}

	public final void push(int i) {
		int moviesTable = this.size;
		if (moviesTable >= this.data.length) {
			this.data = Arrays.copyOf(this.data, this.data.length << 1);
		}

		int index = this.size++;
		this.data[index] = i;
	}

	/**
	 * Stores first and second shifted by offset, then offset itself. Capacity is doubled at most
	 * once: size 8 of 10 becomes 11, so data grows to 20.
	 */
	public final void pushTriple(int first, int second, int offset) {
		int index = this.size;
		int[] array = this.data;
		this.size = index + 3;
		if (this.size >= array.length) {
			array = Arrays.copyOf(array, array.length << 1);
			this.data = array;
		}

		array[index] = first + offset;
		array[index + 1] = second + offset;
		array[index + 2] = offset;
	}

	public final void pushQuad(int first, int second, int third, int fourth) {
		int index = this.size;
		int[] array = this.data;
		this.size = index + 4;
		if (this.size >= array.length) {
			array = Arrays.copyOf(array, array.length << 1);
			this.data = array;
		}

		array[index] = first;
		array[index + 1] = second;
		array[index + 2] = third;
		array[index + 3] = fourth;
	}

	/**
	 * Quicksort over triples whose start offsets run from left to right inclusive, ordered by
	 * first value, then by second value, with the triple at right as pivot; the pivot ends at l +
	 * 3, so recursion covers left..l and l + 6..right.
	 */
	public final void sortTriples(int left, int right) {
		if (left < right) {
			int l = left - 3;

			for (int k = left; k < right; k += 3) {
				int[] arr = this.data;
				int arrK0 = arr[k];
				int arrRight0 = arr[right];
				boolean swap = arrK0 < arrRight0 || (arrK0 == arrRight0 && arr[k + 1] <= arr[right + 1]);
				if (swap) {
					l += 3;
					swapTriples(l, k);
				}
			}

			swapTriples(l + 3, right);
			sortTriples(left, l);
			sortTriples(l + 6, right);
		}
	}

	public final void swapTriples(int from, int to) {
		int[] array = this.data;
		int tmp = array[from];
		array[from] = array[to];
		array[to] = tmp;
		int fromSecond = from + 1;
		int toSecond = to + 1;
		tmp = array[fromSecond];
		array[fromSecond] = array[toSecond];
		array[toSecond] = tmp;
		int fromThird = from + 2;
		int toThird = to + 2;
		tmp = array[fromThird];
		array[fromThird] = array[toThird];
		array[toThird] = tmp;
	}
}
