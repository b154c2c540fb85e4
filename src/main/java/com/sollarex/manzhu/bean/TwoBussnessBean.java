/*
 * Pairs two BussnessBean references, set together by the constructor and replaceable one at a time
 * through the setters.
 */
package com.sollarex.manzhu.bean;

public class TwoBussnessBean {
    /**
     * The fields are public as well as having accessors, so code can reassign them directly
     * without the setters; assignment stores the reference, so both paths see the same object.
     */
    public BussnessBean bussnessbean1;
    public BussnessBean bussnessbean2;

    public TwoBussnessBean(BussnessBean bussnessbean1, BussnessBean bussnessbean2) {
        this.bussnessbean1 = bussnessbean1;
        this.bussnessbean2 = bussnessbean2;
    }

    public BussnessBean getBussnessbean1() {
        return this.bussnessbean1;
    }

    public BussnessBean getBussnessbean2() {
        return this.bussnessbean2;
    }

    public void setBussnessbean1(BussnessBean bussnessBean) {
        this.bussnessbean1 = bussnessBean;
    }

    public void setBussnessbean2(BussnessBean bussnessBean) {
        this.bussnessbean2 = bussnessBean;
    }
}
