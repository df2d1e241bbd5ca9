package unnamed;

/** One pass of a transform from in to out; the bitsliced circuits change their CipherState. */
interface Transform {
    void transform(byte[] in, byte[] out);
}
