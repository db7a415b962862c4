package com.mirilin.document.entity.collection;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * Study progress of one video in a category: flag is false while unread and true once read.
 */
@Entity
public class StudyBean {
    @Id(autoincrement = true)
    private Long id;
    private String categoryId;
    private String link;
    private String title;
    private String img;
    private Integer total;
    private boolean flag;
    private String type;
    private String categroyTitle;
    private String videoId;
    private String views;
    private Date update;
    @Generated(hash = 1468439761)
    public StudyBean(Long id, String categoryId, String link, String title, String img,
            Integer total, boolean flag, String type, String categroyTitle, String videoId,
            String views, Date update) {
        this.id = id;
        this.categoryId = categoryId;
        this.link = link;
        this.title = title;
        this.img = img;
        this.total = total;
        this.flag = flag;
        this.type = type;
        this.categroyTitle = categroyTitle;
        this.videoId = videoId;
        this.views = views;
        this.update = update;
    }
    @Generated(hash = -1063412525)
    public StudyBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getCategoryId() {
        return this.categoryId;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public String getLink() {
        return this.link;
    }
    public void setLink(String link) {
        this.link = link;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getImg() {
        return this.img;
    }
    public void setImg(String img) {
        this.img = img;
    }
    public Integer getTotal() {
        return this.total;
    }
    public void setTotal(Integer total) {
        this.total = total;
    }
    public boolean getFlag() {
        return this.flag;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getCategroyTitle() {
        return this.categroyTitle;
    }
    public void setCategroyTitle(String categroyTitle) {
        this.categroyTitle = categroyTitle;
    }
    public String getVideoId() {
        return this.videoId;
    }
    public void setVideoId(String videoId) {
        this.videoId = videoId;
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
}
