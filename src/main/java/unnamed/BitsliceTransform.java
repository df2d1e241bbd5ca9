/*
 * Runs one fixed boolean circuit over the fields of a CipherState that is held by reference and
 * rewritten in place. The constructor only stores the state; transform then applies a
 * straight-line list of AND, OR, XOR and AND-NOT assignments with no branch or loop, so the same
 * operations run on every call whatever the values. Every operator is bitwise, so bit i of each
 * result depends only on bit i of its operands, and each bit position evaluates the circuit on its
 * own. Each statement reads the values left by the statements before it, so their order fixes the
 * outcome.
 */
package unnamed;

/**
 * Keeps no data of its own beyond the state reference, so two instances built on one CipherState
 * act on the same fields and each call of either sees the other's writes.
 */
final class BitsliceTransform implements Transform {

    /**
     * This state is shared and mutable, and it is held by reference. Every call to transform
     * rewrites its fields in place with no locking, so this transform must not run concurrently
     * with anything else that touches the same state.
     */
    private final CipherState cipherState;

    /**
     * The state is stored as given, with no null check. A null argument is only noticed on the
     * first field access in transform, as a NullPointerException.
     */
    BitsliceTransform(CipherState cipherState) {
        // The reference itself is kept, not a copy of the fields, so values a caller sets on the
        // state before transform runs are the circuit's inputs, and the results are read back from
        // the same object afterwards.
        this.cipherState = cipherState;
    }

