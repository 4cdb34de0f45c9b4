/*
 * Holds a tree of mutable settings values: a root with five boolean switches, a skin string and
 * one IndicatorEntity, which holds one nested entity per indicator key. Most indicator entities
 * share one layout: a t holder of String values and a c holder of int values keyed by largely the
 * same names, a few int fields named v1 upward, a String n, a vName holder of strings, and three
 * string lists named key, ckey and vkey. MAEntity keeps c as a map instead. No method derives
 * anything: getters return stored references, setters overwrite one field without copying or
 * checks, and unset fields stay null, false or zero. Only the root, IndicatorEntity and MAEntity
 * define toString.
 */
package com.zlw.superbroker.fe.data.comm.model;

import java.util.List;
import java.util.Map;

/**
 * Root of the settings tree. No constructor is declared, so instances come from the implicit
 * no-argument constructor and are then filled through setters. The five primitive booleans start
 * false, while skinType and indicator start null, so a partly populated instance still answers the
 * switches but not chained indicator lookups. No field depends on another, each setter overwrites
 * exactly one field, and the order of setter calls has no effect on the final state.
 */
public class SettingsModel {

    /**
     * Primitive boolean rather than Boolean, so a setting that never arrives reads as false.
     * Afterwards, a missing value and an explicit false cannot be told apart, and the same holds
     * for the other switches in this class.
     */
    private boolean showDoubleClickTip;
    /**
     * Stays null until setIndicator is called. Code that walks chains such as
     * getIndicator().getMACD() must check this reference first, or the chain throws
     * NullPointerException.
     */
    private IndicatorEntity indicator;
    /**
     * Free-form text. Nothing restricts it to a fixed set of values, and null or an empty string
     * is stored and returned unchanged.
     */
    private String skinType;
    /**
     * Like the switch above, this and the following flags are independent. Setting one never
     * clears or changes another, and no combination is rejected.
     */
    private boolean showDelOrderTip;
    private boolean showTooltip;
    private boolean showTradeLine;
    private boolean showOrderTip;

    /**
     * Uses the is prefix, which the JavaBeans convention accepts only for a primitive boolean
     * getter. Tools that read accessors therefore see a property named showDoubleClickTip,
     * matching the field. Changing the field to Boolean without renaming the getter would hide the
     * property from such tools.
     */
    public boolean isShowDoubleClickTip() {
        return showDoubleClickTip;
    }

    public void setShowDoubleClickTip(boolean showDoubleClickTip) {
        this.showDoubleClickTip = showDoubleClickTip;
    }

    /**
     * Returns the stored object itself, not a copy, so setters called on the returned
     * IndicatorEntity change this model as well.
     */
    public IndicatorEntity getIndicator() {
        return indicator;
    }

    /**
     * Stores the given reference as is. Passing null drops all indicator settings at once, and
     * sharing one IndicatorEntity between two models makes later edits through either model
     * visible in both.
     */
    public void setIndicator(IndicatorEntity indicator) {
        this.indicator = indicator;
    }

    public String getSkinType() {
        return skinType;
    }

    /**
     * Plain assignment with no trimming or checks, so getSkinType returns exactly the text that
     * was last passed in, including null.
     */
    public void setSkinType(String skinType) {
        this.skinType = skinType;
    }

    public boolean isShowDelOrderTip() {
        return showDelOrderTip;
    }

    public void setShowDelOrderTip(boolean showDelOrderTip) {
        this.showDelOrderTip = showDelOrderTip;
    }

