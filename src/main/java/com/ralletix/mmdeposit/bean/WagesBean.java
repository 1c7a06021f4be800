/*
 * Serializable holder for one wagestb row. getAllWagesOneYear fills every field, wagesValues
 * writes every field except id, and WageAdapter shows name, time and money.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One wage payment, a row of wagestb.
 */
public class WagesBean implements Serializable {
    /**
     * Row key matched by update and delete; it stays 0 on a new bean.
     */
    private int id;
    private String name;
    private float money;
    /**
     * Display text only; the year queries filter on the separate year field, so changing time
     * alone does not move a payment to another year.
     */
    private String time;
    private String mark;
    /**
     * getAllWagesOneYear, the yearly sum, the yearly count and the year list all filter on this
     * field.
     */
    private int year;
    private int month;
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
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
}
