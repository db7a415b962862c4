package com.mirilin.document.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A saved article. The row whose videoId is "temp" holds the autosaved draft.
 */
@Entity
public class Records {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String content;
    private Date modify;
    private String videoId;
    private String key;
    private String artifactType;
    /**
     * Path of the exported Word file, which the history list shares.
     */
    private String localPath;
    @Generated(hash = 712176695)
    public Records(Long id, String title, String content, Date modify, String videoId, String key,
            String artifactType, String localPath) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.modify = modify;
        this.videoId = videoId;
        this.key = key;
        this.artifactType = artifactType;
        this.localPath = localPath;
    }
    @Generated(hash = -1847423172)
    public Records() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getTitle() {
        return this.title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public Date getModify() {
        return this.modify;
    }
    public void setModify(Date modify) {
        this.modify = modify;
    }
    public String getVideoId() {
        return this.videoId;
    }
    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    public String getKey() {
        return this.key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getArtifactType() {
        return this.artifactType;
    }
    public void setArtifactType(String artifactType) {
        this.artifactType = artifactType;
    }
    public String getLocalPath() {
        return this.localPath;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
