/*
 * Holds only fixed data and no behaviour: int constants whose values are small positions, from 0
 * up to 73, and int arrays of much larger values, two of them empty. The class itself pairs no
 * constant with any array, so every pairing lives in the code that reads these fields. A position
 * is only meaningful against an array longer than it, and reading past the end throws
 * ArrayIndexOutOfBoundsException. The INDEX_ constants are compile-time constants that the
 * compiler copies into each class that uses them. The arrays are built once, when this class is
 * initialized, and every reader shares that one copy.
 */
package app.ids;

/**
 * Being abstract, it cannot be created with new directly. Every member is static, so callers read
 * fields as StyleableIds.INDEX_A0 or StyleableIds.STYLEABLE_a without any instance.
 */
public abstract class StyleableIds {

   /**
    * Each INDEX_ field is a static final int set from a literal, so it is a compile-time constant.
    * A class that reads it gets the number 4 copied in when that class is compiled, so a changed
    * value here only reaches callers once they are recompiled too. Reading such a constant also
    * does not trigger initialization of this class, unlike reading one of the arrays.
    */
   public static final int INDEX_A0 = 4;
   /**
    * As an array index, 26 is in range only for an array of at least 27 entries. Used on
    * STYLEABLE_a, which has 29, it would read 2130969702. Used on STYLEABLE_e, which has 6, it
    * would throw ArrayIndexOutOfBoundsException.
    */
   public static final int INDEX_A1 = 26;
   public static final int INDEX_A2 = 17;
   public static final int INDEX_A4 = 12;
   public static final int INDEX_A5 = 7;
   public static final int INDEX_A6 = 8;
   public static final int INDEX_A7 = 5;
   public static final int INDEX_A8 = 9;
   /**
    * The names ending in 9 form one ascending run across both cases. Lowercase a9 through z9 hold
    * 19 through 44, and uppercase A9 continues at 45, so each step to the next letter adds exactly
    * one.
    */
   public static final int INDEX_A9 = 45;
   /**
    * Equal values under different names, such as this and INDEX_A7 (both 5), become the same int
    * once compiled. Nothing at run time records which name was used, so a value alone cannot tell
    * which constant produced it.
    */
   public static final int INDEX_B0 = 5;
   public static final int INDEX_B1 = 27;
   public static final int INDEX_B2 = 18;
   public static final int INDEX_B4 = 13;
   public static final int INDEX_B5 = 8;
   public static final int INDEX_B6 = 9;
   public static final int INDEX_B7 = 6;
   public static final int INDEX_B8 = 10;
   public static final int INDEX_B9 = 46;
   public static final int INDEX_C0 = 6;
   public static final int INDEX_C1 = 28;
   public static final int INDEX_C2 = 19;
   public static final int INDEX_C4 = 14;
   public static final int INDEX_C5 = 9;
   public static final int INDEX_C6 = 10;
   public static final int INDEX_C7 = 7;
   /**
    * In the run that goes from r8 at 0 through z8 at 8, then A8 at 9 and B8 at 10, this constant
    * jumps to 12 and INDEX_D8 jumps to 14. That run therefore skips 11 and 13, although other 8
    * names such as a8 and S8 do hold 11.
    */
   public static final int INDEX_C8 = 12;
   public static final int INDEX_C9 = 47;
   public static final int INDEX_D0 = 7;
   public static final int INDEX_D1 = 29;
   public static final int INDEX_D2 = 20;
   /**
    * Zero is the first position of any non-empty array, and many names here hold it. It is the
    * only value in range for a one-entry array such as STYLEABLE_b. No value at all is in range
    * for the empty STYLEABLE_d or STYLEABLE_z.
    */
   public static final int INDEX_D3 = 0;
   public static final int INDEX_D4 = 15;
   public static final int INDEX_D5 = 10;
   public static final int INDEX_D6 = 11;
   public static final int INDEX_D7 = 8;
   public static final int INDEX_D8 = 14;
   public static final int INDEX_D9 = 48;
   public static final int INDEX_E0 = 8;
   public static final int INDEX_E1 = 30;
   public static final int INDEX_E2 = 21;
   public static final int INDEX_E3 = 1;
   public static final int INDEX_E4 = 16;
   public static final int INDEX_E6 = 12;
   public static final int INDEX_E7 = 9;
   public static final int INDEX_E9 = 49;
   public static final int INDEX_F0 = 9;
   public static final int INDEX_F1 = 31;
   public static final int INDEX_F2 = 22;
   public static final int INDEX_F3 = 2;
   /**
    * Among the uppercase 4 names, E4 holds 16 and this one jumps to 19, so none of them holds 17
    * or 18. G4 and H4 then continue at 20 and 21, while lowercase z4 ends its own run at 11, just
    * below A4 at 12.
    */
   public static final int INDEX_F4 = 19;
   public static final int INDEX_F6 = 13;
   public static final int INDEX_F8 = 0;
   public static final int INDEX_F9 = 50;
   /**
    * The single-letter names count separately. G through Z hold 0 through 19, lowercase l through
    * t restart at 0 and reach 8, and w, x and y restart once more at 0, 1 and 2.
    */
   public static final int INDEX_G = 0;
   public static final int INDEX_G0 = 10;
   public static final int INDEX_G1 = 32;
   public static final int INDEX_G2 = 23;
   public static final int INDEX_G4 = 20;
   public static final int INDEX_G6 = 14;
   public static final int INDEX_G9 = 51;
   public static final int INDEX_H = 1;
   public static final int INDEX_H0 = 11;
   public static final int INDEX_H1 = 33;
   public static final int INDEX_H4 = 21;
   public static final int INDEX_H5 = 0;
   public static final int INDEX_H6 = 15;
   public static final int INDEX_H8 = 0;
   public static final int INDEX_H9 = 52;
   public static final int INDEX_I = 2;
   public static final int INDEX_I0 = 12;
   public static final int INDEX_I1 = 34;
   public static final int INDEX_I2 = 0;
   public static final int INDEX_I5 = 1;
   public static final int INDEX_I8 = 1;
   public static final int INDEX_I9 = 53;
   public static final int INDEX_J = 3;
   public static final int INDEX_J0 = 13;
   public static final int INDEX_J1 = 35;
   public static final int INDEX_J2 = 1;
   public static final int INDEX_J4 = 0;
   public static final int INDEX_J8 = 2;
   public static final int INDEX_J9 = 54;
   public static final int INDEX_K = 4;
   public static final int INDEX_K0 = 14;
   public static final int INDEX_K1 = 36;
   public static final int INDEX_K4 = 1;
   public static final int INDEX_K5 = 0;
   public static final int INDEX_K8 = 3;
   public static final int INDEX_K9 = 55;
   public static final int INDEX_L = 5;
   public static final int INDEX_L0 = 15;
   public static final int INDEX_L1 = 37;
   public static final int INDEX_L4 = 2;
   public static final int INDEX_L5 = 1;
   public static final int INDEX_L8 = 4;
   public static final int INDEX_L9 = 56;
   public static final int INDEX_M = 6;
   public static final int INDEX_M0 = 16;
   /**
    * Within the 1 run, L1 holds 37 and this holds 39, so 38 is skipped. From here to O1 each value
    * sits one higher than a plain count starting at A1 = 26 would give; for example, O1 holds 41
    * rather than 40.
    */
   public static final int INDEX_M1 = 39;
   public static final int INDEX_M4 = 3;
   public static final int INDEX_M7 = 0;
   public static final int INDEX_M8 = 5;
   public static final int INDEX_M9 = 57;
   public static final int INDEX_N = 7;
   public static final int INDEX_N0 = 17;
   public static final int INDEX_N1 = 40;
   public static final int INDEX_N8 = 6;
   public static final int INDEX_N9 = 58;
   public static final int INDEX_O = 8;
   public static final int INDEX_O0 = 18;
   public static final int INDEX_O1 = 41;
   public static final int INDEX_O4 = 1;
   public static final int INDEX_O5 = 0;
   public static final int INDEX_O8 = 7;
   public static final int INDEX_O9 = 59;
   public static final int INDEX_P = 9;
   public static final int INDEX_P0 = 19;
   public static final int INDEX_P4 = 2;
   public static final int INDEX_P5 = 1;
   public static final int INDEX_P7 = 0;
   public static final int INDEX_P8 = 8;
   public static final int INDEX_P9 = 60;
   public static final int INDEX_Q = 10;
   public static final int INDEX_Q0 = 20;
   /**
    * Q1 through W1 start a fresh count at 0 and end at 6. Equal numbers held by other 1 names,
    * such as Y1 and b1 at 0, belong to different runs, and the value alone does not separate them.
    */
   public static final int INDEX_Q1 = 0;
   public static final int INDEX_Q4 = 3;
   public static final int INDEX_Q5 = 2;
   public static final int INDEX_Q6 = 0;
   public static final int INDEX_Q7 = 1;
   public static final int INDEX_Q8 = 9;
   public static final int INDEX_Q9 = 61;
   public static final int INDEX_R = 11;
   public static final int INDEX_R0 = 21;
   public static final int INDEX_R1 = 1;
   public static final int INDEX_R4 = 4;
   public static final int INDEX_R7 = 2;
   public static final int INDEX_R8 = 10;
   /**
    * Q9 holds 61 and this holds 64, so no 9 name holds 62 or 63. Reading at 64 needs an array of
    * at least 65 entries, which STYLEABLE_a (29) and STYLEABLE_D (22) are not.
    */
   public static final int INDEX_R9 = 64;
   public static final int INDEX_S = 12;
   /**
    * After R0 at 21, the uppercase 0 run continues at 23, so no uppercase 0 name holds 22. The
    * lowercase c0 does hold 22, and d0 holds 23 like this one.
    */
   public static final int INDEX_S0 = 23;
   public static final int INDEX_S1 = 2;
   public static final int INDEX_S4 = 5;
   public static final int INDEX_S5 = 0;
   public static final int INDEX_S7 = 3;
   public static final int INDEX_S8 = 11;
   public static final int INDEX_S9 = 65;
   public static final int INDEX_T = 13;
   public static final int INDEX_T1 = 3;
   public static final int INDEX_T4 = 7;
   public static final int INDEX_T5 = 1;
   public static final int INDEX_T7 = 4;
   public static final int INDEX_T8 = 12;
   public static final int INDEX_T9 = 66;
   public static final int INDEX_U = 14;
   public static final int INDEX_U1 = 4;
   public static final int INDEX_U4 = 8;
   public static final int INDEX_U5 = 2;
   public static final int INDEX_U6 = 0;
   public static final int INDEX_U7 = 5;
   public static final int INDEX_U8 = 13;
   public static final int INDEX_U9 = 67;
   public static final int INDEX_V = 15;
   public static final int INDEX_V1 = 5;
   public static final int INDEX_V3 = 0;
   public static final int INDEX_V4 = 9;
   public static final int INDEX_V7 = 6;
   public static final int INDEX_V8 = 14;
   public static final int INDEX_V9 = 68;
   public static final int INDEX_W = 16;
   public static final int INDEX_W0 = 3;
   public static final int INDEX_W1 = 6;
   public static final int INDEX_W2 = 0;
   public static final int INDEX_W3 = 1;
   public static final int INDEX_W4 = 10;
   public static final int INDEX_W7 = 7;
   public static final int INDEX_W8 = 15;
   public static final int INDEX_W9 = 69;
   public static final int INDEX_X = 17;
   public static final int INDEX_X2 = 2;
   public static final int INDEX_X5 = 0;
   public static final int INDEX_X6 = 0;
   public static final int INDEX_X7 = 8;
   public static final int INDEX_X8 = 16;
   public static final int INDEX_X9 = 70;
   public static final int INDEX_Y = 18;
   public static final int INDEX_Y0 = 0;
   public static final int INDEX_Y1 = 0;
   public static final int INDEX_Y2 = 3;
   public static final int INDEX_Y4 = 0;
   public static final int INDEX_Y5 = 1;
   public static final int INDEX_Y7 = 9;
   public static final int INDEX_Y8 = 17;
   public static final int INDEX_Y9 = 71;
   public static final int INDEX_Z = 19;
   public static final int INDEX_Z1 = 1;
   public static final int INDEX_Z2 = 4;
   public static final int INDEX_Z3 = 0;
   public static final int INDEX_Z4 = 1;
   public static final int INDEX_Z5 = 2;
   public static final int INDEX_Z7 = 10;
   public static final int INDEX_Z8 = 18;
   public static final int INDEX_Z9 = 72;
   /**
    * Lowercase a0 through g0 count from 20 to 26. They therefore overlap in value with the
    * uppercase 0 names Q0 (20), R0 (21) and S0 (23), even though they come from a separate run.
    */
   public static final int INDEX_a0 = 20;
   public static final int INDEX_a2 = 2;
   public static final int INDEX_a3 = 5;
   public static final int INDEX_a4 = 1;
   public static final int INDEX_a5 = 2;
   public static final int INDEX_a6 = 3;
   public static final int INDEX_a8 = 11;
   public static final int INDEX_a9 = 19;
   /**
    * At 73 this is the largest index among all the constants, and only an array of 74 or more
    * entries can be read at it. STYLEABLE_M2 has 110 entries and would yield 2130969310 here,
    * while STYLEABLE_a or STYLEABLE_D would throw.
    */
   public static final int INDEX_aa = 73;
   public static final int INDEX_b0 = 21;
   /**
    * The lowercase 1 names count up from 0 here to 25 at z1, and the uppercase run carries
    * straight on at A1 = 26. c1 holds 1 but d1 jumps to 3, so no lowercase 1 name holds 2.
    */
   public static final int INDEX_b1 = 0;
   public static final int INDEX_b3 = 6;
   public static final int INDEX_b4 = 2;
   public static final int INDEX_b5 = 3;
   public static final int INDEX_b6 = 4;
   public static final int INDEX_b7 = 0;
   public static final int INDEX_b8 = 12;
   public static final int INDEX_b9 = 20;
   public static final int INDEX_c0 = 22;
   public static final int INDEX_c1 = 1;
   public static final int INDEX_c2 = 0;
   public static final int INDEX_c4 = 3;
   public static final int INDEX_c5 = 4;
   public static final int INDEX_c7 = 1;
   public static final int INDEX_c8 = 13;
   public static final int INDEX_c9 = 21;
   /**
    * ca, da and ea count 0, 1 and 2 among themselves. Apart from aa, which holds 73, they are the
    * only two-letter names whose second character is a.
    */
   public static final int INDEX_ca = 0;
   public static final int INDEX_d0 = 23;
   public static final int INDEX_d1 = 3;
   public static final int INDEX_d2 = 1;
   public static final int INDEX_d3 = 0;
   public static final int INDEX_d4 = 4;
   public static final int INDEX_d5 = 5;
   public static final int INDEX_d7 = 2;
   public static final int INDEX_d8 = 14;
   public static final int INDEX_d9 = 22;
   public static final int INDEX_da = 1;
   public static final int INDEX_e0 = 24;
   public static final int INDEX_e1 = 4;
   public static final int INDEX_e3 = 1;
   public static final int INDEX_e5 = 6;
   public static final int INDEX_e7 = 3;
   public static final int INDEX_e8 = 15;
   public static final int INDEX_e9 = 23;
   public static final int INDEX_ea = 2;
   public static final int INDEX_f0 = 25;
   public static final int INDEX_f1 = 5;
   public static final int INDEX_f2 = 0;
   public static final int INDEX_f5 = 7;
   public static final int INDEX_f7 = 4;
   public static final int INDEX_f8 = 16;
   public static final int INDEX_f9 = 24;
   public static final int INDEX_g0 = 26;
   public static final int INDEX_g1 = 6;
   public static final int INDEX_g2 = 1;
   public static final int INDEX_g3 = 0;
   public static final int INDEX_g4 = 0;
   public static final int INDEX_g5 = 8;
   public static final int INDEX_g7 = 5;
   public static final int INDEX_g8 = 17;
   public static final int INDEX_g9 = 25;
   public static final int INDEX_h1 = 7;
   public static final int INDEX_h2 = 2;
   public static final int INDEX_h3 = 1;
   public static final int INDEX_h4 = 1;
   public static final int INDEX_h5 = 9;
   public static final int INDEX_h7 = 6;
   public static final int INDEX_h8 = 18;
   public static final int INDEX_h9 = 26;
   /**
    * A lowercase 0 run restarts here at 1 and reaches 8 at p0. Further counts start at 0 with s0
    * through u0 and again with w0 through z0, so the 0 names repeat values among themselves
    * several times.
    */
   public static final int INDEX_i0 = 1;
   public static final int INDEX_i1 = 8;
   public static final int INDEX_i3 = 2;
   public static final int INDEX_i4 = 2;
   public static final int INDEX_i7 = 7;
   public static final int INDEX_i8 = 19;
   public static final int INDEX_i9 = 27;
   public static final int INDEX_j0 = 2;
   public static final int INDEX_j1 = 9;
   public static final int INDEX_j2 = 0;
   public static final int INDEX_j3 = 3;
   public static final int INDEX_j4 = 3;
   public static final int INDEX_j5 = 0;
   public static final int INDEX_j7 = 8;
   public static final int INDEX_j8 = 20;
   public static final int INDEX_j9 = 28;
   public static final int INDEX_k0 = 3;
   public static final int INDEX_k1 = 10;
   public static final int INDEX_k2 = 1;
   public static final int INDEX_k3 = 4;
   public static final int INDEX_k4 = 4;
   public static final int INDEX_k5 = 1;
   public static final int INDEX_k7 = 9;
   public static final int INDEX_k8 = 21;
   public static final int INDEX_k9 = 29;
   /**
    * l through t count 0 to 8, the same values that the lowercase 8 run r8 through z8 uses. An
    * index value therefore says nothing about which name it came from.
    */
   public static final int INDEX_l = 0;
   public static final int INDEX_l0 = 4;
   public static final int INDEX_l1 = 11;
   public static final int INDEX_l2 = 2;
   public static final int INDEX_l3 = 5;
   public static final int INDEX_l4 = 5;
   public static final int INDEX_l5 = 2;
   public static final int INDEX_l8 = 22;
   public static final int INDEX_l9 = 30;
   public static final int INDEX_m = 1;
   public static final int INDEX_m0 = 5;
   public static final int INDEX_m1 = 12;
   public static final int INDEX_m2 = 3;
   public static final int INDEX_m3 = 6;
   public static final int INDEX_m4 = 6;
   public static final int INDEX_m5 = 3;
   public static final int INDEX_m6 = 0;
   public static final int INDEX_m8 = 23;
   public static final int INDEX_m9 = 31;
   public static final int INDEX_n = 2;
   public static final int INDEX_n0 = 6;
   public static final int INDEX_n1 = 13;
   public static final int INDEX_n2 = 4;
   public static final int INDEX_n3 = 7;
   public static final int INDEX_n5 = 4;
   public static final int INDEX_n6 = 1;
   public static final int INDEX_n7 = 2;
   public static final int INDEX_n8 = 24;
   public static final int INDEX_n9 = 32;
   public static final int INDEX_o = 3;
   public static final int INDEX_o0 = 7;
   public static final int INDEX_o1 = 14;
   public static final int INDEX_o2 = 5;
   public static final int INDEX_o3 = 8;
   public static final int INDEX_o4 = 0;
   public static final int INDEX_o5 = 5;
   public static final int INDEX_o6 = 2;
   public static final int INDEX_o7 = 3;
   public static final int INDEX_o8 = 25;
   public static final int INDEX_o9 = 33;
   public static final int INDEX_p = 4;
   public static final int INDEX_p0 = 8;
   public static final int INDEX_p1 = 15;
   public static final int INDEX_p2 = 6;
   public static final int INDEX_p3 = 9;
   public static final int INDEX_p4 = 1;
   public static final int INDEX_p5 = 6;
   public static final int INDEX_p6 = 3;
   public static final int INDEX_p7 = 4;
   public static final int INDEX_p8 = 26;
   public static final int INDEX_p9 = 34;
   public static final int INDEX_q = 5;
   public static final int INDEX_q1 = 16;
   public static final int INDEX_q2 = 7;
   public static final int INDEX_q3 = 10;
   public static final int INDEX_q4 = 2;
   public static final int INDEX_q5 = 7;
   public static final int INDEX_q6 = 4;
   public static final int INDEX_q7 = 5;
   public static final int INDEX_q9 = 35;
   public static final int INDEX_r = 6;
   public static final int INDEX_r1 = 17;
   public static final int INDEX_r2 = 8;
   public static final int INDEX_r3 = 11;
   public static final int INDEX_r4 = 3;
   /**
    * Within the j5 run, q5 holds 7 and this holds 11, so 8, 9 and 10 are skipped there. f5, g5 and
    * h5 elsewhere cover 7 to 9, but no 5 name holds 10, and s5 follows at 12.
    */
   public static final int INDEX_r5 = 11;
   public static final int INDEX_r7 = 6;
   /**
    * The 8 names restart at 0 here and count to 8 at z8, then continue in uppercase at A8 = 9, as
    * the ASCII order of declaration would suggest.
    */
   public static final int INDEX_r8 = 0;
   public static final int INDEX_r9 = 36;
   public static final int INDEX_s = 7;
   public static final int INDEX_s0 = 0;
   public static final int INDEX_s1 = 18;
   public static final int INDEX_s2 = 9;
   public static final int INDEX_s3 = 12;
   public static final int INDEX_s4 = 4;
   public static final int INDEX_s5 = 12;
   public static final int INDEX_s6 = 0;
   public static final int INDEX_s8 = 1;
   public static final int INDEX_s9 = 37;
   public static final int INDEX_t = 8;
   public static final int INDEX_t0 = 1;
   public static final int INDEX_t1 = 19;
   public static final int INDEX_t2 = 10;
   /**
    * In the 3 run, s3 holds 12 and this holds 15, so no 3 name holds 13 or 14. u3 follows at 16.
    */
   public static final int INDEX_t3 = 15;
   public static final int INDEX_t4 = 5;
   public static final int INDEX_t6 = 1;
   public static final int INDEX_t8 = 2;
   public static final int INDEX_t9 = 38;
   public static final int INDEX_u0 = 2;
   public static final int INDEX_u1 = 20;
   public static final int INDEX_u2 = 11;
   public static final int INDEX_u3 = 16;
   public static final int INDEX_u4 = 6;
   /**
    * u5 through z5 restart at 0 and end at 5. Because X5 through Z5 also hold 0 through 2, the
    * same small numbers recur under several 5 names.
    */
   public static final int INDEX_u5 = 0;
   public static final int INDEX_u6 = 2;
   public static final int INDEX_u8 = 3;
   public static final int INDEX_u9 = 39;
   public static final int INDEX_v1 = 21;
   public static final int INDEX_v2 = 12;
   public static final int INDEX_v4 = 7;
   public static final int INDEX_v5 = 1;
   public static final int INDEX_v6 = 3;
   public static final int INDEX_v7 = 0;
   public static final int INDEX_v8 = 4;
   public static final int INDEX_v9 = 40;
   public static final int INDEX_w = 0;
   /**
    * w0 through z0 count 0 to 3, and W0 also holds 3. Constants that differ only in the case of
    * their letter are therefore not kept apart by value.
    */
   public static final int INDEX_w0 = 0;
   public static final int INDEX_w1 = 22;
   public static final int INDEX_w2 = 13;
   public static final int INDEX_w3 = 0;
   public static final int INDEX_w4 = 8;
   public static final int INDEX_w5 = 2;
   public static final int INDEX_w6 = 4;
   public static final int INDEX_w7 = 1;
   public static final int INDEX_w8 = 5;
   public static final int INDEX_w9 = 41;
   public static final int INDEX_x = 1;
   public static final int INDEX_x0 = 1;
   public static final int INDEX_x1 = 23;
   public static final int INDEX_x2 = 14;
   public static final int INDEX_x4 = 9;
   public static final int INDEX_x5 = 3;
   public static final int INDEX_x6 = 5;
   public static final int INDEX_x7 = 2;
   public static final int INDEX_x8 = 6;
   public static final int INDEX_x9 = 42;
   public static final int INDEX_y = 2;
   public static final int INDEX_y0 = 2;
   public static final int INDEX_y1 = 24;
   public static final int INDEX_y2 = 15;
   public static final int INDEX_y3 = 0;
   public static final int INDEX_y4 = 10;
   public static final int INDEX_y5 = 4;
   public static final int INDEX_y6 = 6;
   public static final int INDEX_y7 = 3;
   public static final int INDEX_y8 = 7;
   public static final int INDEX_y9 = 43;
   public static final int INDEX_z0 = 3;
   public static final int INDEX_z1 = 25;
   public static final int INDEX_z2 = 16;
   public static final int INDEX_z3 = 1;
   public static final int INDEX_z4 = 11;
   public static final int INDEX_z5 = 6;
   public static final int INDEX_z6 = 7;
   public static final int INDEX_z7 = 4;
   public static final int INDEX_z8 = 8;
   /**
    * Last of the lowercase 9 run, which starts at a9 = 19. The next value, 45, belongs to
    * INDEX_A9, declared near the top because uppercase names sort first in this listing.
    */
   public static final int INDEX_z9 = 44;

