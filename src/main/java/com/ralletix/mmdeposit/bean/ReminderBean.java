/*
 * Serializable holder for one remindertb row. getAllReminder fills every field, and reminderValues
 * saves every field except id, which update and delete use as the key.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One monthly financial reminder, a row of remindertb.
 */
public class ReminderBean implements Serializable {
    private int id;
    private String eventName;
    /**
     * Day of the month, stored as given; this class does not check its range.
     */
    private int day;
    /**
     * Amount stored as a float column.
     */
    private float money;
    private String mark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
