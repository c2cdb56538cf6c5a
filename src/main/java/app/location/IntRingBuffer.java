package app.location;

/**
 * 定长整数环形缓冲区。
 */
public class IntRingBuffer {
    public int capacity;
    public int[] values;
    /** 下一个写入位置 */
    public int position;
    /** 已写入个数 */
    public int count;

    /**
     * 第 i 个最近写入的值（0 为最新）。
     */
    public final int get(int i) {
        return values[((position - 1 - i) % capacity + capacity) % capacity];
    }
}
