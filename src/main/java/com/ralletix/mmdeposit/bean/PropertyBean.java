/*
 * Serializable asset row. DBManager.propertyFrom fills it from propertytb and parses the
 * historyBeans column, which holds JSON array text, into PropertyHistoryBean objects.
 * propertyValues turns the list back into that text.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One asset, a row of propertytb, with the amounts it has had.
 */
public class PropertyBean implements Serializable {
    private int id;
    private String name;
    private int imageId;
    private String mark;
    /**
     * Current amount; getSumMoneyFromPropertyTable adds this column across all assets.
     */
    private float money;
    /**
     * Must be non-null when saved, because propertyValues iterates it. Beans read back always get
     * a list, which is empty when the column is NULL.
     */
    private List<PropertyHistoryBean> historyBeans;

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

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public List<PropertyHistoryBean> getHistoryBeans() {
        return historyBeans;
    }

    public void setHistoryBeans(List<PropertyHistoryBean> historyBeans) {
        this.historyBeans = historyBeans;
    }
}
