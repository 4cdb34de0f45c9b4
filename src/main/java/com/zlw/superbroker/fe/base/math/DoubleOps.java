/*
 * Simple double helpers. diffDivide gives the relative change (price − priceRef) / priceRef, e.g.
 * 110 against 100 gives 0.1.
 */
package com.zlw.superbroker.fe.base.math;

public class DoubleOps {

    public static double diffDivide(double price, double priceRef) {
        return (subtract(price, priceRef) / priceRef);
    }

    public static double subtract(double v1, double v2) {
        return v1 - v2;
    }

    /**
     * The operands are swapped: divideReversed(4, 2) returns 0.5.
     */
    public static double divideReversed(double v1, double v2) {
        return v2/v1;
    }
}
