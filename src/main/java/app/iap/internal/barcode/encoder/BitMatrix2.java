package app.iap.internal.barcode.encoder;

/**
 * A grid of on/off cells: each row takes rowSize ints, and bit i of int x32 is column x32 * 32 + i.
 */
public final class BitMatrix2 {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix2(int width, int height) {
        this.width = width;
        this.height = height;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + x / 32] >>> (x & 0x1f)) & 1) != 0;
    }

    public void set(int x, int y) {
        bits[y * rowSize + x / 32] |= 1 << (x & 0x1f);
    }

    static BitMatrix2 from(com.google.zxing.common.BitMatrix m) {
        BitMatrix2 out = new BitMatrix2(m.getWidth(), m.getHeight());
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                if (m.get(x, y)) out.set(x, y);
            }
        }
        return out;
    }
}
