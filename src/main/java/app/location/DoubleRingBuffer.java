/*
 * Fixed ring of 15 doubles. add() overwrites the oldest slot once the ring is full, count stops at
 * 15, and get(i) reads backwards from position.
 */
package app.location;

import java.util.Arrays;

/**
 * 定长浮点环形缓冲区（容量 15）。
 */
public class DoubleRingBuffer {
    public final int capacity = 15;
    public final double[] values = new double[capacity];
    public int position;
    public int count;

    public final void add(double value) {
        values[position] = value;
        position = (position + 1) % capacity;
        if (count < capacity) {
            count++;
        }
    }

    /**
     * 第 i 个最近写入的值（0 为最新）。
     */
    public final double get(int i) {
        // Adding capacity before the second modulo keeps the index non-negative; for position 0
        // and i 0, (-1 % 15 + 15) % 15 gives 14, the last slot.
        return values[((position - 1 - i) % capacity + capacity) % capacity];
    }

    public final void clear() {
        Arrays.fill(values, 0.0);
        position = 0;
        count = 0;
    }
}
