/*
 * Serializable holder for one article's id, title and content. WealthAdapter shows the title and
 * content; the id can be set, but this class has no getter for it.
 */
package com.ralletix.mmdeposit.bean;

import java.io.Serializable;

/**
 * One article of avocation.json.
 */
public class AvocationBean implements Serializable {
    private String id;
    private String title;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
