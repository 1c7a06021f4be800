/*
 * Holder for one category of a month and kind, built by DBManager.getChartListFromAccountTable
 * from a grouped query over accounttb.
 */
package com.ralletix.mmdeposit.bean;

/**
 * One category of a month: its icon, name, sum and share of the month.
 */
public class ChartItemBean {
    private int sImageId;
    private String type;
    /**
     * Sum of money for this typename within that year, month and kind.
     */
    private float totalMoney;
    /**
     * Set from the category total and the month total of the same kind, and 0 when the month total
     * is 0.
     */
    private float ratio;

    public int getSImageId() {
        return sImageId;
    }

    public void setSImageId(int sImageId) {
        this.sImageId = sImageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
