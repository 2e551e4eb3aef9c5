/*
 * Supplies byte arrays to an ArrayPool: each element counts as one byte, lengths come from the
 * array itself, and new arrays start zero-filled.
 */
package app.core;

/**
 * An {@link ArrayPool} implementation for byte arrays.
 */
public final class ByteArrayPool implements ArrayPool<byte[]> {
  @Override
  public int getElementSize() {
    return 1;
  }

  @Override
  public int getArrayLength(byte[] array) {
    return array.length;
  }

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }
}
