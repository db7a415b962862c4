/*
 * Uploads local files to an OSS bucket and returns the object's public URL, or null if the client
 * or the upload throws. Each upload builds a fresh client from the static endpoint and key fields,
 * so values set through initAccessKey apply to every later upload. The public entry points differ
 * only in the object key. One uses a fixed key. The others use a prefix folder, a yyyyMM month
 * folder and the HashUtil string of the file, ending in the file's own suffix or a fixed .jpg or
 * .mp3.
 */
package com.mirilin.document.util;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.mirilin.document.App;
import com.mirilin.document.config.CloudStorageConfig;
import com.zsxf.framework.util.EmptyUtils;

import java.io.File;
import java.util.Date;

public class UploadHelper {

    /**
     * Key used by the one-argument upload, so every such upload writes the same object and
     * replaces what was stored there before.
     */
    private static final String objectKey = "qrcode";
    private static String ENDPOINT = "https://oss-cn-shenzhen.aliyuncs.com";
    private static String BUCKET_NAME = "devresource";
    private static String accessKeyId = "YOUR_ACCESS_KEY_ID";
    private static String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";

    /**
     * A new client is built on every call and nothing is cached, so it always reads the current
     * ENDPOINT and key fields.
     */
    private static OSS getOSSClient() {

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        OSS oss = new OSSClient(App.getContext(), ENDPOINT, credentialProvider);
        return oss;
    }

    /**
     *  用配置中的阿里云参数覆盖默认值
     */
    public static void initAccessKey(CloudStorageConfig config){
        // A null config keeps the current values; otherwise all four fields take whatever the
        // config getters return, without any checks.
        if(config!=null){
            Log.d("UploadHelper", "----数据初始化成功--initAccessKey---");
            ENDPOINT = config.getAliyunEndPoint();
            BUCKET_NAME = config.getAliyunBucketName();
            accessKeyId=config.getAliyunAccessKeyId();
            accessKeySecret=config.getAliyunAccessKeySecret();
        }
    }

    public static String upload(String localFile) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, localFile);
        try {
            OSS ossClient = getOSSClient();
            ossClient.putObject(put);
            // This is reached only after putObject returns; any exception before it jumps to the
            // catch and the method yields null.
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String upload(String key, String localFile) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, key, localFile);
        try {
            OSS ossClient = getOSSClient();
            ossClient.putObject(put);
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME, key);
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String uploadFile(String localFile) {
        String key = UploadHelper.getObjectFileKey(localFile);
        return upload(key, localFile);
    }

    /**
     * For "scan.png" the key is qrcode/<yyyyMM>/<hash>.png; a name without a dot gets no suffix at
     * all.
     */
    private static String getObjectFileKey(String localFile) {
        File file = new File(localFile);
        String suffixName = getSuffixName(file.getName());
        String md5 = HashUtil.getMD5String(file);
        String date = getDateString();
        return String.format("qrcode/%s/%s%s", date, md5, suffixName);
    }
    /**
     * The suffix runs from the last dot on, so "a.tar.gz" gives ".gz" and "README" gives "".
     */
    public static String getSuffixName(String fileName) {
        if (EmptyUtils.isNotEmpty(fileName) && fileName.indexOf(".") != -1)
            return fileName.substring(fileName.lastIndexOf("."));
        else
            return "";
    }

    public static String uploadImage(String localFile) {
        String key = getObjectImageKey(localFile);
        return upload(key, localFile);
    }

    public static String uploadPortrait(String localFile) {
        String key = getObjectPortraitKey(localFile);
        return upload(key, localFile);
    }

    public static String uploadAudio(String localFile) {
        String key = getObjectAudioKey(localFile);
        return upload(key, localFile);
    }

    private static String getDateString() {
        // Month-level folder taken from the device clock: all keys made in the same calendar month
        // share this segment.
        CharSequence format = DateFormat.format("yyyyMM", new Date());
        return format.toString();
    }

    /**
     * The key always ends in .jpg whatever the file's real suffix; the portrait and audio keys
     * follow the same pattern with their own prefix and extension.
     */
    private static String getObjectImageKey(String localFile) {
        File file = new File(localFile);
        String md5 = HashUtil.getMD5String(file);
        String date = getDateString();
        return String.format("image/%s/%s.jpg", date, md5);
    }

    private static String getObjectPortraitKey(String localFile) {
        File file = new File(localFile);
        String md5 = HashUtil.getMD5String(file);
        String date = getDateString();
        return String.format("portrait/%s/%s.jpg", date, md5);
    }

    private static String getObjectAudioKey(String localFile) {
        File file = new File(localFile);
        String md5 = HashUtil.getMD5String(file);
        String date = getDateString();
        return String.format("audio/%s/%s.mp3", date, md5);
    }
}
