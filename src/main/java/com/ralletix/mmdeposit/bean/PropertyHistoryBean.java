package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One amount an asset had, and when it was set.
 */
public class PropertyHistoryBean implements Serializable {
    /**
     * Kept as a float but written to JSON as a double, so it is cast back to float on read.
     */
    private float money;
    private String time;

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
}
