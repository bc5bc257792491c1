// Stand-in for com.example.playerlibrary, a video-player module (not served on Maven Central):
// what to play: a path or URL and a title.
package com.example.playerlibrary.entity;

public class DataSource {
    private String data;
    private String title;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
