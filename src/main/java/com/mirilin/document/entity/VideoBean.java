package com.mirilin.document.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A video kept under a type, such as "collect" for favourites.
 */
@Entity
public class VideoBean {
    @Id(autoincrement = true)
    private Long id;
    private String videoId;
    private String img;
    private String title;
    private String type;
    private String views;
    private Date update;
    private String path;
    private String categoryId;
    @Generated(hash = -1413325655)
    public VideoBean(Long id, String videoId, String img, String title, String type, String views,
            Date update, String path, String categoryId) {
        this.id = id;
        this.videoId = videoId;
        this.img = img;
        this.title = title;
        this.type = type;
        this.views = views;
        this.update = update;
        this.path = path;
        this.categoryId = categoryId;
    }
    @Generated(hash = 2112999813)
    public VideoBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getVideoId() {
        return this.videoId;
    }
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getImg() {
        return this.img;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getViews() {
        return this.views;
    }
    public void setViews(String views) {
        this.views = views;
    }
    public Date getUpdate() {
        return this.update;
    }
    public void setUpdate(Date update) {
        this.update = update;
    }
    public String getPath() {
        return this.path;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public String getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
