package com.ralletix.mmdeposit.bean;

/**
 * One record category, a row of typetb; sImageId is the icon shown when it is selected.
 */
public class TypeBean {
    private String typename;
    private int imageId;
    /**
     * Both icons are drawable resource ids read from typetb; which one shows depends on whether
     * the type is selected.
     */
    private int sImageId;

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getSImageId() {
        return sImageId;
    }

    public void setSImageId(int sImageId) {
        this.sImageId = sImageId;
    }
}
