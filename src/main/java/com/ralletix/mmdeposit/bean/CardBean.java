/*
 * Serializable holder for one cardtb row. DBManager.getAllCard fills every field, and cardValues
 * writes every field except id, so insert lets the table assign the key and update and delete use
 * it to match.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One card, a row of cardtb; kind 0 debit, 1 credit, 2 other.
 */
public class CardBean implements Serializable {
    private int id;
    private int kind;
    private String name;
    /**
     * Drawable resource id, stored as a plain integer column.
     */
    private int imageId;
    /**
     * Kept as text, so leading zeros and long digit runs survive unchanged.
     */
    private String number;
    private int billingDay;
    private int day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getBillingDay() {
        return billingDay;
    }

    public void setBillingDay(int billingDay) {
        this.billingDay = billingDay;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