    public boolean isShowTooltip() {
        return showTooltip;
    }

    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }

    public boolean isShowTradeLine() {
        return showTradeLine;
    }

    public void setShowTradeLine(boolean showTradeLine) {
        this.showTradeLine = showTradeLine;
    }

    public boolean isShowOrderTip() {
        return showOrderTip;
    }

    public void setShowOrderTip(boolean showOrderTip) {
        this.showOrderTip = showOrderTip;
    }

    @Override
    public String toString() {
        // Builds a one-line debug form. skinType is wrapped in literal single quotes, so a null
        // value prints as skinType='null', the same as the four-letter text. indicator goes
        // through IndicatorEntity.toString, or prints null when unset. For example, a fresh
        // instance with only showTooltip set to true prints showDoubleClickTip=false,
        // indicator=null, skinType='null', showDelOrderTip=false, showTooltip=true, and then two
        // more false flags.
        return "SettingsModel{" +
                "showDoubleClickTip=" + showDoubleClickTip +
                ", indicator=" + indicator +
                ", skinType='" + skinType + '\'' +
                ", showDelOrderTip=" + showDelOrderTip +
                ", showTooltip=" + showTooltip +
                ", showTradeLine=" + showTradeLine +
                ", showOrderTip=" + showOrderTip +
                '}';
    }

    // Settings for each chart indicator, one entity per indicator name
    public static class IndicatorEntity {

        /**
         * Field names are upper case to match the accessor suffixes. Under the JavaBeans rule, a
         * name whose first two letters are capitals is not decapitalized, so getBOLL and setBOLL
         * describe a property named BOLL, the same as the field. Renaming a field to lower case
         * would make field-based and accessor-based mappers disagree on the key.
         */
        private BOLLEntity BOLL;
        /**
         * Each of the 27 entries in this class starts null, so an indicator with no stored
         * settings reads as null rather than as an empty entity with default values.
         */
        private DBCDEntity DBCD;
        private ATREntity ATR;
        private DPOEntity DPO;
        private DMAEntity DMA;
        private CREntity CR;
        private RCCDEntity RCCD;
        private CJLEntity CJL;
        private TRIXEntity TRIX;
        private MACDEntity MACD;
        private CCIEntity CCI;
        private SRDMEntity SRDM;
        private MTMEntity MTM;
        private BBIEntity BBI;
        private MIEntity MI;
        private ROCEntity ROC;
        private ASIEntity ASI;
        private RSIEntity RSI;
        /**
         * The only entry whose type stores c as a Map<String, Integer> instead of a nested
         * CEntity. Code that treats all indicators alike cannot assume a typed c holder here.
         */
        private MAEntity MA;
        private ADTMEntity ADTM;
        private KDJEntity KDJ;
        private DMIEntity DMI;
        private PSYEntity PSY;
        private ARBREntity ARBR;
        private MICDEntity MICD;
        private BIASEntity BIAS;
        private WREntity WR;

        /**
         * Returns null until setBOLL has been called, since no entity is created on demand. Every
         * getter in this class behaves the same way for its own entry.
         */
        public BOLLEntity getBOLL() {
            return BOLL;
        }

        /**
         * Stores the reference without copying, so the caller and this object keep sharing the
         * same BOLLEntity. Null is accepted and clears the entry.
         */
        public void setBOLL(BOLLEntity BOLL) {
            this.BOLL = BOLL;
        }

        public DBCDEntity getDBCD() {
            return DBCD;
        }

        public void setDBCD(DBCDEntity DBCD) {
            this.DBCD = DBCD;
        }

        public ATREntity getATR() {
            return ATR;
        }

        public void setATR(ATREntity ATR) {
            this.ATR = ATR;
        }

        public DPOEntity getDPO() {
            return DPO;
        }

        public void setDPO(DPOEntity DPO) {
            this.DPO = DPO;
        }

        public DMAEntity getDMA() {
            return DMA;
        }

        public void setDMA(DMAEntity DMA) {
            this.DMA = DMA;
        }

        public CREntity getCR() {
            return CR;
        }

        public void setCR(CREntity CR) {
            this.CR = CR;
        }

        public RCCDEntity getRCCD() {
            return RCCD;
        }

        public void setRCCD(RCCDEntity RCCD) {
            this.RCCD = RCCD;
        }

        public CJLEntity getCJL() {
            return CJL;
        }

        public void setCJL(CJLEntity CJL) {
            this.CJL = CJL;
        }

        public TRIXEntity getTRIX() {
            return TRIX;
        }

        public void setTRIX(TRIXEntity TRIX) {
            this.TRIX = TRIX;
        }

        public MACDEntity getMACD() {
            return MACD;
        }

        public void setMACD(MACDEntity MACD) {
            this.MACD = MACD;
        }

        public CCIEntity getCCI() {
            return CCI;
        }

        public void setCCI(CCIEntity CCI) {
            this.CCI = CCI;
        }

        public SRDMEntity getSRDM() {
            return SRDM;
        }

        public void setSRDM(SRDMEntity SRDM) {
            this.SRDM = SRDM;
        }

        public MTMEntity getMTM() {
            return MTM;
        }

        public void setMTM(MTMEntity MTM) {
            this.MTM = MTM;
        }

        public BBIEntity getBBI() {
            return BBI;
        }

        public void setBBI(BBIEntity BBI) {
            this.BBI = BBI;
        }

        /**
         * The getter name has only two capital letters, MI, so under the JavaBeans rule the
         * property stays MI, matching the field. That stops being true only for single-letter
         * names, which this class does not have.
         */
        public MIEntity getMI() {
            return MI;
        }

        public void setMI(MIEntity MI) {
            this.MI = MI;
        }

        public ROCEntity getROC() {
            return ROC;
        }

        public void setROC(ROCEntity ROC) {
            this.ROC = ROC;
        }

        public ASIEntity getASI() {
            return ASI;
        }

        public void setASI(ASIEntity ASI) {
            this.ASI = ASI;
        }

        public RSIEntity getRSI() {
            return RSI;
        }

        public void setRSI(RSIEntity RSI) {
            this.RSI = RSI;
        }

        public MAEntity getMA() {
            return MA;
        }

        public void setMA(MAEntity MA) {
            this.MA = MA;
        }

        public ADTMEntity getADTM() {
            return ADTM;
        }

        public void setADTM(ADTMEntity ADTM) {
            this.ADTM = ADTM;
        }

        public KDJEntity getKDJ() {
            return KDJ;
        }

        public void setKDJ(KDJEntity KDJ) {
            this.KDJ = KDJ;
        }

        public DMIEntity getDMI() {
            return DMI;
        }

        public void setDMI(DMIEntity DMI) {
            this.DMI = DMI;
        }

        public PSYEntity getPSY() {
            return PSY;
        }

        public void setPSY(PSYEntity PSY) {
            this.PSY = PSY;
        }

        public ARBREntity getARBR() {
            return ARBR;
        }

        public void setARBR(ARBREntity ARBR) {
            this.ARBR = ARBR;
        }

        public MICDEntity getMICD() {
            return MICD;
        }

        public void setMICD(MICDEntity MICD) {
            this.MICD = MICD;
        }

        public BIASEntity getBIAS() {
            return BIAS;
        }

        public void setBIAS(BIASEntity BIAS) {
            this.BIAS = BIAS;
        }

        public WREntity getWR() {
            return WR;
        }

        public void setWR(WREntity WR) {
            this.WR = WR;
        }

        @Override
        public String toString() {
            // Lists all 27 entries in declaration order. Apart from MAEntity, none of the nested
            // entity types overrides toString, so each set entry prints in Object form: the binary
            // class name, such as
            // com.zlw.superbroker.fe.data.comm.model.SettingsModel$IndicatorEntity$BOLLEntity,
            // followed by @ and a hex hash. Unset entries print null, so this output shows which
            // indicators are present but, except for MA, not what they hold.
            return "IndicatorEntity{" +
                    "BOLL=" + BOLL +
                    ", DBCD=" + DBCD +
                    ", ATR=" + ATR +
                    ", DPO=" + DPO +
                    ", DMA=" + DMA +
                    ", CR=" + CR +
                    ", RCCD=" + RCCD +
                    ", CJL=" + CJL +
                    ", TRIX=" + TRIX +
                    ", MACD=" + MACD +
                    ", CCI=" + CCI +
                    ", SRDM=" + SRDM +
                    ", MTM=" + MTM +
                    ", BBI=" + BBI +
                    ", MI=" + MI +
                    ", ROC=" + ROC +
                    ", ASI=" + ASI +
                    ", RSI=" + RSI +
                    ", MA=" + MA +
                    ", ADTM=" + ADTM +
                    ", KDJ=" + KDJ +
                    ", DMI=" + DMI +
                    ", PSY=" + PSY +
                    ", ARBR=" + ARBR +
                    ", MICD=" + MICD +
                    ", BIAS=" + BIAS +
                    ", WR=" + WR +
                    '}';
        }

        /**
         * Holds the WR entry. t is a TEntity with String values under WR1, WR2 and N, while c is a
         * CEntity with int values under A, WR1, B, WR2 and N. The key sets of t and c therefore do
         * not match: A and B exist only on the int side. The class also has int fields v1 to v3, a
         * String n, a vName holder with p, b and a, and three string lists. No constructor or
         * toString is declared.
         */
        public static class WREntity {

            /**
             * Both holders start null, so getT().getWR1() on a freshly built WREntity throws
             * NullPointerException until setT has been called.
             */
            private TEntity t;
            private CEntity c;
            /**
             * Primitive int, so a freshly built entity reports 0 here. A stored zero and a value
             * that never arrived look identical to callers, and the same applies to v2 and v3.
             */
            private int v1;
            private String n;
            private VNameEntity vName;
            /**
             * Lists are held by reference and start null. getKey hands back the live list, so
             * adding or removing elements through the returned list changes this entity directly.
             */
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;
            private int v3;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * Field is vName, but the accessor suffix is VName. Under the JavaBeans rule, two
             * leading capitals stay unchanged, so accessor-based tools see a property named VName,
             * while field-based tools see vName. A mapping keyed on one spelling will not match
             * the other.
             */
            public VNameEntity getVName() {
                return vName;
            }

            /**
             * The parameter VName differs from the field vName only by case. Java identifiers are
             * case-sensitive, so this assignment writes the field and not the parameter.
             */
            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of the WR pair. It has three values keyed WR1, WR2 and N, and all start
             * null.
             */
            public static class TEntity {

                private String WR1;
                private String WR2;
                private String N;

                public String getWR1() {
                    return WR1;
                }

                public void setWR1(String WR1) {
                    this.WR1 = WR1;
                }

                public String getWR2() {
                    return WR2;
                }

                public void setWR2(String WR2) {
                    this.WR2 = WR2;
                }

                /**
                 * getN yields a single-letter suffix, which the JavaBeans rule lowercases to n,
                 * while the field is N. Accessor-based and field-based mappers therefore name this
                 * value differently.
                 */
                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }


            }

            /**
             * Int side of the WR pair. Besides WR1, WR2 and N, which mirror TEntity, it has A and
             * B, which have no String counterpart. Code that walks the two holders in step must
             * skip those two keys. All values default to 0.
             */
            public static class CEntity {

                private int A;
                private int WR1;
                private int B;
                private int WR2;
                private int N;

                public int getWR1() {
                    return WR1;
                }

                public void setWR1(int WR1) {
                    this.WR1 = WR1;
                }

                public int getB() {
                    return B;
                }

                /**
                 * Assigns without this because the parameter b and the field B are distinct
                 * identifiers, so there is no shadowing to resolve. setA below relies on the same
                 * fact.
                 */
                public void setB(int b) {
                    B = b;
                }

                public int getWR2() {
                    return WR2;
                }

                public void setWR2(int WR2) {
                    this.WR2 = WR2;
                }

                public int getA() {
                    return A;
                }

                public void setA(int a) {
                    A = a;
                }

                public int getN() {
                    return N;
                }

                /**
                 * Here the parameter n is lowercase while the field is N, so the this qualifier is
                 * not needed to avoid shadowing. The assignment writes the field either way.
                 */
                public void setN(int n) {
                    this.N = n;
                }
            }

            /**
             * Three independent strings, p, b and a, all null until set. No field of this holder
             * is tied to a key of TEntity or CEntity by the code here.
             */
            public static class VNameEntity {
                private String p;
                private String b;
                private String a;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getB() {
                    return b;
                }

                public void setB(String b) {
                    this.b = b;
                }

                public String getA() {
                    return a;
                }

                public void setA(String a) {
                    this.a = a;
                }
            }
        }

        /**
         * Holds the BIAS entry. t carries String values and c carries int values under the same
         * four keys, BIAS, BIAS2, BIAS3 and N, so the two holders line up one to one. The class
         * also has int fields v1 to v3, a String n, a vName holder with p, p1 and p2, and the
         * three string lists. Its outer layout is the same as WREntity's, so only the nested
         * holders differ.
         */
        public static class BIASEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;
            /**
             * The default is 0, like v1 and v2. No code here limits these ints to a range, so
             * negative values are stored as given.
             */
            private int v3;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * Returns the nested holder itself. Setting p, p1 or p2 on it changes this entity
             * without any call to setVName.
             */
            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * The field BIAS in this holder only shares its name with the outer IndicatorEntity
             * field and this class's name. Each declaration is scoped to its own class, so the
             * names do not clash.
             */
            public static class TEntity {

                private String BIAS2;
                private String BIAS3;
                private String BIAS;
                private String N;

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public String getBIAS2() {
                    return BIAS2;
                }

                public void setBIAS2(String BIAS2) {
                    this.BIAS2 = BIAS2;
                }

                public String getBIAS() {
                    return BIAS;
                }

                public void setBIAS(String BIAS) {
                    this.BIAS = BIAS;
                }

                public String getBIAS3() {
                    return BIAS3;
                }

                public void setBIAS3(String BIAS3) {
                    this.BIAS3 = BIAS3;
                }
            }

            /**
             * Int side of BIAS, with exactly the keys of the String side. For example, a value
             * read from getBIAS2 on t pairs with getBIAS2 on c.
             */
            public static class CEntity {

                private int BIAS;
                private int BIAS2;
                private int N;
                private int BIAS3;

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }

                public int getBIAS2() {
                    return BIAS2;
                }

                public void setBIAS2(int BIAS2) {
                    this.BIAS2 = BIAS2;
                }

                public int getBIAS() {
                    return BIAS;
                }

                public void setBIAS(int BIAS) {
                    this.BIAS = BIAS;
                }

                public int getBIAS3() {
                    return BIAS3;
                }

                public void setBIAS3(int BIAS3) {
                    this.BIAS3 = BIAS3;
                }
            }

            /**
             * The fields are declared in the order p, p2, p1, and the accessors in yet another
             * order. Declaration order has no effect on behaviour here, because no method iterates
             * the fields.
             */
            public static class VNameEntity {

                private String p;
                private String p2;
                private String p1;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }
            }
        }

        /**
         * Holds the MICD entry. t and c carry String and int values under the same four keys, DIF,
         * MICD, N and MI1. The class also has int fields v1 to v3, a String n, a vName holder with
         * p, p1 and p2, and the three string lists. Apart from the key names, its layout matches
         * BIASEntity's.
         */
        public static class MICDEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;
            private int v3;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * Every indicator class declares its own nested TEntity, CEntity and VNameEntity with
             * the same simple names. Inside this class, the unqualified VNameEntity resolves to
             * MICDEntity.VNameEntity, and code elsewhere must qualify it, as these types are not
             * interchangeable.
             */
            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * This holder's MICD field is unrelated to IndicatorEntity's MICD field of the same
             * name. One holds a String, the other holds a whole MICDEntity.
             */
            public static class TEntity {

                private String DIF;
                private String MICD;
                private String N;
                private String MI1;

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public String getMI1() {
                    return MI1;
                }

                public void setMI1(String MI1) {
                    this.MI1 = MI1;
                }

                public String getMICD() {
                    return MICD;
                }

                public void setMICD(String MICD) {
                    this.MICD = MICD;
                }

                public String getDIF() {
                    return DIF;
                }

                public void setDIF(String DIF) {
                    this.DIF = DIF;
                }
            }

            /**
             * The int values here mirror TEntity key for key, and each starts at 0 until set.
             */
            public static class CEntity {

                private int DIF;
                private int MICD;
                private int N;
                private int MI1;

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }

                public int getMI1() {
                    return MI1;
                }

                public void setMI1(int MI1) {
                    this.MI1 = MI1;
                }

                public int getMICD() {
                    return MICD;
                }

                public void setMICD(int MICD) {
                    this.MICD = MICD;
                }

                public int getDIF() {
                    return DIF;
                }

                public void setDIF(int DIF) {
                    this.DIF = DIF;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p2;
                private String p1;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }
            }
        }

        /**
         * Holds the ARBR entry. t and c share the five keys B, BR, A, AR and N, one as Strings and
         * one as ints. The class also has int fields v1 to v3, a String n, a vName holder with p,
         * b and a, and the three string lists.
         */
        public static class ARBREntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;
            private int v3;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * Returns null until setVName is called. Reading p, b or a through it needs a null
             * check first.
             */
            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of ARBR. The single-letter keys B, A and N have accessors with
             * one-capital suffixes, so accessor-based mappers see them as b, a and n, while the
             * fields keep their capitals. BR and AR stay as written.
             */
            public static class TEntity {

                private String B;
                private String BR;
                private String A;
                private String AR;
                private String N;

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public String getB() {
                    return B;
                }

                public void setB(String B) {
                    this.B = B;
                }

                public String getBR() {
                    return BR;
                }

                public void setBR(String BR) {
                    this.BR = BR;
                }

                public String getA() {
                    return A;
                }

                public void setA(String A) {
                    this.A = A;
                }

                public String getAR() {
                    return AR;
                }

                public void setAR(String AR) {
                    this.AR = AR;
                }
            }

            /**
             * Int side of ARBR, with the same five keys. The same case difference between accessor
             * and field names applies to B, A and N.
             */
            public static class CEntity {

                private int B;
                private int BR;
                private int A;
                private int AR;
                private int N;

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }

                public int getB() {
                    return B;
                }

                public void setB(int B) {
                    this.B = B;
                }

                public int getBR() {
                    return BR;
                }

                public void setBR(int BR) {
                    this.BR = BR;
                }

                public int getA() {
                    return A;
                }

                public void setA(int A) {
                    this.A = A;
                }

                public int getAR() {
                    return AR;
                }

                public void setAR(int AR) {
                    this.AR = AR;
                }
            }

            /**
             * Carries p, b and a as plain strings, the same three names as WREntity's holder but
             * in a different class, so instances cannot be swapped between the two.
             */
            public static class VNameEntity {

                private String p;
                private String b;
                private String a;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getB() {
                    return b;
                }

                public void setB(String b) {
                    this.b = b;
                }

                public String getA() {
                    return a;
                }

                public void setA(String a) {
                    this.a = a;
                }
            }
        }

        /**
         * Holds the PSY entry, the smallest layout. It has one int, v1, with no v2 or v3. Its t
         * and c each hold a single key, PSY, with no N, and vName holds only p. The String n and
         * the three lists are present as in the other entities.
         */
        public static class PSYEntity {

            private TEntity t;
            private CEntity c;
            /**
             * The only numbered int on this entity. Code that reads v2 or v3 generically from
             * every indicator will find no such accessors here.
             */
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * The single String value starts null. No N key is present, unlike most other TEntity
             * holders.
             */
            public static class TEntity {

                private String PSY;

                public String getPSY() {
                    return PSY;
                }

                public void setPSY(String PSY) {
                    this.PSY = PSY;
                }
            }

            /**
             * The single int value starts at 0.
             */
            public static class CEntity {

                private int PSY;

                public int getPSY() {
                    return PSY;
                }

                public void setPSY(int PSY) {
                    this.PSY = PSY;
                }
            }

            public static class VNameEntity {

                private String p;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the DMI entry. It has int fields v1 and v2, a String n, the three lists, a vName
         * with p and p1, and t and c sharing five keys: ADXR, N, DI1, DI2 and ADX. This is the
         * widest key set among the indicators with only two numbered ints.
         */
        public static class DMIEntity {
            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;

            /**
             * Defaults to 0. Nothing here ties it to v1 or to the values in c.
             */
            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of DMI. Only N has a one-letter accessor suffix, so it is the only key
             * that accessor-based mappers see in lower case as n.
             */
            public static class TEntity {

                private String ADXR;
                private String N;
                private String DI1;
                private String DI2;
                private String ADX;

                public String getDI2() {
                    return DI2;
                }

                public void setDI2(String DI2) {
                    this.DI2 = DI2;
                }

                public String getADXR() {
                    return ADXR;
                }

                public void setADXR(String ADXR) {
                    this.ADXR = ADXR;
                }

                public String getDI1() {
                    return DI1;
                }

                public void setDI1(String DI1) {
                    this.DI1 = DI1;
                }

                public String getADX() {
                    return ADX;
                }

                public void setADX(String ADX) {
                    this.ADX = ADX;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of DMI, matching the String keys exactly and defaulting each to 0.
             */
            public static class CEntity {

                private int ADXR;
                private int N;
                private int DI1;
                private int DI2;
                private int ADX;

                public int getDI2() {
                    return DI2;
                }

                public void setDI2(int DI2) {
                    this.DI2 = DI2;
                }

                public int getADXR() {
                    return ADXR;
                }

                public void setADXR(int ADXR) {
                    this.ADXR = ADXR;
                }

                public int getDI1() {
                    return DI1;
                }

                public void setDI1(int DI1) {
                    this.DI1 = DI1;
                }

                public int getADX() {
                    return ADX;
                }

                public void setADX(int ADX) {
                    this.ADX = ADX;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Two strings, p and p1, both null until set.
             */
            public static class VNameEntity {

                private String p;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the KDJ entry. It has int fields v1 to v3, a String n, the three lists, and t and
         * c sharing the keys J, D, K and N. Its vName uses kp, dp and jp rather than the p-style
         * names of most other entities.
         */
        public static class KDJEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;
            private int v3;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * As elsewhere, the accessor pair is named VName while the field is vName, so
             * accessor-based and field-based mappers see different keys.
             */
            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of KDJ. All four keys are single letters, so accessor-based tools see
             * them as j, d, k and n, while the fields stay J, D, K and N.
             */
            public static class TEntity {

                private String J;
                private String D;
                private String K;
                private String N;

                public String getK() {
                    return K;
                }

                public void setK(String K) {
                    this.K = K;
                }

                public String getJ() {
                    return J;
                }

                public void setJ(String J) {
                    this.J = J;
                }

                public String getD() {
                    return D;
                }

                public void setD(String D) {
                    this.D = D;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of KDJ. It has the same four single-letter keys and the same case
             * difference between accessor and field names.
             */
            public static class CEntity {

                private int J;
                private int D;
                private int K;
                private int N;

                public int getK() {
                    return K;
                }

                public void setK(int K) {
                    this.K = K;
                }

                public int getJ() {
                    return J;
                }

                public void setJ(int J) {
                    this.J = J;
                }

                public int getD() {
                    return D;
                }

                public void setD(int D) {
                    this.D = D;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Three strings whose names pair with the K, D and J keys only by spelling. The code
             * does not link them to those keys.
             */
            public static class VNameEntity {

                private String kp;
                private String dp;
                private String jp;

                public String getDp() {
                    return dp;
                }

                public void setDp(String dp) {
                    this.dp = dp;
                }

                public String getKp() {
                    return kp;
                }

                public void setKp(String kp) {
                    this.kp = kp;
                }

                public String getJp() {
                    return jp;
                }

                public void setJp(String jp) {
                    this.jp = jp;
                }
            }
        }

        /**
         * Holds the ADTM entry. It has int fields v1 and v2, a String n, the three lists, and t
         * and c sharing the keys ADTM, N and MAADTM. Its vName holds m and n.
         */
        public static class ADTMEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v2;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            /**
             * Primitive int starting at 0. It is separate from the int values held in c.
             */
            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of ADTM. Its ADTM field only shares its name with the outer class's
             * field, and neither affects the other.
             */
            public static class TEntity {

                private String ADTM;
                private String N;
                private String MAADTM;

                public String getADTM() {
                    return ADTM;
                }

                public void setADTM(String ADTM) {
                    this.ADTM = ADTM;
                }

                public String getMAADTM() {
                    return MAADTM;
                }

                public void setMAADTM(String MAADTM) {
                    this.MAADTM = MAADTM;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of ADTM, with keys identical to the String side.
             */
            public static class CEntity {

                private int ADTM;
                private int N;
                private int MAADTM;

                public int getADTM() {
                    return ADTM;
                }

                public void setADTM(int ADTM) {
                    this.ADTM = ADTM;
                }

                public int getMAADTM() {
                    return MAADTM;
                }

                public void setMAADTM(int MAADTM) {
                    this.MAADTM = MAADTM;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * This n is a String on the vName holder and is separate from the n field of
             * ADTMEntity itself, even though the getters have the same name.
             */
            public static class VNameEntity {

                private String m;
                private String n;

                public String getM() {
                    return m;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }

        /**
         * Holds the MA entry. It has the most numbered ints, v1 to v5, plus mNums, a String n and
         * the three lists. t carries MA1 to MA3 as Strings with no N key, and vName carries p1 to
         * p3. Unlike every other entity, c is a Map<String, Integer> rather than a typed holder.
         */
        public static class MAEntity {

            private int v2;
            /**
             * The accessor suffix is MNums, and two leading capitals stay unchanged under the
             * JavaBeans rule. Accessor-based tools therefore see a property named MNums, while the
             * field is mNums.
             */
            private int mNums;
            private VNameEntity vName;
            /**
             * Keys are arbitrary strings, and the code does not tie them to t's MA1 to MA3.
             * Map.get returns null for a missing key, and unboxing that null into an int throws
             * NullPointerException, so callers should check before assigning to a primitive.
             */
            private Map<String, Integer> c;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;
            private int v4;
            private int v5;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public int getMNums() {
                return mNums;
            }

            public void setMNums(int mNums) {
                this.mNums = mNums;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            /**
             * Returns the live map. Entries put through it change this entity, and if no map was
             * ever set, the result is null rather than an empty map.
             */
            public Map<String, Integer> getC() {
                return c;
            }

            public void setC(Map<String, Integer> c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            @Override
            public String toString() {
                // Prints the listed fields in a fixed order. t and vName use the default Object
                // form, because their nested classes do not override toString, while c and the
                // lists use their own toString. n is quoted like skinType in the root, so a null n
                // prints as n='null'.
                return "MAEntity{" +
                        "v2=" + v2 +
                        ", mNums=" + mNums +
                        ", vName=" + vName +
                        ", c=" + c +
                        ", v3=" + v3 +
                        ", t=" + t +
                        ", v1=" + v1 +
                        ", n='" + n + '\'' +
                        ", key=" + key +
                        ", vkey=" + vkey +
                        ", ckey=" + ckey +
                        '}';
            }

            /**
             * String side of MA, with three keys and no N. There is no matching CEntity here; the
             * int side lives in the map.
             */
            public static class TEntity {

                private String MA3;
                private String MA2;
                private String MA1;

                public String getMA1() {
                    return MA1;
                }

                public void setMA1(String MA1) {
                    this.MA1 = MA1;
                }

                public String getMA3() {
                    return MA3;
                }

                public void setMA3(String MA3) {
                    this.MA3 = MA3;
                }

                public String getMA2() {
                    return MA2;
                }

                public void setMA2(String MA2) {
                    this.MA2 = MA2;
                }
            }

            /**
             * Three strings, p1 to p3, declared in reverse order, all null until set.
             */
            public static class VNameEntity {

                private String p3;
                private String p2;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP3() {
                    return p3;
                }

                public void setP3(String p3) {
                    this.p3 = p3;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }
            }
        }

        /**
         * Holds the RSI entry. It has int fields v1 to v5, a String n, the three lists, and a
         * vName with p, b, a, p2 and p1. t holds RSI1 to RSI3 and N, while c holds those four plus
         * A and B, so as in WR, two int keys have no String counterpart.
         */
        public static class RSIEntity {

            private int v2;
            private int v5;
            private TEntity t;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;
            private int v1;
            private int v3;
            private int v4;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            /**
             * v5 and v4 exist only on this entity and MAEntity. A generic reader that assumes at
             * most v3 would miss them.
             */
            public int getV5() {
                return v5;
            }

            public void setV5(int v5) {
                this.v5 = v5;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public int getV4() {
                return v4;
            }

            public void setV4(int v4) {
                this.v4 = v4;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of RSI. It has four keys, and N is the only single-letter one.
             */
            public static class TEntity {

                private String RSI1;
                private String RSI3;
                private String RSI2;
                private String N;

                public String getRSI2() {
                    return RSI2;
                }

                public void setRSI2(String RSI2) {
                    this.RSI2 = RSI2;
                }

                public String getRSI1() {
                    return RSI1;
                }

                public void setRSI1(String RSI1) {
                    this.RSI1 = RSI1;
                }

                public String getRSI3() {
                    return RSI3;
                }

                public void setRSI3(String RSI3) {
                    this.RSI3 = RSI3;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of RSI. It has six keys, with A and B present only on this side. Their
             * single-letter accessors appear to accessor-based mappers as a and b.
             */
            public static class CEntity {

                private int B;
                private int RSI2;
                private int RSI1;
                private int RSI3;
                private int A;
                private int N;

                public int getB() {
                    return B;
                }

                public void setB(int B) {
                    this.B = B;
                }

                public int getRSI2() {
                    return RSI2;
                }

                public void setRSI2(int RSI2) {
                    this.RSI2 = RSI2;
                }

                public int getRSI1() {
                    return RSI1;
                }

                public void setRSI1(int RSI1) {
                    this.RSI1 = RSI1;
                }

                public int getRSI3() {
                    return RSI3;
                }

                public void setRSI3(int RSI3) {
                    this.RSI3 = RSI3;
                }

                public int getA() {
                    return A;
                }

                public void setA(int A) {
                    this.A = A;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * The widest vName holder, with five independent strings. The code does not link any
             * of them to the keys in t or c.
             */
            public static class VNameEntity {

                private String p;
                private String b;
                private String a;
                private String p2;
                private String p1;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getB() {
                    return b;
                }

                public void setB(String b) {
                    this.b = b;
                }

                public String getA() {
                    return a;
                }

                public void setA(String a) {
                    this.a = a;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }
            }
        }

        /**
         * Holds the ASI entry. It has int fields v1 and v2, a String n, the three lists, a vName
         * with p and p1, and t and c sharing the keys ASI, N and ASIT.
         */
        public static class ASIEntity {

            private int v2;
            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of ASI. All three values start null.
             */
            public static class TEntity {

                private String ASI;
                private String N;
                private String ASIT;

                public String getASIT() {
                    return ASIT;
                }

                public void setASIT(String ASIT) {
                    this.ASIT = ASIT;
                }

                public String getASI() {
                    return ASI;
                }

                public void setASI(String ASI) {
                    this.ASI = ASI;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of ASI, with the same three keys.
             */
            public static class CEntity {

                private int ASI;
                private int N;
                private int ASIT;

                public int getASIT() {
                    return ASIT;
                }

                public void setASIT(int ASIT) {
                    this.ASIT = ASIT;
                }

                public int getASI() {
                    return ASI;
                }

                public void setASI(int ASI) {
                    this.ASI = ASI;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the ROC entry. It has int fields v1 and v2, a String n, the three lists, a vName
         * with m and n, and t and c sharing the keys ROCMA, N and ROC.
         */
        public static class ROCEntity {

            private int v2;
            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of ROC. Its ROC field is unrelated to the IndicatorEntity field of the
             * same name.
             */
            public static class TEntity {

                private String ROCMA;
                private String N;
                private String ROC;

                public String getROCMA() {
                    return ROCMA;
                }

                public void setROCMA(String ROCMA) {
                    this.ROCMA = ROCMA;
                }

                public String getROC() {
                    return ROC;
                }

                public void setROC(String ROC) {
                    this.ROC = ROC;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of ROC, mirroring the String keys.
             */
            public static class CEntity {

                private int ROCMA;
                private int N;
                private int ROC;

                public int getROCMA() {
                    return ROCMA;
                }

                public void setROCMA(int ROCMA) {
                    this.ROCMA = ROCMA;
                }

                public int getROC() {
                    return ROC;
                }

                public void setROC(int ROC) {
                    this.ROC = ROC;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Two strings, m and n. This n is distinct from the entity's own n field.
             */
            public static class VNameEntity {

                private String m;
                private String n;

                public String getM() {
                    return m;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }

        /**
         * Holds the MI entry. It has a single int, v1, a String n, the three lists, a vName with
         * only p, and t and c sharing MI, A and N.
         */
        public static class MIEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of MI. A and N have one-letter accessor suffixes, so accessor-based
             * mappers see them as a and n.
             */
            public static class TEntity {

                private String MI;
                private String A;
                private String N;

                public String getMI() {
                    return MI;
                }

                public void setMI(String MI) {
                    this.MI = MI;
                }

                public String getA() {
                    return A;
                }

                public void setA(String A) {
                    this.A = A;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of MI, with the same three keys, each defaulting to 0.
             */
            public static class CEntity {

                private int MI;
                private int A;
                private int N;

                public int getMI() {
                    return MI;
                }

                public void setMI(int MI) {
                    this.MI = MI;
                }

                public int getA() {
                    return A;
                }

                public void setA(int A) {
                    this.A = A;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the BBI entry. It has int fields v1 to v4, a String n, the three lists, t and c
         * sharing BBI, N and A, and a vName with p and p1 to p3. It has four numbered ints but
         * only three keys in each holder.
         */
        public static class BBIEntity {

            private int v2;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private int v3;
            private TEntity t;
            private int v1;
            private int v4;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            /**
             * Like the other numbered ints, starts at 0 and is stored without any range check.
             */
            public int getV4() {
                return v4;
            }

            public void setV4(int v4) {
                this.v4 = v4;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of BBI. A and N appear in lower case to accessor-based tools.
             */
            public static class TEntity {

                private String BBI;
                private String N;
                private String A;

                public String getBBI() {
                    return BBI;
                }

                public void setBBI(String BBI) {
                    this.BBI = BBI;
                }

                public String getA() {
                    return A;
                }

                public void setA(String A) {
                    this.A = A;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of BBI, matching the String keys one to one.
             */
            public static class CEntity {

                private int BBI;
                private int N;
                private int A;

                public int getBBI() {
                    return BBI;
                }

                public void setBBI(int BBI) {
                    this.BBI = BBI;
                }

                public int getA() {
                    return A;
                }

                public void setA(int A) {
                    this.A = A;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Four independent strings, the same names as CREntity's holder but in a different
             * class.
             */
            public static class VNameEntity {

                private String p;
                private String p3;
                private String p2;
                private String p1;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getP3() {
                    return p3;
                }

                public void setP3(String p3) {
                    this.p3 = p3;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }
            }
        }

        /**
         * Holds the MTM entry. It has int fields v1 and v2, a String n, the three lists, a vName
         * with p and p1, and t and c sharing MTM, MAMTM and N.
         */
        public static class MTMEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;
            private int v2;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of MTM. All values start null.
             */
            public static class TEntity {

                private String MTM;
                private String MAMTM;
                private String N;

                public String getMTM() {
                    return MTM;
                }

                public void setMTM(String MTM) {
                    this.MTM = MTM;
                }

                public String getMAMTM() {
                    return MAMTM;
                }

                public void setMAMTM(String MAMTM) {
                    this.MAMTM = MAMTM;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of MTM, with the same three keys, each starting at 0.
             */
            public static class CEntity {

                private int MTM;
                private int MAMTM;
                private int N;

                public int getMTM() {
                    return MTM;
                }

                public void setMTM(int MTM) {
                    this.MTM = MTM;
                }

                public int getMAMTM() {
                    return MAMTM;
                }

                public void setMAMTM(int MAMTM) {
                    this.MAMTM = MAMTM;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the SRDM entry. It has a single int, v1, a String n, the three lists, a vName with
         * only n, and t and c sharing ASRDM, N and SRDM.
         */
        public static class SRDMEntity {

            private TEntity t;
            private CEntity c;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            public static class TEntity {

                private String ASRDM;
                private String N;
                private String SRDM;

                public String getASRDM() {
                    return ASRDM;
                }

                public void setASRDM(String ASRDM) {
                    this.ASRDM = ASRDM;
                }

                public String getSRDM() {
                    return SRDM;
                }

                public void setSRDM(String SRDM) {
                    this.SRDM = SRDM;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            public static class CEntity {

                private int ASRDM;
                private int N;
                private int SRDM;

                public int getASRDM() {
                    return ASRDM;
                }

                public void setASRDM(int ASRDM) {
                    this.ASRDM = ASRDM;
                }

                public int getSRDM() {
                    return SRDM;
                }

                public void setSRDM(int SRDM) {
                    this.SRDM = SRDM;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Its only field is n, distinct from the entity's own n, so getVName().getN() and
             * getN() read different values.
             */
            public static class VNameEntity {

                private String n;

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }

        /**
         * Holds the CCI entry. It has int fields v1 to v3, a String n and the three lists. t holds
         * only N and CCI, while c holds CCI, B, A and N, and vName holds a, b and p. This gives
         * the largest gap between the String and int key sets among the indicators.
         */
        public static class CCIEntity {

            private int v2;
            private VNameEntity vName;
            private CEntity c;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of CCI, with just two keys. A lookup of A or B here has no accessor to
             * call.
             */
            public static class TEntity {

                private String N;
                private String CCI;

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public String getCCI() {
                    return CCI;
                }

                public void setCCI(String CCI) {
                    this.CCI = CCI;
                }
            }

            /**
             * Int side of CCI. A and B have no String counterpart, and their one-letter accessors
             * appear as a and b to accessor-based tools.
             */
            public static class CEntity {

                private int CCI;
                private int B;
                private int A;
                private int N;

                public int getCCI() {
                    return CCI;
                }

                public void setCCI(int CCI) {
                    this.CCI = CCI;
                }

                public int getB() {
                    return B;
                }

                public void setB(int B) {
                    this.B = B;
                }

                public int getA() {
                    return A;
                }

                public void setA(int A) {
                    this.A = A;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Three strings, a, b and p, all null until set.
             */
            public static class VNameEntity {

                private String a;
                private String b;
                private String p;

                public String getA() {
                    return a;
                }

                public void setA(String a) {
                    this.a = a;
                }

                public String getB() {
                    return b;
                }

                public void setB(String b) {
                    this.b = b;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the MACD entry. It has int fields v1 to v3, a String n, the three lists, a vName
         * with dp, xp and zp, and t and c sharing DIFF, DEA, MACD and N.
         */
        public static class MACDEntity {

            private int v2;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            /**
             * Declared after the accessors that use it. Java lets a method use a field declared
             * later in the class, so the position has no effect and the field defaults to null
             * like the others.
             */
            private CEntity c;

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of MACD. Its MACD field is separate from the outer IndicatorEntity field
             * of the same name.
             */
            public static class TEntity {

                private String DIFF;
                private String DEA;
                private String MACD;
                private String N;

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }

                public String getDIFF() {
                    return DIFF;
                }

                public void setDIFF(String DIFF) {
                    this.DIFF = DIFF;
                }

                public String getMACD() {
                    return MACD;
                }

                public void setMACD(String MACD) {
                    this.MACD = MACD;
                }

                public String getDEA() {
                    return DEA;
                }

                public void setDEA(String DEA) {
                    this.DEA = DEA;
                }
            }

            /**
             * Int side of MACD, with the same four keys.
             */
            public static class CEntity {

                private int DIFF;
                private int MACD;
                private int N;
                private int DEA;

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }

                public int getDIFF() {
                    return DIFF;
                }

                public void setDIFF(int DIFF) {
                    this.DIFF = DIFF;
                }

                public int getMACD() {
                    return MACD;
                }

                public void setMACD(int MACD) {
                    this.MACD = MACD;
                }

                public int getDEA() {
                    return DEA;
                }

                public void setDEA(int DEA) {
                    this.DEA = DEA;
                }
            }

            /**
             * Uses the same three names as DBCDEntity's holder, but the two are separate classes
             * and cannot be assigned to each other.
             */
            public static class VNameEntity {

                private String dp;
                private String xp;
                private String zp;

                public String getDp() {
                    return dp;
                }

                public void setDp(String dp) {
                    this.dp = dp;
                }

                public String getZp() {
                    return zp;
                }

                public void setZp(String zp) {
                    this.zp = zp;
                }

                public String getXp() {
                    return xp;
                }

                public void setXp(String xp) {
                    this.xp = xp;
                }
            }
        }

        /**
         * Holds the TRIX entry. It has int fields v1 and v2, a String n, the three lists, a vName
         * with p and p1, and t and c sharing TRMA, TRIX and N.
         */
        public static class TRIXEntity {

            private int v2;
            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of TRIX. All three values start null.
             */
            public static class TEntity {

                private String TRMA;
                private String TRIX;
                private String N;

                public String getTRMA() {
                    return TRMA;
                }

                public void setTRMA(String TRMA) {
                    this.TRMA = TRMA;
                }

                public String getTRIX() {
                    return TRIX;
                }

                public void setTRIX(String TRIX) {
                    this.TRIX = TRIX;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of TRIX, matching the String keys.
             */
            public static class CEntity {

                private int TRMA;
                private int TRIX;
                private int N;

                public int getTRMA() {
                    return TRMA;
                }

                public void setTRMA(int TRMA) {
                    this.TRMA = TRMA;
                }

                public int getTRIX() {
                    return TRIX;
                }

                public void setTRIX(int TRIX) {
                    this.TRIX = TRIX;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the CJL entry. It has int fields v1 and v2, mNums, a String n, the three lists,
         * and a vName with p and p1. t and c share MAVOL1, MAVOL2 and VOL, with no N key. Unlike
         * MAEntity, it keeps c as a typed holder even though it also has mNums.
         */
        public static class CJLEntity {

            private int v2;
            /**
             * As on MAEntity, the accessor suffix MNums keeps its capitals under the JavaBeans
             * rule, so accessor-based tools see MNums while the field is mNums.
             */
            private int mNums;
            private VNameEntity vName;
            private CEntity c;
            private TEntity t;
            private int v1;
            private String n;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public int getMNums() {
                return mNums;
            }

            public void setMNums(int mNums) {
                this.mNums = mNums;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of CJL, with three keys and no N.
             */
            public static class TEntity {

                private String MAVOL2;
                private String VOL;
                private String MAVOL1;

                public String getMAVOL1() {
                    return MAVOL1;
                }

                public void setMAVOL1(String MAVOL1) {
                    this.MAVOL1 = MAVOL1;
                }

                public String getMAVOL2() {
                    return MAVOL2;
                }

                public void setMAVOL2(String MAVOL2) {
                    this.MAVOL2 = MAVOL2;
                }

                public String getVOL() {
                    return VOL;
                }

                public void setVOL(String VOL) {
                    this.VOL = VOL;
                }
            }

            /**
             * Int side of CJL, with the same three keys, each starting at 0.
             */
            public static class CEntity {

                private int MAVOL1;
                private int MAVOL2;
                private int VOL;

                public int getMAVOL1() {
                    return MAVOL1;
                }

                public void setMAVOL1(int MAVOL1) {
                    this.MAVOL1 = MAVOL1;
                }

                public int getMAVOL2() {
                    return MAVOL2;
                }

                public void setMAVOL2(int MAVOL2) {
                    this.MAVOL2 = MAVOL2;
                }

                public int getVOL() {
                    return VOL;
                }

                public void setVOL(int VOL) {
                    this.VOL = VOL;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p1;

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the RCCD entry. It has int fields v1 to v3, a String n, the three lists, a vName
         * with n, n1 and n2, and t and c sharing DIF, RCCD1 and N.
         */
        public static class RCCDEntity {
            private TEntity t;
            private CEntity c;
            private int v1;
            private int v2;
            private int v3;
            private String n;
            private VNameEntity vName;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of RCCD. Its DIF key has the same name as a key in MICDEntity's holder,
             * but the two belong to different classes and share no values.
             */
            public static class TEntity {
                private String DIF;
                private String RCCD1;
                private String N;

                public String getDIF() {
                    return DIF;
                }

                public void setDIF(String DIF) {
                    this.DIF = DIF;
                }

                public String getRCCD1() {
                    return RCCD1;
                }

                public void setRCCD1(String RCCD1) {
                    this.RCCD1 = RCCD1;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of RCCD, mirroring the String keys.
             */
            public static class CEntity {
                private int DIF;
                private int RCCD1;
                private int N;

                public int getDIF() {
                    return DIF;
                }

                public void setDIF(int DIF) {
                    this.DIF = DIF;
                }

                public int getRCCD1() {
                    return RCCD1;
                }

                public void setRCCD1(int RCCD1) {
                    this.RCCD1 = RCCD1;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Three strings named n, n1 and n2. This n is separate from RCCDEntity's own n.
             */
            public static class VNameEntity {
                private String n;
                private String n1;
                private String n2;

                public String getN1() {
                    return n1;
                }

                public void setN1(String n1) {
                    this.n1 = n1;
                }

                public String getN2() {
                    return n2;
                }

                public void setN2(String n2) {
                    this.n2 = n2;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }

        }

        /**
         * Holds the CR entry. It has int fields v1 to v4, a String n, the three lists, a vName
         * with p and p1 to p3, and t and c sharing CR, MA1, MA2, MA3 and N. MA1 to MA3 here belong
         * to CR and are unrelated to MAEntity's keys.
         */
        public static class CREntity {

            private int v2;
            private TEntity t;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private int v3;
            private int v1;
            private int v4;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public int getV4() {
                return v4;
            }

            public void setV4(int v4) {
                this.v4 = v4;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of CR. It has five keys, with N as the only one-letter name.
             */
            public static class TEntity {

                private String CR;
                private String MA1;
                private String MA2;
                private String MA3;
                private String N;

                public String getCR() {
                    return CR;
                }

                public void setCR(String CR) {
                    this.CR = CR;
                }

                public String getMA1() {
                    return MA1;
                }

                public void setMA1(String MA1) {
                    this.MA1 = MA1;
                }

                public String getMA2() {
                    return MA2;
                }

                public void setMA2(String MA2) {
                    this.MA2 = MA2;
                }

                public String getMA3() {
                    return MA3;
                }

                public void setMA3(String MA3) {
                    this.MA3 = MA3;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of CR, with the same five keys, each defaulting to 0.
             */
            public static class CEntity {

                private int CR;
                private int MA1;
                private int MA2;
                private int MA3;
                private int N;

                public int getCR() {
                    return CR;
                }

                public void setCR(int CR) {
                    this.CR = CR;
                }

                public int getMA1() {
                    return MA1;
                }

                public void setMA1(int MA1) {
                    this.MA1 = MA1;
                }

                public int getMA2() {
                    return MA2;
                }

                public void setMA2(int MA2) {
                    this.MA2 = MA2;
                }

                public int getMA3() {
                    return MA3;
                }

                public void setMA3(int MA3) {
                    this.MA3 = MA3;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Four independent strings, all null until set.
             */
            public static class VNameEntity {

                private String p;
                private String p3;
                private String p2;
                private String p1;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getP3() {
                    return p3;
                }

                public void setP3(String p3) {
                    this.p3 = p3;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }
            }
        }

        /**
         * Holds the DMA entry. It has int fields v1 to v3, a String n, the three lists, a vName
         * with m, m1 and m2, and t and c sharing DDD, AMA and N.
         */
        public static class DMAEntity {

            private int v2;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of DMA. All three values start null.
             */
            public static class TEntity {

                private String DDD;
                private String AMA;
                private String N;

                public String getDDD() {
                    return DDD;
                }

                public void setDDD(String DDD) {
                    this.DDD = DDD;
                }

                public String getAMA() {
                    return AMA;
                }

                public void setAMA(String AMA) {
                    this.AMA = AMA;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of DMA, with the same three keys.
             */
            public static class CEntity {

                private int DDD;
                private int AMA;
                private int N;

                public int getDDD() {
                    return DDD;
                }

                public void setDDD(int DDD) {
                    this.DDD = DDD;
                }

                public int getAMA() {
                    return AMA;
                }

                public void setAMA(int AMA) {
                    this.AMA = AMA;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            /**
             * Three strings using m-style names, declared in the order m, m1, m2.
             */
            public static class VNameEntity {

                private String m;
                private String m1;
                private String m2;

                public String getM1() {
                    return m1;
                }

                public void setM1(String m1) {
                    this.m1 = m1;
                }

                public String getM() {
                    return m;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public String getM2() {
                    return m2;
                }

                public void setM2(String m2) {
                    this.m2 = m2;
                }
            }
        }

        /**
         * Holds the DPO entry. It has int fields v1 to v3, a String n, the three lists, a vName
         * with p, p1 and p2, and t and c sharing DPO, MADPO and N.
         */
        public static class DPOEntity {

            private int v2;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of DPO. Its DPO field is unrelated to IndicatorEntity's DPO field.
             */
            public static class TEntity {

                private String DPO;
                private String MADPO;
                private String N;

                public String getDPO() {
                    return DPO;
                }

                public void setDPO(String DPO) {
                    this.DPO = DPO;
                }

                public String getMADPO() {
                    return MADPO;
                }

                public void setMADPO(String MADPO) {
                    this.MADPO = MADPO;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of DPO, matching the String keys.
             */
            public static class CEntity {

                private int DPO;
                private int MADPO;
                private int N;

                public int getDPO() {
                    return DPO;
                }

                public void setDPO(int DPO) {
                    this.DPO = DPO;
                }

                public int getMADPO() {
                    return MADPO;
                }

                public void setMADPO(int MADPO) {
                    this.MADPO = MADPO;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;
                private String p1;
                private String p2;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getP1() {
                    return p1;
                }

                public void setP1(String p1) {
                    this.p1 = p1;
                }

                public String getP2() {
                    return p2;
                }

                public void setP2(String p2) {
                    this.p2 = p2;
                }
            }
        }

        /**
         * Holds the ATR entry. It has a single int, v1, a String n, the three lists, a vName with
         * only p, and t and c sharing ATR, N and TR.
         */
        public static class ATREntity {

            private TEntity t;
            private int v1;
            private String n;
            private VNameEntity vName;
            private CEntity c;
            private List<String> key;
            private List<String> ckey;
            private List<String> vkey;

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of ATR. TR and ATR keep their capitals under the JavaBeans rule, while N
             * becomes n.
             */
            public static class TEntity {

                private String ATR;
                private String N;
                private String TR;

                public String getTR() {
                    return TR;
                }

                public void setTR(String TR) {
                    this.TR = TR;
                }

                public String getATR() {
                    return ATR;
                }

                public void setATR(String ATR) {
                    this.ATR = ATR;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of ATR, with the same three keys.
             */
            public static class CEntity {

                private int ATR;
                private int N;
                private int TR;

                public int getTR() {
                    return TR;
                }

                public void setTR(int TR) {
                    this.TR = TR;
                }

                public int getATR() {
                    return ATR;
                }

                public void setATR(int ATR) {
                    this.ATR = ATR;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String p;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Holds the DBCD entry. It has int fields v1 to v3, a String n, the three lists, a vName
         * with dp, xp and zp, and t and c sharing MM, DBCD1 and N.
         */
        public static class DBCDEntity {

            private int v2;
            private VNameEntity vName;
            private CEntity c;
            private int v3;
            private TEntity t;
            private int v1;
            private String n;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public int getV3() {
                return v3;
            }

            public void setV3(int v3) {
                this.v3 = v3;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of DBCD. All values start null.
             */
            public static class TEntity {

                private String MM;
                private String DBCD1;
                private String N;

                public String getDBCD1() {
                    return DBCD1;
                }

                public void setDBCD1(String DBCD1) {
                    this.DBCD1 = DBCD1;
                }

                public String getMM() {
                    return MM;
                }

                public void setMM(String MM) {
                    this.MM = MM;
                }

                public String getN() {
                    return N;
                }

                public void setN(String N) {
                    this.N = N;
                }
            }

            /**
             * Int side of DBCD, matching the String keys, each defaulting to 0.
             */
            public static class CEntity {

                private int MM;
                private int DBCD1;
                private int N;

                public int getDBCD1() {
                    return DBCD1;
                }

                public void setDBCD1(int DBCD1) {
                    this.DBCD1 = DBCD1;
                }

                public int getMM() {
                    return MM;
                }

                public void setMM(int MM) {
                    this.MM = MM;
                }

                public int getN() {
                    return N;
                }

                public void setN(int N) {
                    this.N = N;
                }
            }

            public static class VNameEntity {

                private String dp;
                private String xp;
                private String zp;

                public String getDp() {
                    return dp;
                }

                public void setDp(String dp) {
                    this.dp = dp;
                }

                public String getZp() {
                    return zp;
                }

                public void setZp(String zp) {
                    this.zp = zp;
                }

                public String getXp() {
                    return xp;
                }

                public void setXp(String xp) {
                    this.xp = xp;
                }
            }
        }

        /**
         * Holds the BOLL entry. It has int fields v1 and v2, a String n, the three lists, and a
         * vName with vp and p. t and c share MID, LOWER and UPPER, with no N key, so code that
         * reads N from every indicator will find no such accessor here.
         */
        public static class BOLLEntity {

            private int v2;
            private VNameEntity vName;
            private CEntity c;
            private TEntity t;
            private int v1;
            private String n;
            private List<String> key;
            private List<String> vkey;
            private List<String> ckey;

            public int getV2() {
                return v2;
            }

            public void setV2(int v2) {
                this.v2 = v2;
            }

            public VNameEntity getVName() {
                return vName;
            }

            public void setVName(VNameEntity VName) {
                this.vName = VName;
            }

            public CEntity getC() {
                return c;
            }

            public void setC(CEntity c) {
                this.c = c;
            }

            public TEntity getT() {
                return t;
            }

            public void setT(TEntity t) {
                this.t = t;
            }

            public int getV1() {
                return v1;
            }

            public void setV1(int v1) {
                this.v1 = v1;
            }

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public List<String> getKey() {
                return key;
            }

            public void setKey(List<String> key) {
                this.key = key;
            }

            public List<String> getVkey() {
                return vkey;
            }

            public void setVkey(List<String> vkey) {
                this.vkey = vkey;
            }

            public List<String> getCkey() {
                return ckey;
            }

            public void setCkey(List<String> ckey) {
                this.ckey = ckey;
            }

            /**
             * String side of BOLL. It has three keys, all multi-letter, so accessor and field
             * names agree for each of them.
             */
            public static class TEntity {

                private String MID;
                private String LOWER;
                private String UPPER;

                public String getUPPER() {
                    return UPPER;
                }

                public void setUPPER(String UPPER) {
                    this.UPPER = UPPER;
                }

                public String getLOWER() {
                    return LOWER;
                }

                public void setLOWER(String LOWER) {
                    this.LOWER = LOWER;
                }

                public String getMID() {
                    return MID;
                }

                public void setMID(String MID) {
                    this.MID = MID;
                }
            }

            /**
             * Int side of BOLL, with the same three keys, each starting at 0.
             */
            public static class CEntity {

                private int MID;
                private int LOWER;
                private int UPPER;

                public int getUPPER() {
                    return UPPER;
                }

                public void setUPPER(int UPPER) {
                    this.UPPER = UPPER;
                }

                public int getLOWER() {
                    return LOWER;
                }

                public void setLOWER(int LOWER) {
                    this.LOWER = LOWER;
                }

                public int getMID() {
                    return MID;
                }

                public void setMID(int MID) {
                    this.MID = MID;
                }
            }

            /**
             * Two strings, vp and p, both null until set.
             */
            public static class VNameEntity {

                private String vp;
                private String p;

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getVp() {
                    return vp;
                }

                public void setVp(String vp) {
                    this.vp = vp;
                }
            }
        }
    }
}
