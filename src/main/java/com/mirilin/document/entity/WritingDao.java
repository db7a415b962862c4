package com.mirilin.document.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A search-write article the user has already unlocked (upVote "1"), keyed by its task id in
 * sourceId. An entity despite its name.
 */
@Entity
public class WritingDao {
    @Id(autoincrement = true)
    private Long id;
    private String sourceId;
    private String title;
    private String contents;
    private String upVote;
    private Date createDate;
    private Date updateDate;
    @Generated(hash = -1989480739)
    public WritingDao(Long id, String sourceId, String title, String contents, String upVote,
            Date createDate, Date updateDate) {
        this.id = id;
        this.sourceId = sourceId;
        this.title = title;
        this.contents = contents;
        this.upVote = upVote;
        this.createDate = createDate;
        this.updateDate = updateDate;
    }
    @Generated(hash = -435157758)
    public WritingDao() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getSourceId() {
        return this.sourceId;
    }
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getContents() {
        return this.contents;
    }
    public void setContents(String contents) {
        this.contents = contents;
    }
    public String getUpVote() {
        return this.upVote;
    }
    public void setUpVote(String upVote) {
        this.upVote = upVote;
    }
    public Date getCreateDate() {
        return this.createDate;
    }
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
    public Date getUpdateDate() {
        return this.updateDate;
    }
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
