/*
 * Caches text responses as files in an app-specific cache folder on external storage, one file per
 * URL, named by the hex MD5 of the URL. A single eager instance creates the folder when the class
 * loads. save writes the whole string to the URL's file and replaces any earlier content, and
 * getData reads it back. Failures are printed and swallowed, so callers never see an exception
 * from either method.
 */
package com.quametec.benbencarshare.view.order;

import android.os.Environment;

import com.quametec.benbencarshare.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CacheManager {
    private final File mDir;
    //创建管理缓存类
    private static CacheManager sCacheManager = new CacheManager();
    private CacheManager() {
        //创建缓存目录
        String dirpath = Environment.getExternalStorageDirectory().getPath()+File.separator+BaseApplication.context.getPackageName()+File.separator+"cache";
        mDir = new File(dirpath);
        if (!mDir.exists()) {
            mDir.mkdirs();
        }
    }
    public static CacheManager getInstance(){
        return sCacheManager;
    }

    /**
     * 描述：保存缓存方法
     *
     * @param json
     * @param url
     * @return void
     */
    public void save(String json,String url) {
        String dirpath = Environment.getExternalStorageDirectory().getPath()+File.separator+BaseApplication.context.getPackageName()+File.separator+"cache";
        File dir = new File(dirpath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        //想要写到一个地方哪个地方必须要通过输入输出流
        FileOutputStream fileOutputStream = null;
        try {
            // getBytes encodes with the platform default charset, the same one getData uses to
            // decode.
            fileOutputStream = new FileOutputStream(new File(mDir,getFileName(url)));
            fileOutputStream.write(json.getBytes());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 描述：生成文件名
     *
     * @param url
     * @return String
     */
    private String getFileName(String url) {
        //对url做MD5摘要，作为文件名
        StringBuffer stringBuffer = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(url.getBytes());
            byte[] digest = messageDigest.digest();
            for (int i = 0; i < digest.length; i++) {
                // Each byte is masked to 0-255 and appended as hex without padding. A byte of 255
                // adds ff, and a byte of 10 adds only a.
                stringBuffer.append(Integer.toHexString(digest[i] & 0xff));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    /**
     * 描述：读取缓存
     *
     * @param url
     * @return String
     */
    public String getData(String url) {
        StringBuffer stringBuffer = new StringBuffer();
        FileInputStream fileInputStream = null;
        try {
            // If no file was saved for this URL, this throws, and the method then returns an empty
            // string.
            fileInputStream = new FileInputStream(new File(mDir,getFileName(url)));
            // 先收集全部字节再解码，避免多字节字符被缓冲区边界截断
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            // Decodes with the platform default charset, matching the encoding in save.
            stringBuffer.append(outputStream.toString());
            return stringBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }
}
