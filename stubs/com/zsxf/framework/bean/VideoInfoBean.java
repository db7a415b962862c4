// Stand-in for the maker's SDK (com.zsxf.framework), written from the app's calls: one row of the template ("video") list.
package com.zsxf.framework.bean;

/**
 * Holds one row of the template list; every field is a String exposed only through a getter, with
 * no setters.
 */
public class VideoInfoBean {

    private String videoId;
    private String title;
    private String params1;
    private String params2;
    private String params3;
    private String description;
    private String link;
    private String sourceLink;
    private String author;
    private String coverImage;
    private String upVote;
    private String categoryId;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getParams1() {
        return params1;
    }

    public String getParams2() {
        return params2;
    }

    public String getParams3() {
        return params3;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getSourceLink() {
        return sourceLink;
    }

    public String getAuthor() {
        return author;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getUpVote() {
        return upVote;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
