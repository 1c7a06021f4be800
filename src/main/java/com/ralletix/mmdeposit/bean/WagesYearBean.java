/*
 * Holder for a yearly summary whose fields fit what DBManager returns for a year:
 * getSumMoneyFromWagesTableOneYear for money and getCountItemFromWagesTableOneYear for count.
 */
package com.ralletix.mmdeposit.bean;

/**
 * One year of wages: its total and how many payments.
 */
public class WagesYearBean {
    private int year;
    private float money;
    private int count;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
