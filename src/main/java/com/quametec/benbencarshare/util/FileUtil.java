/*
 * Small file helpers: create an empty JPEG-named file in the app's external cache, copy a file,
 * delete a file and read a file into a byte array. Copying and reading stream in 8 KB chunks and
 * print exceptions instead of throwing them.
 */
package com.quametec.benbencarshare.util;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileUtil {
	
	
	/**
	 * 使用getExternalCacheDir()系统就会把文件生成在应用文件夹对应缓存文件夹下
	 * @param ac
	 * @return
	 * @throws Exception
	 */
	public static File getOneFileAtExternalCache(Activity ac) throws Exception{
		// The file is named by the current time in milliseconds, so two calls in the same
		// millisecond return the same file.
		File file = new File(ac.getExternalCacheDir(),System.currentTimeMillis()+".jpg");
		if(!file.exists())
			file.createNewFile();
		return file;
	}
	
	/**
	 * 拷贝文件
	 */
	public static void copyFile(String oldPath, String newPath) {
		try { 
			File oldfile = new File(oldPath);
			File newFile = new File(newPath);
			// The destination is created even when oldPath does not exist, which leaves an empty
			// file at newPath in that case.
			if(!newFile.exists()){
				newFile.createNewFile();
			}
			if (oldfile.exists()) { //文件存在时 
				InputStream inStream = new FileInputStream(oldPath); //读入原文件 
				FileOutputStream fs = new FileOutputStream(newPath); 
				byte[] buffer = new byte[8192]; 
				int byteread = 0; 
				// read returns -1 at end of file; e.g. a 20,000-byte file takes three reads of
				// 8192, 8192 and 3616 bytes.
				while ( (byteread = inStream.read(buffer)) != -1) { 
					fs.write(buffer, 0, byteread); 
				} 
				inStream.close(); 
				fs.flush();
				fs.close(); 
			} 
		} 
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
	}

	
	/**
	 * 删除文件
	 * @param path
	 */
	public static void deleteOneFile(String path ){
		
		File file = new File(path);
		// A missing file is skipped without error.
		if(file.exists()){
			file.delete();
		}
		
		
	}
	
	
	/**
	 * 文件转换成字节数组
	 * @param path
	 * @return
	 * @throws Exception
	 */
	public static byte[] fileToByteArray(String path) throws Exception{
		
		ByteArrayOutputStream bytes = null;
		FileInputStream in = null;
		try {
			 bytes = new ByteArrayOutputStream();
			 in = new FileInputStream(path) ;
			 byte[] buffer = new byte[8192]; 
			 int count = 0;
			 while((count = in.read(buffer)) != -1)
			 bytes.write(buffer, 0, count);
			 bytes.flush();
			 return bytes.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			
			try {
				bytes.close(); //关闭流
				in.close();
			} catch (Exception e2) {
			}
			
		}
		// Reached only when reading failed, so callers get null rather than an exception.
		return null;
	}
	
	
	
	

}
