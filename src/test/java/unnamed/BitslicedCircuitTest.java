/*
 * Checks that the bitsliced circuits treat each of the 64 bit positions of CipherState's instance
 * long fields as its own lane: no output bit at a position may depend on input bits at other
 * positions. A static block collects those fields by reflection. run writes input words into them,
 * applies a circuit and reads them back. checkLanes compares a base input with inputs that share
 * only one lane.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitslicedCircuitTest {
  private static final List<Field> FIELDS = new ArrayList<Field>();

  static {
    // getDeclaredFields gives no fixed order, but run and checkLanes both index the same FIELDS
    // list, so input i and output i always name one field.
    for (Field f : CipherState.class.getDeclaredFields()) {
      if (f.getType() == long.class && !Modifier.isStatic(f.getModifiers())) {
        f.setAccessible(true);
        FIELDS.add(f);
      }
    }
  }

  private static long[] run(Function<CipherState, Transform> circuit, long[] in) throws Exception {
    CipherState state = new CipherState();
    for (int i = 0; i < in.length; i++) {
      FIELDS.get(i).setLong(state, in[i]);
    }
    // Empty byte arrays are passed because only the state fields are read back afterwards.
    circuit.apply(state).transform(new byte[0], new byte[0]);
    long[] out = new long[in.length];
    for (int i = 0; i < out.length; i++) {
      out[i] = FIELDS.get(i).getLong(state);
    }
    return out;
  }

  private static void checkLanes(Function<CipherState, Transform> circuit) throws Exception {
    // Seed 7 makes every run use the same inputs.
    Random random = new Random(7);
    long[] a = random.longs(FIELDS.size()).toArray();
    long[] outA = run(circuit, a);
    // Without this check, a circuit that does nothing would pass every lane check.
    assertFalse("the circuit changes the state", Arrays.equals(a, outA));
    for (int lane = 0; lane < 64; lane++) {
      long bit = 1L << lane;
      // Same bit `lane` as A in every field, random in every other lane.
      long[] b = random.longs(FIELDS.size()).toArray();
      for (int i = 0; i < b.length; i++) {
        // For lane 3, bit is 8: b keeps its own random bits everywhere except bit 3, which is
        // copied from a.
        b[i] = (b[i] & ~bit) | (a[i] & bit);
      }
      long[] outB = run(circuit, b);
      for (int i = 0; i < b.length; i++) {
        // If an output bit at this lane depended on any other lane, outA and outB would differ
        // here.
        assertEquals(FIELDS.get(i).getName() + " lane " + lane, outA[i] & bit, outB[i] & bit);
      }
    }
  }

  @Test
  public void circuitsComputeEachBitLaneOnItsOwn() throws Exception {
    checkLanes(BitsliceTransform::new);
    checkLanes(BitslicedRound2::new);
  }
}
