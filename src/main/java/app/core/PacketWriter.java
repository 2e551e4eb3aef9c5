package app.core;

public class PacketWriter {
  
  public byte[] buffer;
  public int position;

  public PacketWriter() {
    buffer = new byte[64];
  }

  public PacketWriter (int initialSize) {
    buffer = new byte[initialSize];
  }

  public final void ensureCapacity(int required) {
    byte[] newBuffer = new byte[buffer.length * 2 > position + required ? buffer.length * 2 : position + required];
    System.arraycopy(buffer, 0, newBuffer, 0, position);
    buffer = newBuffer;
  }

  public PacketWriter writeBytePair(int b1, int b2) {
    if (position + 2 > buffer.length) {
      ensureCapacity(2);
    } 
    buffer[position++] = (byte) b1;
    buffer[position++] = (byte) b2;
    return this;
  }

  public PacketWriter writeByteAndShort(int b, int s) {
    if (position + 3 > buffer.length) {
      ensureCapacity(3);
    }
    buffer[position++] = (byte) b;
    buffer[position++] = (byte) (s >>> 8);
    buffer[position++] = (byte) s;
    return this;
  }

  public PacketWriter writeByte(int i) {
    if (position + 1 > buffer.length) {
      ensureCapacity(1);
    }
    buffer[position++] = (byte) i;
    return this;
  }

  public PacketWriter writeBytes(byte[] b, int offset, int length) {
    if (position + length > buffer.length) {
      ensureCapacity(length);
    }
    if (b != null) {
      System.arraycopy(b, offset, buffer, position, length);
    }
    position += length;
    return this;
  }

  public PacketWriter writeInt(int i) {
    if (position + 4 > buffer.length) {
      ensureCapacity(4);
    }
    buffer[position++] = (byte) (i >>> 24);
    buffer[position++] = (byte) (i >>> 16);
    buffer[position++] = (byte) (i >>> 8);
    buffer[position++] = (byte) (i);
    return this;
  }
  
  public PacketWriter writeShort(int s) {
    if (position + 2 > buffer.length) {
      ensureCapacity(2);
    }
    buffer[position++] = (byte) (s >>> 8);
    buffer[position++] = (byte) (s);
    return this;
  }

  public PacketWriter writeString(String s) {
    int len = s.length();
    int utflen = len;
    for (int i = 0; i < len; i++) {
      if (s.charAt(i) >= '\u4e00') {
        utflen += 2;
      }
    }
    if (position + utflen + 2 > buffer.length) {
      ensureCapacity(2 + utflen);
    }
    // position is only advanced once the whole string has been written
    int pos = position;
    buffer[pos++] = (byte) (utflen >>> 8);
    buffer[pos++] = (byte) (utflen);
    for (int i = 0; i < len; i++) {
      char c = s.charAt(i);
      if (c >= '\u0001' && c <= '\177') {
        buffer[pos++] = (byte) c;
        continue;
      }
      if (c >= '\u4e00' && c <= '\u9fff') {
        buffer[pos++] = (byte) (0xE0 | ((c >> 12) & 0x0F));
        buffer[pos++] = (byte) (0x80 | ((c >> 6) & 0x3F));
        buffer[pos++] = (byte) (0x80 | (c & 0x3F));
        continue;
      }
      throw new UnsupportedOperationException();
    }
    position = pos;
    return this;
  }
}
