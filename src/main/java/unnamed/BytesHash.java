package unnamed;

/** 32-bit MurmurHash3 (x86_32) of a range of bytes. */
@Internal
public final class BytesHash {
  private static final int C1 = 0xcc9e2d51;
  private static final int C2 = 0x1b873593;

  private BytesHash() {
  }

  public static int hash(byte[] data, int offset, int length, int seed) {
    int h = seed;
    // Whole 4-byte blocks, read little-endian.
    int tail = offset + (length & ~3);
    for (int i = offset; i < tail; i += 4) {
      int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16
          | data[i + 3] << 24;
      h ^= mixK(k);
      h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
    }
    // The last 1 to 3 bytes.
    int k = 0;
    switch (length & 3) {
      case 3:
        k = (data[tail + 2] & 0xff) << 16;
        // fall through
      case 2:
        k |= (data[tail + 1] & 0xff) << 8;
        // fall through
      case 1:
        k |= data[tail] & 0xff;
        h ^= mixK(k);
        break;
      default:
        break;
    }
    // Finalization: fold in the length and avalanche.
    h ^= length;
    h ^= h >>> 16;
    h *= 0x85ebca6b;
    h ^= h >>> 13;
    h *= 0xc2b2ae35;
    h ^= h >>> 16;
    return h;
  }

  private static int mixK(int k) {
    return Integer.rotateLeft(k * C1, 15) * C2;
  }
}
