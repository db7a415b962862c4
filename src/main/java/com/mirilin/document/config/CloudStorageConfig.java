/*
 * Holds the object-storage endpoint, bucket and access key pair. With private fields, no setters
 * and no constructor, values can only be filled by a reflective parser, and a field the input
 * lacks stays null.
 */
package com.mirilin.document.config;

/**
 * 阿里云 OSS 配置, 由后台配置 app.oss.config 的 JSON 解析而来
 */
public class CloudStorageConfig {

    private String aliyunEndPoint;
    private String aliyunBucketName;
    private String aliyunAccessKeyId;
    private String aliyunAccessKeySecret;

    public String getAliyunEndPoint() {
        return aliyunEndPoint;
    }

    public String getAliyunBucketName() {
        return aliyunBucketName;
    }

    public String getAliyunAccessKeyId() {
        return aliyunAccessKeyId;
    }

    public String getAliyunAccessKeySecret() {
        return aliyunAccessKeySecret;
    }
}
