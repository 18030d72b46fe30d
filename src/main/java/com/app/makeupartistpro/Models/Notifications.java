/*
 * Holds one notification's title and content. The id is set only through the three-argument
 * constructor and has no getter; the empty constructor leaves every field 0 or null.
 */
package com.app.makeupartistpro.Models;

public class Notifications {
    private int id;
    private String title;
    private String content;

    public Notifications() {
    }

    public Notifications(int id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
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