    // One pass of the bitsliced boolean circuit over the shared state words; the buffers are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // This statement and the next fold slice120 and slice25 into slice160; since XOR is
        // associative and commutative, slice160 ends as its old value ^ slice120 ^ slice25, and
        // slice148 then absorbs that sum. The sum survives only in slice148, because slice160 is
        // replaced shortly after.
        cipherState.slice160 = cipherState.slice120 ^ cipherState.slice160;
        cipherState.slice160 = cipherState.slice160 ^ cipherState.slice25;
        cipherState.slice148 = cipherState.slice160 ^ cipherState.slice148;
        // slice121 becomes slice150 ^ (slice25 & slice121): where a slice25 bit is 0 the old
        // slice121 bit is dropped and slice150 passes unchanged. slice150 has to be read here,
        // before it is reassigned to slice1 ^ slice55.
        cipherState.slice121 = cipherState.slice25 & cipherState.slice121;
        cipherState.slice121 = cipherState.slice150 ^ cipherState.slice121;
        // From here slice150 holds slice1 ^ slice55 and slice160 holds slice1 ^ slice55 ^ slice39;
        // both are working values that later statements overwrite again.
        cipherState.slice150 = cipherState.slice1 ^ cipherState.slice55;
        cipherState.slice160 = cipherState.slice150 ^ cipherState.slice39;
        // The OR followed by XOR with slice150 leaves slice39 & ~slice150: for bits (1,1) the OR
        // gives 1 and the XOR clears it, for (1,0) it stays 1, and a 0 in slice39 gives 0 either
        // way. That value is then folded into slice73.
        cipherState.slice120 = cipherState.slice39 | cipherState.slice150;
        cipherState.slice120 = cipherState.slice150 ^ cipherState.slice120;
        cipherState.slice73 = cipherState.slice120 ^ cipherState.slice73;
        // slice39 | slice150 is computed again because slice120 was overwritten by the XOR above;
        // the fresh copy is masked by ~slice63, so at bit positions where slice63 is 1 only
        // slice155 is XORed into slice145.
        cipherState.slice120 = cipherState.slice39 | cipherState.slice150;
        cipherState.slice120 = cipherState.slice120 & ~cipherState.slice63;
        cipherState.slice120 = cipherState.slice155 ^ cipherState.slice120;
        cipherState.slice145 = cipherState.slice120 ^ cipherState.slice145;
        // This chain builds slice73 ^ (slice47 | (slice138 ^ (slice63 | (slice55 ^ (slice1 &
        // ~slice39))))). Worked bit: if slice47 is 1 the OR is 1 and the result is the inverted
        // slice73 bit; if slice63 and slice47 are both 0 it is slice73 ^ slice138 ^ slice55 ^
        // (slice1 & ~slice39). slice73 here is the value set just above, so that update must come
        // first.
        cipherState.slice120 = cipherState.slice1 & ~cipherState.slice39;
        cipherState.slice120 = cipherState.slice55 ^ cipherState.slice120;
        cipherState.slice120 = cipherState.slice63 | cipherState.slice120;
        cipherState.slice120 = cipherState.slice138 ^ cipherState.slice120;
        cipherState.slice120 = cipherState.slice47 | cipherState.slice120;
        cipherState.slice120 = cipherState.slice73 ^ cipherState.slice120;
        // slice73's previous value was consumed in the statement above, so it is reused for
        // slice121 ^ (slice63 & ~(slice147 ^ (slice25 & (slice1 ^ slice17)))). Where slice63 is 0
        // this reduces to slice121 alone. The result is XORed into slice99, and the new slice99
        // into slice26.
        cipherState.slice73 = cipherState.slice1 ^ cipherState.slice17;
        cipherState.slice73 = cipherState.slice73 & cipherState.slice25;
        cipherState.slice73 = cipherState.slice147 ^ cipherState.slice73;
        cipherState.slice73 = cipherState.slice63 & ~cipherState.slice73;
        cipherState.slice73 = cipherState.slice121 ^ cipherState.slice73;
        cipherState.slice99 = cipherState.slice73 ^ cipherState.slice99;
        cipherState.slice26 = cipherState.slice99 ^ cipherState.slice26;
        // Both values depend on the slice26 just updated, so they must come after that XOR:
        // slice99 gets slice26 & ~slice42 and slice73 gets slice42 | slice26, replacing the values
        // they held a moment earlier.
        cipherState.slice99 = cipherState.slice26 & ~cipherState.slice42;
        cipherState.slice73 = cipherState.slice42 | cipherState.slice26;
        // slice147 is free again because its earlier value was last read while building slice73;
        // it now holds slice55 & slice1, which the following statements combine with slice63,
        // slice39 and slice135.
        cipherState.slice147 = cipherState.slice55 & cipherState.slice1;
        cipherState.slice138 = cipherState.slice147 & cipherState.slice63;
        cipherState.slice138 = cipherState.slice141 ^ cipherState.slice138;
        cipherState.slice138 = cipherState.slice138 & ~cipherState.slice47;
        // slice135 absorbs slice147 by XOR and then feeds slice70 = slice47 | (slice135 ^
        // slice70); a 1 in slice47 forces the slice70 bit to 1 regardless of the other operands.
        cipherState.slice135 = cipherState.slice147 ^ cipherState.slice135;
        cipherState.slice70 = cipherState.slice135 ^ cipherState.slice70;
        cipherState.slice70 = cipherState.slice47 | cipherState.slice70;
        // slice135 is reassigned to slice160 ^ (slice63 | (slice150 ^ (slice147 & ~slice39))),
        // using the slice160 and slice150 built near the top of the method; the value absorbed
        // into slice70 just before is already spent.
        cipherState.slice135 = cipherState.slice147 & ~cipherState.slice39;
        cipherState.slice135 = cipherState.slice150 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice63 | cipherState.slice135;
        cipherState.slice135 = cipherState.slice160 ^ cipherState.slice135;
        // slice85 becomes slice72 ^ ((slice135 ^ slice85) | slice31), and that result is folded
        // into slice58. slice72 must be read here because it is replaced by slice26 & ~slice58
        // shortly after.
        cipherState.slice85 = cipherState.slice135 ^ cipherState.slice85;
        cipherState.slice85 = cipherState.slice85 | cipherState.slice31;
        cipherState.slice85 = cipherState.slice72 ^ cipherState.slice85;
        cipherState.slice58 = cipherState.slice85 ^ cipherState.slice58;
        // Both masks use the slice58 just updated, which is why they follow it: slice85 takes
        // slice42 & ~slice58 and slice72 takes slice26 & ~slice58.
        cipherState.slice85 = cipherState.slice42 & ~cipherState.slice58;
        cipherState.slice72 = cipherState.slice26 & ~cipherState.slice58;
        cipherState.slice135 = cipherState.slice39 | cipherState.slice147;
        cipherState.slice135 = cipherState.slice91 ^ cipherState.slice135;
        // slice91 first gets slice147 & ~slice39, and the XOR with slice147 turns it into slice147
        // & slice39: with slice147 = 1, a slice39 bit of 1 gives 0 ^ 1 = 1, while slice39 = 0
        // gives 1 ^ 1 = 0. Its old value was read one statement earlier for slice135.
        cipherState.slice91 = cipherState.slice147 & ~cipherState.slice39;
        cipherState.slice91 = cipherState.slice147 ^ cipherState.slice91;
        // slice150 and slice138 are rebuilt here; slice138 = slice120 ^ ((slice89 ^ (slice91 &
        // ~slice63) ^ slice138) | slice31), where slice138 still holds the value built earlier and
        // masked by ~slice47. The total is folded into slice60, which drives the next block.
        cipherState.slice150 = cipherState.slice91 & ~cipherState.slice63;
        cipherState.slice150 = cipherState.slice89 ^ cipherState.slice150;
        cipherState.slice138 = cipherState.slice150 ^ cipherState.slice138;
        cipherState.slice138 = cipherState.slice138 | cipherState.slice31;
        cipherState.slice138 = cipherState.slice120 ^ cipherState.slice138;
        cipherState.slice60 = cipherState.slice138 ^ cipherState.slice60;
        // The next run combines slice6, slice14, slice38 and the new slice60 into many
        // intermediate terms. slice120 gets slice60 ^ (slice6 & ~slice60 & slice14); where slice60
        // is 1 that is simply 1, because the AND term is then 0.
        cipherState.slice138 = cipherState.slice6 & cipherState.slice60;
        cipherState.slice120 = cipherState.slice6 & ~cipherState.slice60;
        cipherState.slice120 = cipherState.slice120 & cipherState.slice14;
        cipherState.slice120 = cipherState.slice60 ^ cipherState.slice120;
        cipherState.slice111 = cipherState.slice60 ^ cipherState.slice111;
        // slice89 and slice150 both receive slice6 & slice150 at first; slice89 keeps that copy
        // (slice6 & slice60 & ~slice38) while slice150 is XORed with slice60 at once and changed
        // again later, so the copy has to be taken before.
        cipherState.slice150 = cipherState.slice60 & ~cipherState.slice38;
        cipherState.slice89 = cipherState.slice6 & cipherState.slice150;
        cipherState.slice150 = cipherState.slice6 & cipherState.slice150;
        cipherState.slice150 = cipherState.slice60 ^ cipherState.slice150;
        cipherState.slice161 = cipherState.slice150 ^ cipherState.slice161;
        cipherState.slice150 = cipherState.slice150 & ~cipherState.slice14;
        cipherState.slice150 = cipherState.slice60 ^ cipherState.slice150;
        // slice141 starts as slice38 & ~slice60. slice155 = (slice6 & slice141) ^ slice141 equals
        // slice141 & ~slice6, since the XOR removes exactly the bits shared with slice6; masked by
        // ~slice14 it keeps only bits where slice38 is 1 and slice60, slice6 and slice14 are all
        // 0.
        cipherState.slice141 = cipherState.slice38 & ~cipherState.slice60;
        cipherState.slice155 = cipherState.slice6 & cipherState.slice141;
        cipherState.slice155 = cipherState.slice141 ^ cipherState.slice155;
        cipherState.slice155 = cipherState.slice155 & ~cipherState.slice14;
        // slice141 is then narrowed to slice111 ^ (slice14 & ~(slice6 & slice38 & ~slice60));
        // slice111 at this point is slice60 ^ old slice111, set a few statements above, and it is
        // replaced right after this use.
        cipherState.slice141 = cipherState.slice6 & cipherState.slice141;
        cipherState.slice141 = cipherState.slice14 & ~cipherState.slice141;
        cipherState.slice141 = cipherState.slice111 ^ cipherState.slice141;
        // slice111 is reused for slice38 | slice60. slice106 = slice6 & ~(slice38 | slice60) is 1
        // only where slice6 is 1 and both other bits are 0, and slice132 = slice111 & ~slice60
        // reduces to slice38 & ~slice60 before being combined with slice6 and slice111.
        cipherState.slice111 = cipherState.slice38 | cipherState.slice60;
        cipherState.slice106 = cipherState.slice6 & ~cipherState.slice111;
        // slice138 here still holds slice6 & slice60 from the start of this block, so the result
        // is slice14 & ~((slice38 | slice60) ^ (slice6 & slice60)).
        cipherState.slice138 = cipherState.slice111 ^ cipherState.slice138;
        cipherState.slice138 = cipherState.slice14 & ~cipherState.slice138;
        cipherState.slice132 = cipherState.slice111 & ~cipherState.slice60;
        cipherState.slice132 = cipherState.slice6 & ~cipherState.slice132;
        cipherState.slice132 = cipherState.slice111 ^ cipherState.slice132;
        // slice111 is reassigned again, now to slice38 & slice60; slice108 = slice60 & ~slice111
        // therefore reduces to slice60 & ~slice38, because a & ~(a & b) = a & ~b.
        cipherState.slice111 = cipherState.slice38 & cipherState.slice60;
        cipherState.slice97 = cipherState.slice111 ^ cipherState.slice6;
        cipherState.slice97 = cipherState.slice14 | cipherState.slice97;
        cipherState.slice108 = cipherState.slice60 & ~cipherState.slice111;
        // slice66 captures slice6 & ~slice108 & slice14 before slice110 is widened by the OR with
        // slice14 and XORed with slice159; slice159 is still its incoming value here and is read
        // again for slice92 before being replaced with slice38 ^ slice60.
        cipherState.slice110 = cipherState.slice6 & ~cipherState.slice108;
        cipherState.slice66 = cipherState.slice110 & cipherState.slice14;
        cipherState.slice110 = cipherState.slice14 | cipherState.slice110;
        cipherState.slice110 = cipherState.slice159 ^ cipherState.slice110;
        // slice108 becomes slice111 ^ (slice6 & ~slice108) with slice111 = slice38 & slice60, and
        // slice97 becomes that value ^ (slice14 | (slice111 ^ slice6)), combining the two partial
        // terms built above.
        cipherState.slice108 = cipherState.slice6 & ~cipherState.slice108;
        cipherState.slice108 = cipherState.slice111 ^ cipherState.slice108;
        cipherState.slice97 = cipherState.slice108 ^ cipherState.slice97;
        cipherState.slice92 = cipherState.slice111 ^ cipherState.slice92;
        cipherState.slice92 = cipherState.slice14 & cipherState.slice92;
        cipherState.slice92 = cipherState.slice159 ^ cipherState.slice92;
        // slice159 is reused for slice38 ^ slice60, then gains slice6, so slice66 ends as (slice38
        // ^ slice60 ^ slice6) ^ (slice6 & ~(slice60 & ~slice38) & slice14). slice136 reads the
        // two-input form before the third XOR is applied.
        cipherState.slice159 = cipherState.slice38 ^ cipherState.slice60;
        cipherState.slice136 = cipherState.slice6 & ~cipherState.slice159;
        cipherState.slice136 = cipherState.slice111 ^ cipherState.slice136;
        cipherState.slice138 = cipherState.slice136 ^ cipherState.slice138;
        cipherState.slice159 = cipherState.slice159 ^ cipherState.slice6;
        cipherState.slice66 = cipherState.slice159 ^ cipherState.slice66;
        // slice157 = slice145 ^ ((slice109 ^ (slice47 | (slice91 ^ slice157))) & ~slice31), using
        // slice91 = slice147 & slice39 and the slice145 updated near the top; where slice31 is 1
        // only slice145 remains. The sum is then folded into slice10.
        cipherState.slice157 = cipherState.slice91 ^ cipherState.slice157;
        cipherState.slice157 = cipherState.slice47 | cipherState.slice157;
        cipherState.slice157 = cipherState.slice109 ^ cipherState.slice157;
        cipherState.slice157 = cipherState.slice157 & ~cipherState.slice31;
        cipherState.slice157 = cipherState.slice145 ^ cipherState.slice157;
        cipherState.slice10 = cipherState.slice157 ^ cipherState.slice10;
        // slice147 still holds slice55 & slice1, so slice55 & ~slice147 is slice55 & ~slice1. The
        // chain yields slice154 ^ (slice39 | (slice55 & ~slice1)), and slice154 must be read
        // before it is reassigned in the next statement.
        cipherState.slice147 = cipherState.slice55 & ~cipherState.slice147;
        cipherState.slice147 = cipherState.slice39 | cipherState.slice147;
        cipherState.slice147 = cipherState.slice154 ^ cipherState.slice147;
        // slice154 becomes slice160 ^ (slice63 & ~slice147), added into slice64, while slice147
        // takes the opposite mask slice147 & ~slice63 before mixing with slice135; for any bit at
        // most one of the two masked terms can be nonzero.
        cipherState.slice154 = cipherState.slice63 & ~cipherState.slice147;
        cipherState.slice154 = cipherState.slice160 ^ cipherState.slice154;
        cipherState.slice64 = cipherState.slice154 ^ cipherState.slice64;
        cipherState.slice147 = cipherState.slice147 & ~cipherState.slice63;
        cipherState.slice147 = cipherState.slice135 ^ cipherState.slice147;
        // slice70 here is slice47 | (slice135 ^ slice70) from earlier; it becomes slice64 ^
        // ((slice147 ^ slice70) & ~slice31), and the result is XORed into slice8, which the
        // following block uses as its main input.
        cipherState.slice70 = cipherState.slice147 ^ cipherState.slice70;
        cipherState.slice70 = cipherState.slice70 & ~cipherState.slice31;
        cipherState.slice70 = cipherState.slice64 ^ cipherState.slice70;
        cipherState.slice8 = cipherState.slice70 ^ cipherState.slice8;
        // All of these come from the new slice8 and slice32: slice64, slice154 and slice157 each
        // equal slice8 & slice32; slice70 and slice145 each equal slice8 & ~slice32; slice147 and
        // slice135 each equal slice8 & slice32 & ~slice24; and slice160 = (slice8 & ~slice32) ^
        // slice32 = slice8 | slice32. The duplicates are separate fields that later statements
        // change in different ways.
        cipherState.slice70 = cipherState.slice8 & ~cipherState.slice32;
        cipherState.slice64 = cipherState.slice8 & cipherState.slice32;
        cipherState.slice147 = cipherState.slice64 & ~cipherState.slice24;
        cipherState.slice135 = cipherState.slice64 & ~cipherState.slice24;
        cipherState.slice154 = cipherState.slice8 & cipherState.slice32;
        cipherState.slice160 = cipherState.slice8 & ~cipherState.slice32;
        cipherState.slice160 = cipherState.slice32 ^ cipherState.slice160;
        cipherState.slice157 = cipherState.slice8 & cipherState.slice32;
        cipherState.slice145 = cipherState.slice8 & ~cipherState.slice32;
        // slice109 takes slice9 & ~slice1 and feeds slice126 = slice121 ^ ((slice109 ^ slice126) &
        // ~slice63); that value is folded into slice151 and then slice30, and the new slice30
        // gates the next several terms.
        cipherState.slice109 = cipherState.slice9 & ~cipherState.slice1;
        cipherState.slice126 = cipherState.slice109 ^ cipherState.slice126;
        cipherState.slice126 = cipherState.slice126 & ~cipherState.slice63;
        cipherState.slice126 = cipherState.slice121 ^ cipherState.slice126;
        cipherState.slice151 = cipherState.slice126 ^ cipherState.slice151;
        cipherState.slice30 = cipherState.slice151 ^ cipherState.slice30;
        // The updates of slice89, slice132 and slice155 have the form X = Y ^ (slice30 | X): where
        // a slice30 bit is 1 the result bit is the inverse of Y, and where it is 0 it is Y ^ X.
        // For example slice30 = 1, slice120 = 0 gives slice89 = 1 whatever slice89 held.
        cipherState.slice89 = cipherState.slice30 | cipherState.slice89;
        cipherState.slice89 = cipherState.slice120 ^ cipherState.slice89;
        cipherState.slice132 = cipherState.slice30 | cipherState.slice132;
        cipherState.slice132 = cipherState.slice108 ^ cipherState.slice132;
        cipherState.slice155 = cipherState.slice30 | cipherState.slice155;
        cipherState.slice155 = cipherState.slice97 ^ cipherState.slice155;
        cipherState.slice143 = cipherState.slice30 ^ cipherState.slice143;
        // slice97's previous value was last read for slice155 just above, so it can be reused for
        // slice0 | slice30. slice108 = (slice0 | slice30) & ~slice30 then equals slice0 &
        // ~slice30, and slice120 becomes slice0 ^ (slice54 & ~slice108).
        cipherState.slice97 = cipherState.slice0 | cipherState.slice30;
        cipherState.slice108 = cipherState.slice97 & ~cipherState.slice30;
        cipherState.slice120 = cipherState.slice54 & ~cipherState.slice108;
        cipherState.slice120 = cipherState.slice0 ^ cipherState.slice120;
        // slice151 = (slice54 & ~slice97) ^ slice97 equals slice97 | slice54, that is slice0 |
        // slice30 | slice54, because (a & ~b) ^ b = a | b. slice126 keeps the plain mask slice54 &
        // ~(slice0 | slice30).
        cipherState.slice151 = cipherState.slice54 & ~cipherState.slice97;
        cipherState.slice151 = cipherState.slice97 ^ cipherState.slice151;
        cipherState.slice126 = cipherState.slice54 & ~cipherState.slice97;
        // slice121 becomes slice0 & slice30, and three fields start from slice54 & slice121:
        // slice159 keeps it, slice91 XORs it with slice0 and slice136 with slice30. With slice0,
        // slice30 and slice54 all 1, slice159 = 1 while slice91 = 1 ^ 1 = 0 and slice136 = 0.
        cipherState.slice121 = cipherState.slice0 & cipherState.slice30;
        cipherState.slice91 = cipherState.slice54 & cipherState.slice121;
        cipherState.slice91 = cipherState.slice0 ^ cipherState.slice91;
        cipherState.slice159 = cipherState.slice54 & cipherState.slice121;
        cipherState.slice136 = cipherState.slice54 & cipherState.slice121;
        cipherState.slice136 = cipherState.slice30 ^ cipherState.slice136;
        // slice81 starts as slice0 & ~slice30 and is read by six statements before it is itself
        // narrowed to slice54 & slice81, which is why that narrowing comes last. slice126 =
        // (slice0 & ~slice30) ^ (slice54 & ~slice0 & ~slice30); the two terms never share a set
        // bit, so the XOR acts as (slice0 | slice54) & ~slice30.
        cipherState.slice81 = cipherState.slice0 & ~cipherState.slice30;
        cipherState.slice126 = cipherState.slice81 ^ cipherState.slice126;
        cipherState.slice119 = cipherState.slice54 & cipherState.slice81;
        cipherState.slice77 = cipherState.slice81 ^ cipherState.slice54;
        cipherState.slice87 = cipherState.slice54 & cipherState.slice81;
        cipherState.slice87 = cipherState.slice30 ^ cipherState.slice87;
        cipherState.slice96 = cipherState.slice54 & cipherState.slice81;
        cipherState.slice163 = cipherState.slice54 & cipherState.slice81;
        cipherState.slice163 = cipherState.slice121 ^ cipherState.slice163;
        cipherState.slice81 = cipherState.slice54 & cipherState.slice81;
        // slice111 at this point is slice38 & slice60 and slice106 is slice6 & ~(slice38 |
        // slice60); the new slice111 keeps the first only where slice30 is 0 and XORs in the
        // second. slice106 is then free and is reused for slice121 ^ (slice54 & slice30).
        cipherState.slice111 = cipherState.slice111 & ~cipherState.slice30;
        cipherState.slice111 = cipherState.slice106 ^ cipherState.slice111;
        cipherState.slice106 = cipherState.slice54 & cipherState.slice30;
        cipherState.slice106 = cipherState.slice121 ^ cipherState.slice106;
        // slice164 = slice30 & ~slice0 is added into slice119, which held slice54 & slice0 &
        // ~slice30; the two never share a set bit, so slice119 becomes their bitwise OR. slice164
        // is then narrowed by slice54.
        cipherState.slice164 = cipherState.slice30 & ~cipherState.slice0;
        cipherState.slice119 = cipherState.slice164 ^ cipherState.slice119;
        cipherState.slice164 = cipherState.slice54 & cipherState.slice164;
        // These use X | slice30 or X & ~slice30 to bring values from the slice6/slice60 block into
        // the slice30 block; slice161 = slice92 ^ (slice161 & ~slice30), so where slice30 is 1
        // only slice92 remains.
        cipherState.slice138 = cipherState.slice30 | cipherState.slice138;
        cipherState.slice138 = cipherState.slice141 ^ cipherState.slice138;
        cipherState.slice141 = cipherState.slice54 & cipherState.slice30;
        cipherState.slice141 = cipherState.slice0 ^ cipherState.slice141;
        cipherState.slice161 = cipherState.slice161 & ~cipherState.slice30;
        cipherState.slice161 = cipherState.slice92 ^ cipherState.slice161;
        cipherState.slice110 = cipherState.slice110 & ~cipherState.slice30;
        cipherState.slice110 = cipherState.slice66 ^ cipherState.slice110;
        // slice66 is first slice0 ^ slice30 and is read by slice92, slice164 and slice96 before
        // being replaced by slice54 & ~(slice0 ^ slice30) and then XORed with slice0. For slice0 =
        // 1, slice30 = 0, slice54 = 1 the final slice66 is 1 ^ (1 & ~1) = 1.
        cipherState.slice66 = cipherState.slice0 ^ cipherState.slice30;
        cipherState.slice92 = cipherState.slice54 & ~cipherState.slice66;
        cipherState.slice164 = cipherState.slice66 ^ cipherState.slice164;
        cipherState.slice96 = cipherState.slice66 ^ cipherState.slice96;
        cipherState.slice66 = cipherState.slice54 & ~cipherState.slice66;
        cipherState.slice66 = cipherState.slice0 ^ cipherState.slice66;
        // slice150 here is slice60 ^ (slice150 & ~slice14) from the earlier block; masking by
        // ~slice30 and XOR with slice83 gives slice83 alone wherever slice30 is 1.
        cipherState.slice150 = cipherState.slice150 & ~cipherState.slice30;
        cipherState.slice150 = cipherState.slice83 ^ cipherState.slice150;
        // slice109 still holds slice9 & ~slice1; it is chained through slice67 and slice122, then
        // slice95 = slice13 ^ (slice33 & ~(slice122 ^ slice95)) is folded into slice40. The old
        // slice13, slice122 and slice67 are all read here, before the next statements reassign
        // them.
        cipherState.slice67 = cipherState.slice109 ^ cipherState.slice67;
        cipherState.slice122 = cipherState.slice67 ^ cipherState.slice122;
        cipherState.slice95 = cipherState.slice122 ^ cipherState.slice95;
        cipherState.slice95 = cipherState.slice33 & ~cipherState.slice95;
        cipherState.slice95 = cipherState.slice13 ^ cipherState.slice95;
        cipherState.slice40 = cipherState.slice95 ^ cipherState.slice40;
        // From the new slice40 and slice24: slice95 and slice13 each become slice24 & ~slice40,
        // and slice122 and slice67 each become slice40 | slice24. Each pair starts equal; later
        // statements change each member on its own.
        cipherState.slice95 = cipherState.slice24 & ~cipherState.slice40;
        cipherState.slice13 = cipherState.slice24 & ~cipherState.slice40;
        cipherState.slice122 = cipherState.slice40 | cipherState.slice24;
        cipherState.slice67 = cipherState.slice40 | cipherState.slice24;
        // (slice17 | slice1) ^ slice1 is slice17 & ~slice1, so slice109 = slice156 ^ (slice25 &
        // slice17 & ~slice1). For bits slice17 = 1, slice1 = 0, slice25 = 1 the AND term is 1 and
        // the slice156 bit is inverted. The result goes through slice90 into slice12.
        cipherState.slice109 = cipherState.slice17 | cipherState.slice1;
        cipherState.slice109 = cipherState.slice1 ^ cipherState.slice109;
        cipherState.slice109 = cipherState.slice109 & cipherState.slice25;
        cipherState.slice109 = cipherState.slice156 ^ cipherState.slice109;
        cipherState.slice90 = cipherState.slice109 ^ cipherState.slice90;
        cipherState.slice90 = cipherState.slice33 & ~cipherState.slice90;
        cipherState.slice90 = cipherState.slice148 ^ cipherState.slice90;
        cipherState.slice12 = cipherState.slice90 ^ cipherState.slice12;
        // slice104 = slice139 ^ (slice104 & ~slice2) and slice80 = slice124 ^ (slice56 | (slice104
        // ^ slice80)) are folded into slice37; the updated slice37 is the mask for the statements
        // that follow.
        cipherState.slice104 = cipherState.slice104 & ~cipherState.slice2;
        cipherState.slice104 = cipherState.slice139 ^ cipherState.slice104;
        cipherState.slice80 = cipherState.slice104 ^ cipherState.slice80;
        cipherState.slice80 = cipherState.slice56 | cipherState.slice80;
        cipherState.slice80 = cipherState.slice124 ^ cipherState.slice80;
        cipherState.slice37 = cipherState.slice80 ^ cipherState.slice37;
        // Each statement in this run first ANDs a field with slice37 or ~slice37, then XORs in a
        // partner, sometimes followed by an OR or AND-NOT with slice61 or slice130. Example: where
        // slice37 is 0, slice68 = (0 ^ slice18) | slice61 = slice18 | slice61; where it is 1,
        // slice68 = (slice68 ^ slice18) | slice61.
        cipherState.slice68 = cipherState.slice37 & cipherState.slice68;
        cipherState.slice68 = cipherState.slice18 ^ cipherState.slice68;
        cipherState.slice68 = cipherState.slice68 | cipherState.slice61;
        // slice18 is consumed by the statement above before it is reassigned here. slice75 must be
        // read here too, because it is itself overwritten with slice37 & slice75 further down this
        // run.
        cipherState.slice18 = cipherState.slice37 & cipherState.slice75;
        cipherState.slice18 = cipherState.slice65 ^ cipherState.slice18;
        cipherState.slice18 = cipherState.slice130 | cipherState.slice18;
        cipherState.slice140 = cipherState.slice37 & cipherState.slice140;
        cipherState.slice140 = cipherState.slice94 ^ cipherState.slice140;
        // slice78 uses ~slice78 rather than slice78: where slice37 is 1 the result is slice128 ^
        // ~slice78, and where slice37 is 0 it is slice128 alone. slice74 is built with slice37 &
        // slice74 and then ORed with slice61, forcing a 1 wherever slice61 is 1.
        cipherState.slice78 = cipherState.slice37 & ~cipherState.slice78;
        cipherState.slice78 = cipherState.slice128 ^ cipherState.slice78;
        cipherState.slice74 = cipherState.slice37 & cipherState.slice74;
        cipherState.slice74 = cipherState.slice76 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice74 | cipherState.slice61;
        // slice118 keeps its incoming value until it is rewritten later in the method, so this use
        // and the later slice37 & ~slice118 see the same operand. slice18 then absorbs slice76.
        cipherState.slice76 = cipherState.slice37 & ~cipherState.slice118;
        cipherState.slice76 = cipherState.slice79 ^ cipherState.slice76;
        cipherState.slice18 = cipherState.slice76 ^ cipherState.slice18;
        cipherState.slice75 = cipherState.slice37 & cipherState.slice75;
        cipherState.slice75 = cipherState.slice144 ^ cipherState.slice75;
        cipherState.slice75 = cipherState.slice130 | cipherState.slice75;
        // slice125 = (slice71 ^ (slice37 & slice125)) & ~slice61 clears every bit where slice61 is
        // 1. slice84 uses the ~slice84 form, and slice68 absorbs it before the total goes into
        // slice16, which starts the next block.
        cipherState.slice125 = cipherState.slice37 & cipherState.slice125;
        cipherState.slice125 = cipherState.slice71 ^ cipherState.slice125;
        cipherState.slice125 = cipherState.slice125 & ~cipherState.slice61;
        cipherState.slice84 = cipherState.slice37 & ~cipherState.slice84;
        cipherState.slice84 = cipherState.slice69 ^ cipherState.slice84;
        cipherState.slice68 = cipherState.slice84 ^ cipherState.slice68;
        cipherState.slice16 = cipherState.slice68 ^ cipherState.slice16;
        // The next run works on slice8, slice16, slice32, slice24 and slice0. slice68 is now
        // slice32 & slice16, and slice157, still slice8 & slice32, becomes slice24 | (slice32 &
        // (slice16 ^ slice8)); where slice24 is 1 that is simply 1.
        cipherState.slice68 = cipherState.slice32 & cipherState.slice16;
        cipherState.slice157 = cipherState.slice68 ^ cipherState.slice157;
        cipherState.slice157 = cipherState.slice24 | cipherState.slice157;
        // slice32 & ~slice68 equals slice32 & ~slice16, so slice84 = (slice16 & slice32) ^ (slice8
        // & ~(slice32 & ~slice16)). slice69 and slice71 then take slice8 & slice16 & slice32 and
        // slice8 & slice16.
        cipherState.slice84 = cipherState.slice32 & ~cipherState.slice68;
        cipherState.slice84 = cipherState.slice8 & ~cipherState.slice84;
        cipherState.slice84 = cipherState.slice68 ^ cipherState.slice84;
        cipherState.slice69 = cipherState.slice8 & cipherState.slice68;
        cipherState.slice71 = cipherState.slice8 & cipherState.slice16;
        // slice144 = slice160 ^ (slice71 & ~slice24) uses slice160 = slice8 | slice32 from the
        // earlier block, and it must read slice71 before slice71 is widened to slice24 | slice71.
        cipherState.slice144 = cipherState.slice71 & ~cipherState.slice24;
        cipherState.slice144 = cipherState.slice160 ^ cipherState.slice144;
        cipherState.slice71 = cipherState.slice24 | cipherState.slice71;
        // slice76 = (slice32 & ~slice16) ^ slice8. slice135 still holds slice8 & slice32 &
        // ~slice24; the XOR with slice76 is masked by ~slice0, so every bit where slice0 is 1
        // becomes 0.
        cipherState.slice76 = cipherState.slice32 & ~cipherState.slice16;
        cipherState.slice76 = cipherState.slice76 ^ cipherState.slice8;
        cipherState.slice135 = cipherState.slice76 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice135 & ~cipherState.slice0;
        // slice79 = slice16 & ~slice32, and slice8 & slice79 has no bit in common with slice68 =
        // slice16 & slice32, so their XOR is the OR: slice16 & (slice8 | slice32). Where slice24
        // is 1 the OR with slice24 makes that 1 before the XOR with slice84.
        cipherState.slice79 = cipherState.slice16 & ~cipherState.slice32;
        cipherState.slice128 = cipherState.slice8 & cipherState.slice79;
        cipherState.slice128 = cipherState.slice68 ^ cipherState.slice128;
        cipherState.slice128 = cipherState.slice24 | cipherState.slice128;
        cipherState.slice128 = cipherState.slice84 ^ cipherState.slice128;
        // slice154 still holds slice8 & slice32, disjoint from slice79, so the XOR gives (slice16
        // & ~slice32) | (slice8 & slice32). It is read by the AND-NOT for slice84 before being
        // replaced by slice0 | (slice70 ^ (slice24 & ~slice154)).
        cipherState.slice154 = cipherState.slice79 ^ cipherState.slice154;
        cipherState.slice84 = cipherState.slice154 & ~cipherState.slice24;
        cipherState.slice84 = cipherState.slice70 ^ cipherState.slice84;
        cipherState.slice84 = cipherState.slice84 & ~cipherState.slice0;
        cipherState.slice84 = cipherState.slice144 ^ cipherState.slice84;
        cipherState.slice154 = cipherState.slice24 & ~cipherState.slice154;
        cipherState.slice154 = cipherState.slice70 ^ cipherState.slice154;
        cipherState.slice154 = cipherState.slice0 | cipherState.slice154;
        // slice144 takes slice79 & ~slice0 while slice79 is still slice16 & ~slice32; only
        // afterwards is slice79 widened by slice24.
        cipherState.slice144 = cipherState.slice79 & ~cipherState.slice0;
        cipherState.slice79 = cipherState.slice79 | cipherState.slice24;
        // slice68 = slice16 | slice32, so slice68 & ~slice32 reduces to slice16 & ~slice32, and
        // slice145, which was slice8 & ~slice32, becomes (slice16 ^ slice8) & ~slice32. slice94 is
        // read for slice157 before it gets this narrower value.
        cipherState.slice68 = cipherState.slice16 | cipherState.slice32;
        cipherState.slice94 = cipherState.slice68 ^ cipherState.slice8;
        cipherState.slice157 = cipherState.slice94 ^ cipherState.slice157;
        cipherState.slice94 = cipherState.slice68 & ~cipherState.slice32;
        cipherState.slice145 = cipherState.slice94 ^ cipherState.slice145;
        // slice65 = (slice64 ^ (slice145 | slice24)) & ~slice0 reads slice145 before it is
        // reassigned to slice76 ^ (slice145 | slice24), and slice154 then absorbs that value.
        cipherState.slice65 = cipherState.slice145 | cipherState.slice24;
        cipherState.slice65 = cipherState.slice64 ^ cipherState.slice65;
        cipherState.slice65 = cipherState.slice65 & ~cipherState.slice0;
        cipherState.slice145 = cipherState.slice145 | cipherState.slice24;
        cipherState.slice145 = cipherState.slice76 ^ cipherState.slice145;
        cipherState.slice154 = cipherState.slice145 ^ cipherState.slice154;
        // (slice8 & ~slice68) ^ slice68 is slice8 | slice68, that is slice8 | slice16 | slice32.
        // Masked as slice24 & ~(...) it is 1 only where slice24 is 1 and the other three are 0;
        // slice160, still slice8 | slice32, is XORed in and the result goes into slice144.
        cipherState.slice145 = cipherState.slice8 & ~cipherState.slice68;
        cipherState.slice145 = cipherState.slice68 ^ cipherState.slice145;
        cipherState.slice145 = cipherState.slice24 & ~cipherState.slice145;
        cipherState.slice145 = cipherState.slice160 ^ cipherState.slice145;
        cipherState.slice144 = cipherState.slice145 ^ cipherState.slice144;
        // slice145 is reused for slice16 ^ slice32; slice160 becomes (slice16 & ~slice32) ^
        // (slice8 & (slice16 ^ slice32)) and completes slice79 = slice128 ^ ((slice160 ^ slice79)
        // & ~slice0). The same slice145 is then mixed into slice71, slice147 and slice69.
        cipherState.slice145 = cipherState.slice16 ^ cipherState.slice32;
        cipherState.slice160 = cipherState.slice8 & cipherState.slice145;
        cipherState.slice160 = cipherState.slice94 ^ cipherState.slice160;
        cipherState.slice79 = cipherState.slice160 ^ cipherState.slice79;
        cipherState.slice79 = cipherState.slice79 & ~cipherState.slice0;
        cipherState.slice79 = cipherState.slice128 ^ cipherState.slice79;
        // slice71 at this point is slice24 | (slice8 & slice16); the XOR with slice145 is added to
        // slice135. slice147 still holds the slice8 & slice32 & ~slice24 copy made in the earlier
        // block.
        cipherState.slice71 = cipherState.slice145 ^ cipherState.slice71;
        cipherState.slice135 = cipherState.slice71 ^ cipherState.slice135;
        cipherState.slice147 = cipherState.slice145 ^ cipherState.slice147;
        cipherState.slice147 = cipherState.slice0 | cipherState.slice147;
        cipherState.slice147 = cipherState.slice157 ^ cipherState.slice147;
        // slice69, which was slice8 & slice16 & slice32, becomes slice70 ^ (slice24 & (slice145 ^
        // slice69)), and slice65 absorbs it; slice70 here is still slice8 & ~slice32.
        cipherState.slice69 = cipherState.slice145 ^ cipherState.slice69;
        cipherState.slice69 = cipherState.slice24 & cipherState.slice69;
        cipherState.slice69 = cipherState.slice70 ^ cipherState.slice69;
        cipherState.slice65 = cipherState.slice69 ^ cipherState.slice65;
        // This run goes back to slice37 as a mask: slice115 = slice131 ^ (slice37 & slice115) is
        // folded into slice75, and slice118 = slice130 | (slice133 ^ (slice37 & ~slice118)), so
        // slice130 = 1 forces that bit to 1.
        cipherState.slice115 = cipherState.slice37 & cipherState.slice115;
        cipherState.slice115 = cipherState.slice131 ^ cipherState.slice115;
        cipherState.slice75 = cipherState.slice115 ^ cipherState.slice75;
        cipherState.slice118 = cipherState.slice37 & ~cipherState.slice118;
        cipherState.slice118 = cipherState.slice133 ^ cipherState.slice118;
        cipherState.slice118 = cipherState.slice118 | cipherState.slice130;
        // slice107 = slice78 ^ ((slice114 ^ (slice37 & ~slice107)) & ~slice61) is folded into
        // slice22, and the new slice22 gates the next four updates.
        cipherState.slice107 = cipherState.slice37 & ~cipherState.slice107;
        cipherState.slice107 = cipherState.slice114 ^ cipherState.slice107;
        cipherState.slice107 = cipherState.slice107 & ~cipherState.slice61;
        cipherState.slice107 = cipherState.slice78 ^ cipherState.slice107;
        cipherState.slice22 = cipherState.slice107 ^ cipherState.slice22;
        // Each of the four uses slice22 the same way: with slice22 = 0 the AND term vanishes and
        // the field equals its XOR partner, for example slice111 = slice110; with slice22 = 1 the
        // partner is XORed with the field or its inverse. The results go into slice29, slice33,
        // slice51 and slice55.
        cipherState.slice111 = cipherState.slice22 & ~cipherState.slice111;
        cipherState.slice111 = cipherState.slice110 ^ cipherState.slice111;
        cipherState.slice29 = cipherState.slice111 ^ cipherState.slice29;
        cipherState.slice89 = cipherState.slice89 & cipherState.slice22;
        cipherState.slice89 = cipherState.slice150 ^ cipherState.slice89;
        cipherState.slice33 = cipherState.slice89 ^ cipherState.slice33;
        cipherState.slice132 = cipherState.slice22 & ~cipherState.slice132;
        cipherState.slice132 = cipherState.slice138 ^ cipherState.slice132;
        cipherState.slice51 = cipherState.slice132 ^ cipherState.slice51;
        cipherState.slice161 = cipherState.slice22 & ~cipherState.slice161;
        cipherState.slice161 = cipherState.slice155 ^ cipherState.slice161;
        cipherState.slice55 = cipherState.slice161 ^ cipherState.slice55;
        // slice117 = slice142 ^ (slice37 & ~slice117) is added into slice118; then slice117 is
        // reused for slice75 ^ (slice59 & slice118), and that value updates slice62, which gates
        // most of the run that follows.
        cipherState.slice117 = cipherState.slice37 & ~cipherState.slice117;
        cipherState.slice117 = cipherState.slice142 ^ cipherState.slice117;
        cipherState.slice118 = cipherState.slice117 ^ cipherState.slice118;
        cipherState.slice117 = cipherState.slice59 & cipherState.slice118;
        cipherState.slice117 = cipherState.slice75 ^ cipherState.slice117;
        cipherState.slice62 = cipherState.slice117 ^ cipherState.slice62;
        // Most statements here mix a field with slice62 and then with slice38 or slice46. For
        // slice117: slice163 & ~slice62 is XORed with slice66 and masked as slice38 & ~(...); with
        // slice62 = 1 and slice38 = 1 the result is ~slice66, while slice38 = 0 gives 0.
        cipherState.slice117 = cipherState.slice163 & ~cipherState.slice62;
        cipherState.slice117 = cipherState.slice66 ^ cipherState.slice117;
        cipherState.slice117 = cipherState.slice38 & ~cipherState.slice117;
        // slice66's previous value was read just above; it now holds slice136 ^ (slice120 &
        // ~slice62). slice97, still slice0 | slice30, is narrowed by ~slice62, XORed with slice91
        // and masked as slice38 & ~(...).
        cipherState.slice66 = cipherState.slice120 & ~cipherState.slice62;
        cipherState.slice66 = cipherState.slice136 ^ cipherState.slice66;
        cipherState.slice97 = cipherState.slice97 & ~cipherState.slice62;
        cipherState.slice97 = cipherState.slice91 ^ cipherState.slice97;
        cipherState.slice97 = cipherState.slice38 & ~cipherState.slice97;
        cipherState.slice87 = cipherState.slice87 & ~cipherState.slice62;
        cipherState.slice87 = cipherState.slice120 ^ cipherState.slice87;
        cipherState.slice91 = cipherState.slice62 & ~cipherState.slice119;
        cipherState.slice91 = cipherState.slice121 ^ cipherState.slice91;
        // slice151 still holds slice0 | slice30 | slice54; masked by ~slice62 and XORed with
        // slice30 it joins slice97, and the OR with slice46 sets every bit where slice46 is 1
        // before further XORs and the fold into slice11.
        cipherState.slice151 = cipherState.slice151 & ~cipherState.slice62;
        cipherState.slice151 = cipherState.slice30 ^ cipherState.slice151;
        cipherState.slice97 = cipherState.slice151 ^ cipherState.slice97;
        cipherState.slice97 = cipherState.slice46 | cipherState.slice97;
        // slice151 is reused at once for slice38 & (slice163 ^ (slice120 & ~slice62)), and
        // slice141 = slice77 ^ (slice62 | slice141) inverts slice77 wherever slice62 is 1.
        cipherState.slice151 = cipherState.slice120 & ~cipherState.slice62;
        cipherState.slice151 = cipherState.slice163 ^ cipherState.slice151;
        cipherState.slice151 = cipherState.slice38 & cipherState.slice151;
        cipherState.slice141 = cipherState.slice62 | cipherState.slice141;
        cipherState.slice141 = cipherState.slice77 ^ cipherState.slice141;
        cipherState.slice151 = cipherState.slice141 ^ cipherState.slice151;
        cipherState.slice97 = cipherState.slice151 ^ cipherState.slice97;
        cipherState.slice11 = cipherState.slice97 ^ cipherState.slice11;
        // slice65 keeps its accumulated value only where slice62 is 0; slice154 is XORed in and
        // the result is folded into slice31, whose new value pairs with slice55 below.
        cipherState.slice65 = cipherState.slice65 & ~cipherState.slice62;
        cipherState.slice65 = cipherState.slice154 ^ cipherState.slice65;
        cipherState.slice31 = cipherState.slice65 ^ cipherState.slice31;
        // These split the bit pairs of slice31 and slice55: slice65 = slice31 | slice55, slice97
        // and slice77 both reduce to slice31 & ~slice55, slice151 = slice31 & slice55, slice141
        // and slice142 both to slice55 & ~slice31, and slice136 = slice31 ^ slice55. For slice31 =
        // 1, slice55 = 0: slice65, slice97, slice77 and slice136 are 1, the rest 0.
        cipherState.slice65 = cipherState.slice31 | cipherState.slice55;
        cipherState.slice97 = cipherState.slice65 & ~cipherState.slice55;
        cipherState.slice151 = cipherState.slice55 & cipherState.slice31;
        cipherState.slice141 = cipherState.slice55 & ~cipherState.slice151;
        cipherState.slice77 = cipherState.slice31 & ~cipherState.slice55;
        cipherState.slice136 = cipherState.slice31 ^ cipherState.slice55;
        cipherState.slice142 = cipherState.slice55 & ~cipherState.slice31;
        // slice96 is narrowed by ~slice62 and XORed with slice108, which still holds slice0 &
        // ~slice30; only afterwards is slice108 rebuilt as slice87 ^ (slice38 & ~(slice126 ^
        // (slice62 | slice164))).
        cipherState.slice96 = cipherState.slice96 & ~cipherState.slice62;
        cipherState.slice96 = cipherState.slice108 ^ cipherState.slice96;
        cipherState.slice108 = cipherState.slice62 | cipherState.slice164;
        cipherState.slice108 = cipherState.slice126 ^ cipherState.slice108;
        cipherState.slice108 = cipherState.slice38 & ~cipherState.slice108;
        cipherState.slice108 = cipherState.slice87 ^ cipherState.slice108;
        // slice84 = (slice135 ^ (slice62 | slice84)) ^ slice130; where slice62 is 1 this is
        // ~slice135 ^ slice130. slice135 must be read here before it is reassigned below.
        cipherState.slice84 = cipherState.slice62 | cipherState.slice84;
        cipherState.slice84 = cipherState.slice135 ^ cipherState.slice84;
        cipherState.slice84 = cipherState.slice84 ^ cipherState.slice130;
        // slice135 is rebuilt as slice108 ^ (slice46 | (slice91 ^ (slice38 & (slice163 ^ (slice62
        // & ~slice0))))) and folded into slice9; with slice46 = 1 the result is ~slice108.
        cipherState.slice135 = cipherState.slice62 & ~cipherState.slice0;
        cipherState.slice135 = cipherState.slice163 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice38 & cipherState.slice135;
        cipherState.slice135 = cipherState.slice91 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice46 | cipherState.slice135;
        cipherState.slice135 = cipherState.slice108 ^ cipherState.slice135;
        cipherState.slice9 = cipherState.slice135 ^ cipherState.slice9;
        // slice159, which held slice54 & slice0 & slice30, is masked by ~slice62, XORed with
        // slice81 and combined with slice38 and slice66; slice106 is ORed with slice62, XORed with
        // slice119 and added into slice117.
        cipherState.slice159 = cipherState.slice159 & ~cipherState.slice62;
        cipherState.slice159 = cipherState.slice81 ^ cipherState.slice159;
        cipherState.slice159 = cipherState.slice38 & ~cipherState.slice159;
        cipherState.slice159 = cipherState.slice66 ^ cipherState.slice159;
        cipherState.slice106 = cipherState.slice62 | cipherState.slice106;
        cipherState.slice106 = cipherState.slice119 ^ cipherState.slice106;
        cipherState.slice117 = cipherState.slice106 ^ cipherState.slice117;
        // slice79 is used inverted under slice62, XORed with slice154 and folded into slice27;
        // then slice79 is reused for slice38 & ~(slice143 ^ (slice0 & ~slice62)).
        cipherState.slice79 = cipherState.slice62 & ~cipherState.slice79;
        cipherState.slice79 = cipherState.slice154 ^ cipherState.slice79;
        cipherState.slice27 = cipherState.slice79 ^ cipherState.slice27;
        cipherState.slice79 = cipherState.slice0 & ~cipherState.slice62;
        cipherState.slice79 = cipherState.slice143 ^ cipherState.slice79;
        cipherState.slice79 = cipherState.slice38 & ~cipherState.slice79;
        // slice144 keeps only bits where slice62 is 0, gains slice147 and is folded into slice41.
        // The new slice41 with slice33 yields several copies: slice144, slice147, slice154,
        // slice119 and slice66 each become slice33 & slice41, slice143 becomes slice33 & ~slice41,
        // and slice106 becomes (slice33 & ~slice41) ^ slice41 = slice33 | slice41.
        cipherState.slice144 = cipherState.slice144 & ~cipherState.slice62;
        cipherState.slice144 = cipherState.slice147 ^ cipherState.slice144;
        cipherState.slice41 = cipherState.slice144 ^ cipherState.slice41;
        cipherState.slice144 = cipherState.slice33 & cipherState.slice41;
        cipherState.slice147 = cipherState.slice33 & cipherState.slice41;
        cipherState.slice143 = cipherState.slice33 & ~cipherState.slice41;
        cipherState.slice154 = cipherState.slice33 & cipherState.slice41;
        cipherState.slice106 = cipherState.slice33 & ~cipherState.slice41;
        cipherState.slice106 = cipherState.slice41 ^ cipherState.slice106;
        cipherState.slice119 = cipherState.slice33 & cipherState.slice41;
        cipherState.slice66 = cipherState.slice33 & cipherState.slice41;
        // slice120 = slice92 ^ (slice62 | slice120) is combined with slice79 built above; slice79
        // is then masked by ~slice46, XORed with slice159 and folded into slice61, and slice79 is
        // reused for slice61 ^ slice31.
        cipherState.slice120 = cipherState.slice62 | cipherState.slice120;
        cipherState.slice120 = cipherState.slice92 ^ cipherState.slice120;
        cipherState.slice79 = cipherState.slice120 ^ cipherState.slice79;
        cipherState.slice79 = cipherState.slice79 & ~cipherState.slice46;
        cipherState.slice79 = cipherState.slice159 ^ cipherState.slice79;
        cipherState.slice61 = cipherState.slice79 ^ cipherState.slice61;
        cipherState.slice79 = cipherState.slice61 ^ cipherState.slice31;
        // slice121 goes through several layers ending in XOR with slice59: with slice46 = 1 the OR
        // collapses the inner terms and the result is ~slice117 ^ slice59. slice117 here is the
        // value that absorbed slice106 a few statements above.
        cipherState.slice121 = cipherState.slice62 | cipherState.slice121;
        cipherState.slice121 = cipherState.slice164 ^ cipherState.slice121;
        cipherState.slice121 = cipherState.slice38 & ~cipherState.slice121;
        cipherState.slice121 = cipherState.slice96 ^ cipherState.slice121;
        cipherState.slice121 = cipherState.slice46 | cipherState.slice121;
        cipherState.slice121 = cipherState.slice117 ^ cipherState.slice121;
        cipherState.slice121 = cipherState.slice121 ^ cipherState.slice59;
        // slice118 = slice75 ^ (slice118 | slice59) is folded into slice52, which with slice28,
        // slice36 and slice44 drives the next run; slice6 and slice60 mask many of its terms.
        cipherState.slice118 = cipherState.slice118 | cipherState.slice59;
        cipherState.slice118 = cipherState.slice75 ^ cipherState.slice118;
        cipherState.slice52 = cipherState.slice118 ^ cipherState.slice52;
        // slice118 = slice52 ^ (slice36 & ~(slice28 | slice52)); the AND term is nonzero only
        // where slice52 is 0, so there the bit is slice36 & ~slice28, and elsewhere it is 1.
        cipherState.slice118 = cipherState.slice28 | cipherState.slice52;
        cipherState.slice118 = cipherState.slice36 & ~cipherState.slice118;
        cipherState.slice118 = cipherState.slice52 ^ cipherState.slice118;
        // slice75 = slice52 & ~slice28, so slice117 = slice52 & ~slice75 is slice52 & slice28 by a
        // & ~(a & ~b) = a & b. slice96 = slice44 | slice117 and slice164 = slice75 ^ (slice36 &
        // slice75) = slice75 & ~slice36.
        cipherState.slice75 = cipherState.slice52 & ~cipherState.slice28;
        cipherState.slice117 = cipherState.slice52 & ~cipherState.slice75;
        cipherState.slice96 = cipherState.slice44 | cipherState.slice117;
        cipherState.slice164 = cipherState.slice36 & cipherState.slice75;
        cipherState.slice164 = cipherState.slice75 ^ cipherState.slice164;
        // slice152 becomes slice6 & (slice123 ^ ((slice75 ^ slice152) & ~slice44)), then XORs in
        // slice129 and is masked by ~slice60, so wherever slice60 is 1 slice152 is 0.
        cipherState.slice152 = cipherState.slice75 ^ cipherState.slice152;
        cipherState.slice152 = cipherState.slice152 & ~cipherState.slice44;
        cipherState.slice152 = cipherState.slice123 ^ cipherState.slice152;
        cipherState.slice152 = cipherState.slice6 & cipherState.slice152;
        cipherState.slice159 = cipherState.slice36 & cipherState.slice75;
        cipherState.slice129 = cipherState.slice75 ^ cipherState.slice129;
        cipherState.slice152 = cipherState.slice129 ^ cipherState.slice152;
        cipherState.slice152 = cipherState.slice152 & ~cipherState.slice60;
        // slice129's updated value was consumed above; it is reused for slice36 & ~slice52.
        // slice102 is built as slice60 | (slice118 ^ (slice6 & (((slice52 ^ slice102) & ~slice44)
        // ^ slice52))), so a 1 in slice60 forces it to 1.
        cipherState.slice129 = cipherState.slice36 & ~cipherState.slice52;
        cipherState.slice102 = cipherState.slice52 ^ cipherState.slice102;
        cipherState.slice102 = cipherState.slice102 & ~cipherState.slice44;
        cipherState.slice102 = cipherState.slice52 ^ cipherState.slice102;
        cipherState.slice102 = cipherState.slice6 & cipherState.slice102;
        cipherState.slice102 = cipherState.slice118 ^ cipherState.slice102;
        cipherState.slice102 = cipherState.slice60 | cipherState.slice102;
        // slice118 is read for slice102 before it is replaced by slice60 | (slice112 ^ (slice6 &
        // (slice164 ^ (slice52 & ~slice44)))); slice112 also has to be read here, because it is
        // reassigned to slice28 & ~slice52 next.
        cipherState.slice118 = cipherState.slice52 & ~cipherState.slice44;
        cipherState.slice118 = cipherState.slice164 ^ cipherState.slice118;
        cipherState.slice118 = cipherState.slice6 & cipherState.slice118;
        cipherState.slice118 = cipherState.slice112 ^ cipherState.slice118;
        cipherState.slice118 = cipherState.slice60 | cipherState.slice118;
        // slice112 = slice28 & ~slice52 feeds slice120, slice159 and slice92 before being
        // narrowed; slice120 = slice6 & (slice159 ^ (slice44 | (slice52 ^ (slice36 & ~slice112))))
        // uses slice159 = slice36 & slice75 set a few statements earlier.
        cipherState.slice112 = cipherState.slice28 & ~cipherState.slice52;
        cipherState.slice120 = cipherState.slice36 & ~cipherState.slice112;
        cipherState.slice120 = cipherState.slice52 ^ cipherState.slice120;
        cipherState.slice120 = cipherState.slice44 | cipherState.slice120;
        cipherState.slice120 = cipherState.slice159 ^ cipherState.slice120;
        cipherState.slice120 = cipherState.slice6 & cipherState.slice120;
        cipherState.slice159 = cipherState.slice36 & ~cipherState.slice112;
        cipherState.slice159 = cipherState.slice159 & ~cipherState.slice44;
        cipherState.slice92 = cipherState.slice112 & ~cipherState.slice44;
        // slice112 becomes slice6 & ~(slice44 & (slice28 ^ (slice36 & slice112))); with slice44 =
        // 0 the inner AND is 0 and slice112 reduces to slice6.
        cipherState.slice112 = cipherState.slice36 & cipherState.slice112;
        cipherState.slice112 = cipherState.slice28 ^ cipherState.slice112;
        cipherState.slice112 = cipherState.slice112 & cipherState.slice44;
        cipherState.slice112 = cipherState.slice6 & ~cipherState.slice112;
        // slice81 = slice28 & slice52 is read for slice135 before it is turned into slice6 &
        // (slice123 ^ (slice44 & (slice81 ^ slice36))); slice123 must still hold its incoming
        // value here, since the statement after reassigns it to slice28 ^ slice52.
        cipherState.slice81 = cipherState.slice28 & cipherState.slice52;
        cipherState.slice135 = cipherState.slice36 & cipherState.slice81;
        cipherState.slice135 = cipherState.slice52 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice135 & ~cipherState.slice44;
        cipherState.slice135 = cipherState.slice164 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice6 & ~cipherState.slice135;
        cipherState.slice81 = cipherState.slice81 ^ cipherState.slice36;
        cipherState.slice81 = cipherState.slice81 & cipherState.slice44;
        cipherState.slice81 = cipherState.slice123 ^ cipherState.slice81;
        cipherState.slice81 = cipherState.slice6 & cipherState.slice81;
        // slice164 = slice117 ^ (slice36 & ~(slice28 ^ slice52)) with slice117 = slice52 &
        // slice28; slice96 absorbs it and slice81 absorbs slice96. slice96 is then reused for
        // slice28 ^ slice52 ^ slice36, and slice164 for that value ^ slice44.
        cipherState.slice123 = cipherState.slice28 ^ cipherState.slice52;
        cipherState.slice164 = cipherState.slice36 & ~cipherState.slice123;
        cipherState.slice164 = cipherState.slice117 ^ cipherState.slice164;
        cipherState.slice96 = cipherState.slice164 ^ cipherState.slice96;
        cipherState.slice81 = cipherState.slice96 ^ cipherState.slice81;
        cipherState.slice96 = cipherState.slice123 ^ cipherState.slice36;
        cipherState.slice164 = cipherState.slice96 ^ cipherState.slice44;
        // slice112, slice102 and the incoming slice3 are chained by XOR, so slice3 ends as its old
        // value ^ slice102, and slice102 carries the slice164 and slice112 terms above. slice106,
        // which was slice33 | slice41, is cleared wherever the new slice3 is 1.
        cipherState.slice112 = cipherState.slice164 ^ cipherState.slice112;
        cipherState.slice102 = cipherState.slice112 ^ cipherState.slice102;
        cipherState.slice3 = cipherState.slice102 ^ cipherState.slice3;
        cipherState.slice106 = cipherState.slice106 & ~cipherState.slice3;
        // slice102's accumulated value went into slice3 just above, so it can be reused for slice3
        // & slice33. The XOR chain that follows feeds slice135 and slice118 into slice5.
        cipherState.slice102 = cipherState.slice3 & cipherState.slice33;
        cipherState.slice129 = cipherState.slice123 ^ cipherState.slice129;
        cipherState.slice159 = cipherState.slice129 ^ cipherState.slice159;
        cipherState.slice135 = cipherState.slice159 ^ cipherState.slice135;
        cipherState.slice118 = cipherState.slice135 ^ cipherState.slice118;
        cipherState.slice5 = cipherState.slice118 ^ cipherState.slice5;
        // From slice5 and slice51: slice118 = slice5 ^ slice51, slice135 = slice5 | slice51,
        // slice159 and slice129 both slice5 & ~slice51, slice112 = slice5 & slice51, and slice164
        // = slice51 & ~slice112 = slice51 & ~slice5. Example: slice5 = 0, slice51 = 1 sets
        // slice118, slice135 and slice164 to 1.
        cipherState.slice118 = cipherState.slice5 ^ cipherState.slice51;
        cipherState.slice135 = cipherState.slice5 | cipherState.slice51;
        cipherState.slice159 = cipherState.slice135 & ~cipherState.slice51;
        cipherState.slice129 = cipherState.slice5 & ~cipherState.slice51;
        cipherState.slice112 = cipherState.slice51 & cipherState.slice5;
        cipherState.slice164 = cipherState.slice51 & ~cipherState.slice112;
        // slice117 becomes slice81 ^ (slice60 | (slice92 & ~slice6)), since slice92 ^ (slice6 &
        // slice92) = slice92 & ~slice6. The total is folded into slice23, which then clears bits
        // of slice79.
        cipherState.slice117 = cipherState.slice36 & cipherState.slice123;
        cipherState.slice117 = cipherState.slice75 ^ cipherState.slice117;
        cipherState.slice92 = cipherState.slice117 ^ cipherState.slice92;
        cipherState.slice117 = cipherState.slice6 & cipherState.slice92;
        cipherState.slice117 = cipherState.slice92 ^ cipherState.slice117;
        cipherState.slice117 = cipherState.slice60 | cipherState.slice117;
        cipherState.slice117 = cipherState.slice81 ^ cipherState.slice117;
        cipherState.slice23 = cipherState.slice117 ^ cipherState.slice23;
        cipherState.slice79 = cipherState.slice79 & ~cipherState.slice23;
        // slice117 is rebuilt as slice96 ^ (slice44 | ((slice36 & ~slice123) ^ slice123)), where
        // (slice36 & ~slice123) ^ slice123 = slice36 | slice123; the chain through slice120 and
        // slice152 ends in slice17.
        cipherState.slice117 = cipherState.slice36 & ~cipherState.slice123;
        cipherState.slice117 = cipherState.slice123 ^ cipherState.slice117;
        cipherState.slice117 = cipherState.slice44 | cipherState.slice117;
        cipherState.slice117 = cipherState.slice96 ^ cipherState.slice117;
        cipherState.slice120 = cipherState.slice117 ^ cipherState.slice120;
        cipherState.slice152 = cipherState.slice120 ^ cipherState.slice152;
        cipherState.slice17 = cipherState.slice152 ^ cipherState.slice17;
        // Back to slice37: slice127 = slice82 ^ (slice37 & ~slice127) is added into slice125 and
        // the result into slice4, which drives the next run together with slice26, slice42,
        // slice58 and slice12.
        cipherState.slice127 = cipherState.slice37 & ~cipherState.slice127;
        cipherState.slice127 = cipherState.slice82 ^ cipherState.slice127;
        cipherState.slice125 = cipherState.slice127 ^ cipherState.slice125;
        cipherState.slice4 = cipherState.slice125 ^ cipherState.slice4;
        // slice149 = slice12 & ~(slice153 ^ (slice4 | slice149)) must read slice153 before
        // slice153 becomes slice26 & slice4; slice125 = slice4 & ~slice153 then reduces to slice4
        // & ~slice26.
        cipherState.slice149 = cipherState.slice4 | cipherState.slice149;
        cipherState.slice149 = cipherState.slice153 ^ cipherState.slice149;
        cipherState.slice149 = cipherState.slice12 & ~cipherState.slice149;
        cipherState.slice153 = cipherState.slice26 & cipherState.slice4;
        cipherState.slice125 = cipherState.slice4 & ~cipherState.slice153;
        // slice127 = slice153 ^ (slice42 | slice125) is read by slice82 before it changes;
        // slice73, set to slice42 | slice26 near the top, absorbs slice125 before slice125 gains
        // slice42.
        cipherState.slice127 = cipherState.slice42 | cipherState.slice125;
        cipherState.slice127 = cipherState.slice153 ^ cipherState.slice127;
        cipherState.slice82 = cipherState.slice58 | cipherState.slice127;
        cipherState.slice152 = cipherState.slice58 | cipherState.slice125;
        cipherState.slice73 = cipherState.slice125 ^ cipherState.slice73;
        cipherState.slice125 = cipherState.slice125 ^ cipherState.slice42;
        // slice120 = slice4 ^ (slice42 | slice153) feeds slice99 = slice120 ^ (slice58 | (slice153
        // ^ slice99)); slice120 is then rebuilt as (slice42 | slice153) ^ slice153 = slice42 &
        // ~slice153 and widened by slice58.
        cipherState.slice120 = cipherState.slice42 | cipherState.slice153;
        cipherState.slice120 = cipherState.slice4 ^ cipherState.slice120;
        cipherState.slice99 = cipherState.slice153 ^ cipherState.slice99;
        cipherState.slice99 = cipherState.slice58 | cipherState.slice99;
        cipherState.slice99 = cipherState.slice120 ^ cipherState.slice99;
        cipherState.slice120 = cipherState.slice42 | cipherState.slice153;
        cipherState.slice120 = cipherState.slice153 ^ cipherState.slice120;
        cipherState.slice120 = cipherState.slice58 | cipherState.slice120;
        cipherState.slice117 = cipherState.slice42 | cipherState.slice153;
        // slice96 = slice12 & ~(slice158 ^ (slice101 & slice4)) reads slice101 and slice158 before
        // both are rebuilt below in forms based on slice4.
        cipherState.slice96 = cipherState.slice101 & cipherState.slice4;
        cipherState.slice96 = cipherState.slice158 ^ cipherState.slice96;
        cipherState.slice96 = cipherState.slice12 & ~cipherState.slice96;
        // slice123 = slice4 & ~slice42 feeds slice81 = slice125 ^ (slice58 | slice123); with
        // slice58 = 1 the result is ~slice125.
        cipherState.slice123 = cipherState.slice4 & ~cipherState.slice42;
        cipherState.slice81 = cipherState.slice58 | cipherState.slice123;
        cipherState.slice81 = cipherState.slice125 ^ cipherState.slice81;
        // slice101 = slice137 ^ (slice101 & ~slice4) updates slice149, and slice158 = slice116 ^
        // (slice4 | slice158) reads slice116 before it becomes slice26 & ~slice4.
        cipherState.slice101 = cipherState.slice101 & ~cipherState.slice4;
        cipherState.slice101 = cipherState.slice137 ^ cipherState.slice101;
        cipherState.slice149 = cipherState.slice101 ^ cipherState.slice149;
        cipherState.slice158 = cipherState.slice4 | cipherState.slice158;
        cipherState.slice158 = cipherState.slice116 ^ cipherState.slice158;
        cipherState.slice116 = cipherState.slice26 & ~cipherState.slice4;
        // slice103 and slice134 read slice146 and slice137 before slice137 is reused for slice26 ^
        // slice4; slice96 absorbs slice103.
        cipherState.slice103 = cipherState.slice4 | cipherState.slice103;
        cipherState.slice103 = cipherState.slice146 ^ cipherState.slice103;
        cipherState.slice96 = cipherState.slice103 ^ cipherState.slice96;
        cipherState.slice134 = cipherState.slice134 & cipherState.slice4;
        cipherState.slice134 = cipherState.slice137 ^ cipherState.slice134;
        // slice137 = slice26 ^ slice4 feeds slice117, slice103 and slice101; for slice26 = 1,
        // slice4 = 1 it is 0, so slice103 = slice137 & ~slice42 is 0 there whatever slice42 is.
        cipherState.slice137 = cipherState.slice26 ^ cipherState.slice4;
        cipherState.slice117 = cipherState.slice137 ^ cipherState.slice117;
        cipherState.slice117 = cipherState.slice117 & ~cipherState.slice58;
        cipherState.slice103 = cipherState.slice137 & ~cipherState.slice42;
        cipherState.slice101 = cipherState.slice42 | cipherState.slice137;
        cipherState.slice101 = cipherState.slice116 ^ cipherState.slice101;
        // slice72, which held slice26 & ~slice58 from the top of the method, absorbs slice116 ^
        // (slice42 | slice137); slice101 is then reused for slice26 ^ (slice137 & ~slice42).
        cipherState.slice72 = cipherState.slice101 ^ cipherState.slice72;
        cipherState.slice101 = cipherState.slice137 & ~cipherState.slice42;
        cipherState.slice101 = cipherState.slice26 ^ cipherState.slice101;
        // slice98 = slice158 ^ (slice12 & (slice146 ^ (slice98 & ~slice4))) is used twice with
        // opposite masks, once as slice58 & ~slice98 and once as slice98 & ~slice58, so for any
        // bit at most one is nonzero. Each result is XORed with slice149 and goes into slice63 and
        // slice53.
        cipherState.slice98 = cipherState.slice98 & ~cipherState.slice4;
        cipherState.slice98 = cipherState.slice146 ^ cipherState.slice98;
        cipherState.slice98 = cipherState.slice12 & cipherState.slice98;
        cipherState.slice98 = cipherState.slice158 ^ cipherState.slice98;
        cipherState.slice158 = cipherState.slice58 & ~cipherState.slice98;
        cipherState.slice158 = cipherState.slice149 ^ cipherState.slice158;
        cipherState.slice63 = cipherState.slice158 ^ cipherState.slice63;
        cipherState.slice98 = cipherState.slice98 & ~cipherState.slice58;
        cipherState.slice98 = cipherState.slice149 ^ cipherState.slice98;
        cipherState.slice53 = cipherState.slice98 ^ cipherState.slice53;
        // slice98, slice149 and slice158 each start as slice53 | slice29; slice158 then becomes
        // (slice53 | slice29) ^ slice29 = slice53 & ~slice29, and slice146 = slice29 ^ slice53.
        cipherState.slice98 = cipherState.slice53 | cipherState.slice29;
        cipherState.slice149 = cipherState.slice53 | cipherState.slice29;
        cipherState.slice158 = cipherState.slice53 | cipherState.slice29;
        cipherState.slice158 = cipherState.slice29 ^ cipherState.slice158;
        cipherState.slice146 = cipherState.slice29 ^ cipherState.slice53;
        // slice100 = slice134 ^ (slice12 & (slice162 ^ (slice100 & ~slice4))); the value enters
        // slice35 through slice58 | slice100, and is read again as slice100 & slice58 for slice49
        // after the slice3/slice35 terms.
        cipherState.slice100 = cipherState.slice100 & ~cipherState.slice4;
        cipherState.slice100 = cipherState.slice162 ^ cipherState.slice100;
        cipherState.slice100 = cipherState.slice12 & cipherState.slice100;
        cipherState.slice100 = cipherState.slice134 ^ cipherState.slice100;
        cipherState.slice134 = cipherState.slice58 | cipherState.slice100;
        cipherState.slice134 = cipherState.slice96 ^ cipherState.slice134;
        cipherState.slice35 = cipherState.slice134 ^ cipherState.slice35;
        // From slice3 and the new slice35: slice134 = slice3 & ~slice35, slice162 = slice3 &
        // ~slice134 = slice3 & slice35, slice116 = slice35 & slice3, slice125 = slice35 & ~slice3,
        // slice92 = slice3 | slice35, slice91 = slice35 ^ slice3 and slice163 = slice35 | slice3;
        // slice75 and slice108 share slice125 & slice11, slice87 and slice126 share slice11 &
        // ~slice163.
        cipherState.slice134 = cipherState.slice3 & ~cipherState.slice35;
        cipherState.slice162 = cipherState.slice3 & ~cipherState.slice134;
        cipherState.slice116 = cipherState.slice35 & cipherState.slice3;
        cipherState.slice125 = cipherState.slice35 & ~cipherState.slice3;
        cipherState.slice92 = cipherState.slice3 | cipherState.slice125;
        cipherState.slice75 = cipherState.slice125 & cipherState.slice11;
        cipherState.slice108 = cipherState.slice125 & cipherState.slice11;
        cipherState.slice91 = cipherState.slice35 ^ cipherState.slice3;
        cipherState.slice163 = cipherState.slice35 | cipherState.slice3;
        cipherState.slice87 = cipherState.slice11 & ~cipherState.slice163;
        cipherState.slice126 = cipherState.slice11 & ~cipherState.slice163;
        cipherState.slice161 = cipherState.slice163 & cipherState.slice11;
        cipherState.slice100 = cipherState.slice100 & cipherState.slice58;
        cipherState.slice100 = cipherState.slice96 ^ cipherState.slice100;
        cipherState.slice49 = cipherState.slice100 ^ cipherState.slice49;
        // slice100 is reused several times from slice4, slice26 and slice42; slice96 and slice155
        // both start as slice4 & ~slice26 & ~slice42, and slice155 = slice100 ^ slice155 is then
        // slice4 & ~slice26 & slice42.
        cipherState.slice100 = cipherState.slice4 & ~cipherState.slice42;
        cipherState.slice100 = cipherState.slice137 ^ cipherState.slice100;
        cipherState.slice120 = cipherState.slice100 ^ cipherState.slice120;
        cipherState.slice100 = cipherState.slice4 & ~cipherState.slice26;
        cipherState.slice96 = cipherState.slice100 & ~cipherState.slice42;
        cipherState.slice96 = cipherState.slice153 ^ cipherState.slice96;
        cipherState.slice155 = cipherState.slice100 & ~cipherState.slice42;
        cipherState.slice155 = cipherState.slice100 ^ cipherState.slice155;
        cipherState.slice117 = cipherState.slice155 ^ cipherState.slice117;
        // slice100 & ~slice42 is taken again because slice100 was not yet narrowed by the two uses
        // above; the XOR with slice137 goes into slice82, then slice100 is rebuilt from slice4 &
        // ~slice42 and slice153 and masked by ~slice58.
        cipherState.slice100 = cipherState.slice100 & ~cipherState.slice42;
        cipherState.slice100 = cipherState.slice137 ^ cipherState.slice100;
        cipherState.slice82 = cipherState.slice100 ^ cipherState.slice82;
        cipherState.slice100 = cipherState.slice4 & ~cipherState.slice42;
        cipherState.slice100 = cipherState.slice153 ^ cipherState.slice100;
        cipherState.slice100 = cipherState.slice100 & ~cipherState.slice58;
        // slice153 = slice4 | slice26. (slice153 & ~slice42) ^ slice153 = slice153 & slice42, and
        // (slice42 | slice153) ^ slice153 = slice42 & ~slice153, so slice137 and slice123 split
        // slice42 and slice153 into disjoint parts.
        cipherState.slice153 = cipherState.slice4 | cipherState.slice26;
        cipherState.slice100 = cipherState.slice153 ^ cipherState.slice100;
        cipherState.slice137 = cipherState.slice153 & ~cipherState.slice42;
        cipherState.slice137 = cipherState.slice153 ^ cipherState.slice137;
        cipherState.slice137 = cipherState.slice58 & cipherState.slice137;
        cipherState.slice137 = cipherState.slice123 ^ cipherState.slice137;
        cipherState.slice123 = cipherState.slice42 | cipherState.slice153;
        cipherState.slice123 = cipherState.slice153 ^ cipherState.slice123;
        // slice155 = slice127 ^ (slice58 | slice123) reads slice127 before slice127 is rebuilt as
        // (slice123 & slice58) ^ slice132, where slice132 = slice153 & ~slice4 = slice26 &
        // ~slice4.
        cipherState.slice155 = cipherState.slice58 | cipherState.slice123;
        cipherState.slice155 = cipherState.slice127 ^ cipherState.slice155;
        cipherState.slice152 = cipherState.slice123 ^ cipherState.slice152;
        cipherState.slice127 = cipherState.slice123 & cipherState.slice58;
        cipherState.slice132 = cipherState.slice153 & ~cipherState.slice4;
        cipherState.slice85 = cipherState.slice132 ^ cipherState.slice85;
        cipherState.slice127 = cipherState.slice132 ^ cipherState.slice127;
        cipherState.slice132 = cipherState.slice58 | cipherState.slice132;
        cipherState.slice132 = cipherState.slice123 ^ cipherState.slice132;
        // slice103 = slice73 ^ (slice58 | (slice153 ^ slice103)), where slice103 is still slice137
        // & ~slice42 with the older slice137 = slice26 ^ slice4.
        cipherState.slice103 = cipherState.slice153 ^ cipherState.slice103;
        cipherState.slice103 = cipherState.slice58 | cipherState.slice103;
        cipherState.slice103 = cipherState.slice73 ^ cipherState.slice103;
        // slice93 = slice88 ^ (slice37 & ~slice93) is added into slice74 and then slice2; slice74
        // is reused for (slice26 & ~slice2) ^ slice2 = slice26 | slice2.
        cipherState.slice93 = cipherState.slice37 & ~cipherState.slice93;
        cipherState.slice93 = cipherState.slice88 ^ cipherState.slice93;
        cipherState.slice74 = cipherState.slice93 ^ cipherState.slice74;
        cipherState.slice2 = cipherState.slice74 ^ cipherState.slice2;
        cipherState.slice74 = cipherState.slice26 & ~cipherState.slice2;
        cipherState.slice74 = cipherState.slice2 ^ cipherState.slice74;
        // The run from here splits slice2 against slice40, slice24 and slice32. slice88 = slice2 ^
        // slice40 is kept until it is replaced by slice24 ^ slice2 further down, and slice73 =
        // slice2 & ~slice24 feeds slice153 and slice122 before it is reused for slice2 & ~slice10.
        cipherState.slice93 = cipherState.slice2 & ~cipherState.slice40;
        cipherState.slice88 = cipherState.slice2 ^ cipherState.slice40;
        cipherState.slice73 = cipherState.slice2 & ~cipherState.slice24;
        cipherState.slice153 = cipherState.slice73 & ~cipherState.slice40;
        cipherState.slice122 = cipherState.slice73 ^ cipherState.slice122;
        cipherState.slice122 = cipherState.slice32 & ~cipherState.slice122;
        cipherState.slice73 = cipherState.slice2 & ~cipherState.slice10;
        cipherState.slice123 = cipherState.slice40 | cipherState.slice2;
        // slice138 = slice24 & slice2; slice89 keeps it only where slice40 is 0, and slice123 =
        // (slice40 | slice2) ^ slice138 ^ slice32. For slice2 = 1, slice24 = 1, slice40 = 0 that
        // is 1 ^ 1 ^ slice32 = slice32.
        cipherState.slice138 = cipherState.slice24 & cipherState.slice2;
        cipherState.slice89 = cipherState.slice138 & ~cipherState.slice40;
        cipherState.slice153 = cipherState.slice138 ^ cipherState.slice153;
        cipherState.slice153 = cipherState.slice32 | cipherState.slice153;
        cipherState.slice123 = cipherState.slice138 ^ cipherState.slice123;
        cipherState.slice123 = cipherState.slice123 ^ cipherState.slice32;
        // slice150 = slice2 & ~slice138 = slice2 & ~slice24. slice110 and slice111 split slice40 |
        // slice150 by slice32: the first keeps it where slice32 is 0, the second ORs slice32 in.
        cipherState.slice150 = cipherState.slice2 & ~cipherState.slice138;
        cipherState.slice111 = cipherState.slice40 | cipherState.slice150;
        cipherState.slice110 = cipherState.slice111 & ~cipherState.slice32;
        cipherState.slice111 = cipherState.slice111 | cipherState.slice32;
        cipherState.slice93 = cipherState.slice150 ^ cipherState.slice93;
        cipherState.slice107 = cipherState.slice138 & ~cipherState.slice32;
        cipherState.slice78 = cipherState.slice2 & ~cipherState.slice32;
        // slice114 first holds slice24 & ~slice2, and slice115 and slice131 both start as slice114
        // & ~slice40; it is read by slice95 before being reused for slice24 | slice2.
        cipherState.slice114 = cipherState.slice24 & ~cipherState.slice2;
        cipherState.slice115 = cipherState.slice114 & ~cipherState.slice40;
        cipherState.slice131 = cipherState.slice114 & ~cipherState.slice40;
        cipherState.slice131 = cipherState.slice2 ^ cipherState.slice131;
        cipherState.slice131 = cipherState.slice32 & cipherState.slice131;
        cipherState.slice131 = cipherState.slice150 ^ cipherState.slice131;
        cipherState.slice95 = cipherState.slice114 ^ cipherState.slice95;
        cipherState.slice95 = cipherState.slice95 & ~cipherState.slice32;
        // slice114 is widened step by step: slice24 | slice2, then slice40 | that, then | slice32;
        // slice122 and slice107 read the middle form, and the last form absorbs slice13.
        cipherState.slice114 = cipherState.slice24 | cipherState.slice2;
        cipherState.slice115 = cipherState.slice114 ^ cipherState.slice115;
        cipherState.slice78 = cipherState.slice115 ^ cipherState.slice78;
        cipherState.slice115 = cipherState.slice40 | cipherState.slice114;
        cipherState.slice115 = cipherState.slice138 ^ cipherState.slice115;
        cipherState.slice115 = cipherState.slice115 | cipherState.slice32;
        cipherState.slice115 = cipherState.slice114 ^ cipherState.slice115;
        cipherState.slice114 = cipherState.slice40 | cipherState.slice114;
        cipherState.slice122 = cipherState.slice114 ^ cipherState.slice122;
        cipherState.slice107 = cipherState.slice114 ^ cipherState.slice107;
        cipherState.slice114 = cipherState.slice114 | cipherState.slice32;
        // slice138 is reused for slice2 & ~slice40 after its slice24 & slice2 value was last read
        // for slice115; slice69 = slice88 ^ (slice138 & ~slice32) reads slice88 as slice2 ^
        // slice40 before slice88 is replaced.
        cipherState.slice138 = cipherState.slice2 & ~cipherState.slice40;
        cipherState.slice69 = cipherState.slice138 & ~cipherState.slice32;
        cipherState.slice69 = cipherState.slice88 ^ cipherState.slice69;
        // slice88 = slice24 ^ slice2; slice70 and slice145 both OR it with slice40, slice70 then
        // ORs slice32 and absorbs slice145 = slice2 ^ (slice40 | slice88). slice13 still holds
        // slice24 & ~slice40 here, and is rebuilt afterwards from slice88 & ~slice40 and slice32.
        cipherState.slice88 = cipherState.slice24 ^ cipherState.slice2;
        cipherState.slice70 = cipherState.slice40 | cipherState.slice88;
        cipherState.slice70 = cipherState.slice70 | cipherState.slice32;
        cipherState.slice145 = cipherState.slice40 | cipherState.slice88;
        cipherState.slice145 = cipherState.slice2 ^ cipherState.slice145;
        cipherState.slice70 = cipherState.slice145 ^ cipherState.slice70;
        cipherState.slice13 = cipherState.slice88 ^ cipherState.slice13;
        cipherState.slice114 = cipherState.slice13 ^ cipherState.slice114;
        cipherState.slice13 = cipherState.slice88 & ~cipherState.slice40;
        cipherState.slice13 = cipherState.slice32 & cipherState.slice13;
        cipherState.slice13 = cipherState.slice138 ^ cipherState.slice13;
        // slice67 (slice40 | slice24) and slice89 (slice2 & slice24 & ~slice40) each absorb
        // slice88 and feed slice95 and slice153, and slice88 then gains slice40 before entering
        // slice110.
        cipherState.slice67 = cipherState.slice88 ^ cipherState.slice67;
        cipherState.slice95 = cipherState.slice67 ^ cipherState.slice95;
        cipherState.slice89 = cipherState.slice88 ^ cipherState.slice89;
        cipherState.slice153 = cipherState.slice89 ^ cipherState.slice153;
        cipherState.slice88 = cipherState.slice88 ^ cipherState.slice40;
        cipherState.slice110 = cipherState.slice88 ^ cipherState.slice110;
        // slice113 = slice133 ^ (slice113 & ~slice37) reads slice133 before it is reassigned
        // below; slice130, used earlier as a mask for slice18, slice75, slice118 and slice84, is
        // now overwritten with slice140 ^ (slice113 & ~slice130).
        cipherState.slice113 = cipherState.slice113 & ~cipherState.slice37;
        cipherState.slice113 = cipherState.slice133 ^ cipherState.slice113;
        cipherState.slice130 = cipherState.slice113 & ~cipherState.slice130;
        cipherState.slice130 = cipherState.slice140 ^ cipherState.slice130;
        // slice140 = slice18 ^ (slice59 & slice130) is folded into slice34, which with slice2,
        // slice26, slice10, slice86, slice105 and slice50 drives the next run.
        cipherState.slice140 = cipherState.slice59 & cipherState.slice130;
        cipherState.slice140 = cipherState.slice18 ^ cipherState.slice140;
        cipherState.slice34 = cipherState.slice140 ^ cipherState.slice34;
        // slice103 = slice85 ^ (slice34 | slice103) reads slice85 before it becomes slice127 &
        // ~slice10; where slice34 is 1 the result is ~slice85. slice132 is masked by ~slice34 and
        // then by slice50 & ~(...), so it is 0 wherever slice50 is 0.
        cipherState.slice103 = cipherState.slice34 | cipherState.slice103;
        cipherState.slice103 = cipherState.slice85 ^ cipherState.slice103;
        cipherState.slice132 = cipherState.slice132 & ~cipherState.slice34;
        cipherState.slice132 = cipherState.slice127 ^ cipherState.slice132;
        cipherState.slice132 = cipherState.slice50 & ~cipherState.slice132;
        // slice140 = slice34 | slice2 and slice133 = slice140 & ~slice2 = slice34 & ~slice2;
        // slice88, slice89 and slice133 each start as slice26 & ~slice133, and slice133 is then
        // XORed with slice2 and masked by ~slice10.
        cipherState.slice127 = cipherState.slice26 & cipherState.slice34;
        cipherState.slice85 = cipherState.slice127 & ~cipherState.slice10;
        cipherState.slice140 = cipherState.slice34 | cipherState.slice2;
        cipherState.slice113 = cipherState.slice140 | cipherState.slice10;
        cipherState.slice133 = cipherState.slice140 & ~cipherState.slice2;
        cipherState.slice88 = cipherState.slice26 & ~cipherState.slice133;
        cipherState.slice89 = cipherState.slice26 & ~cipherState.slice133;
        cipherState.slice133 = cipherState.slice26 & ~cipherState.slice133;
        cipherState.slice133 = cipherState.slice2 ^ cipherState.slice133;
        cipherState.slice133 = cipherState.slice133 & ~cipherState.slice10;
        // slice67 = slice10 | (slice26 & ~(slice34 | slice2)). slice138 = slice2 & slice34 is
        // XORed into slice89, slice157 takes slice2 & ~slice138 = slice2 & ~slice34, and slice71 =
        // (slice26 & slice138) ^ slice138 = slice138 & ~slice26.
        cipherState.slice67 = cipherState.slice26 & ~cipherState.slice140;
        cipherState.slice67 = cipherState.slice10 | cipherState.slice67;
        cipherState.slice138 = cipherState.slice2 & cipherState.slice34;
        cipherState.slice89 = cipherState.slice138 ^ cipherState.slice89;
        cipherState.slice145 = cipherState.slice89 & ~cipherState.slice10;
        cipherState.slice157 = cipherState.slice2 & ~cipherState.slice138;
        cipherState.slice71 = cipherState.slice26 & cipherState.slice138;
        cipherState.slice71 = cipherState.slice138 ^ cipherState.slice71;
        cipherState.slice113 = cipherState.slice71 ^ cipherState.slice113;
        // slice152 is masked by ~slice34, XORed with slice81, masked under slice50 and XORed with
        // slice103, and the total goes into slice47; slice152 is then reused for slice47 &
        // slice65.
        cipherState.slice152 = cipherState.slice152 & ~cipherState.slice34;
        cipherState.slice152 = cipherState.slice81 ^ cipherState.slice152;
        cipherState.slice152 = cipherState.slice50 & ~cipherState.slice152;
        cipherState.slice152 = cipherState.slice103 ^ cipherState.slice152;
        cipherState.slice47 = cipherState.slice152 ^ cipherState.slice47;
        cipherState.slice152 = cipherState.slice47 & cipherState.slice65;
        // slice101 is built the same way as slice152 and later goes into slice21. slice137 =
        // slice34 & ~slice2 is not changed before slice103 and slice113 read it, so both see
        // slice26 & slice34 & ~slice2.
        cipherState.slice101 = cipherState.slice101 & ~cipherState.slice34;
        cipherState.slice101 = cipherState.slice137 ^ cipherState.slice101;
        cipherState.slice101 = cipherState.slice50 & ~cipherState.slice101;
        cipherState.slice137 = cipherState.slice34 & ~cipherState.slice2;
        cipherState.slice103 = cipherState.slice26 & cipherState.slice137;
        cipherState.slice103 = cipherState.slice138 ^ cipherState.slice103;
        // slice85 becomes (slice113 ^ (slice86 & (slice103 ^ slice85))) & ~slice105, clearing
        // every bit where slice105 is 1; slice103 then keeps only bits where slice86 is 1 before
        // later XORs.
        cipherState.slice85 = cipherState.slice103 ^ cipherState.slice85;
        cipherState.slice85 = cipherState.slice86 & cipherState.slice85;
        cipherState.slice85 = cipherState.slice113 ^ cipherState.slice85;
        cipherState.slice85 = cipherState.slice85 & ~cipherState.slice105;
        cipherState.slice103 = cipherState.slice86 & cipherState.slice103;
        cipherState.slice113 = cipherState.slice26 & cipherState.slice137;
        cipherState.slice113 = cipherState.slice140 ^ cipherState.slice113;
        cipherState.slice113 = cipherState.slice113 | cipherState.slice10;
        cipherState.slice113 = cipherState.slice74 ^ cipherState.slice113;
        cipherState.slice113 = cipherState.slice86 & ~cipherState.slice113;
        // slice96 = slice120 ^ (slice34 | slice96) joins slice101, and slice21 absorbs the total;
        // slice101 and slice96 are then both reassigned to slice29 & ~(slice5 ^ slice21), and
        // slice120 to (slice21 & ~slice5) ^ slice5 = slice21 | slice5.
        cipherState.slice96 = cipherState.slice34 | cipherState.slice96;
        cipherState.slice96 = cipherState.slice120 ^ cipherState.slice96;
        cipherState.slice101 = cipherState.slice96 ^ cipherState.slice101;
        cipherState.slice21 = cipherState.slice101 ^ cipherState.slice21;
        cipherState.slice101 = cipherState.slice5 ^ cipherState.slice21;
        cipherState.slice96 = cipherState.slice29 & ~cipherState.slice101;
        cipherState.slice101 = cipherState.slice29 & ~cipherState.slice101;
        cipherState.slice120 = cipherState.slice21 & ~cipherState.slice5;
        cipherState.slice120 = cipherState.slice5 ^ cipherState.slice120;
        // slice74 is built twice from slice26 & ~slice34: first XORed with slice138 to feed
        // slice145, then XORed with slice2, masked by ~slice10, XORed with slice89 and ANDed with
        // slice86.
        cipherState.slice74 = cipherState.slice26 & ~cipherState.slice34;
        cipherState.slice74 = cipherState.slice138 ^ cipherState.slice74;
        cipherState.slice145 = cipherState.slice74 ^ cipherState.slice145;
        cipherState.slice145 = cipherState.slice86 & ~cipherState.slice145;
        cipherState.slice74 = cipherState.slice26 & ~cipherState.slice34;
        cipherState.slice74 = cipherState.slice2 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice74 & ~cipherState.slice10;
        cipherState.slice74 = cipherState.slice89 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice86 & cipherState.slice74;
        // slice89 = slice2 & ~slice34 here; slice138 = slice10 | (slice34 ^ (slice26 & slice89))
        // and slice140 = slice89 ^ slice26. For slice2 = 1, slice34 = 0, slice26 = 1: slice89 = 1,
        // slice140 = 0 and slice138 = 1.
        cipherState.slice89 = cipherState.slice2 & ~cipherState.slice34;
        cipherState.slice138 = cipherState.slice26 & cipherState.slice89;
        cipherState.slice138 = cipherState.slice34 ^ cipherState.slice138;
        cipherState.slice138 = cipherState.slice138 | cipherState.slice10;
        cipherState.slice140 = cipherState.slice89 ^ cipherState.slice26;
        // slice81 = slice86 & (slice127 ^ (slice10 & slice140)) reads slice127 = slice26 & slice34
        // before slice127 is reused for slice140 & ~slice10; slice73, which was slice2 & ~slice10,
        // absorbs slice140 and joins slice74 before the mask ~slice105.
        cipherState.slice81 = cipherState.slice10 & cipherState.slice140;
        cipherState.slice81 = cipherState.slice127 ^ cipherState.slice81;
        cipherState.slice81 = cipherState.slice86 & cipherState.slice81;
        cipherState.slice127 = cipherState.slice140 & ~cipherState.slice10;
        cipherState.slice73 = cipherState.slice140 ^ cipherState.slice73;
        cipherState.slice74 = cipherState.slice73 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice74 & ~cipherState.slice105;
        // slice89 is narrowed to slice26 & slice89 before being reused for slice34 ^ slice2, so
        // slice138 sees slice26 & slice2 & ~slice34 while slice73 and slice127 see the XOR form.
        cipherState.slice89 = cipherState.slice26 & cipherState.slice89;
        cipherState.slice138 = cipherState.slice89 ^ cipherState.slice138;
        cipherState.slice138 = cipherState.slice86 & cipherState.slice138;
        cipherState.slice89 = cipherState.slice34 ^ cipherState.slice2;
        cipherState.slice73 = cipherState.slice26 & ~cipherState.slice89;
        cipherState.slice73 = cipherState.slice137 ^ cipherState.slice73;
        cipherState.slice73 = cipherState.slice10 & cipherState.slice73;
        cipherState.slice73 = cipherState.slice71 ^ cipherState.slice73;
        cipherState.slice73 = cipherState.slice86 & ~cipherState.slice73;
        // slice81 is ORed with slice105, so it is 1 wherever slice105 is 1, while slice74 chains
        // slice145 and slice127 = slice34 ^ slice2 ^ slice10 before going into slice39.
        cipherState.slice127 = cipherState.slice89 ^ cipherState.slice127;
        cipherState.slice81 = cipherState.slice127 ^ cipherState.slice81;
        cipherState.slice81 = cipherState.slice81 | cipherState.slice105;
        cipherState.slice127 = cipherState.slice89 ^ cipherState.slice10;
        cipherState.slice145 = cipherState.slice127 ^ cipherState.slice145;
        cipherState.slice74 = cipherState.slice145 ^ cipherState.slice74;
        cipherState.slice39 = cipherState.slice74 ^ cipherState.slice39;
        // This run splits the new slice39 against slice31, slice61, slice47 and slice63, reusing
        // slice65, slice97, slice141 and slice142 from the slice31/slice55 split. slice74 =
        // (slice39 | slice31) & ~slice47, and slice152 = slice63 & ~((slice31 & ~slice39) ^
        // slice152).
        cipherState.slice74 = cipherState.slice39 | cipherState.slice31;
        cipherState.slice74 = cipherState.slice74 & ~cipherState.slice47;
        cipherState.slice145 = cipherState.slice31 & ~cipherState.slice39;
        cipherState.slice152 = cipherState.slice145 ^ cipherState.slice152;
        cipherState.slice152 = cipherState.slice63 & ~cipherState.slice152;
        // slice127 and slice145 both become slice47 & (slice65 ^ (slice39 | slice31)); slice65 is
        // still slice31 | slice55 here, so where slice39 is 0 this is slice47 & slice55 &
        // ~slice31.
        cipherState.slice145 = cipherState.slice39 | cipherState.slice31;
        cipherState.slice145 = cipherState.slice65 ^ cipherState.slice145;
        cipherState.slice127 = cipherState.slice145 & cipherState.slice47;
        cipherState.slice145 = cipherState.slice145 & cipherState.slice47;
        // slice71 = slice151 ^ (slice39 | slice31), with slice151 = slice31 & slice55; slice137 =
        // slice47 & ~slice71. slice136, still slice31 ^ slice55, becomes slice31 ^ (slice39 |
        // slice136).
        cipherState.slice71 = cipherState.slice39 | cipherState.slice31;
        cipherState.slice71 = cipherState.slice151 ^ cipherState.slice71;
        cipherState.slice137 = cipherState.slice47 & ~cipherState.slice71;
        cipherState.slice136 = cipherState.slice39 | cipherState.slice136;
        cipherState.slice136 = cipherState.slice31 ^ cipherState.slice136;
        // slice128 = (slice61 & ~slice39) ^ slice61 = slice61 & slice39; slice160 keeps it where
        // slice31 is 0 and slice94 where slice23 is 0.
        cipherState.slice128 = cipherState.slice61 & ~cipherState.slice39;
        cipherState.slice128 = cipherState.slice61 ^ cipherState.slice128;
        cipherState.slice160 = cipherState.slice128 & ~cipherState.slice31;
        cipherState.slice94 = cipherState.slice128 & ~cipherState.slice23;
        // slice68 first gets slice97 ^ (slice65 & ~slice39) for slice145, then is reused for
        // (slice39 | slice61) ^ slice61 = slice39 & ~slice61; slice76 and slice68 both take that
        // value masked by slice31.
        cipherState.slice68 = cipherState.slice65 & ~cipherState.slice39;
        cipherState.slice68 = cipherState.slice97 ^ cipherState.slice68;
        cipherState.slice145 = cipherState.slice68 ^ cipherState.slice145;
        cipherState.slice145 = cipherState.slice63 & ~cipherState.slice145;
        cipherState.slice68 = cipherState.slice39 | cipherState.slice61;
        cipherState.slice68 = cipherState.slice61 ^ cipherState.slice68;
        cipherState.slice76 = cipherState.slice68 & cipherState.slice31;
        cipherState.slice68 = cipherState.slice68 & cipherState.slice31;
        // slice64 = slice39 | slice141 feeds slice80 and slice127 before being reused; slice141
        // itself, slice55 & ~slice31 until now, is then widened to slice65 ^ (slice39 | slice141)
        // and joins slice137.
        cipherState.slice64 = cipherState.slice39 | cipherState.slice141;
        cipherState.slice80 = cipherState.slice47 | cipherState.slice64;
        cipherState.slice80 = cipherState.slice71 ^ cipherState.slice80;
        cipherState.slice152 = cipherState.slice80 ^ cipherState.slice152;
        cipherState.slice127 = cipherState.slice64 ^ cipherState.slice127;
        cipherState.slice127 = cipherState.slice63 & ~cipherState.slice127;
        cipherState.slice141 = cipherState.slice39 | cipherState.slice141;
        cipherState.slice141 = cipherState.slice65 ^ cipherState.slice141;
        cipherState.slice137 = cipherState.slice141 ^ cipherState.slice137;
        // slice64 = slice63 & (slice141 ^ ((slice142 ^ (slice31 & ~slice39)) & ~slice47));
        // slice142 is still slice55 & ~slice31 here. slice80 = slice55 ^ (slice77 & ~slice39),
        // where slice77 = slice31 & ~slice55, joins slice74 and then slice145.
        cipherState.slice64 = cipherState.slice31 & ~cipherState.slice39;
        cipherState.slice64 = cipherState.slice142 ^ cipherState.slice64;
        cipherState.slice64 = cipherState.slice64 & ~cipherState.slice47;
        cipherState.slice64 = cipherState.slice141 ^ cipherState.slice64;
        cipherState.slice64 = cipherState.slice63 & cipherState.slice64;
        cipherState.slice80 = cipherState.slice77 & ~cipherState.slice39;
        cipherState.slice80 = cipherState.slice55 ^ cipherState.slice80;
        cipherState.slice74 = cipherState.slice80 ^ cipherState.slice74;
        cipherState.slice145 = cipherState.slice74 ^ cipherState.slice145;
        // slice71 = slice23 | (slice31 & ~(slice39 | slice61)), so it is 1 wherever slice23 is 1;
        // slice124 = slice39 | slice65 and slice56 = slice124 ^ (slice47 & ~(slice151 ^ (slice39 |
        // slice97))) combine into slice64.
        cipherState.slice74 = cipherState.slice77 & ~cipherState.slice39;
        cipherState.slice71 = cipherState.slice39 | cipherState.slice61;
        cipherState.slice71 = cipherState.slice31 & ~cipherState.slice71;
        cipherState.slice71 = cipherState.slice23 | cipherState.slice71;
        cipherState.slice124 = cipherState.slice39 | cipherState.slice65;
        cipherState.slice56 = cipherState.slice39 | cipherState.slice97;
        cipherState.slice56 = cipherState.slice151 ^ cipherState.slice56;
        cipherState.slice56 = cipherState.slice47 & ~cipherState.slice56;
        cipherState.slice56 = cipherState.slice124 ^ cipherState.slice56;
        cipherState.slice64 = cipherState.slice56 ^ cipherState.slice64;
        // slice65 is finally changed: (slice65 ^ slice39) & slice47 joins slice56 = (slice39 |
        // slice97) ^ slice97 = slice39 & ~slice97, then is masked by slice63.
        cipherState.slice65 = cipherState.slice65 ^ cipherState.slice39;
        cipherState.slice65 = cipherState.slice65 & cipherState.slice47;
        cipherState.slice56 = cipherState.slice39 | cipherState.slice97;
        cipherState.slice56 = cipherState.slice97 ^ cipherState.slice56;
        cipherState.slice65 = cipherState.slice56 ^ cipherState.slice65;
        cipherState.slice65 = cipherState.slice63 & cipherState.slice65;
        // slice124 = slice141 ^ (slice56 & ~slice47) completes slice127. slice77 becomes slice151
        // ^ (slice77 & ~slice39) and feeds slice151 = slice136 ^ (slice47 & ~slice77).
        cipherState.slice124 = cipherState.slice56 & ~cipherState.slice47;
        cipherState.slice124 = cipherState.slice141 ^ cipherState.slice124;
        cipherState.slice127 = cipherState.slice124 ^ cipherState.slice127;
        cipherState.slice77 = cipherState.slice77 & ~cipherState.slice39;
        cipherState.slice77 = cipherState.slice151 ^ cipherState.slice77;
        cipherState.slice151 = cipherState.slice47 & ~cipherState.slice77;
        cipherState.slice151 = cipherState.slice136 ^ cipherState.slice151;
        // slice136 = slice80 ^ (slice47 & ~(slice39 | slice55)) joins slice65; slice80 is then
        // rebuilt as slice151 ^ (slice63 & ~(slice74 ^ (slice47 & ~slice39))).
        cipherState.slice136 = cipherState.slice39 | cipherState.slice55;
        cipherState.slice136 = cipherState.slice47 & ~cipherState.slice136;
        cipherState.slice136 = cipherState.slice80 ^ cipherState.slice136;
        cipherState.slice65 = cipherState.slice136 ^ cipherState.slice65;
        cipherState.slice136 = cipherState.slice39 | cipherState.slice61;
        cipherState.slice80 = cipherState.slice47 & ~cipherState.slice39;
        cipherState.slice80 = cipherState.slice74 ^ cipherState.slice80;
        cipherState.slice80 = cipherState.slice63 & ~cipherState.slice80;
        cipherState.slice80 = cipherState.slice151 ^ cipherState.slice80;
        // slice151 = slice61 ^ slice39 feeds slice160 = slice23 | (slice151 ^ slice160). slice97
        // is brought in last: slice137 ^ (slice63 & ~(slice56 ^ (slice47 & (slice97 ^ slice39)))).
        cipherState.slice151 = cipherState.slice61 ^ cipherState.slice39;
        cipherState.slice160 = cipherState.slice151 ^ cipherState.slice160;
        cipherState.slice160 = cipherState.slice23 | cipherState.slice160;
        cipherState.slice97 = cipherState.slice97 ^ cipherState.slice39;
        cipherState.slice97 = cipherState.slice97 & cipherState.slice47;
        cipherState.slice97 = cipherState.slice56 ^ cipherState.slice97;
        cipherState.slice97 = cipherState.slice63 & ~cipherState.slice97;
        cipherState.slice97 = cipherState.slice137 ^ cipherState.slice97;
        // slice137 is rebuilt from slice142 ^ slice39 and slice77 under slice47 and slice63, then
        // XORed with slice47 & ~(slice31 ^ (slice142 & ~slice39)); slice142 is finally reused for
        // slice23 | (slice151 ^ (slice31 | (slice61 & ~slice39))).
        cipherState.slice137 = cipherState.slice142 ^ cipherState.slice39;
        cipherState.slice137 = cipherState.slice47 & ~cipherState.slice137;
        cipherState.slice137 = cipherState.slice77 ^ cipherState.slice137;
        cipherState.slice137 = cipherState.slice63 & cipherState.slice137;
        cipherState.slice142 = cipherState.slice142 & ~cipherState.slice39;
        cipherState.slice142 = cipherState.slice31 ^ cipherState.slice142;
        cipherState.slice142 = cipherState.slice47 & ~cipherState.slice142;
        cipherState.slice137 = cipherState.slice142 ^ cipherState.slice137;
        cipherState.slice142 = cipherState.slice61 & ~cipherState.slice39;
        cipherState.slice142 = cipherState.slice31 | cipherState.slice142;
        cipherState.slice142 = cipherState.slice151 ^ cipherState.slice142;
        cipherState.slice142 = cipherState.slice23 | cipherState.slice142;
        // slice88 here is slice26 & ~(slice34 & ~slice2) and slice89 is slice34 ^ slice2; their
        // XOR is chained through slice67 into slice113, and slice67 is reused for slice140 ^
        // (slice10 & slice89).
        cipherState.slice88 = cipherState.slice89 ^ cipherState.slice88;
        cipherState.slice67 = cipherState.slice88 ^ cipherState.slice67;
        cipherState.slice113 = cipherState.slice67 ^ cipherState.slice113;
        cipherState.slice67 = cipherState.slice10 & cipherState.slice89;
        cipherState.slice67 = cipherState.slice140 ^ cipherState.slice67;
        // slice138 and slice81 absorb slice67 in turn, and slice43 absorbs slice81; the new
        // slice43 is the mask for the last large run, with slice5, slice35, slice121 and slice27.
        cipherState.slice138 = cipherState.slice67 ^ cipherState.slice138;
        cipherState.slice81 = cipherState.slice138 ^ cipherState.slice81;
        cipherState.slice43 = cipherState.slice81 ^ cipherState.slice43;
        // slice81 and slice138 both take slice135 & ~slice43, where slice135 is slice5 | slice51;
        // slice138 then gains slice159 = slice5 & ~slice51, and slice67 = slice121 & slice138.
        cipherState.slice81 = cipherState.slice135 & ~cipherState.slice43;
        cipherState.slice138 = cipherState.slice135 & ~cipherState.slice43;
        cipherState.slice138 = cipherState.slice159 ^ cipherState.slice138;
        cipherState.slice67 = cipherState.slice121 & cipherState.slice138;
        // slice140 = slice121 & slice112 & ~slice43 with slice112 = slice5 & slice51. slice88 =
        // slice35 & ~(slice164 ^ (slice129 & ~slice43)), so it is 0 wherever slice35 is 0.
        cipherState.slice140 = cipherState.slice112 & ~cipherState.slice43;
        cipherState.slice140 = cipherState.slice121 & cipherState.slice140;
        cipherState.slice88 = cipherState.slice129 & ~cipherState.slice43;
        cipherState.slice88 = cipherState.slice164 ^ cipherState.slice88;
        cipherState.slice88 = cipherState.slice35 & ~cipherState.slice88;
        // slice77 = slice121 & (slice51 ^ (slice43 | slice5)); where slice121 and slice43 are both
        // 1 this is ~slice51. slice56, slice74 and slice124 each start from slice5 & ~slice43 and
        // XOR slice51, slice135 or slice159.
        cipherState.slice77 = cipherState.slice43 | cipherState.slice5;
        cipherState.slice77 = cipherState.slice51 ^ cipherState.slice77;
        cipherState.slice77 = cipherState.slice121 & cipherState.slice77;
        cipherState.slice56 = cipherState.slice5 & ~cipherState.slice43;
        cipherState.slice56 = cipherState.slice51 ^ cipherState.slice56;
        cipherState.slice74 = cipherState.slice5 & ~cipherState.slice43;
        cipherState.slice74 = cipherState.slice135 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice121 & cipherState.slice74;
        cipherState.slice124 = cipherState.slice5 & ~cipherState.slice43;
        cipherState.slice124 = cipherState.slice159 ^ cipherState.slice124;
        cipherState.slice74 = cipherState.slice124 ^ cipherState.slice74;
        cipherState.slice74 = cipherState.slice35 & ~cipherState.slice74;
        // slice124 = slice43 | slice112 is read for slice141 and later for slice135. slice104
        // starts as slice129 ^ slice43 and is absorbed into slice140 before being rebuilt as
        // slice56 ^ (slice121 | (slice5 ^ (slice135 & ~slice43))).
        cipherState.slice124 = cipherState.slice43 | cipherState.slice112;
        cipherState.slice141 = cipherState.slice121 & ~cipherState.slice124;
        cipherState.slice104 = cipherState.slice129 ^ cipherState.slice43;
        cipherState.slice140 = cipherState.slice104 ^ cipherState.slice140;
        cipherState.slice104 = cipherState.slice135 & ~cipherState.slice43;
        cipherState.slice104 = cipherState.slice5 ^ cipherState.slice104;
        cipherState.slice104 = cipherState.slice104 | cipherState.slice121;
        cipherState.slice104 = cipherState.slice56 ^ cipherState.slice104;
        // slice139 = slice104 ^ (slice35 & ~(slice81 ^ (slice121 & (slice118 ^ slice43)))) with
        // slice118 = slice5 ^ slice51; it is held until it joins slice77 before slice6.
        cipherState.slice139 = cipherState.slice118 ^ cipherState.slice43;
        cipherState.slice139 = cipherState.slice121 & cipherState.slice139;
        cipherState.slice139 = cipherState.slice81 ^ cipherState.slice139;
        cipherState.slice139 = cipherState.slice35 & ~cipherState.slice139;
        cipherState.slice139 = cipherState.slice104 ^ cipherState.slice139;
        // slice104 is rebuilt twice more: as slice138 ^ (slice121 & (slice43 | slice118)) for
        // slice88, then as slice121 & ~(slice118 ^ (slice5 & ~slice43)), which is 0 wherever
        // slice121 is 0.
        cipherState.slice104 = cipherState.slice43 | cipherState.slice118;
        cipherState.slice104 = cipherState.slice121 & cipherState.slice104;
        cipherState.slice104 = cipherState.slice138 ^ cipherState.slice104;
        cipherState.slice88 = cipherState.slice104 ^ cipherState.slice88;
        cipherState.slice104 = cipherState.slice5 & ~cipherState.slice43;
        cipherState.slice104 = cipherState.slice118 ^ cipherState.slice104;
        cipherState.slice104 = cipherState.slice121 & ~cipherState.slice104;
        // slice129 = slice135 ^ (slice129 & ~slice43). slice135 is rebuilt as slice27 & ~(slice140
        // ^ (slice35 & (slice124 ^ (slice121 | (slice112 ^ (slice43 | slice5)))))), so it is 0
        // wherever slice27 is 0.
        cipherState.slice129 = cipherState.slice129 & ~cipherState.slice43;
        cipherState.slice129 = cipherState.slice135 ^ cipherState.slice129;
        cipherState.slice135 = cipherState.slice43 | cipherState.slice5;
        cipherState.slice135 = cipherState.slice112 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice135 | cipherState.slice121;
        cipherState.slice135 = cipherState.slice124 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice35 & cipherState.slice135;
        cipherState.slice135 = cipherState.slice140 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice27 & ~cipherState.slice135;
        // slice159 = slice112 ^ (slice43 | slice159) joins slice67; slice159 is then reused for
        // slice164 ^ slice43, and slice56 = slice159 ^ slice121 enters slice74 and slice135, which
        // finally absorbs slice86.
        cipherState.slice159 = cipherState.slice43 | cipherState.slice159;
        cipherState.slice159 = cipherState.slice112 ^ cipherState.slice159;
        cipherState.slice67 = cipherState.slice159 ^ cipherState.slice67;
        cipherState.slice159 = cipherState.slice164 ^ cipherState.slice43;
        cipherState.slice140 = cipherState.slice121 & cipherState.slice159;
        cipherState.slice140 = cipherState.slice56 ^ cipherState.slice140;
        cipherState.slice56 = cipherState.slice159 ^ cipherState.slice121;
        cipherState.slice74 = cipherState.slice56 ^ cipherState.slice74;
        cipherState.slice135 = cipherState.slice74 ^ cipherState.slice135;
        cipherState.slice135 = cipherState.slice135 ^ cipherState.slice86;
        // slice159 = slice27 & ~(slice164 ^ (slice35 & (slice129 ^ (slice121 & ~slice159)))) and
        // slice164 = (slice5 & ~slice43) ^ slice5 = slice5 & slice43; both feed slice104, whose
        // XOR with slice159 goes into slice46.
        cipherState.slice159 = cipherState.slice121 & ~cipherState.slice159;
        cipherState.slice159 = cipherState.slice129 ^ cipherState.slice159;
        cipherState.slice159 = cipherState.slice35 & cipherState.slice159;
        cipherState.slice159 = cipherState.slice164 ^ cipherState.slice159;
        cipherState.slice159 = cipherState.slice27 & ~cipherState.slice159;
        cipherState.slice164 = cipherState.slice5 & ~cipherState.slice43;
        cipherState.slice164 = cipherState.slice5 ^ cipherState.slice164;
        cipherState.slice104 = cipherState.slice164 ^ cipherState.slice104;
        cipherState.slice104 = cipherState.slice35 & ~cipherState.slice104;
        cipherState.slice104 = cipherState.slice67 ^ cipherState.slice104;
        cipherState.slice159 = cipherState.slice104 ^ cipherState.slice159;
        cipherState.slice46 = cipherState.slice159 ^ cipherState.slice46;
        // slice159 is reused for slice112 ^ (slice43 | slice51) and passes through slice77, taken
        // as slice35 & ~(...) and then masked by slice27, before slice139 is added and the total
        // goes into slice6.
        cipherState.slice159 = cipherState.slice43 | cipherState.slice51;
        cipherState.slice159 = cipherState.slice112 ^ cipherState.slice159;
        cipherState.slice77 = cipherState.slice159 ^ cipherState.slice77;
        cipherState.slice77 = cipherState.slice35 & ~cipherState.slice77;
        cipherState.slice77 = cipherState.slice140 ^ cipherState.slice77;
        cipherState.slice77 = cipherState.slice77 & cipherState.slice27;
        cipherState.slice77 = cipherState.slice139 ^ cipherState.slice77;
        cipherState.slice6 = cipherState.slice77 ^ cipherState.slice6;
        // slice77 is reused for slice43 | slice5 to finish slice141; slice118 keeps only bits
        // where slice43 is 0 and slice35 is 1 before the XOR with slice141, and the chain through
        // slice27 and slice88 ends in slice20.
        cipherState.slice77 = cipherState.slice43 | cipherState.slice5;
        cipherState.slice141 = cipherState.slice77 ^ cipherState.slice141;
        cipherState.slice118 = cipherState.slice118 & ~cipherState.slice43;
        cipherState.slice118 = cipherState.slice35 & cipherState.slice118;
        cipherState.slice118 = cipherState.slice141 ^ cipherState.slice118;
        cipherState.slice118 = cipherState.slice27 & cipherState.slice118;
        cipherState.slice118 = cipherState.slice88 ^ cipherState.slice118;
        cipherState.slice20 = cipherState.slice118 ^ cipherState.slice20;
        // slice89 is still slice34 ^ slice2, so (slice26 & slice89) ^ slice157, with slice157 =
        // slice2 & ~slice34, gives the value that, with slice103, slice105 and slice113, is folded
        // into slice45.
        cipherState.slice89 = cipherState.slice26 & cipherState.slice89;
        cipherState.slice89 = cipherState.slice157 ^ cipherState.slice89;
        cipherState.slice103 = cipherState.slice89 ^ cipherState.slice103;
        cipherState.slice103 = cipherState.slice105 | cipherState.slice103;
        cipherState.slice103 = cipherState.slice113 ^ cipherState.slice103;
        cipherState.slice45 = cipherState.slice103 ^ cipherState.slice45;
        // The final statements split slice45, slice53 and slice29: slice113 = (slice53 | slice45 |
        // slice29) ^ slice29 = (slice53 | slice45) & ~slice29, slice89 = (slice53 | slice45) ^
        // slice45 = slice53 & ~slice45, and slice157 = slice45 & ~slice53. For slice53 = 1,
        // slice45 = 0, slice29 = 0 this gives 1, 1 and 0.
        cipherState.slice103 = cipherState.slice45 | cipherState.slice29;
        cipherState.slice113 = cipherState.slice53 | cipherState.slice103;
        cipherState.slice113 = cipherState.slice29 ^ cipherState.slice113;
        cipherState.slice89 = cipherState.slice53 | cipherState.slice45;
        cipherState.slice89 = cipherState.slice45 ^ cipherState.slice89;
        cipherState.slice157 = cipherState.slice45 & ~cipherState.slice53;
    }
}
