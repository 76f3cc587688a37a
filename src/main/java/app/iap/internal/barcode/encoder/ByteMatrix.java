package app.iap.internal.barcode.encoder;

/**
 * A grid of byte cells, indexed bytes[y][x].
 */
public final class ByteMatrix {
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public ByteMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bytes = new byte[height][width];
    }
}
