/*
 * Gzip helpers: compress wraps a byte array or a stream pair in GZIPOutputStream, and unzip
 * inflates gzip data from a stream or from a one-char-per-byte String, then passes the text to
 * Encrypt.decode. compress(byte[]) and both unzip methods report failure by logging and returning
 * null.
 */
package com.box.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * gzip压缩
     */
    public static byte[] compress(byte[] bytes) {
        // A null array throws inside ByteArrayInputStream and is caught below, so null input
        // yields null.
        try {
            ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            compress(inputStream, outputStream);
            // Reading the bytes after the helper has closed the stream still works, because
            // ByteArrayOutputStream keeps its buffer after close.
            byte[] outbytes = outputStream.toByteArray();
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return outbytes;
        } catch (Exception e) {
            LogUtils.e("网络连接异常");
            e.printStackTrace();
        }
        return null;
    }

    public static void compress(InputStream inputStream, OutputStream outputStream) throws Exception {
        GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
        byte[] buffer = new byte[1024];
        int offset = -1;
        while ((offset = inputStream.read(buffer, 0, buffer.length)) != -1) {
            gzipOutputStream.write(buffer, 0, offset);
        }
        // finish writes the gzip trailer; close then also closes the caller's outputStream.
        gzipOutputStream.finish();
        gzipOutputStream.close();
    }


    /**
     * Same as unzip(InputStream), for a reply held as a String whose chars are the raw bytes
     * (ISO-8859-1, as HttpURLConnectionUtil.doRequest returns it). A null reply gives null.
     */
    public static String unzip(String data) {
        return unzip(data == null ? null : new ByteArrayInputStream(data.getBytes(StandardCharsets.ISO_8859_1)));
    }

    /**
     * gzip解压，再解码为字符串
     */
    public static String unzip(InputStream inputStream) {
        try {
            if (inputStream == null) {
                LogUtils.e("没有输入流========");
                return null;
            }
            GZIPInputStream gzipInputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
            LogUtils.e("文件解压成功");
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int offset = -1;
            while ((offset = gzipInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, offset);
            }
            gzipInputStream.close();
            outputStream.close();
            // new String uses the platform default charset, so how non-ASCII bytes decode depends
            // on the platform.
            return Encrypt.decode(new String(outputStream.toByteArray()));
        } catch (IOException exception) {
            LogUtils.e("解压文件异常:" + exception.getMessage());
            exception.printStackTrace();
        }
        return null;
    }

}
