/*
 * Holds 64-bit words whose bits are independent lanes: bit i of every field belongs to lane i, so
 * one operation on the words acts on 64 lanes at once. The class has no methods; code in the
 * package reads and writes the fields directly. Because the fields live in the object and not in a
 * call, a second transform on the same instance starts from the words the first one left.
 */
package unnamed;

/**
 * The shared word state of the bitsliced circuits: the sliceN fields are used by
 * BitsliceTransform, the vN fields by BitslicedRound2. Each bit position of a field is one lane.
 * Generated from the names the two circuits use.
 */
final class CipherState {
    /**
     * Instance fields of type long start at zero, so a fresh CipherState has every lane of every
     * slice clear until a circuit writes it.
     */
    long slice0, slice1, slice2, slice3, slice4, slice5, slice6, slice8;
    long slice9, slice10, slice11, slice12, slice13, slice14, slice16, slice17;
    long slice18, slice20, slice21, slice22, slice23, slice24, slice25, slice26;
    long slice27, slice28, slice29, slice30, slice31, slice32, slice33, slice34;
    long slice35, slice36, slice37, slice38, slice39, slice40, slice41, slice42;
    long slice43, slice44, slice45, slice46, slice47, slice49, slice50, slice51;
    long slice52, slice53, slice54, slice55, slice56, slice58, slice59, slice60;
    long slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68;
    long slice69, slice70, slice71, slice72, slice73, slice74, slice75, slice76;
    long slice77, slice78, slice79, slice80, slice81, slice82, slice83, slice84;
    long slice85, slice86, slice87, slice88, slice89, slice90, slice91, slice92;
    long slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
    long slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108;
    long slice109, slice110, slice111, slice112, slice113, slice114, slice115, slice116;
    long slice117, slice118, slice119, slice120, slice121, slice122, slice123, slice124;
    long slice125, slice126, slice127, slice128, slice129, slice130, slice131, slice132;
    long slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice140;
    long slice141, slice142, slice143, slice144, slice145, slice146, slice147, slice148;
    long slice149, slice150, slice151, slice152, slice153, slice154, slice155, slice156;
    long slice157, slice158, slice159, slice160, slice161, slice162, slice163, slice164;
    /**
     * The vN words lie in the same object as the slices, so one instance carries the state of both
     * circuits; each circuit's words start at zero on a new instance.
     */
    long v1, v2, v3, v4, v5, v6, v7, v8;
    long v9, v10, v11, v12, v13, v14, v15, v16;
    long v17, v18, v19, v20, v21, v22, v23, v24;
    long v25, v26, v27, v28, v29, v30, v31, v32;
    long v33, v34, v35, v36, v37, v38, v39, v40;
    long v41, v42, v43, v44, v45, v46, v47, v48;
    long v49, v50, v51, v52, v53, v54, v55, v56;
    long v57, v58, v59, v60, v61, v62, v63, v64;
    long v65, v66, v67, v68, v69, v70, v71, v72;
    long v73, v74, v75, v76, v77, v78, v79, v80;
    long v81, v82, v83, v84, v85, v86, v87, v88;
    long v89, v90, v91, v92, v93, v94, v95, v96;
    long v97, v98, v99, v100, v101, v102, v103, v104;
    long v105, v106, v107, v108, v109, v110, v111, v112;
    long v113, v114, v115, v116, v117, v118, v119, v120;
    long v121, v122, v123, v124, v126, v127, v128, v129;
    long v130, v131, v132, v133, v134, v135, v136, v137;
    long v138, v139, v140, v141, v142, v143, v144, v145;
    long v146, v147, v148, v149, v150, v151, v152, v153;
    long v154, v155;
}
