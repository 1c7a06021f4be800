/*
 * Plain holder of a date label and the income and expense sums shown for that group. The setters
 * take both sums as floats that have already been computed.
 */
package com.ralletix.mmdeposit.bean;

/**
 * One day group of the tally list: its date and totals.
 */
public class TallyHeaderBean {
    private String date;
    private float income;
    private float outcome;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getIncome() {
        return income;
    }

    public void setIncome(float income) {
        this.income = income;
    }

    public float getOutcome() {
        return outcome;
    }

    public void setOutcome(float outcome) {
        this.outcome = outcome;
    }
}
