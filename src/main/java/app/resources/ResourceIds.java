/*
 * Declares constants only, with no methods: a run of int index values (value1 to value295)
 * followed by 94 int arrays of large integer ids. Nothing here reads, searches or changes them.
 * Callers pair an array with one of the index values to pick out a single id, so an index only
 * makes sense against an array with more entries than its value. Every field is public, static and
 * final, and the class keeps no other state. Every array lists its ids in strictly ascending order
 * with no repeats.
 */
package app.resources;

/**
 * Attribute resource id arrays and the indices of single attributes within them.
 */
public final class ResourceIds {
    /**
     * Each valueN is an int compile-time constant, so javac copies its number into every class
     * that uses it. Reading one therefore never loads or initializes this class, and callers see a
     * changed value only after they are recompiled. Being constants, these values can also serve
     * as switch case labels.
     */
    public static final int value1 = 24;
    /**
     * Index 0 is valid for every array below except attrSet04, which has no entries. Indexing that
     * array with any value throws ArrayIndexOutOfBoundsException.
     */
    public static final int value2 = 0;
    public static final int value3 = 7;
    public static final int value4 = 18;
    public static final int value5 = 9;
    /**
     * The values in this run go from 0 up to 61 and repeat freely. Two constants with the same
     * number need not refer to the same array or the same attribute.
     */
    public static final int value6 = 19;
    public static final int value7 = 25;
    public static final int value8 = 1;
    public static final int value9 = 8;
    /**
     * Same number as value6 (19). The constants are independent literals, so changing one leaves
     * the other as it is. Each must stay below the length of whichever array its caller pairs it
     * with, for example below 21 for attrSet17 or attrSet64.
     */
    public static final int value10 = 19;
    public static final int value11 = 10;
    public static final int value12 = 20;
    public static final int value13 = 26;
    public static final int value14 = 20;
    public static final int value15 = 11;
    public static final int value16 = 21;
    /**
     * Zero again, as in value2. Position 0 picks the smallest id of any non-empty array here,
     * because every array is sorted ascending.
     */
    public static final int value17 = 0;
    public static final int value18 = 27;
    public static final int value19 = 0;
    public static final int value20 = 12;
    public static final int value21 = 22;
    public static final int value22 = 1;
    public static final int value23 = 28;
    public static final int value24 = 0;
    public static final int value25 = 1;
    public static final int value26 = 13;
    public static final int value27 = 23;
    public static final int value28 = 2;
    public static final int value29 = 29;
    public static final int value30 = 2;
    public static final int value31 = 14;
    public static final int value32 = 24;
    public static final int value33 = 3;
    public static final int value34 = 30;
    public static final int value35 = 0;
    public static final int value36 = 3;
    public static final int value37 = 15;
    public static final int value38 = 25;
    public static final int value39 = 4;
    public static final int value40 = 31;
    public static final int value41 = 1;
    public static final int value42 = 4;
    public static final int value43 = 16;
    public static final int value44 = 26;
    public static final int value45 = 5;
    public static final int value46 = 32;
    public static final int value47 = 5;
    public static final int value48 = 17;
    public static final int value49 = 27;
    public static final int value50 = 6;
    public static final int value51 = 33;
    public static final int value52 = 6;
    public static final int value53 = 0;
    public static final int value54 = 18;
    public static final int value55 = 28;
    public static final int value56 = 34;
    public static final int value57 = 7;
    public static final int value58 = 19;
    public static final int value59 = 29;
    public static final int value60 = 35;
    public static final int value61 = 0;
    public static final int value62 = 8;
    public static final int value63 = 0;
    public static final int value64 = 20;
    public static final int value65 = 30;
    public static final int value66 = 36;
    public static final int value67 = 1;
    public static final int value68 = 9;
    public static final int value69 = 21;
    public static final int value70 = 31;
    public static final int value71 = 0;
    /**
     * Index 38 needs an array of at least 39 entries. Among the arrays below, only attrSet18 (125
     * entries), attrSet25 (41) and attrSet87 (62) are that long.
     */
    public static final int value72 = 38;
    public static final int value73 = 2;
    public static final int value74 = 22;
    public static final int value75 = 32;
    public static final int value76 = 1;
    public static final int value77 = 39;
    public static final int value78 = 0;
    public static final int value79 = 23;
    public static final int value80 = 33;
    public static final int value81 = 2;
    public static final int value82 = 40;
    public static final int value83 = 0;
    public static final int value84 = 1;
    public static final int value85 = 24;
    public static final int value86 = 34;
    public static final int value87 = 3;
    public static final int value88 = 1;
    public static final int value89 = 2;
    public static final int value90 = 35;
    public static final int value91 = 4;
    public static final int value92 = 0;
    public static final int value93 = 3;
    public static final int value94 = 0;
    public static final int value95 = 36;
    public static final int value96 = 5;
    public static final int value97 = 1;
    public static final int value98 = 0;
    public static final int value99 = 4;
    public static final int value100 = 1;
    public static final int value101 = 37;
    public static final int value102 = 6;
    public static final int value103 = 2;
    public static final int value104 = 1;
    public static final int value105 = 5;
    public static final int value106 = 2;
    public static final int value107 = 38;
    public static final int value108 = 7;
    public static final int value109 = 3;
    public static final int value110 = 6;
    public static final int value111 = 3;
    public static final int value112 = 39;
    public static final int value113 = 8;
    public static final int value114 = 4;
    public static final int value115 = 0;
    public static final int value116 = 7;
    public static final int value117 = 4;
    /**
     * 40 is the last valid position in attrSet25, whose 41 entries take indices 0 to 40. It is
     * also in range for attrSet18 and attrSet87.
     */
    public static final int value118 = 40;
    public static final int value119 = 9;
    public static final int value120 = 5;
    public static final int value121 = 1;
    public static final int value122 = 8;
    public static final int value123 = 5;
    /**
     * At 41 this value is past attrSet25's last position (40). Only attrSet18 and attrSet87 are
     * long enough for it.
     */
    public static final int value124 = 41;
    public static final int value125 = 10;
    public static final int value126 = 6;
    public static final int value127 = 0;
    public static final int value128 = 9;
    public static final int value129 = 6;
    public static final int value130 = 42;
    public static final int value131 = 11;
    public static final int value132 = 0;
    public static final int value133 = 7;
    public static final int value134 = 43;
    public static final int value135 = 0;
    public static final int value136 = 0;
    public static final int value137 = 1;
    public static final int value138 = 8;
    public static final int value139 = 44;
    public static final int value140 = 1;
    public static final int value141 = 1;
    public static final int value142 = 9;
    public static final int value143 = 45;
    public static final int value144 = 2;
    public static final int value145 = 2;
    public static final int value146 = 0;
    public static final int value147 = 10;
    public static final int value148 = 46;
    public static final int value149 = 0;
    public static final int value150 = 3;
    public static final int value151 = 3;
    public static final int value152 = 1;
    public static final int value153 = 0;
    public static final int value154 = 12;
    public static final int value155 = 47;
    public static final int value156 = 1;
    public static final int value157 = 4;
    public static final int value158 = 4;
    public static final int value159 = 2;
    public static final int value160 = 1;
    public static final int value161 = 14;
    public static final int value162 = 48;
    public static final int value163 = 2;
    public static final int value164 = 5;
    public static final int value165 = 5;
    public static final int value166 = 2;
    public static final int value167 = 49;
    public static final int value168 = 3;
    public static final int value169 = 6;
    public static final int value170 = 6;
    public static final int value171 = 3;
    public static final int value172 = 0;
    public static final int value173 = 50;
    public static final int value174 = 4;
    public static final int value175 = 7;
    public static final int value176 = 7;
    public static final int value177 = 4;
    public static final int value178 = 51;
    public static final int value179 = 5;
    public static final int value180 = 8;
    public static final int value181 = 8;
    public static final int value182 = 5;
    public static final int value183 = 0;
    /**
     * The run jumps here to 54 and then climbs to 61. Values of 54 and up fit only attrSet18
     * (positions 0 to 124) or attrSet87 (positions 0 to 61).
     */
    public static final int value184 = 54;
    public static final int value185 = 6;
    public static final int value186 = 9;
    public static final int value187 = 9;
    public static final int value188 = 0;
    public static final int value189 = 6;
    public static final int value190 = 1;
    public static final int value191 = 55;
    public static final int value192 = 7;
    public static final int value193 = 10;
    public static final int value194 = 10;
    public static final int value195 = 1;
    public static final int value196 = 7;
    public static final int value197 = 2;
    public static final int value198 = 56;
    public static final int value199 = 8;
    public static final int value200 = 11;
    public static final int value201 = 11;
    public static final int value202 = 2;
    public static final int value203 = 3;
    public static final int value204 = 57;
    public static final int value205 = 0;
    public static final int value206 = 9;
    public static final int value207 = 12;
    public static final int value208 = 12;
    public static final int value209 = 3;
    public static final int value210 = 4;
    public static final int value211 = 58;
    public static final int value212 = 1;
    public static final int value213 = 10;
    public static final int value214 = 13;
    public static final int value215 = 13;
    public static final int value216 = 4;
    public static final int value217 = 5;
    public static final int value218 = 59;
    public static final int value219 = 2;
    public static final int value220 = 11;
    public static final int value221 = 14;
    public static final int value222 = 14;
    public static final int value223 = 5;
    public static final int value224 = 6;
    public static final int value225 = 60;
    public static final int value226 = 3;
    public static final int value227 = 12;
    public static final int value228 = 15;
    public static final int value229 = 15;
    public static final int value230 = 6;
    public static final int value231 = 7;
    /**
     * 61 is the largest index in the class. It is the final position of attrSet87, whose 62
     * entries are indexed 0 to 61, and lies well inside attrSet18.
     */
    public static final int value232 = 61;
    public static final int value233 = 4;
    public static final int value234 = 13;
    public static final int value235 = 16;
    public static final int value236 = 16;
    public static final int value237 = 7;
    public static final int value238 = 8;
    public static final int value239 = 5;
    public static final int value240 = 14;
    /**
     * After value240 the run drops back to small numbers such as 19, 20 and 0. The constants are
     * not ordered by value, and their order says nothing about an array's length.
     */
    public static final int value241 = 19;
    public static final int value242 = 8;
    public static final int value243 = 9;
    public static final int value244 = 0;
    public static final int value245 = 6;
    public static final int value246 = 15;
    public static final int value247 = 0;
    public static final int value248 = 20;
    public static final int value249 = 9;
    public static final int value250 = 0;
    public static final int value251 = 10;
    public static final int value252 = 1;
    public static final int value253 = 7;
    public static final int value254 = 16;
    public static final int value255 = 1;
    public static final int value256 = 10;
    public static final int value257 = 1;
    public static final int value258 = 11;
    public static final int value259 = 2;
    public static final int value260 = 17;
    public static final int value261 = 11;
    public static final int value262 = 2;
    public static final int value263 = 12;
    public static final int value264 = 18;
    public static final int value265 = 1;
    public static final int value266 = 12;
    public static final int value267 = 3;
    public static final int value268 = 13;
    public static final int value269 = 0;
    public static final int value270 = 19;
    public static final int value271 = 2;
    public static final int value272 = 13;
    public static final int value273 = 4;
    public static final int value274 = 14;
    public static final int value275 = 1;
    public static final int value276 = 20;
    public static final int value277 = 3;
    public static final int value278 = 14;
    public static final int value279 = 5;
    public static final int value280 = 15;
    public static final int value281 = 21;
    public static final int value282 = 4;
    public static final int value283 = 15;
    public static final int value284 = 6;
    public static final int value285 = 16;
    public static final int value286 = 22;
    public static final int value287 = 5;
    public static final int value288 = 16;
    public static final int value289 = 7;
    public static final int value290 = 17;
    public static final int value291 = 23;
    public static final int value292 = 6;
    public static final int value293 = 17;
    public static final int value294 = 8;
    /**
     * Any constant added after this one must also be a plain literal, or another constant
     * expression, to stay inlined. A value computed at run time, such as one returned by a method,
     * would make each reader initialize this class on first access.
     */
    public static final int value295 = 18;
    /**
     * Array fields are not compile-time constants. The first read of any of them runs this class's
     * static initialization, which builds all 94 arrays together. Because each array is strictly
     * ascending, java.util.Arrays.binarySearch finds an id's position in it. An id inserted out of
     * order would break those searches. attrSet01 has 29 entries, indices 0 to 28.
     */
    public static final int[] attrSet01 = new int[]{
            2130968634,
            2130968641,
            2130968642,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790,
            2130968826,
            2130968843,
            2130968844,
            2130968875,
            2130968961,
            2130968967,
            2130968973,
            2130968974,
            2130968977,
            2130968989,
            2130969003,
            2130969110,
            2130969165,
            2130969209,
            2130969216,
            2130969217,
            2130969300,
            2130969303,
            2130969389,
            2130969399};
    /**
     * A single entry, also the first element of attrSet32 and attrSet46. The three are separate
     * array objects, so == between them is false even where their contents match. Arrays.equals
     * compares contents.
     */
    public static final int[] attrSet02 = new int[]{
            16842931};
    /**
     * One entry. The same id opens attrSet24 and sits at index 3 of attrSet90.
     */
    public static final int[] attrSet03 = new int[]{
            16843071};
    /**
     * An empty array of length 0. A loop over it runs zero times, and any index, including 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] attrSet04 = new int[]{};
    /**
     * Six entries, five of which (all but 2130968749) also appear in attrSet01. Shared ids sit at
     * different positions, so an index chosen for one array does not carry over to the other. For
     * example, 2130968961 is at index 3 here but at index 13 in attrSet01.
     */
    public static final int[] attrSet05 = new int[]{
            2130968634,
            2130968641,
            2130968749,
            2130968961,
            2130969303,
            2130969399};
    public static final int[] attrSet06 = new int[]{
            2130968894,
            2130968990};
    /**
     * Eight entries: one id from the lower band (around 16.8 million) at index 0, then seven from
     * the upper band (around 2.13 billion). Valid indices are 0 to 7.
     */
    public static final int[] attrSet07 = new int[]{
            16842994,
            2130968691,
            2130968692,
            2130969099,
            2130969100,
            2130969162,
            2130969262,
            2130969264};
    /**
     * Six entries, equal element for element to attrSet79. They are distinct objects, so writing
     * to one array's elements does not change the other.
     */
    public static final int[] attrSet08 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};
    /**
     * Two entries. The second, at index 1, is the whole of attrSet80 and the first element of
     * attrSet10.
     */
    public static final int[] attrSet09 = new int[]{
            16842960,
            16843161};
    public static final int[] attrSet10 = new int[]{
            16843161,
            16843849,
            16843850,
            16843851};
    /**
     * Eight entries: three lower-band ids at indices 0 to 2, then five upper-band ids at indices 3
     * to 7.
     */
    public static final int[] attrSet11 = new int[]{
            16842964,
            16843919,
            16844096,
            2130968875,
            2130968895,
            2130969090,
            2130969091,
            2130969293};
    public static final int[] attrSet12 = new int[]{
            2130969287,
            2130969288,
            2130969290,
            2130969291};
    public static final int[] attrSet13 = new int[]{
            2130969088,
            2130969089};
    public static final int[] attrSet14 = new int[]{
            16843033,
            2130969278,
            2130969387,
            2130969388};
    public static final int[] attrSet15 = new int[]{
            16843074,
            2130969384,
            2130969385,
            2130969386};
    /**
     * Seven entries, all from the lower band, indices 0 to 6.
     */
    public static final int[] attrSet16 = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667};
    /**
     * 21 entries, indices 0 to 20. It holds all four of the upper-band ids at the end of
     * attrSet85, though at indices 14, 15, 19 and 20 rather than 12 to 15.
     */
    public static final int[] attrSet17 = new int[]{
            16842804,
            2130968628,
            2130968629,
            2130968630,
            2130968631,
            2130968632,
            2130968859,
            2130968860,
            2130968861,
            2130968862,
            2130968864,
            2130968865,
            2130968866,
            2130968867,
            2130968918,
            2130968940,
            2130968948,
            2130969024,
            2130969093,
            2130969342,
            2130969370};
    /**
     * The longest array, at 125 entries (indices 0 to 124): two lower-band ids at indices 0 and 1,
     * then 123 upper-band ids. Every index constant above is below 125, so any of them is in range
     * here.
     */
    public static final int[] attrSet18 = new int[]{
            16842839,
            16842926,
            2130968576,
            2130968577,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968590,
            2130968591,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968610,
            2130968611,
            2130968612,
            2130968613,
            2130968614,
            2130968627,
            2130968667,
            2130968684,
            2130968685,
            2130968686,
            2130968687,
            2130968688,
            2130968694,
            2130968695,
            2130968707,
            2130968714,
            2130968755,
            2130968756,
            2130968757,
            2130968758,
            2130968759,
            2130968760,
            2130968761,
            2130968768,
            2130968769,
            2130968776,
            2130968798,
            2130968840,
            2130968841,
            2130968842,
            2130968845,
            2130968847,
            2130968869,
            2130968870,
            2130968872,
            2130968873,
            2130968874,
            2130968973,
            2130968988,
            2130969095,
            2130969096,
            2130969097,
            2130969098,
            2130969101,
            2130969102,
            2130969103,
            2130969104,
            2130969105,
            2130969106,
            2130969107,
            2130969108,
            2130969109,
            2130969185,
            2130969186,
            2130969187,
            2130969208,
            2130969210,
            2130969222,
            2130969224,
            2130969225,
            2130969226,
            2130969246,
            2130969247,
            2130969248,
            2130969249,
            2130969275,
            2130969276,
            2130969310,
            2130969353,
            2130969355,
            2130969356,
            2130969357,
            2130969359,
            2130969360,
            2130969361,
            2130969362,
            2130969365,
            2130969366,
            2130969402,
            2130969403,
            2130969404,
            2130969405,
            2130969431,
            2130969440,
            2130969441,
            2130969442,
            2130969443,
            2130969444,
            2130969445,
            2130969446,
            2130969447,
            2130969448,
            2130969449};
    /**
     * Seven entries, all upper band, indices 0 to 6.
     */
    public static final int[] attrSet19 = new int[]{
            2130968635,
            2130968645,
            2130968647,
            2130968975,
            2130969136,
            2130969168,
            2130969430};
    /**
     * Eleven entries. The last three, at indices 8 to 10, are exactly attrSet44, where the same
     * ids sit at indices 0 to 2.
     */
    public static final int[] attrSet20 = new int[]{
            2130968643,
            2130968875,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968968,
            2130969179,
            2130969181,
            2130969182};
    /**
     * Twelve entries, all upper band, indices 0 to 11.
     */
    public static final int[] attrSet21 = new int[]{
            2130968643,
            2130968875,
            2130968995,
            2130968998,
            2130969000,
            2130969001,
            2130969004,
            2130969016,
            2130969017,
            2130969018,
            2130969023,
            2130969143};
    /**
     * Thirteen entries. The final two (indices 11 and 12) are the pair that makes up attrSet58.
     */
    public static final int[] attrSet22 = new int[]{
            16843840,
            2130968643,
            2130968657,
            2130968658,
            2130968659,
            2130968660,
            2130968661,
            2130968663,
            2130968664,
            2130968665,
            2130968955,
            2130969252,
            2130969255};
    /**
     * A single upper-band id. Only index 0 is valid.
     */
    public static final int[] attrSet23 = new int[]{
            2130968615};
    /**
     * Thirteen entries. Index 0 holds attrSet03's only id, followed by one more lower-band id and
     * then eleven upper-band ids.
     */
    public static final int[] attrSet24 = new int[]{
            16843071,
            16843072,
            2130968698,
            2130968699,
            2130968700,
            2130968702,
            2130968703,
            2130968704,
            2130968791,
            2130968792,
            2130968793,
            2130968794,
            2130968795};
    /**
     * 41 entries, indices 0 to 40: six lower-band ids, then 35 upper-band ids. The largest id
     * here, 2130969371, and every other id in the class stay below Integer.MAX_VALUE (2147483647),
     * so all ids are positive ints. The widest difference, 2130969452 - 16842752 = 2114126700,
     * also fits in an int.
     */
    public static final int[] attrSet25 = new int[]{
            16842804,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968715,
            2130968716,
            2130968717,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968730,
            2130968731,
            2130968732,
            2130968734,
            2130968742,
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968886,
            2130968966,
            2130968978,
            2130968982,
            2130969235,
            2130969252,
            2130969255,
            2130969259,
            2130969367,
            2130969371};
    /**
     * Seven entries. Two of them, 2130969251 and 2130969266, also make up the last two entries of
     * attrSet52.
     */
    public static final int[] attrSet26 = new int[]{
            2130968709,
            2130968726,
            2130968727,
            2130968728,
            2130969251,
            2130969265,
            2130969266};
    /**
     * Seventeen entries, all from the upper band, indices 0 to 16.
     */
    public static final int[] attrSet27 = new int[]{
            2130968752,
            2130968753,
            2130968796,
            2130968896,
            2130968897,
            2130968898,
            2130968899,
            2130968900,
            2130968901,
            2130968902,
            2130969139,
            2130969241,
            2130969243,
            2130969294,
            2130969389,
            2130969390,
            2130969401};
    public static final int[] attrSet28 = new int[]{
            2130969032,
            2130969033};
    /**
     * Three entries. The first id also opens attrSet43.
     */
    public static final int[] attrSet29 = new int[]{
            16843173,
            16843551,
            2130968616};
    public static final int[] attrSet30 = new int[]{
            16843015,
            2130968689,
            2130968696,
            2130968697};
    public static final int[] attrSet31 = new int[]{
            2130969020,
            2130969292};
    /**
     * Seven entries. Index 0 holds the same id as attrSet02.
     */
    public static final int[] attrSet32 = new int[]{
            16842931,
            2130969029,
            2130969030,
            2130969031,
            2130969076,
            2130969085,
            2130969086};
    public static final int[] attrSet33 = new int[]{
            2130968624,
            2130968625,
            2130968649,
            2130968754,
            2130968863,
            2130968954,
            2130969273,
            2130969374};
    public static final int[] attrSet34 = new int[]{
            2130968875,
            2130968903,
            2130968966,
            2130969259,
            2130969263};
    public static final int[] attrSet35 = new int[]{
            2130968655,
            2130968656};
    /**
     * Seventeen entries, indices 0 to 16. It includes the attrSet58 pair at indices 12 and 13.
     */
    public static final int[] attrSet36 = new int[]{
            16842766,
            2130968643,
            2130968644,
            2130968666,
            2130968875,
            2130968886,
            2130968910,
            2130968911,
            2130968966,
            2130968976,
            2130969138,
            2130969215,
            2130969235,
            2130969252,
            2130969255,
            2130969259,
            2130969427};
    /**
     * A single entry, equal to the first element of attrSet35.
     */
    public static final int[] attrSet37 = new int[]{
            2130968655};
    public static final int[] attrSet38 = new int[]{
            2130969012,
            2130969094};
    public static final int[] attrSet39 = new int[]{
            2130968941,
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946};
    /**
     * Ten entries: five lower-band ids at indices 0 to 4, then five upper-band ids at 5 to 9.
     */
    public static final int[] attrSet40 = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968939,
            2130968947,
            2130968948,
            2130968949,
            2130969426};
    public static final int[] attrSet41 = new int[]{
            16843017,
            16843264,
            2130968950};
    /**
     * Twelve entries, all from the lower band, indices 0 to 11.
     */
    public static final int[] attrSet42 = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051};
    public static final int[] attrSet43 = new int[]{
            16843173,
            16844052};
    /**
     * The same three ids as the tail of attrSet20, in the same order.
     */
    public static final int[] attrSet44 = new int[]{
            2130969179,
            2130969181,
            2130969182};
    /**
     * Nine entries. Index 1 holds attrSet93's only id.
     */
    public static final int[] attrSet45 = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130968844,
            2130968846,
            2130969142,
            2130969258};
    public static final int[] attrSet46 = new int[]{
            16842931,
            16842996,
            16842997,
            16843137};
    public static final int[] attrSet47 = new int[]{
            16843436,
            16843437};
    public static final int[] attrSet48 = new int[]{
            2130968636,
            2130968637,
            2130968638,
            2130968639};
    public static final int[] attrSet49 = new int[]{
            2130969113,
            2130969114,
            2130969115,
            2130969116,
            2130969117};
    /**
     * A single entry, the same id found at index 2 of attrSet72.
     */
    public static final int[] attrSet50 = new int[]{
            16843296};
    /**
     * 21 entries, indices 0 to 20. All three ids of attrSet92 appear here, at indices 0, 6 and 7.
     */
    public static final int[] attrSet51 = new int[]{
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130968643,
            2130968644,
            2130968805,
            2130968875,
            2130968977,
            2130968979,
            2130968980,
            2130968981,
            2130968983,
            2130968984,
            2130969235,
            2130969252,
            2130969255,
            2130969296,
            2130969297};
    public static final int[] attrSet52 = new int[]{
            2130968708,
            2130969251,
            2130969266};
    /**
     * Nine entries: one lower-band id at index 0, then eight upper-band ids.
     */
    public static final int[] attrSet53 = new int[]{
            16843277,
            2130968830,
            2130968831,
            2130968832,
            2130968833,
            2130969223,
            2130969450,
            2130969451,
            2130969452};
    /**
     * Ten entries: four lower-band ids at indices 0 to 3, then six upper-band ids.
     */
    public static final int[] attrSet54 = new int[]{
            16843191,
            16843192,
            16843193,
            16843194,
            2130968996,
            2130969005,
            2130969006,
            2130969013,
            2130969014,
            2130969018};
    /**
     * Ten entries. attrSet74's four ids sit here at indices 5, 6, 8 and 9, with 2130969289 between
     * them at index 7.
     */
    public static final int[] attrSet55 = new int[]{
            16843237,
            2130968701,
            2130968710,
            2130968712,
            2130969235,
            2130969252,
            2130969255,
            2130969289,
            2130969296,
            2130969297};
    /**
     * Two entries, equal element for element to attrSet57. Its last id is also the only element of
     * attrSet82.
     */
    public static final int[] attrSet56 = new int[]{
            2130968696,
            2130969428};
    /**
     * Same contents as attrSet56, in a separate array object.
     */
    public static final int[] attrSet57 = new int[]{
            2130968696,
            2130969428};
    /**
     * This pair appears, in the same order, in seven other arrays: attrSet22, attrSet25,
     * attrSet36, attrSet51, attrSet55, attrSet74 and attrSet87.
     */
    public static final int[] attrSet58 = new int[]{
            2130969252,
            2130969255};
    /**
     * Two entries. attrSet60 repeats both after one extra leading id.
     */
    public static final int[] attrSet59 = new int[]{
            16844159,
            2130969093};
    /**
     * attrSet59 with 16842804 placed first. Every shared id moves up one position, so 16844159 is
     * at index 0 in attrSet59 but at index 1 here.
     */
    public static final int[] attrSet60 = new int[]{
            16842804,
            16844159,
            2130969093};
    public static final int[] attrSet61 = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232};
    /**
     * 23 entries, indices 0 to 22: thirteen lower-band ids, then ten upper-band ids.
     */
    public static final int[] attrSet62 = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968589,
            2130968607,
            2130968609,
            2130968617,
            2130968784,
            2130968983,
            2130968984,
            2130969169,
            2130969257,
            2130969407};
    public static final int[] attrSet63 = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969214,
            2130969298};
    /**
     * 21 entries, indices 0 to 20: three lower-band ids at indices 0 to 2, then eighteen
     * upper-band ids.
     */
    public static final int[] attrSet64 = new int[]{
            16842964,
            16842973,
            16843039,
            2130968875,
            2130968960,
            2130968995,
            2130968997,
            2130968999,
            2130969000,
            2130969001,
            2130969002,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969015,
            2130969018,
            2130969143};
    public static final int[] attrSet65 = new int[]{
            16843126,
            16843465,
            2130969176};
    public static final int[] attrSet66 = new int[]{
            2130969286};
    public static final int[] attrSet67 = new int[]{
            2130969429};
    public static final int[] attrSet68 = new int[]{
            2130969178,
            2130969184};
    /**
     * Twelve entries: three lower-band ids, then nine upper-band ids.
     */
    public static final int[] attrSet69 = new int[]{
            16842948,
            16842987,
            16842993,
            2130968912,
            2130968913,
            2130968914,
            2130968915,
            2130968916,
            2130969028,
            2130969232,
            2130969272,
            2130969279};
    public static final int[] attrSet70 = new int[]{
            2130968991};
    public static final int[] attrSet71 = new int[]{
            2130968662};
    /**
     * Seventeen entries, indices 0 to 16. attrSet50's id sits at index 2.
     */
    public static final int[] attrSet72 = new int[]{
            16842970,
            16843039,
            16843296,
            16843364,
            2130968742,
            2130968777,
            2130968835,
            2130968957,
            2130968985,
            2130969025,
            2130969220,
            2130969221,
            2130969244,
            2130969245,
            2130969299,
            2130969307,
            2130969433};
    /**
     * Ten entries, all upper band, indices 0 to 9.
     */
    public static final int[] attrSet73 = new int[]{
            2130968800,
            2130968801,
            2130968802,
            2130968803,
            2130968804,
            2130968806,
            2130968807,
            2130968808,
            2130968809,
            2130968810};
    /**
     * The attrSet58 pair followed by two more ids. The pair keeps indices 0 and 1.
     */
    public static final int[] attrSet74 = new int[]{
            2130969252,
            2130969255,
            2130969296,
            2130969297};
    /**
     * Nineteen entries, indices 0 to 18: five lower-band ids, then fourteen upper-band ids.
     */
    public static final int[] attrSet75 = new int[]{
            16842766,
            16842788,
            16843078,
            16843486,
            16843487,
            2130968958,
            2130968959,
            2130969021,
            2130969022,
            2130969375,
            2130969376,
            2130969377,
            2130969381,
            2130969382,
            2130969383,
            2130969412,
            2130969413,
            2130969414,
            2130969415};
    public static final int[] attrSet76 = new int[]{
            2130969269,
            2130969270,
            2130969271};
    public static final int[] attrSet77 = new int[]{
            16843039,
            2130968608,
            2130968620,
            2130968640,
            2130968643,
            2130968644,
            2130968875,
            2130969134};
    public static final int[] attrSet78 = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969209};
    /**
     * Same contents as attrSet08, in a separate array object.
     */
    public static final int[] attrSet79 = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};
    /**
     * A single entry, the same id as index 1 of attrSet09 and index 0 of attrSet10.
     */
    public static final int[] attrSet80 = new int[]{
            16843161};
    /**
     * Fourteen entries: three lower-band ids at indices 0 to 2, then eleven upper-band ids.
     */
    public static final int[] attrSet81 = new int[]{
            16843044,
            16843045,
            16843074,
            2130969261,
            2130969277,
            2130969308,
            2130969309,
            2130969311,
            2130969378,
            2130969379,
            2130969380,
            2130969411,
            2130969416,
            2130969417};
    public static final int[] attrSet82 = new int[]{
            2130969428};
    public static final int[] attrSet83 = new int[]{
            16842754,
            16842994,
            16843087};
    /**
     * 25 entries, all upper band, indices 0 to 24.
     */
    public static final int[] attrSet84 = new int[]{
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969319,
            2130969320,
            2130969321,
            2130969322,
            2130969323,
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330,
            2130969331,
            2130969332,
            2130969333,
            2130969335,
            2130969336,
            2130969337};
    /**
     * Sixteen entries: twelve lower-band ids at indices 0 to 11, then four upper-band ids at 12 to
     * 15.
     */
    public static final int[] attrSet85 = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130968940,
            2130968948,
            2130969342,
            2130969370};
    public static final int[] attrSet86 = new int[]{
            2130969368};
    /**
     * 62 entries, indices 0 to 61: three lower-band ids, then 59 upper-band ids. The largest index
     * constant, 61, selects its last element.
     */
    public static final int[] attrSet87 = new int[]{
            16842766,
            16842906,
            16843088,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968678,
            2130968679,
            2130968680,
            2130968681,
            2130968682,
            2130968811,
            2130968812,
            2130968813,
            2130968814,
            2130968815,
            2130968816,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968882,
            2130968883,
            2130968887,
            2130968888,
            2130968889,
            2130968890,
            2130968891,
            2130968892,
            2130968893,
            2130968962,
            2130968963,
            2130968964,
            2130968965,
            2130968969,
            2130968970,
            2130968971,
            2130968972,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969203,
            2130969204,
            2130969205,
            2130969211,
            2130969212,
            2130969213,
            2130969252,
            2130969255,
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969304,
            2130969305,
            2130969306};
    public static final int[] attrSet88 = new int[]{
            16842804,
            2130968884,
            2130968885};
    /**
     * Thirty entries, indices 0 to 29: two lower-band ids, then 28 upper-band ids.
     */
    public static final int[] attrSet89 = new int[]{
            16842927,
            16843072,
            2130968690,
            2130968750,
            2130968751,
            2130968785,
            2130968786,
            2130968787,
            2130968788,
            2130968789,
            2130968790,
            2130969110,
            2130969111,
            2130969135,
            2130969143,
            2130969163,
            2130969164,
            2130969209,
            2130969300,
            2130969301,
            2130969302,
            2130969389,
            2130969391,
            2130969392,
            2130969393,
            2130969394,
            2130969395,
            2130969396,
            2130969397,
            2130969398};
    /**
     * Seven entries: six lower-band ids at indices 0 to 5, then one upper-band id at index 6.
     */
    public static final int[] attrSet90 = new int[]{
            16842804,
            16842965,
            16842998,
            16843071,
            16843072,
            16843087,
            2130968643};
    public static final int[] attrSet91 = new int[]{
            16842752,
            16842970,
            2130969180,
            2130969183,
            2130969372};
    public static final int[] attrSet92 = new int[]{
            16842964,
            2130968643,
            2130968644};
    public static final int[] attrSet93 = new int[]{
            16842948};
    /**
     * Three lower-band ids, indices 0 to 2. This is the last array, and like the others it is
     * sorted ascending.
     */
    public static final int[] attrSet94 = new int[]{
            16842960,
            16842994,
            16842995};
}
