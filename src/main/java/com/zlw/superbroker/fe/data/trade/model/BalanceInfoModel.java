/*
 * Holds one account's balance figures, tagged by the currency code in bc, as mostly double fields
 * plus a few int fields, with no calculation of its own. Every one of the thirty fields has a
 * getter and a setter, though many setters sit in a block after the getters rather than beside
 * them. prot and comm each have both an int and a double setter, and either stores the same value
 * because an int widens to double. toString prints all thirty fields in declaration order, which
 * helps when logging a whole snapshot.
 */
package com.zlw.superbroker.fe.data.trade.model;

public class BalanceInfoModel {

    private String bc;
    /**
     * Unset double fields read as 0.0 and unset int fields as 0, so a zero cannot be told apart
     * from a value that was never set.
     */
    private double credit;

    private double bal;
    private double prot;
    private double sprot;
    private double cprot;
    private double scprot;
    private double comm;
    private double fbal;

    private double deposit;
    private double frozen;
    private double risk;
    // 颜色
    private int color;

    private double warning;
    private double limit;
    private double force;

    private double mycash;
    private double take;
    private double myrisk;

    /**
     * mycolor is an int like color, while the other my-prefixed fields and take are doubles.
     */
    private int mycolor;

    private double mywarning;
    private double mylimit;
    private double myforce;

    private double avai;

    /**
     * nextrisk and nextlimit are doubles, but nextcolor, nextmultiple, nextforce and nextwarn are
     * ints, so their setters accept whole numbers only.
     */
    private double nextrisk;
    private int nextcolor;
    private double nextlimit;
    private int nextmultiple;
    private int nextforce;
    private int nextwarn;


    // 币种
    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
    }

    public double getBal() {
        return bal;
    }

    public void setBal(double bal) {
        this.bal = bal;
    }

    public double getProt() {
        return prot;
    }

    /**
     * An int argument binds to this overload rather than setProt(double); both leave the same
     * value in prot, e.g. setProt(3) stores 3.0.
     */
    public void setProt(int prot) {
        this.prot = prot;
    }

    public double getSprot() {
        return sprot;
    }

    public double getCprot() {
        return cprot;
    }

    public double getScprot() {
        return scprot;
    }

    public double getComm() {
        return comm;
    }

    /**
     * Same pairing as setProt: setComm(2) picks this overload and stores 2.0, while setComm(2.5)
     * goes to the double version.
     */
    public void setComm(int comm) {
        this.comm = comm;
    }

    public double getFbal() {
        return fbal;
    }

    public void setFbal(double fbal) {
        this.fbal = fbal;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getFrozen() {
        return frozen;
    }

    public double getRisk() {
        return risk;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getWarning() {
        return warning;
    }

    public void setWarning(double warning) {
        this.warning = warning;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public double getForce() {
        return force;
    }

    public void setForce(double force) {
        this.force = force;
    }

    public double getMycash() {
        return mycash;
    }

    public void setMycash(double mycash) {
        this.mycash = mycash;
    }

    public double getTake() {
        return take;
    }

    public void setTake(double take) {
        this.take = take;
    }

    public double getMyrisk() {
        return myrisk;
    }

    public void setMyrisk(double myrisk) {
        this.myrisk = myrisk;
    }

    public int getMycolor() {
        return mycolor;
    }

    public void setMycolor(int mycolor) {
        this.mycolor = mycolor;
    }

    public double getMywarning() {
        return mywarning;
    }

    public double getMylimit() {
        return mylimit;
    }

    public void setMylimit(double mylimit) {
        this.mylimit = mylimit;
    }

    public double getMyforce() {
        return myforce;
    }

    public double getAvai() {
        return avai;
    }

    public void setAvai(double avai) {
        this.avai = avai;
    }

    public double getNextrisk() {
        return nextrisk;
    }

    public int getNextcolor() {
        return nextcolor;
    }

    public void setNextcolor(int nextcolor) {
        this.nextcolor = nextcolor;
    }

    public double getNextlimit() {
        return nextlimit;
    }

    /**
     * Setters from here down complete the pairs whose getters appear above; any double argument to
     * setProt lands here.
     */
    public void setProt(double prot) {
        this.prot = prot;
    }

    public void setSprot(double sprot) {
        this.sprot = sprot;
    }

    public void setCprot(double cprot) {
        this.cprot = cprot;
    }

    public void setScprot(double scprot) {
        this.scprot = scprot;
    }

    public void setComm(double comm) {
        this.comm = comm;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setFrozen(double frozen) {
        this.frozen = frozen;
    }

    public void setRisk(double risk) {
        this.risk = risk;
    }

    public void setMywarning(double mywarning) {
        this.mywarning = mywarning;
    }

    public void setMyforce(double myforce) {
        this.myforce = myforce;
    }

    public void setNextrisk(double nextrisk) {
        this.nextrisk = nextrisk;
    }

    public void setNextlimit(double nextlimit) {
        this.nextlimit = nextlimit;
    }

    public int getNextmultiple() {
        return nextmultiple;
    }

    public void setNextmultiple(int nextmultiple) {
        this.nextmultiple = nextmultiple;
    }

    public int getNextforce() {
        return nextforce;
    }

    public void setNextforce(int nextforce) {
        this.nextforce = nextforce;
    }

    public int getNextwarn() {
        return nextwarn;
    }

    public void setNextwarn(int nextwarn) {
        this.nextwarn = nextwarn;
    }

    @Override
    public String toString() {
        // bc is wrapped in single quotes and prints as null when unset; numbers use Java's default
        // double and int formatting.
        return "BalanceInfoModel{" +
                "bc='" + bc + '\'' +
                ", credit=" + credit +
                ", bal=" + bal +
                ", prot=" + prot +
                ", sprot=" + sprot +
                ", cprot=" + cprot +
                ", scprot=" + scprot +
                ", comm=" + comm +
                ", fbal=" + fbal +
                ", deposit=" + deposit +
                ", frozen=" + frozen +
                ", risk=" + risk +
                ", color=" + color +
                ", warning=" + warning +
                ", limit=" + limit +
                ", force=" + force +
                ", mycash=" + mycash +
                ", take=" + take +
                ", myrisk=" + myrisk +
                ", mycolor=" + mycolor +
                ", mywarning=" + mywarning +
                ", mylimit=" + mylimit +
                ", myforce=" + myforce +
                ", avai=" + avai +
                ", nextrisk=" + nextrisk +
                ", nextcolor=" + nextcolor +
                ", nextlimit=" + nextlimit +
                ", nextmultiple=" + nextmultiple +
                ", nextforce=" + nextforce +
                ", nextwarn=" + nextwarn +
                '}';
    }
}
