/*
 * Computes MD5 digests of a string or of a file's bytes and renders them as 32 lowercase hex
 * characters. Both overloads build the digest with MessageDigest and pass its bytes to
 * convertToHexString. They return null when MD5 is unavailable, and the file overload also returns
 * null when reading fails.
 */
package com.mirilin.document.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** 哈希算法指将任意长度的二进制值映射为较短的固定长度的二进制值，这个小的二进制值称为哈希值。
 * 哈希值是一段数据唯一且极其紧凑的数值表示形式。
 * 如果散列一段明文并且哪怕只更改该段落的一个字母，随后的哈希都将产生不同的值。
 * 要找到散列为同一值的两个不同的输入，在计算上是不可能的，所以数据的哈希值可以检验数据的完整性。一般用于快速查找和加密算法。
 *
 */
public class HashUtil {

    private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * 将字节数组转换为16进制字符串
     */
    private static String convertToHexString(byte[] bytes) {
        // Each byte yields two characters, so a 16-byte MD5 digest becomes 32.
        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf0 before the unsigned shift drops sign-extended bits; byte 0xAB
            // (-85) gives high nibble 10 ('a') and low nibble 11 ('b').
            buf.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            buf.append(HEX_DIGITS[b & 0x0f]);
        }
        return buf.toString();
    }

    /**
     * 计算字符串的MD5哈希值
     *
     * @param str
     *            需要计算的字符串
     * @return 16进制的MD5字符串，系统不支持MD5时返回null
     */
    public static String getMD5String(String str) {
        // 生成一个MD5计算摘要
        MessageDigest md = null;
        // str.getBytes() below uses the platform default charset, so hashes of non-ASCII text
        // depend on it; a null str throws rather than returning null.
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            //系统不支持MD5算法
            return null;
        }

        // 计算md5函数
        md.update(str.getBytes());
        // 将digest()返回的字节数组转换成16进制字符串
        String md5 = convertToHexString(md.digest());
        return md5;
    }


    /**
     * 计算文件内容的MD5哈希值
     *
     * @param file
     *            需要计算的文件
     * @return 16进制的MD5字符串，读取失败或系统不支持MD5时返回null
     */
    public static String getMD5String(File file) {
        InputStream fis =  null;
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        // The file is read in 1024-byte chunks, so it is never held in memory as a whole.
        byte[] buffer = new byte[1024];
        try {
            fis = new FileInputStream(file);
            while (true) {
                int length = fis.read(buffer);
                // read returns -1 at end of stream, which ends the loop; an empty file gives the
                // MD5 of zero bytes.
                if(length > 0) {
                    md.update(buffer, 0, length);
                }else {
                    break;
                }
            }
        } catch (Exception e) {
            // Any failure opening or reading the file, such as a missing path, returns null; the
            // finally block still closes the stream.
            return null;
        } finally {
            try {
                if(fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return convertToHexString(md.digest());
    }

}
