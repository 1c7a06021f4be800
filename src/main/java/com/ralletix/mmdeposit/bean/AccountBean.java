/*
 * Serializable holder for one accounttb row. DBManager.accountList fills every field, and
 * accountValues writes every field except id, so an insert gets a new key and an update uses id
 * only in its where clause.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One income or expense record, a row of accounttb.
 */
public class AccountBean implements Serializable {
    /**
     * Row key; it stays 0 on a new bean until the row is read back, and update and delete match on
     * it.
     */
    private int id;
    private String typename;
    private int sImageId;
    /**
     * getAccountListByRemarkFromAccountTable searches this field with a like pattern.
     */
    private String beizhu;
    private float money;
    /**
     * Free text kept beside year, month and day; the date queries and sums filter on those three
     * numbers, never on this string.
     */
    private String time;
    private int year;
    /**
     * 1 to 12, the range the accounttb queries expect.
     */
    private int month;
    private int day;
    /**
     * 0 for expense, 1 for income; the sums and the chart query filter on it.
     */
    private int kind;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getsImageId() {
        return sImageId;
    }

    public void setsImageId(int sImageId) {
        this.sImageId = sImageId;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
