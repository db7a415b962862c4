// Stand-in for AndroidVideoCache's Md5FileNameGenerator (com.danikula.videocache), not served by any registry: MD5 of the URL plus its extension.
package com.danikula.videocache.file;

import android.webkit.MimeTypeMap;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        StringBuilder name = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // MimeTypeMap picks the extension here, while AndroidVideoCache takes a short suffix after
        // the URL's last dot.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return extension.isEmpty() ? name.toString() : name + "." + extension;
    }
}