   /**
    * Each STYLEABLE_ array is public static final, and final fixes only the reference: elements
    * can still be assigned through it, and a write is seen by every reader of the shared object.
    * This array holds 29 ascending values, so positions 0 through 28 are valid; position 12, for
    * example, holds 2130969050.
    */
   public static final int[] STYLEABLE_a = { 2130968700, 2130968707, 2130968708, 2130968942, 2130968943, 2130968944,
         2130968945, 2130968946, 2130968947, 2130968988, 2130969007, 2130969008, 2130969050, 2130969195, 2130969203,
         2130969209, 2130969210, 2130969214, 2130969227, 2130969249, 2130969380, 2130969522, 2130969570, 2130969578,
         2130969579, 2130969698, 2130969702, 2130969822, 2130969836 };
   /**
    * A single entry, so only position 0 is in range and it gives 16842931. Any larger constant,
    * such as INDEX_H = 1, would throw ArrayIndexOutOfBoundsException.
    */
   public static final int[] STYLEABLE_b = { 16842931 };
   /**
    * Single entry 16843071. The same value is the first entry of STYLEABLE_V0 and also appears in
    * STYLEABLE_M2, STYLEABLE_N2, STYLEABLE_P2, STYLEABLE_G8 and STYLEABLE_ga.
    */
   public static final int[] STYLEABLE_c = { 16843071 };
   /**
    * Empty: its length is 0, so a loop over it runs zero times and any indexed read throws. It and
    * STYLEABLE_z are separate objects, so == between them is false, while Arrays.equals reports
    * them equal.
    */
   public static final int[] STYLEABLE_d = {};
   /**
    * Six ascending entries. The first two, 2130968700 and 2130968707, also open STYLEABLE_a, but
    * from position 2 the two arrays differ: 2130968844 here against 2130968708 there.
    */
   public static final int[] STYLEABLE_e = { 2130968700, 2130968707, 2130968844, 2130969195, 2130969702, 2130969836 };
   public static final int[] STYLEABLE_f = { 2130969084, 2130969233 };
   /**
    * Eight entries: one value of the smaller magnitude comes first, followed by seven larger ones
    * in ascending order. Position 0 holds 16842994 and position 7 holds 2130969647.
    */
   public static final int[] STYLEABLE_g = { 16842994, 2130968773, 2130968776, 2130969369, 2130969370, 2130969515,
         2130969639, 2130969647 };
   /**
    * Same six values, in the same order, as STYLEABLE_H7. They are distinct arrays, so == between
    * them is false, and an element written into one leaves the other unchanged.
    */
   public static final int[] STYLEABLE_h = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
   /**
    * The value at position 1, 16843161, is also the first entry of STYLEABLE_j and the only entry
    * of STYLEABLE_I7.
    */
   public static final int[] STYLEABLE_i = { 16842960, 16843161 };
   public static final int[] STYLEABLE_j = { 16843161, 16843849, 16843850, 16843851 };
   public static final int[] STYLEABLE_k = { 16842964, 16843919, 16844096, 2130969050, 2130969085, 2130969358,
         2130969359, 2130969360, 2130969685 };
   public static final int[] STYLEABLE_u = { 2130969676, 2130969677, 2130969681, 2130969682 };
   public static final int[] STYLEABLE_v = { 2130969352, 2130969353, 2130969354 };
   /**
    * Empty like STYLEABLE_d, with the same rules: zero-length loops and a throw on any index.
    */
   public static final int[] STYLEABLE_z = {};
   public static final int[] STYLEABLE_A = { 16843033, 2130969662, 2130969819, 2130969820 };
   public static final int[] STYLEABLE_B = { 16843074, 2130969813, 2130969814, 2130969815 };
   public static final int[] STYLEABLE_C = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
   /**
    * 22 entries. Position 0 holds 16842804, the only smaller value, and positions 1 through 21
    * rise to 2130969794. The last four values, 2130969163, 2130969172, 2130969745 and 2130969794,
    * also close STYLEABLE_q8 in the same order.
    */
   public static final int[] STYLEABLE_D = { 16842804, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697,
         2130969030, 2130969031, 2130969032, 2130969033, 2130969035, 2130969036, 2130969037, 2130969038, 2130969054,
         2130969118, 2130969163, 2130969172, 2130969278, 2130969362, 2130969745, 2130969794 };
   /**
    * 127 entries, so positions 0 through 126 are valid. Two smaller values come first, and
    * position 2 holds 2130968576, where the larger ascending run begins. Every value still fits in
    * an int, below Integer.MAX_VALUE of 2147483647, so no widening to long is needed.
    */
   public static final int[] STYLEABLE_E = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
         2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
         2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
         2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
         2130968607, 2130968608, 2130968613, 2130968663, 2130968664, 2130968665, 2130968666, 2130968684,
         2130968745, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968778, 2130968779,
         2130968796, 2130968807, 2130968857, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863,
         2130968864, 2130968889, 2130968891, 2130968913, 2130968957, 2130969004, 2130969005, 2130969006,
         2130969013, 2130969018, 2130969043, 2130969044, 2130969047, 2130969048, 2130969049, 2130969209,
         2130969225, 2130969365, 2130969366, 2130969367, 2130969368, 2130969371, 2130969372, 2130969373,
         2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969548, 2130969549,
         2130969550, 2130969569, 2130969571, 2130969584, 2130969586, 2130969587, 2130969588, 2130969609,
         2130969610, 2130969611, 2130969612, 2130969658, 2130969659, 2130969710, 2130969768, 2130969770,
         2130969771, 2130969772, 2130969774, 2130969775, 2130969776, 2130969777, 2130969783, 2130969784,
         2130969839, 2130969840, 2130969842, 2130969843, 2130969877, 2130969887, 2130969888, 2130969889,
         2130969890, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896 };
   public static final int[] STYLEABLE_F = { 2130968683, 2130968701, 2130968711, 2130968712, 2130968713, 2130968714,
         2130968715, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724,
         2130968725, 2130968726, 2130968727, 2130969211, 2130969212, 2130969277, 2130969440, 2130969445, 2130969528,
         2130969530, 2130969875, 2130969876 };
   public static final int[] STYLEABLE_h0 = { 16843065, 2130969200, 2130969228, 2130969454, 2130969629, 2130969631,
         2130969851, 2130969854, 2130969859 };
   public static final int[] STYLEABLE_q0 = { 2130968617, 2130968709, 2130969050, 2130969103, 2130969104, 2130969105,
         2130969106, 2130969107, 2130969108, 2130969109, 2130969204, 2130969450, 2130969521, 2130969540, 2130969542,
         2130969543, 2130969594 };
   public static final int[] STYLEABLE_r0 = { 16843072, 2130968933, 2130969243, 2130969616, 2130969624 };
   public static final int[] STYLEABLE_v0 = { 16843039, 16843040, 16843840, 2130968709, 2130968734, 2130968735,
         2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968743, 2130969189, 2130969385,
         2130969386, 2130969387, 2130969540, 2130969542, 2130969543, 2130969547, 2130969616, 2130969624,
         2130969628 };
   /**
    * A single entry, so only an index of 0 reads it. STYLEABLE_X0, STYLEABLE_E8, STYLEABLE_J7 and
    * STYLEABLE_L7 below likewise hold one value each.
    */
   public static final int[] STYLEABLE_T0 = { 2130968669 };
   public static final int[] STYLEABLE_U0 = { 2130969583, 2130969627 };
   public static final int[] STYLEABLE_V0 = { 16843071, 16843072, 2130968782, 2130968783, 2130968784, 2130968786,
         2130968787, 2130968788, 2130968948, 2130968949, 2130968951, 2130968952, 2130968954 };
   public static final int[] STYLEABLE_X0 = { 2130968790 };
   public static final int[] STYLEABLE_Z0 = { 16843016, 2130968793, 2130968794, 2130968795 };
   public static final int[] STYLEABLE_a1 = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
         2130968799, 2130968800, 2130968804, 2130968805, 2130968808, 2130968809, 2130968810, 2130968812, 2130968813,
         2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968823, 2130968824, 2130968825, 2130968827,
         2130968837, 2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969073,
         2130969201, 2130969215, 2130969219, 2130969598, 2130969616, 2130969624, 2130969636, 2130969785,
         2130969795 };
   public static final int[] STYLEABLE_P1 = { 2130968798, 2130968819, 2130968820, 2130968821, 2130969614, 2130969648,
         2130969649 };
   public static final int[] STYLEABLE_X1 = { 2130969229, 2130969231, 2130969232 };
   public static final int[] STYLEABLE_b2 = { 2130968833, 2130968836 };
   public static final int[] STYLEABLE_e2 = { 2130968834, 2130969418, 2130969615 };
   public static final int[] STYLEABLE_i2 = { 2130968848, 2130968849, 2130968850, 2130968955, 2130969087, 2130969088,
         2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969102, 2130969174, 2130969444,
         2130969603, 2130969605, 2130969686, 2130969822, 2130969824, 2130969825, 2130969832, 2130969835,
         2130969838 };
   public static final int[] STYLEABLE_H2 = { 2130969288, 2130969289 };
   public static final int[] STYLEABLE_K2 = { 16843173, 16843551, 16844359, 2130968670, 2130969273 };
   public static final int[] STYLEABLE_L2 = { 16843015, 2130968770, 2130968780, 2130968781 };
   /**
    * 110 entries, which is long enough for every INDEX_ value: the largest index, 73, lands on
    * 2130969310. Most of its values recur in STYLEABLE_N2 and STYLEABLE_P2, but each of those
    * holds them as its own array object.
    */
   public static final int[] STYLEABLE_M2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
         16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
         16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
         2130968675, 2130968729, 2130968730, 2130968731, 2130968792, 2130968937, 2130968938, 2130969029,
         2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148, 2130969149, 2130969150,
         2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969159,
         2130969160, 2130969161, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
         2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
         2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
         2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
         2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327,
         2130969328, 2130969329, 2130969330, 2130969331, 2130969333, 2130969334, 2130969338, 2130969339,
         2130969340, 2130969341, 2130969342, 2130969343, 2130969496, 2130969497, 2130969556, 2130969563,
         2130969863, 2130969865, 2130969879 };
   public static final int[] STYLEABLE_N2 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972,
         16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968729, 2130968730, 2130968731,
         2130968792, 2130968934, 2130968937, 2130968938, 2130969143, 2130969144, 2130969145, 2130969146,
         2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
         2130969155, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969281, 2130969290,
         2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
         2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
         2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
         2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
         2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
         2130969331, 2130969333, 2130969334, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342,
         2130969343, 2130969350 };
   public static final int[] STYLEABLE_O2 = { 2130968940, 2130969567 };
   /**
    * 112 entries that mostly match STYLEABLE_M2. It adds 16843189, 16843190 and 2130969003, and it
    * lacks 2130969879, which ends M2, so the two arrays drift apart from position 13 onward.
    */
   public static final int[] STYLEABLE_P2 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
         16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552,
         16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702,
         16843770, 16843840, 2130968675, 2130968729, 2130968730, 2130968731, 2130968792, 2130968937, 2130968938,
         2130969003, 2130969029, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969148,
         2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969157,
         2130969158, 2130969159, 2130969160, 2130969161, 2130969290, 2130969291, 2130969292, 2130969293,
         2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
         2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309,
         2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
         2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325,
         2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969333, 2130969334,
         2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969496, 2130969497,
         2130969556, 2130969563, 2130969863, 2130969865 };
   public static final int[] STYLEABLE_Q2 = { 2130969272, 2130969684 };
   public static final int[] STYLEABLE_R2 = { 16842931, 2130969285, 2130969286, 2130969287, 2130969332, 2130969344,
         2130969345 };
   public static final int[] STYLEABLE_S2 = { 2130968682, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
         2130968987, 2130968989, 2130968990 };
   public static final int[] STYLEABLE_T2 = { 2130968680, 2130968681, 2130968728, 2130968856, 2130969034, 2130969188,
         2130969657, 2130969797 };
   public static final int[] STYLEABLE_U2 = { 2130969050 };
   public static final int[] STYLEABLE_V2 = { 2130968847, 2130969050, 2130969095, 2130969096, 2130969201, 2130969636,
         2130969640 };
   public static final int[] STYLEABLE_c3 = { 2130968732, 2130968733 };
   public static final int[] STYLEABLE_f3 = { 16842766, 2130968709, 2130968710, 2130968744, 2130969050, 2130969073,
         2130969110, 2130969111, 2130969201, 2130969213, 2130969442, 2130969577, 2130969598, 2130969616, 2130969624,
         2130969636, 2130969871 };
   /**
    * Single value 2130968732, which is also the first entry of STYLEABLE_c3; c3 adds 2130968733
    * after it.
    */
   public static final int[] STYLEABLE_v3 = { 2130968732 };
   public static final int[] STYLEABLE_x3 = { 2130969260, 2130969363 };
   /**
    * Seven consecutive values, 2130969164 through 2130969170. For this array, position equals
    * value minus 2130969164; for example, 2130969167 sits at position 3.
    */
   public static final int[] STYLEABLE_A3 = { 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169,
         2130969170 };
   public static final int[] STYLEABLE_B3 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969162,
         2130969171, 2130969172, 2130969173, 2130969870 };
   public static final int[] STYLEABLE_C3 = { 16843017, 16843264, 2130969176 };
   public static final int[] STYLEABLE_G3 = { 16842755, 16842960, 16842961 };
   public static final int[] STYLEABLE_H3 = { 16842755, 16842961 };
   public static final int[] STYLEABLE_I3 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
         16843275, 16844048, 16844049, 16844050, 16844051 };
   public static final int[] STYLEABLE_J3 = { 16843173, 16844052 };
   public static final int[] STYLEABLE_K3 = { 2130968672, 2130968763, 2130968956, 2130968977, 2130969538, 2130969599,
         2130969600, 2130969601, 2130969881 };
   public static final int[] STYLEABLE_L3 = { 2130969385, 2130969386, 2130969387, 2130969540, 2130969542, 2130969543,
         2130969545, 2130969547 };
   /**
    * 18 entries. Its first ten values are 16843551 through 16843560 in unbroken steps of one,
    * followed by 16843770, 16843840 and six larger values.
    */
   public static final int[] STYLEABLE_M3 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
         16843558, 16843559, 16843560, 16843770, 16843840, 2130968981, 2130969183, 2130969496, 2130969498,
         2130969863, 2130969865 };
   /**
    * 20 entries. It drops 16843552 and 16843553 from the start of STYLEABLE_M3, keeps M3's other
    * 16 values in order, and adds 2130969883 through 2130969886 at the end.
    */
   public static final int[] STYLEABLE_N3 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
         16843560, 16843770, 16843840, 2130968981, 2130969183, 2130969496, 2130969498, 2130969863, 2130969865,
         2130969883, 2130969884, 2130969885, 2130969886 };
   public static final int[] STYLEABLE_O3 = { 2130968981, 2130969029, 2130969183, 2130969270, 2130969498, 2130969556,
         2130969558, 2130969559, 2130969560, 2130969561, 2130969650, 2130969863 };
   /**
    * Its first 16 entries equal those of STYLEABLE_N3. The last four are 2130969882 through
    * 2130969885 rather than 2130969883 through 2130969886, so both arrays are 20 long but differ
    * from position 16 onward.
    */
   public static final int[] STYLEABLE_P3 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
         16843560, 16843770, 16843840, 2130968981, 2130969183, 2130969496, 2130969498, 2130969863, 2130969865,
         2130969882, 2130969883, 2130969884, 2130969885 };
   public static final int[] STYLEABLE_Q3 = { 2130969183, 2130969498, 2130969499, 2130969500, 2130969531, 2130969533,
         2130969534, 2130969867, 2130969868, 2130969869 };
   public static final int[] STYLEABLE_R3 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
         16843701, 16843702, 2130968729, 2130968730, 2130968731, 2130968792, 2130968937, 2130968938, 2130969290,
         2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
         2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
         2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
         2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969322, 2130969323,
         2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
         2130969333, 2130969334, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
         2130969441, 2130969447, 2130969453, 2130969457 };
   public static final int[] STYLEABLE_S3 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130969008,
         2130969016, 2130969448, 2130969635 };
   public static final int[] STYLEABLE_T3 = { 16842931, 16842996, 16842997, 16843137 };
   public static final int[] STYLEABLE_U3 = { 2130969226, 2130969230 };
   public static final int[] STYLEABLE_X3 = { 16843436, 16843437 };
   /**
    * Five ascending entries: 2130968702 through 2130968705 in steps of one, then 2130968709 at
    * position 4.
    */
   public static final int[] STYLEABLE_Y3 = { 2130968702, 2130968703, 2130968704, 2130968705, 2130968709 };
   public static final int[] STYLEABLE_e4 = { 2130969390, 2130969391, 2130969392, 2130969393, 2130969394,
         2130969395 };
   public static final int[] STYLEABLE_f4 = { 16843296, 16843916, 2130969042, 2130969643, 2130969644, 2130969645,
         2130969646 };
   public static final int[] STYLEABLE_n4 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
         2130968709, 2130968710, 2130968965, 2130969050, 2130969214, 2130969216, 2130969217, 2130969218,
         2130969220, 2130969221, 2130969598, 2130969616, 2130969624, 2130969690, 2130969691, 2130969837 };
   public static final int[] STYLEABLE_I4 = { 16842766, 2130968797, 2130969614, 2130969649 };
   public static final int[] STYLEABLE_N4 = { 16843277, 2130968709, 2130968992, 2130968993, 2130968994, 2130968995,
         2130969527, 2130969585, 2130969901, 2130969902, 2130969903 };
   public static final int[] STYLEABLE_X4 = { 16843191, 16843192, 16843193, 16843194, 2130969241, 2130969253,
         2130969254, 2130969261, 2130969262, 2130969267 };
   public static final int[] STYLEABLE_i5 = { 16843237, 2130968785, 2130968799, 2130968801, 2130968802, 2130968803,
         2130968804, 2130969598, 2130969616, 2130969624, 2130969678, 2130969690, 2130969691 };
   public static final int[] STYLEABLE_t5 = { 16843015, 2130968770, 2130968772, 2130968774, 2130968775, 2130968780,
         2130968791, 2130968806, 2130969074, 2130969081, 2130969873 };
   public static final int[] STYLEABLE_E5 = { 2130969679, 2130969680 };
   public static final int[] STYLEABLE_F5 = { 2130969009, 2130969014, 2130969015, 2130969017, 2130969279 };
   public static final int[] STYLEABLE_G5 = { 2130968780, 2130969873 };
   /**
    * Holds 2130969616 then 2130969624. The same adjacent pair, in this order, appears inside
    * STYLEABLE_r0, v0, a1, f3, n4, i5, I6, J6, l7, m7, u7 and G8, at a different position in most
    * of them.
    */
   public static final int[] STYLEABLE_J5 = { 2130969616, 2130969624 };
   public static final int[] STYLEABLE_M5 = { 2130969800, 2130969801, 2130969802, 2130969803, 2130969855, 2130969856,
         2130969857 };
   public static final int[] STYLEABLE_N5 = { 16843958, 16844159, 2130969362 };
   public static final int[] STYLEABLE_R5 = { 16842804, 16844159, 2130969362 };
   public static final int[] STYLEABLE_V5 = { 2130968709, 2130968835, 2130969271 };
   public static final int[] STYLEABLE_W5 = { 2130969381, 2130969383, 2130969521, 2130969699, 2130969823 };
   public static final int[] STYLEABLE_c6 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
   public static final int[] STYLEABLE_d6 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
         16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611,
         2130968671, 2130968941, 2130969220, 2130969221, 2130969529, 2130969630, 2130969845 };
   public static final int[] STYLEABLE_e6 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
         2130969576, 2130969692 };
   /**
    * Six consecutive values, 2130969458 through 2130969463, so position 5 holds 2130969463.
    * STYLEABLE_e4 above has the same shape, starting at 2130969390.
    */
   public static final int[] STYLEABLE_f6 = { 2130969458, 2130969459, 2130969460, 2130969461, 2130969462,
         2130969463 };
   public static final int[] STYLEABLE_g6 = { 2130968675, 2130969029, 2130969495, 2130969497, 2130969556,
         2130969863 };
   public static final int[] STYLEABLE_h6 = { 2130969532, 2130969535 };
   public static final int[] STYLEABLE_i6 = { 2130968678, 2130968978, 2130969281, 2130969464, 2130969496,
         2130969637 };
   public static final int[] STYLEABLE_j6 = { 2130968996, 2130969282 };
   public static final int[] STYLEABLE_k6 = { 2130969742, 2130969743, 2130969744 };
   public static final int[] STYLEABLE_l6 = { 16843093, 16843097, 16843173, 2130969384, 2130969616 };
   public static final int[] STYLEABLE_r6 = { 2130968612, 2130968709, 2130969050, 2130969239, 2130969240, 2130969245,
         2130969246, 2130969250, 2130969251, 2130969252, 2130969264, 2130969265, 2130969266, 2130969267,
         2130969276, 2130969449 };
   public static final int[] STYLEABLE_I6 = { 2130969194, 2130969248, 2130969451, 2130969540, 2130969545, 2130969547,
         2130969616, 2130969624 };
   public static final int[] STYLEABLE_J6 = { 16842931, 16842964, 16842973, 16843039, 2130968747, 2130969014,
         2130969015, 2130969040, 2130969050, 2130969194, 2130969240, 2130969242, 2130969244, 2130969245,
         2130969246, 2130969247, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
         2130969258, 2130969259, 2130969263, 2130969265, 2130969267, 2130969268, 2130969449, 2130969616,
         2130969624, 2130969693, 2130969694, 2130969695, 2130969696, 2130969846 };
   public static final int[] STYLEABLE_K6 = { 2130968832, 2130969741 };
   public static final int[] STYLEABLE_L6 = { 2130969026, 2130969027, 2130969028, 2130969361, 2130969437, 2130969446,
         2130969501, 2130969525, 2130969536, 2130969847, 2130969848, 2130969849 };
   public static final int[] STYLEABLE_M6 = { 16843126, 16843465, 2130969537 };
   public static final int[] STYLEABLE_N6 = { 2130969675 };
   public static final int[] STYLEABLE_O6 = { 16842972, 16843551, 2130969321, 2130969496, 2130969879 };
   public static final int[] STYLEABLE_P6 = { 2130969418 };
   public static final int[] STYLEABLE_R6 = { 2130969455, 2130969874 };
   public static final int[] STYLEABLE_S6 = { 2130969539, 2130969546 };
   public static final int[] STYLEABLE_T6 = { 16842948, 16842987, 16842993, 2130969113, 2130969114, 2130969115,
         2130969116, 2130969117, 2130969283, 2130969595, 2130969656, 2130969663 };
   public static final int[] STYLEABLE_V6 = { 2130969234 };
   public static final int[] STYLEABLE_W6 = { 2130968739 };
   public static final int[] STYLEABLE_Y6 = { 16842804, 16843087, 16843088, 2130968709, 2130968997, 2130968999,
         2130969050, 2130969175, 2130969202, 2130969521, 2130969690, 2130969691, 2130969821 };
   public static final int[] STYLEABLE_Z6 = { 16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
         2130968673, 2130968674, 2130968692, 2130968699, 2130968709, 2130968837, 2130968932, 2130968998,
         2130969190, 2130969194, 2130969202, 2130969222, 2130969280, 2130969581, 2130969582, 2130969606,
         2130969607, 2130969608, 2130969697, 2130969706, 2130969872, 2130969880 };
   /**
    * Ten entries counting up from 2130968960 but skipping 2130968965. Positions 0 to 4 hold
    * 2130968960 to 2130968964, and position 5 holds 2130968966, not 2130968965.
    */
   public static final int[] STYLEABLE_a7 = { 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968966,
         2130968967, 2130968968, 2130968969, 2130968970 };
   public static final int[] STYLEABLE_l7 = { 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
         2130968954, 2130969616, 2130969624, 2130969690, 2130969691 };
   public static final int[] STYLEABLE_m7 = { 16843039, 16843040, 16843840, 2130968709, 2130968734, 2130968959,
         2130969616, 2130969624 };
   public static final int[] STYLEABLE_s7 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969192,
         2130969193, 2130969274, 2130969275, 2130969456, 2130969798, 2130969799, 2130969804, 2130969805,
         2130969806, 2130969810, 2130969811, 2130969812, 2130969816, 2130969817, 2130969818, 2130969851,
         2130969852, 2130969853, 2130969858 };
   public static final int[] STYLEABLE_t7 = { 2130969652, 2130969653, 2130969654 };
   public static final int[] STYLEABLE_u7 = { 16843039, 2130968610, 2130968676, 2130968706, 2130968709, 2130968710,
         2130969050, 2130969438, 2130969616, 2130969624 };
   public static final int[] STYLEABLE_F7 = { 16842930, 16843126, 16843131, 16843362, 2130969570 };
   public static final int[] STYLEABLE_G7 = { 16842960, 2130968939 };
   /**
    * Identical in content to STYLEABLE_h, yet a separate object; code that compares the two must
    * use Arrays.equals, because == is false.
    */
   public static final int[] STYLEABLE_H7 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
   public static final int[] STYLEABLE_I7 = { 16843161 };
   public static final int[] STYLEABLE_J7 = { 2130969000 };
   public static final int[] STYLEABLE_K7 = { 16843044, 16843045, 16843074, 2130969638, 2130969661, 2130969708,
         2130969709, 2130969711, 2130969807, 2130969808, 2130969809, 2130969850, 2130969860, 2130969861 };
   public static final int[] STYLEABLE_L7 = { 2130969873 };
   public static final int[] STYLEABLE_N7 = { 16842754, 16842994, 16843087 };
   /**
    * 27 entries counting up from 2130969712, with 2130969734 and 2130969737 absent. Up to position
    * 21, position equals value minus 2130969712; past that the rule breaks, and position 22 holds
    * 2130969735.
    */
   public static final int[] STYLEABLE_O7 = { 2130969712, 2130969713, 2130969714, 2130969715, 2130969716, 2130969717,
         2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725,
         2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731, 2130969732, 2130969733,
         2130969735, 2130969736, 2130969738, 2130969739, 2130969740 };
   public static final int[] STYLEABLE_q8 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
         16843106, 16843107, 16843108, 16843692, 16844165, 2130969163, 2130969172, 2130969745, 2130969794 };
   public static final int[] STYLEABLE_E8 = { 2130969789 };
   public static final int[] STYLEABLE_G8 = { 16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
         2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
         2130968760, 2130968761, 2130968762, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
         2130968976, 2130968979, 2130968980, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
         2130969067, 2130969068, 2130969069, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
         2130969080, 2130969082, 2130969083, 2130969086, 2130969196, 2130969197, 2130969198, 2130969199,
         2130969205, 2130969206, 2130969207, 2130969208, 2130969551, 2130969552, 2130969553, 2130969554,
         2130969555, 2130969564, 2130969565, 2130969566, 2130969573, 2130969574, 2130969575, 2130969616,
         2130969624, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
         2130969703, 2130969704, 2130969705 };
   public static final int[] STYLEABLE_ba = { 16842804, 2130969071, 2130969072 };
   public static final int[] STYLEABLE_fa = { 16842927, 16843072, 2130968771, 2130968845, 2130968846, 2130968942,
         2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130969380, 2130969382, 2130969439,
         2130969449, 2130969519, 2130969520, 2130969570, 2130969698, 2130969700, 2130969701, 2130969822,
         2130969826, 2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969833, 2130969834 };
   public static final int[] STYLEABLE_ga = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
         2130968709 };
   /**
    * Its 11 values equal positions 1 through 11 of STYLEABLE_M3: 16843552 through 16843560, then
    * 16843770 and 16843840.
    */
   public static final int[] STYLEABLE_ha = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
         16843559, 16843560, 16843770, 16843840 };
   public static final int[] STYLEABLE_ia = { 16842960, 2130968698, 2130968935, 2130968936, 2130969045, 2130969282,
         2130969493, 2130969556, 2130969664, 2130969862, 2130969864 };
   public static final int[] STYLEABLE_ja = { 2130968939, 2130969590, 2130969591, 2130969592, 2130969593 };
   public static final int[] STYLEABLE_ka = { 16842752, 16842970, 2130969541, 2130969544, 2130969796 };
   /**
    * Three entries. The adjacent pair 2130968709, 2130968710 at positions 1 and 2 also appears in
    * STYLEABLE_f3, STYLEABLE_n4 and STYLEABLE_u7.
    */
   public static final int[] STYLEABLE_la = { 16842964, 2130968709, 2130968710 };
   /**
    * Single entry 16842948. The same value opens STYLEABLE_M2, N2, P2, R3 and T6, and it is the
    * second entry of STYLEABLE_S3.
    */
   public static final int[] STYLEABLE_ma = { 16842948 };
   /**
    * Three values, all of the smaller magnitude. 16842960 at position 0 also appears in
    * STYLEABLE_i, G3, M2, P2, c6, d6, G7 and ia.
    */
   public static final int[] STYLEABLE_na = { 16842960, 16842994, 16842995 };

}
