/*
 * Holder for one bank. DBManager.getBankList fills both fields from banktb, and BankAdapter shows
 * imageId as a drawable resource beside bankName.
 */
package com.ralletix.mmdeposit.bean;

/**
 * One bank, a row of banktb.
 */
public class BankBean {
    private String bankName;
    private int imageId;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
