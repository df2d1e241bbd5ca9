/*
 * Runs one fixed boolean circuit over the integer registers held in a shared CipherState, and
 * computes every bit position of those registers on its own, all in parallel. The constructor
 * keeps the caller's CipherState reference, so each transform call reads and overwrites fields of
 * that same object. Whatever other code holds the object sees the results. Every step is an AND,
 * AND-NOT, OR or XOR of whole fields, with no shifts or arithmetic, so bit k of any result depends
 * only on bit k of the inputs. Many fields are reused as scratch and overwritten partway through,
 * which makes the statement order binding.
 */
package unnamed;

/**
 * Implements Transform by changing the shared registers, not by filling the output array. Its only
 * state is the CipherState reference, so two instances built on the same CipherState act on the
 * very same fields.
 */
final class BitslicedRound2 implements Transform {
    /**
     * Set once in the constructor and never reassigned. Java copies only the reference here, so
     * every write in transform lands in the object the constructor was given.
     */
    private final CipherState state;

    /**
     * Stores the reference without checking it. A null state is accepted here, and the first field
     * access in transform then throws NullPointerException.
     */
    BitslicedRound2(final CipherState state) {
        this.state = state;
    }

    /**
     * Gets its result as a side effect only: it executes the statements strictly top to bottom,
     * with no branches or loops, and leaves the new register values in state. Because a field read
     * after an assignment sees the new value, moving, merging or reordering any two statements
     * that touch the same field changes the circuit.
     */
    @Override
    public final void transform(final byte[] in, final byte[] out) {
        // Fixed boolean network over the shared state registers; the byte buffers are not read.
        state.v37   &= ~state.v150;
        // Bit-level example of the first two steps with 4-bit lanes: v37 = 1011 and v150 = 0110
        // give 1011 & 1001 = 1001 after the AND-NOT. XOR with v81 = 0011 then gives 1010. Every
        // later line follows the same per-bit rule.
        state.v37   ^= state.v81;
        state.v37   |= state.v49;
        state.v37   ^= state.v39;
        // The value built in v37 over the previous four steps is folded into v34, and then v34
        // into v143. XOR accumulation like this keeps the old contents of the target and flips
        // exactly the bits that are set in the source.
        state.v34   ^= state.v37;
        state.v143  ^= state.v34;
        state.v57   |= state.v97;
        state.v57   ^= state.v14;
        state.v57   |= state.v150;
        state.v57   ^= state.v93;
        state.v16   ^= state.v57;
        state.v16   &= state.v112;
        state.v16   ^= state.v83;
        state.v142  ^= state.v16;
        // The current v59 is mixed into the scratch field, and that field is mixed into v131. This
        // happens before the next statement overwrites the scratch field with an AND that reads
        // the updated v131, so these three steps cannot be swapped.
        state.v2    ^= state.v59;
        state.v131  ^= state.v2;
        state.v2    = state.v131 & state.v1;
        state.v59   = state.v32 & ~state.v2;
        state.v16   = state.v32 & state.v2;
        // These two steps compute v24 & ~(v32 & x), where x is the scratch field set just above.
        // For example, v32 = 1100, x = 1010 and v24 = 1111 give an AND of 1000, and a result of
        // 0111 in v83.
        state.v83   = state.v32 & state.v2;
        state.v83   = state.v24 & ~state.v83;
        state.v57   = state.v24 & state.v2;
        state.v93   = state.v1 & ~state.v2;
        // Three fields receive the same AND-NOT of v32 by v93. v93 itself is replaced with that
        // value only afterwards, because all three reads need the old v93. Later steps fold
        // different terms into each copy, so the copies diverge.
        state.v14   = state.v32 & ~state.v93;
        state.v34   = state.v32 & ~state.v93;
        state.v34   ^= state.v131;
        state.v37   = state.v32 & ~state.v93;
        state.v37   ^= state.v2;
        state.v37   |= state.v24;
        state.v93   = state.v32 & ~state.v93;
        // v39 and v81 are built from v131, v138, v154 and v108, and v81 finally absorbs v39. Only
        // then is v39 reset to a new value, so the old v39 reaches v81 before it is lost.
        state.v39   = state.v131 | state.v101;
        state.v39   ^= state.v154;
        state.v39   ^= state.v138;
        state.v81   = state.v52 & ~state.v131;
        state.v81   &= state.v138;
        state.v81   ^= state.v154;
        state.v81   &= ~state.v108;
        state.v81   ^= state.v39;
        state.v39   = state.v101 & ~state.v131;
        state.v39   ^= state.v29;
        state.v39   &= state.v138;
        state.v17   = state.v131 | state.v1;
        // (v32 & ~v17) ^ v17 equals v32 | v17. In each bit, a set v17 gives 0 ^ 1 = 1, and a clear
        // v17 leaves v32. The AND-NOT that follows therefore keeps the v24 bits where neither v32
        // nor v17 is set.
        state.v8    = state.v32 & ~state.v17;
        state.v8    ^= state.v17;
        state.v8    = state.v24 & ~state.v8;
        state.v54   = state.v32 & state.v17;
        state.v54   ^= state.v131;
        state.v57   ^= state.v54;
        state.v57   |= state.v138;
        state.v54   &= state.v24;
        state.v103  = state.v17 | state.v24;
        // v59 still holds its earlier AND-NOT value here. It absorbs v17, and v17 is then rebuilt
        // from it, so the new v17 equals the updated v59 XOR v24.
        state.v59   ^= state.v17;
        state.v17   = state.v59 ^ state.v24;
        state.v120  = state.v131 & ~state.v1;
        state.v93   ^= state.v120;
        state.v93   &= ~state.v24;
        state.v93   ^= state.v94;
        state.v72   = state.v120 ^ state.v32;
        state.v54   ^= state.v72;
        state.v72   = state.v120 & ~state.v24;
        state.v72   ^= state.v59;
        state.v72   |= state.v138;
        state.v16   ^= state.v120;
        state.v59   = state.v32 & state.v120;
        state.v59   ^= state.v2;
        state.v59   = state.v24 & ~state.v59;
        state.v59   ^= state.v16;
        state.v59   &= ~state.v138;
        state.v59   ^= state.v17;
        // v120 is narrowed by v32 before the next step replaces v17. The following XOR therefore
        // combines this narrowed v120 with the new v17, not with the value v17 had a few lines
        // earlier.
        state.v120  = state.v32 & state.v120;
        state.v17   = state.v131 ^ state.v1;
        state.v120  ^= state.v17;
        state.v37   ^= state.v120;
        state.v37   &= ~state.v138;
        state.v16   = state.v32 & state.v17;
        state.v16   ^= state.v2;
        state.v18   = state.v32 & ~state.v17;
        state.v18   ^= state.v2;
        // XORing (v30 & ~v131) with v30 leaves v30 & v131, because a bit survives only where both
        // are set. For example, v30 = 1100 and v131 = 1010 give 0100, then 0100 ^ 1100 = 1000. The
        // masking by v138 and v108 that follows works on this value.
        state.v2    = state.v30 & ~state.v131;
        state.v2    ^= state.v30;
        state.v2    &= state.v138;
        state.v2    ^= state.v131;
        state.v2    &= ~state.v108;
        state.v2    ^= state.v131;
        // The scratch value built over the preceding steps becomes a mask. The result keeps the
        // v116 bits where that mask is clear.
        state.v2    = state.v116 & ~state.v2;
        state.v89   = state.v1 & ~state.v131;
        // v86 and the next few fields start from v89 once v89 has been fixed. v36 is then built in
        // stages from v86, v34 and v54, and v86 is narrowed only after v36 has read it.
        state.v86   = state.v32 & state.v89;
        state.v36   = state.v24 & ~state.v86;
        state.v36   ^= state.v34;
        state.v36   |= state.v138;
        state.v36   ^= state.v54;
        state.v86   &= state.v24;
        state.v86   ^= state.v18;
        state.v18   = state.v32 & state.v89;
        state.v18   ^= state.v17;
        state.v83   ^= state.v18;
        state.v83   |= state.v138;
        // (v32 & v89) ^ v89 reduces to v89 & ~v32. The following AND with v24 and XOR with v120
        // then give the term that v72 absorbs.
        state.v18   = state.v32 & state.v89;
        state.v18   ^= state.v89;
        state.v18   &= state.v24;
        state.v18   ^= state.v120;
        state.v72   ^= state.v18;
        state.v72   &= state.v144;
        state.v72   ^= state.v36;
        // v63 receives the combined v72 term, and the next three statements read the new v63. v102
        // gains its set bits, v46 loses them, and v72 is then rebuilt from v63 | v98.
        state.v63   ^= state.v72;
        state.v102  |= state.v63;
        state.v46   &= ~state.v63;
        state.v72   = state.v63 | state.v98;
        state.v36   = state.v24 & state.v89;
        state.v36   ^= state.v94;
        state.v36   &= ~state.v138;
        state.v36   ^= state.v86;
        state.v36   = state.v144 & ~state.v36;
        state.v36   ^= state.v59;
        // v111 is updated before v36 is recomputed from it. From here on, v36, v59, v86, v94 and
        // v18 are reused as short-lived scratch derived from v111, v76 and v58.
        state.v111  ^= state.v36;
        state.v36   = state.v111 & state.v76;
        // v59 and v86 get the same value, v36 & ~v58, but they diverge later. v59 absorbs v44 and
        // v86 absorbs v92 in the steps below.
        state.v59   = state.v36 & ~state.v58;
        state.v86   = state.v36 & ~state.v58;
        state.v79   ^= state.v36;
        state.v36   = state.v111 & ~state.v76;
        // (v36 & ~v58) ^ v36 equals v36 & v58. For example, v36 = 1110 and v58 = 0110 give 1000 ^
        // 1110 = 0110.
        state.v94   = state.v36 & ~state.v58;
        state.v94   ^= state.v36;
        state.v18   = state.v36 ^ state.v58;
        state.v120  = state.v10 & ~state.v18;
        state.v17   = state.v10 & state.v18;
        state.v17   ^= state.v79;
        // v36 is narrowed and mixed with v94 before v94 is overwritten with v76 ^ v111. The old
        // v94 is therefore consumed first.
        state.v36   &= state.v10;
        state.v36   ^= state.v94;
        state.v94   = state.v76 ^ state.v111;
        state.v79   = state.v94 & ~state.v10;
        state.v92   ^= state.v94;
        state.v54   = state.v10 & state.v92;
        state.v34   = state.v10 & ~state.v92;
        state.v34   ^= state.v111;
        // (v76 | v111) & ~v111 reduces to v76 & ~v111. v44 keeps the OR, which v59 and v7-style
        // accumulators read later.
        state.v44   = state.v76 | state.v111;
        state.v66   = state.v44 & ~state.v111;
        state.v85   = state.v10 | state.v66;
        state.v85   ^= state.v18;
        state.v104  ^= state.v66;
        state.v66   = state.v104 & state.v10;
        state.v66   ^= state.v111;
        state.v104  &= state.v10;
        state.v59   ^= state.v44;
        state.v104  ^= state.v59;
        state.v7    ^= state.v44;
        state.v7    &= ~state.v10;
        state.v59   = state.v111 & ~state.v58;
        state.v59   ^= state.v76;
        state.v59   &= ~state.v10;
        state.v59   ^= state.v92;
        // v92 is reset to v76 & ~v111 and feeds v86 and v120 before being rebuilt twice more. The
        // last rebuild, (v111 ^ v58) | v10 XOR v94, is the value the later v16-masked step reads.
        state.v92   = state.v76 & ~state.v111;
        state.v86   ^= state.v92;
        state.v120  ^= state.v86;
        state.v86   = state.v92 & ~state.v58;
        state.v86   ^= state.v44;
        state.v54   ^= state.v86;
        state.v79   ^= state.v86;
        state.v92   = state.v92 & ~state.v58;
        state.v92   ^= state.v111;
        state.v99   ^= state.v92;
        state.v92   = state.v111 ^ state.v58;
        state.v92   |= state.v10;
        state.v92   ^= state.v94;
        state.v14   ^= state.v89;
        state.v14   &= state.v24;
        state.v14   ^= state.v16;
        state.v37   ^= state.v14;
        // The XOR of v68 and v131, masked by ~v138, XORed with v68 and ORed with v108, makes v14.
        // Only after that is v68 rebuilt from v30 and v131, so this step reads the older v68.
        state.v14   = state.v68 ^ state.v131;
        state.v14   &= ~state.v138;
        state.v14   ^= state.v68;
        state.v14   |= state.v108;
        state.v68   = state.v30 & ~state.v131;
        state.v35   ^= state.v68;
        state.v35   |= state.v108;
        // The new v16 combines the v68, v138, v154 and v108 terms, is masked by v116, and then
        // absorbs v81 and v134. Many following statements read this final v16.
        state.v16   = state.v68 & state.v138;
        state.v16   ^= state.v154;
        state.v16   |= state.v108;
        state.v16   ^= state.v68;
        state.v16   &= state.v116;
        state.v16   ^= state.v81;
        state.v16   ^= state.v134;
        // v104 is cleared wherever v16 is set, then absorbs v79. v79 is then reset to v16 & ~v141,
        // so the XOR reads the older v79.
        state.v104  &= ~state.v16;
        state.v104  ^= state.v79;
        state.v79   = state.v16 & ~state.v141;
        state.v81   = state.v27 & state.v79;
        state.v79   ^= state.v27;
        state.v115  ^= state.v79;
        state.v99   |= state.v16;
        // v79 is set to v141 | v16 and left unchanged until v70 reads it. The AND-NOT taken there
        // reduces to v141 & ~v16. For example, v141 = 1010 and v16 = 0110 give an OR of 1110, then
        // 1000.
        state.v79   = state.v141 | state.v16;
        state.v68   = state.v27 & ~state.v79;
        state.v68   ^= state.v16;
        state.v68   &= state.v105;
        state.v154  = state.v27 & state.v79;
        state.v89   = state.v27 & ~state.v79;
        state.v94   = state.v105 & ~state.v89;
        state.v94   ^= state.v70;
        state.v70   = state.v79 & ~state.v16;
        state.v86   = state.v79 ^ state.v27;
        state.v44   = state.v105 | state.v86;
        state.v73   ^= state.v79;
        state.v68   ^= state.v73;
        state.v73   = state.v16 & state.v141;
        state.v18   = state.v105 | state.v73;
        state.v19   = state.v73 ^ state.v27;
        state.v19   ^= state.v105;
        state.v80   = state.v16 & ~state.v73;
        state.v81   ^= state.v80;
        state.v42   ^= state.v80;
        state.v42   |= state.v105;
        state.v42   ^= state.v27;
        state.v91   ^= state.v80;
        state.v80   = state.v105 & ~state.v91;
        // v50 = v141 ^ v16 feeds v154, v96 and v91. It is then replaced by v27 & ~v50, which still
        // reads this XOR value, before v79, v105 and v89 are combined into it.
        state.v50   = state.v141 ^ state.v16;
        state.v154  ^= state.v50;
        state.v154  |= state.v105;
        state.v96   = state.v27 & state.v50;
        state.v96   ^= state.v73;
        state.v96   &= ~state.v105;
        state.v96   ^= state.v91;
        state.v91   = state.v27 & state.v50;
        state.v91   ^= state.v70;
        state.v91   = state.v105 & ~state.v91;
        state.v50   = state.v27 & ~state.v50;
        state.v50   ^= state.v79;
        state.v50   |= state.v105;
        state.v50   ^= state.v89;
        // The new value of v3 is mixed into both v154 and v69, so each receives the same v16
        // contribution.
        state.v3    ^= state.v16;
        state.v154  ^= state.v3;
        state.v69   ^= state.v3;
        state.v66   |= state.v16;
        state.v66   ^= state.v36;
        state.v36   = state.v105 & ~state.v16;
        state.v36   ^= state.v81;
        state.v120  &= ~state.v16;
        state.v120  ^= state.v17;
        state.v34   &= ~state.v16;
        state.v34   ^= state.v92;
        // (v27 & ~v16) ^ v16 equals v27 | v16. v91 absorbs it before v92 is widened again with
        // v105.
        state.v92   = state.v27 & ~state.v16;
        state.v92   ^= state.v16;
        state.v91   ^= state.v92;
        state.v92   = state.v105 | state.v92;
        state.v54   &= ~state.v16;
        state.v54   ^= state.v59;
        state.v7    |= state.v16;
        state.v7    ^= state.v85;
        // v85 briefly holds a v45/v29 term that is copied into v29 and v41. It is then rebuilt
        // from v52 and v101, and v29 absorbs that second value too.
        state.v85   = state.v45 & ~state.v131;
        state.v85   ^= state.v29;
        state.v29   = state.v85 & state.v138;
        state.v41   ^= state.v85;
        state.v85   = state.v52 & ~state.v131;
        state.v85   ^= state.v101;
        state.v29   ^= state.v85;
        state.v29   |= state.v108;
        state.v45   &= ~state.v131;
        state.v45   ^= state.v52;
        state.v45   &= state.v138;
        // v131 ^ v32 is folded into v103, v83 and another accumulator. v57 is rebuilt from that
        // accumulator, masked by v144, combined with v37 and folded into v113.
        state.v101  = state.v131 ^ state.v32;
        state.v103  ^= state.v101;
        state.v83   ^= state.v103;
        state.v8    ^= state.v101;
        state.v57   ^= state.v8;
        state.v57   = state.v144 & ~state.v57;
        state.v57   ^= state.v37;
        state.v113  ^= state.v57;
        // v131 | v30 is computed twice, at v57 and again at v45, and each copy then absorbs
        // different terms. Both reads happen before v30 changes further down.
        state.v57   = state.v131 | state.v30;
        state.v57   ^= state.v12;
        state.v39   ^= state.v57;
        state.v45   ^= state.v57;
        state.v29   ^= state.v45;
        state.v45   = state.v131 | state.v30;
        state.v45   ^= state.v123;
        state.v45   &= ~state.v138;
        state.v45   |= state.v108;
        state.v45   ^= state.v39;
        state.v45   = state.v116 & ~state.v45;
        state.v39   = state.v131 | state.v52;
        state.v39   &= state.v138;
        state.v39   ^= state.v85;
        state.v14   ^= state.v39;
        state.v2    ^= state.v14;
        state.v130  ^= state.v2;
        // v130 was just updated, and v143 ^ v130 is taken from that new value. v15, v56 and v87
        // then use v130 as a mask in turn.
        state.v2    = state.v143 ^ state.v130;
        state.v15   |= state.v130;
        state.v15   ^= state.v43;
        // v43 must be computed before v15 is overwritten, because the next step reads the old v15.
        // Swapping them would feed the new v15 into v43.
        state.v43   = state.v15 & ~state.v63;
        state.v15   = state.v63 & ~state.v15;
        state.v56   &= ~state.v130;
        state.v56   ^= state.v53;
        state.v43   ^= state.v56;
        state.v150  ^= state.v43;
        state.v15   ^= state.v56;
        state.v90   ^= state.v15;
        // v87 here follows the same pattern as v15 above. v151 takes v87 & ~v63 before v87 becomes
        // v63 & ~v87, which reads the old v87.
        state.v87   &= ~state.v130;
        state.v87   ^= state.v151;
        state.v151  = state.v87 & ~state.v63;
        state.v87   = state.v63 & ~state.v87;
        state.v15   = state.v143 & ~state.v130;
        state.v56   = state.v15 & ~state.v137;
        state.v43   = state.v15 & ~state.v137;
        state.v53   = state.v143 & state.v130;
        state.v14   = state.v130 & ~state.v53;
        state.v39   = state.v137 | state.v14;
        // (v130 | v143) & ~v130 reduces to v143 & ~v130.
        state.v85   = state.v130 | state.v143;
        state.v85   &= ~state.v130;
        state.v51   |= state.v130;
        state.v51   ^= state.v62;
        state.v151  ^= state.v51;
        state.v32   ^= state.v151;
        state.v87   ^= state.v51;
        state.v155  ^= state.v87;
        state.v87   = state.v130 & ~state.v143;
        // v31 is completed here and then drives a large group of AND/AND-NOT products with v117,
        // v124, v132 and v109. Most of those products are recomputed instead of reused, because
        // their fields are overwritten in between.
        state.v64   ^= state.v131;
        state.v38   ^= state.v64;
        state.v38   &= ~state.v138;
        state.v38   ^= state.v93;
        state.v38   &= state.v144;
        state.v38   ^= state.v83;
        state.v31   ^= state.v38;
        state.v38   = state.v132 | state.v31;
        state.v83   = state.v117 & ~state.v31;
        state.v93   = state.v117 & ~state.v31;
        state.v64   = state.v117 & state.v31;
        state.v64   = state.v132 & ~state.v64;
        state.v75   ^= state.v31;
        // v51 = v31 & ~v124, and (v117 & ~v51) ^ v51 equals v117 | v51.
        state.v51   = state.v31 & ~state.v124;
        state.v151  = state.v117 & state.v51;
        state.v62   = state.v31 & ~state.v51;
        state.v57   = state.v132 & ~state.v62;
        state.v12   = state.v117 & ~state.v51;
        state.v12   ^= state.v51;
        state.v37   = state.v31 & state.v124;
        state.v8    = state.v37 ^ state.v117;
        state.v38   ^= state.v8;
        state.v8    &= state.v132;
        state.v101  = state.v117 & state.v31;
        state.v103  = state.v117 & ~state.v31;
        state.v103  &= state.v132;
        state.v103  ^= state.v82;
        state.v103  = state.v109 & ~state.v103;
        state.v82   = state.v117 & ~state.v31;
        state.v82   ^= state.v51;
        state.v51   = state.v117 & state.v31;
        state.v51   ^= state.v37;
        // v51 is reused for three different values in a row. It is v117 & v31 XOR v37 when v59 and
        // v17 read it, and later it is rebuilt twice with different terms.
        state.v59   = state.v51 & state.v132;
        state.v17   = state.v51 & ~state.v132;
        state.v17   ^= state.v51;
        state.v17   &= state.v109;
        state.v17   |= state.v139;
        state.v51   = state.v117 & state.v31;
        state.v81   = state.v117 & ~state.v31;
        state.v81   ^= state.v37;
        state.v81   &= state.v132;
        state.v81   ^= state.v75;
        state.v81   &= state.v109;
        state.v75   = state.v124 ^ state.v31;
        state.v51   ^= state.v75;
        state.v51   &= ~state.v132;
        state.v51   ^= state.v82;
        state.v37   = state.v117 & ~state.v75;
        state.v37   &= state.v132;
        state.v83   ^= state.v75;
        state.v59   ^= state.v83;
        state.v59   &= state.v109;
        state.v59   ^= state.v38;
        state.v8    ^= state.v75;
        state.v78   ^= state.v8;
        // v8 has just been folded into v78, so it is free to take the new value v31 & ~v53.
        state.v8    = state.v31 & ~state.v53;
        state.v75   = state.v124 & ~state.v31;
        state.v38   = state.v132 & ~state.v75;
        state.v38   ^= state.v82;
        state.v38   &= state.v109;
        state.v93   ^= state.v75;
        state.v82   = state.v132 & ~state.v93;
        state.v82   ^= state.v62;
        state.v38   ^= state.v82;
        state.v38   &= ~state.v139;
        state.v38   ^= state.v59;
        state.v148  ^= state.v38;
        // v93 is rebuilt from itself. v132 & ~v93 reads the value it has after absorbing v75
        // above, and the new v93 then absorbs v12 and feeds v103.
        state.v93   = state.v132 & ~state.v93;
        state.v93   ^= state.v12;
        state.v103  ^= state.v93;
        state.v93   = state.v75 | state.v31;
        state.v101  ^= state.v93;
        state.v64   ^= state.v101;
        state.v64   &= state.v109;
        state.v64   ^= state.v57;
        state.v64   |= state.v139;
        state.v64   ^= state.v78;
        state.v64   ^= state.v129;
        state.v151  ^= state.v93;
        state.v37   ^= state.v151;
        state.v81   ^= state.v37;
        state.v81   &= ~state.v139;
        state.v81   ^= state.v103;
        state.v24   ^= state.v81;
        // (v117 & v75) ^ v75 reduces to v75 & ~v117. The AND-NOT that follows keeps the v109 bits
        // outside that product.
        state.v81   = state.v117 & state.v75;
        state.v81   ^= state.v75;
        state.v81   = state.v109 & ~state.v81;
        state.v81   ^= state.v51;
        state.v17   ^= state.v81;
        state.v133  ^= state.v17;
        // v52 is narrowed by ~v131 and then rebuilt with v30, v138, v108 and v41. v45 absorbs it,
        // and v25 absorbs v45.
        state.v52   &= ~state.v131;
        state.v52   ^= state.v30;
        state.v52   &= state.v138;
        state.v52   |= state.v108;
        state.v52   ^= state.v41;
        state.v45   ^= state.v52;
        state.v25   ^= state.v45;
        state.v146  &= ~state.v25;
        // This reads the value v11 had before this statement, and keeps the v25 bits where the old
        // v11 was clear.
        state.v11   = state.v25 & ~state.v11;
        state.v45   = state.v131 | state.v30;
        state.v45   = state.v138 & ~state.v45;
        state.v35   ^= state.v45;
        state.v35   &= state.v116;
        state.v35   ^= state.v29;
        state.v149  ^= state.v35;
        state.v84   ^= state.v149;
        // v29 reads v35 while v35 is still v107 | v149. Only afterwards does v35 widen to include
        // v128, so the order of these two lines decides what v29 gets.
        state.v35   = state.v107 | state.v149;
        state.v29   = state.v128 | state.v35;
        state.v29   |= state.v63;
        state.v35   = state.v128 | state.v35;
        state.v45   = state.v149 & ~state.v107;
        state.v52   = state.v45 & ~state.v128;
        // Many fields are set from v45, v149, v128 and v63 in this block, and some are rebuilt
        // several times. Each rebuild overwrites the previous value after its last reader.
        state.v41   = state.v45 & ~state.v63;
        state.v17   = state.v45 ^ state.v128;
        state.v17   ^= state.v63;
        state.v81   = state.v149 & ~state.v45;
        state.v51   = state.v63 | state.v81;
        state.v51   ^= state.v149;
        state.v75   = state.v81 ^ state.v128;
        state.v75   &= ~state.v63;
        state.v75   ^= state.v98;
        state.v35   = state.v81 ^ state.v35;
        state.v35   &= ~state.v63;
        state.v35   ^= state.v149;
        state.v81   = state.v45 & ~state.v128;
        state.v98   = state.v128 | state.v45;
        state.v46   ^= state.v98;
        state.v98   = state.v149 & ~state.v128;
        state.v103  = state.v149 & state.v107;
        state.v37   = state.v107 ^ state.v149;
        state.v151  = state.v37 & ~state.v128;
        state.v151  ^= state.v103;
        state.v102  ^= state.v151;
        state.v151  = state.v37 & ~state.v128;
        state.v151  ^= state.v45;
        state.v98   ^= state.v37;
        state.v98   |= state.v63;
        // v45 is replaced with v107 & ~v149 here, after all its earlier uses. The v103 steps below
        // read this new v45.
        state.v45   = state.v107 & ~state.v149;
        state.v103  = state.v128 | state.v45;
        state.v103  ^= state.v37;
        state.v98   ^= state.v103;
        state.v103  = state.v128 | state.v45;
        state.v103  ^= state.v107;
        state.v93   = state.v63 | state.v103;
        state.v41   ^= state.v103;
        state.v103  = state.v45 | state.v149;
        state.v78   = state.v103 & ~state.v128;
        state.v72   ^= state.v78;
        state.v29   ^= state.v78;
        state.v78   = state.v103 & ~state.v128;
        state.v78   ^= state.v149;
        state.v93   ^= state.v78;
        state.v78   = state.v103 & ~state.v128;
        state.v78   ^= state.v37;
        state.v78   |= state.v63;
        state.v81   ^= state.v103;
        state.v78   ^= state.v81;
        state.v81   = state.v45 & ~state.v128;
        state.v81   ^= state.v37;
        state.v81   |= state.v63;
        state.v81   ^= state.v84;
        state.v52   ^= state.v45;
        state.v52   ^= state.v63;
        // Both statements read values from before they run. The new v153 keeps the v119 bits where
        // the old v153 was clear, and v126 repeats the pattern with the new v153.
        state.v153  = state.v119 & ~state.v153;
        state.v126  = state.v153 & ~state.v126;
        state.v126  = state.v134 & ~state.v126;
        state.v4    ^= state.v126;
        state.v4    |= state.v33;
        state.v4    ^= state.v22;
        state.v114  ^= state.v4;
        // v114 was just updated by v4. Every product in this block reads that new v114, combined
        // with v106, v55, v88, v122 and v136.
        state.v4    = state.v114 & ~state.v20;
        state.v4    &= ~state.v136;
        state.v22   = state.v114 & state.v106;
        state.v22   ^= state.v122;
        state.v126  = state.v106 ^ state.v114;
        // (v114 & ~v55) ^ v55 equals v114 | v55, which is then widened by v136.
        state.v134  = state.v114 & ~state.v55;
        state.v134  ^= state.v55;
        state.v134  |= state.v136;
        state.v153  = state.v114 & state.v106;
        state.v153  ^= state.v40;
        state.v40   = state.v114 & ~state.v88;
        state.v40   ^= state.v55;
        state.v119  = state.v40 | state.v136;
        state.v119  ^= state.v126;
        state.v40   |= state.v136;
        state.v40   ^= state.v153;
        state.v40   |= state.v129;
        state.v153  = state.v114 & ~state.v122;
        state.v153  ^= state.v152;
        state.v134  ^= state.v153;
        state.v48   &= state.v114;
        state.v48   |= state.v136;
        state.v153  = state.v114 & ~state.v106;
        state.v153  ^= state.v88;
        state.v48   ^= state.v153;
        state.v40   ^= state.v48;
        // This reads the value v71 had before the statement, not one computed in this block.
        state.v71   = state.v114 & ~state.v71;
        state.v71   ^= state.v20;
        state.v4    ^= state.v71;
        state.v71   = state.v114 & ~state.v88;
        state.v71   &= ~state.v136;
        state.v71   ^= state.v22;
        state.v71   &= ~state.v129;
        state.v71   ^= state.v119;
        state.v88   &= state.v114;
        state.v88   ^= state.v55;
        state.v47   ^= state.v88;
        state.v47   |= state.v129;
        state.v47   ^= state.v134;
        // v134 takes a v28 mask of v47 plus v40, and v33 absorbs it. v134 is then reused as v132 &
        // ~v33, the value that the products with v139 and v25 below read.
        state.v134  = state.v28 & ~state.v47;
        state.v134  ^= state.v40;
        state.v33   ^= state.v134;
        state.v134  = state.v132 & ~state.v33;
        state.v55   = state.v139 & ~state.v134;
        state.v119  = state.v134 ^ state.v139;
        state.v119  &= ~state.v25;
        state.v22   = state.v139 & state.v134;
        state.v22   &= ~state.v25;
        state.v22   ^= state.v134;
        state.v20   = state.v132 & ~state.v134;
        // (v139 & ~v20) ^ v20 is v139 | v20, stored in v48. Only then is v20 overwritten with v139
        // & ~v20, which reads the same old v20.
        state.v48   = state.v139 & ~state.v20;
        state.v48   ^= state.v20;
        state.v20   = state.v139 & ~state.v20;
        state.v20   |= state.v25;
        state.v153  = state.v139 & ~state.v134;
        state.v152  = state.v33 ^ state.v132;
        state.v126  = state.v139 & state.v152;
        state.v126  ^= state.v134;
        state.v84   = state.v139 & state.v152;
        state.v37   = state.v152 ^ state.v139;
        state.v37   &= ~state.v25;
        state.v55   ^= state.v152;
        state.v20   ^= state.v55;
        state.v152  = state.v139 & ~state.v152;
        state.v152  ^= state.v134;
        state.v146  ^= state.v152;
        state.v146  = state.v145 & ~state.v146;
        // This gives v139 & v33 & v132 before v132 and v25 are folded in. v134 is then rebuilt as
        // v139 & ~v33 for the XOR that follows.
        state.v152  = state.v33 & state.v132;
        state.v152  = state.v139 & state.v152;
        state.v152  ^= state.v132;
        state.v152  |= state.v25;
        state.v134  = state.v139 & ~state.v33;
        state.v152  ^= state.v134;
        state.v66   = state.v33 & ~state.v66;
        state.v66   ^= state.v34;
        state.v114  ^= state.v66;
        state.v104  &= ~state.v33;
        state.v104  ^= state.v7;
        state.v131  ^= state.v104;
        state.v104  = state.v33 | state.v132;
        state.v60   ^= state.v104;
        state.v66   = state.v25 & ~state.v60;
        state.v66   ^= state.v48;
        state.v66   = state.v145 & ~state.v66;
        state.v60   |= state.v25;
        state.v34   = state.v25 & ~state.v104;
        state.v34   ^= state.v55;
        state.v34   &= state.v145;
        state.v55   = state.v139 & state.v33;
        state.v54   = state.v33 & ~state.v54;
        state.v54   ^= state.v7;
        state.v127  ^= state.v54;
        state.v54   = state.v148 & state.v127;
        state.v7    = state.v150 ^ state.v127;
        state.v134  = state.v150 & state.v127;
        state.v103  = state.v150 & ~state.v127;
        state.v57   = state.v127 | state.v103;
        state.v101  = state.v127 & ~state.v150;
        state.v12   = state.v127 | state.v150;
        // (v139 & ~v33) ^ v33 equals v139 | v33, so v59 receives (v139 | v33) & ~v25.
        state.v38   = state.v139 & ~state.v33;
        state.v38   ^= state.v33;
        state.v59   = state.v38 & ~state.v25;
        state.v99   &= state.v33;
        state.v99   ^= state.v120;
        state.v140  ^= state.v99;
        state.v65   ^= state.v33;
        state.v11   ^= state.v65;
        state.v37   ^= state.v65;
        state.v37   &= state.v145;
        state.v37   ^= state.v11;
        state.v11   = state.v33 & ~state.v132;
        state.v84   ^= state.v11;
        state.v119  ^= state.v84;
        state.v146  ^= state.v119;
        state.v67   ^= state.v11;
        state.v67   &= ~state.v25;
        state.v67   ^= state.v126;
        state.v67   &= state.v145;
        state.v67   ^= state.v22;
        state.v67   |= state.v10;
        state.v55   ^= state.v11;
        state.v55   = state.v145 & ~state.v55;
        state.v55   ^= state.v20;
        state.v67   ^= state.v55;
        state.v110  ^= state.v67;
        // (v139 & v11) ^ v11 reduces to v11 & ~v139.
        state.v67   = state.v139 & state.v11;
        state.v67   ^= state.v11;
        state.v67   &= ~state.v25;
        state.v67   ^= state.v104;
        state.v66   ^= state.v67;
        state.v66   &= ~state.v10;
        state.v66   ^= state.v146;
        state.v66   ^= state.v28;
        state.v153  ^= state.v11;
        state.v59   ^= state.v153;
        state.v34   ^= state.v59;
        state.v11   |= state.v132;
        state.v59   = state.v11 ^ state.v139;
        state.v59   &= ~state.v25;
        state.v59   ^= state.v38;
        state.v59   = state.v145 & ~state.v59;
        state.v59   ^= state.v152;
        state.v59   |= state.v10;
        state.v59   ^= state.v37;
        state.v30   ^= state.v59;
        // (v131 | v30) ^ v30 reduces to v131 & ~v30. Three fields then receive v30 & ~v131 and one
        // receives v131 | v30, and later statements fold different terms into each.
        state.v59   = state.v131 | state.v30;
        state.v59   ^= state.v30;
        state.v37   = state.v30 & ~state.v131;
        state.v152  = state.v30 & ~state.v64;
        state.v38   = state.v30 & ~state.v131;
        state.v153  = state.v131 | state.v30;
        state.v146  = state.v30 & ~state.v131;
        state.v11   &= state.v139;
        state.v11   ^= state.v104;
        state.v60   ^= state.v11;
        state.v60   &= state.v145;
        state.v11   |= state.v25;
        state.v11   ^= state.v48;
        state.v60   ^= state.v11;
        state.v60   &= ~state.v10;
        state.v60   ^= state.v34;
        state.v112  ^= state.v60;
        // v47 is cleared wherever v28 is set, and v40 is mixed in. v23 absorbs the result before
        // v47 is rebuilt from v130 ^ v23.
        state.v47   &= ~state.v28;
        state.v47   ^= state.v40;
        state.v23   ^= state.v47;
        state.v47   = state.v130 ^ state.v23;
        state.v47   &= ~state.v137;
        state.v40   = state.v23 & state.v53;
        state.v40   &= ~state.v137;
        state.v60   = state.v23 & state.v87;
        state.v60   ^= state.v2;
        state.v60   &= ~state.v137;
        state.v34   = state.v23 & state.v2;
        state.v34   ^= state.v2;
        state.v11   = state.v23 & ~state.v130;
        state.v11   &= state.v137;
        state.v48   = state.v23 & ~state.v143;
        state.v56   ^= state.v48;
        state.v56   &= state.v31;
        state.v48   = state.v23 & ~state.v143;
        state.v48   ^= state.v14;
        state.v60   ^= state.v48;
        state.v56   ^= state.v60;
        state.v56   |= state.v109;
        state.v60   = state.v15 ^ state.v23;
        state.v60   ^= state.v137;
        // (v23 & ~v130) ^ v130 equals v23 | v130. The next step takes it without v137, and v48
        // itself is then widened with v137.
        state.v48   = state.v23 & ~state.v130;
        state.v48   ^= state.v130;
        state.v104  = state.v48 & ~state.v137;
        state.v104  ^= state.v2;
        state.v48   |= state.v137;
        state.v48   ^= state.v23;
        state.v48   &= state.v31;
        state.v48   ^= state.v104;
        state.v56   ^= state.v48;
        state.v97   ^= state.v56;
        state.v56   = state.v97 & ~state.v90;
        state.v48   = state.v97 & ~state.v90;
        state.v104  = state.v103 & state.v97;
        state.v104  |= state.v112;
        // (v97 & ~v90) ^ v97 reduces to v97 & v90.
        state.v67   = state.v97 & ~state.v90;
        state.v67   ^= state.v97;
        state.v55   = state.v7 & ~state.v97;
        state.v20   = state.v97 & ~state.v101;
        state.v20   &= ~state.v112;
        state.v22   = state.v23 & ~state.v130;
        state.v22   ^= state.v53;
        state.v43   ^= state.v22;
        state.v43   &= state.v31;
        state.v22   = state.v23 & state.v53;
        state.v22   ^= state.v2;
        state.v126  = state.v23 & state.v143;
        state.v11   ^= state.v126;
        state.v11   &= state.v31;
        state.v11   ^= state.v40;
        state.v11   |= state.v109;
        state.v126  |= state.v137;
        state.v126  ^= state.v34;
        state.v43   ^= state.v126;
        state.v15   &= state.v23;
        state.v15   ^= state.v130;
        state.v39   ^= state.v15;
        state.v39   = state.v31 & ~state.v39;
        state.v87   ^= state.v23;
        state.v15   = state.v23 & ~state.v53;
        state.v15   ^= state.v85;
        state.v15   = state.v137 & ~state.v15;
        state.v15   ^= state.v22;
        state.v8    ^= state.v15;
        state.v11   ^= state.v8;
        state.v106  ^= state.v11;
        state.v11   = state.v114 & state.v106;
        state.v8    = state.v106 & state.v127;
        state.v15   = state.v148 & state.v8;
        state.v54   ^= state.v8;
        // With v85 = v106 & ~v127, v106 & ~v85 equals v106 & v127. For example, v106 = 1100 and
        // v127 = 1010 give v85 = 0100 and v126 = 1000.
        state.v85   = state.v106 & ~state.v127;
        state.v126  = state.v106 & ~state.v85;
        state.v34   = state.v148 & ~state.v126;
        state.v40   = state.v148 & ~state.v85;
        state.v119  = state.v148 & state.v85;
        state.v84   = state.v148 & state.v85;
        state.v65   = state.v148 & state.v85;
        state.v65   ^= state.v127;
        state.v15   ^= state.v85;
        state.v99   = state.v148 & state.v85;
        // v85 reads itself here, so the four fields above must take v148 & v85 before this line
        // replaces it.
        state.v85   = state.v148 & ~state.v85;
        state.v85   ^= state.v127;
        // (v148 & ~v106) ^ v106 equals v148 | v106.
        state.v120  = state.v148 & ~state.v106;
        state.v120  ^= state.v106;
        state.v82   = state.v127 ^ state.v106;
        state.v40   ^= state.v82;
        state.v62   = state.v148 & ~state.v82;
        state.v62   ^= state.v8;
        state.v8    = state.v148 & state.v82;
        state.v8    ^= state.v126;
        state.v126  = state.v127 | state.v106;
        state.v99   ^= state.v126;
        state.v34   ^= state.v126;
        state.v83   = state.v148 & ~state.v106;
        state.v83   ^= state.v82;
        state.v3    = state.v148 & ~state.v106;
        state.v3    ^= state.v126;
        state.v126  = state.v127 & ~state.v106;
        state.v89   = state.v148 & state.v126;
        state.v84   ^= state.v126;
        state.v79   = state.v126 | state.v106;
        state.v70   = state.v148 & state.v79;
        state.v70   ^= state.v82;
        state.v73   = state.v148 & state.v79;
        state.v73   ^= state.v127;
        state.v95   = state.v23 & ~state.v14;
        state.v95   ^= state.v2;
        state.v95   |= state.v137;
        state.v95   ^= state.v22;
        state.v39   ^= state.v95;
        state.v39   &= ~state.v109;
        state.v39   ^= state.v43;
        state.v118  ^= state.v39;
        // (v118 & ~v133) ^ v133 equals v118 | v133. The next three fields take the other per-bit
        // combinations of v118 and v133.
        state.v39   = state.v118 & ~state.v133;
        state.v39   ^= state.v133;
        state.v43   = state.v118 & ~state.v133;
        state.v95   = state.v133 ^ state.v118;
        state.v22   = state.v118 & state.v133;
        state.v14   = state.v23 & ~state.v14;
        state.v14   ^= state.v53;
        state.v47   ^= state.v14;
        state.v14   = state.v31 & ~state.v47;
        state.v14   ^= state.v60;
        state.v47   &= state.v31;
        state.v60   = state.v143 ^ state.v23;
        state.v60   &= ~state.v137;
        state.v60   ^= state.v87;
        state.v47   ^= state.v60;
        state.v47   &= ~state.v109;
        state.v47   ^= state.v14;
        state.v123  ^= state.v47;
        // v123 was just updated, and the fields below are products of v123, v30 and v131. v47 is
        // reused in turn for v30 | v123 and then for v123 & ~v30.
        state.v47   = state.v30 | state.v123;
        state.v146  ^= state.v47;
        state.v14   = state.v47 & ~state.v30;
        state.v14   |= state.v131;
        state.v60   = state.v123 & state.v30;
        state.v87   = state.v131 | state.v60;
        state.v87   ^= state.v47;
        state.v53   = state.v131 | state.v60;
        state.v2    = state.v30 & ~state.v60;
        state.v74   = state.v2 ^ state.v131;
        state.v38   ^= state.v123;
        state.v6    = state.v123 ^ state.v30;
        state.v5    = state.v131 | state.v6;
        state.v5    ^= state.v60;
        state.v21   = state.v6 & ~state.v131;
        state.v21   ^= state.v47;
        state.v47   = state.v123 & ~state.v30;
        state.v53   ^= state.v47;
        state.v26   = state.v47 & ~state.v131;
        state.v26   ^= state.v30;
        state.v61   = state.v47 & ~state.v131;
        state.v47   &= ~state.v131;
        state.v47   ^= state.v6;
        state.v9    ^= state.v88;
        state.v9    |= state.v129;
        state.v9    ^= state.v4;
        state.v4    = state.v28 & ~state.v9;
        state.v4    ^= state.v71;
        state.v147  ^= state.v4;
        // v147 was just updated. Each of the following accumulators is widened by v147 or masked
        // by it, and v76 masks most of them before v116 absorbs v44.
        state.v80   |= state.v147;
        state.v80   ^= state.v18;
        state.v80   |= state.v76;
        state.v42   |= state.v147;
        state.v42   ^= state.v69;
        state.v91   |= state.v147;
        state.v91   ^= state.v36;
        state.v91   &= ~state.v76;
        state.v86   &= ~state.v147;
        state.v86   ^= state.v19;
        state.v44   |= state.v147;
        state.v44   ^= state.v50;
        state.v44   |= state.v76;
        state.v44   ^= state.v86;
        state.v116  ^= state.v44;
        state.v44   = state.v116 | state.v131;
        state.v86   = state.v153 & ~state.v116;
        state.v96   |= state.v147;
        state.v96   ^= state.v154;
        state.v80   ^= state.v96;
        state.v1    ^= state.v80;
        // The first step keeps the v133 bits outside the newly updated field. v80 then becomes
        // v110 with those bits cleared.
        state.v80   = state.v133 & ~state.v1;
        state.v80   = state.v110 & ~state.v80;
        // Several fields receive the same AND or AND-NOT product of v24 here, and each is later
        // read or narrowed differently.
        state.v96   = state.v24 & ~state.v1;
        state.v154  = state.v24 & ~state.v1;
        state.v50   = state.v24 & state.v1;
        state.v19   = state.v24 & state.v1;
        state.v19   = state.v131 & ~state.v19;
        state.v36   = state.v24 & ~state.v1;
        state.v43   &= state.v1;
        state.v95   &= ~state.v1;
        state.v69   = state.v24 & ~state.v1;
        state.v69   &= state.v131;
        state.v18   = state.v24 & ~state.v1;
        state.v115  &= ~state.v147;
        state.v115  ^= state.v94;
        state.v115  |= state.v76;
        state.v115  ^= state.v42;
        state.v136  ^= state.v115;
        state.v92   &= ~state.v147;
        state.v92   ^= state.v68;
        state.v91   ^= state.v92;
        state.v49   ^= state.v91;
        // v49 was just updated. Most products in this block combine it with v101, v150, v127, v57
        // or v12, then mask them by ~v97 and ~v112.
        state.v91   = state.v49 & state.v101;
        state.v91   &= ~state.v97;
        state.v92   = state.v101 ^ state.v49;
        state.v92   |= state.v97;
        state.v68   = state.v49 & state.v150;
        state.v68   ^= state.v134;
        state.v134  = state.v68 & ~state.v97;
        state.v115  = state.v49 & state.v57;
        state.v115  |= state.v97;
        state.v42   = state.v49 & ~state.v12;
        state.v42   ^= state.v7;
        state.v55   ^= state.v42;
        state.v55   &= ~state.v112;
        state.v55   ^= state.v91;
        state.v91   = state.v49 & ~state.v150;
        state.v91   ^= state.v7;
        state.v115  ^= state.v91;
        // (v49 & v150) ^ v150 reduces to v150 & ~v49, which v97 then widens.
        state.v91   = state.v49 & state.v150;
        state.v91   ^= state.v150;
        state.v91   |= state.v97;
        state.v103  &= state.v49;
        state.v92   ^= state.v103;
        state.v92   |= state.v112;
        state.v103  = state.v49 & state.v150;
        state.v103  ^= state.v101;
        state.v103  &= ~state.v97;
        state.v103  ^= state.v68;
        state.v103  &= ~state.v112;
        state.v103  ^= state.v115;
        state.v115  = state.v97 | state.v49;
        state.v115  &= state.v112;
        state.v68   = state.v49 & ~state.v7;
        state.v68   ^= state.v150;
        state.v94   = state.v97 | state.v68;
        state.v4    = state.v49 & ~state.v150;
        state.v4    |= state.v97;
        state.v4    ^= state.v68;
        state.v12   = state.v49 & ~state.v12;
        state.v12   ^= state.v101;
        state.v68   = state.v49 & state.v101;
        state.v68   ^= state.v127;
        state.v68   |= state.v97;
        state.v68   ^= state.v42;
        state.v20   ^= state.v68;
        state.v68   = state.v49 & ~state.v127;
        state.v68   ^= state.v7;
        state.v91   ^= state.v68;
        state.v115  ^= state.v91;
        state.v91   |= state.v112;
        state.v91   ^= state.v4;
        state.v134  ^= state.v68;
        state.v134  |= state.v112;
        state.v134  ^= state.v12;
        state.v12   = state.v49 & ~state.v101;
        state.v12   ^= state.v150;
        state.v12   &= ~state.v97;
        state.v92   ^= state.v12;
        state.v57   &= state.v49;
        state.v57   ^= state.v101;
        state.v94   ^= state.v57;
        state.v104  ^= state.v94;
        state.v28   = state.v9 & ~state.v28;
        state.v28   ^= state.v71;
        // v135 is updated from the new v28. The v102, v35, v45 and v17 steps below read this new
        // v135, and v102 is later folded into v108.
        state.v135  ^= state.v28;
        state.v102  |= state.v135;
        state.v102  ^= state.v75;
        state.v102  &= state.v142;
        state.v35   &= ~state.v135;
        state.v35   ^= state.v52;
        state.v45   |= state.v135;
        state.v45   ^= state.v17;
        state.v17   = state.v121 & ~state.v135;
        state.v52   = state.v121 & ~state.v17;
        state.v75   = state.v105 | state.v52;
        state.v28   = state.v128 | state.v52;
        state.v52   |= state.v128;
        state.v52   &= state.v27;
        // (v17 & ~v128) ^ v17 reduces to v17 & v128, which is then masked by v27.
        state.v71   = state.v17 & ~state.v128;
        state.v71   ^= state.v17;
        state.v71   &= state.v27;
        state.v98   &= ~state.v135;
        state.v98   ^= state.v93;
        state.v102  ^= state.v98;
        state.v108  ^= state.v102;
        // (v108 | v64) ^ v64 reduces to v108 & ~v64. v98 and v102 both end up as that value ANDed
        // with v30.
        state.v102  = state.v108 | state.v64;
        state.v102  ^= state.v64;
        state.v98   = state.v102 & state.v30;
        state.v102  &= state.v30;
        state.v93   = state.v30 & ~state.v108;
        state.v93   = state.v155 & ~state.v93;
        state.v9    = state.v108 | state.v64;
        state.v94   = state.v9 & ~state.v30;
        state.v9    |= state.v30;
        state.v57   = state.v135 ^ state.v128;
        state.v57   &= state.v27;
        state.v101  = state.v135 & ~state.v128;
        state.v101  ^= state.v121;
        state.v101  = state.v27 & ~state.v101;
        state.v101  ^= state.v121;
        state.v101  |= state.v105;
        state.v101  ^= state.v71;
        state.v101  &= ~state.v113;
        state.v72   |= state.v135;
        state.v72   ^= state.v29;
        state.v72   = state.v142 & ~state.v72;
        state.v72   ^= state.v35;
        // v77 absorbs v72 and then masks v92, v20, v55, v134 and v67. These statements must stay
        // after this update.
        state.v77   ^= state.v72;
        state.v92   &= ~state.v77;
        state.v92   ^= state.v115;
        state.v139  ^= state.v92;
        state.v20   &= ~state.v77;
        state.v20   ^= state.v104;
        state.v143  ^= state.v20;
        state.v20   = state.v97 & ~state.v77;
        state.v55   |= state.v77;
        state.v55   ^= state.v103;
        state.v76   ^= state.v55;
        state.v134  |= state.v77;
        state.v134  ^= state.v91;
        state.v134  ^= state.v142;
        state.v67   &= ~state.v77;
        state.v46   |= state.v135;
        state.v46   ^= state.v51;
        state.v46   &= state.v142;
        state.v51   = state.v135 ^ state.v121;
        state.v100  ^= state.v51;
        // v91 reads v100 before v100 is widened with v27, so it sees only the v51 contribution.
        state.v91   = state.v100 ^ state.v27;
        state.v100  |= state.v27;
        state.v55   = state.v135 & ~state.v121;
        state.v103  = state.v55 ^ state.v128;
        state.v103  ^= state.v27;
        state.v13   ^= state.v55;
        state.v52   ^= state.v13;
        state.v52   &= ~state.v105;
        state.v104  = state.v55 & ~state.v128;
        state.v92   = state.v55 & ~state.v128;
        state.v92   ^= state.v17;
        state.v28   ^= state.v55;
        state.v115  = state.v27 & ~state.v28;
        state.v115  ^= state.v92;
        state.v52   ^= state.v115;
        state.v28   &= state.v27;
        state.v115  = state.v135 & ~state.v128;
        state.v115  ^= state.v17;
        state.v57   ^= state.v115;
        state.v57   &= ~state.v105;
        // Two reassignments in a row: v115 first becomes v135 & ~v128, and then v27 with those
        // bits cleared.
        state.v115  = state.v135 & ~state.v128;
        state.v115  = state.v27 & ~state.v115;
        state.v92   = state.v128 | state.v135;
        state.v92   ^= state.v17;
        // The circuit ends here. Whatever each field holds at this point stays in the shared
        // CipherState after the call returns.
        state.v72   = state.v92 | state.v27;
    }
}
