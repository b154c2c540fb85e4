/*
 * Holds two double amounts and an int score, read and written through plain accessors with no
 * range checks, so negative values pass through unchanged.
 */
package com.sollarex.manzhu.bean;

public class MemberAccountBean {

    private double m_balancemoney;
    /**
     * A whole-number int, unlike the two double amounts beside it.
     */
    private int m_balancescore;
    private double m_handling_money;

    public double getM_balancemoney() {
        return m_balancemoney;
    }

    public int getM_balancescore() {
        return m_balancescore;
    }

    public double getM_handling_money() {
        return m_handling_money;
    }

    public void setM_balancemoney(double m_balancemoney) {
        this.m_balancemoney = m_balancemoney;
    }

    public void setM_balancescore(int m_balancescore) {
        this.m_balancescore = m_balancescore;
    }

    public void setM_handling_money(double m_handling_money) {
        this.m_handling_money = m_handling_money;
    }
}
