/*
 * Exposes Android's Environment folder names, directory paths and storage queries, plus a short
 * Toast, through plain methods that take and return strings and booleans instead of File objects.
 * One shared object is reached through instance(), which creates it on first use. The path getters
 * turn each File into its absolute path. showMessage uses the Context stored by setContext, so
 * setContext has to run first.
 */
package com.galtevan.android;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

public class AndroidSystem {

	/**
	 * Shared object returned by instance(); every constructor call replaces it, so the most
	 * recently constructed object is the one handed out.
	 */
	private static AndroidSystem instance;
	/**
	 * Only showMessage reads this.
	 */
	private Context context;

	public AndroidSystem() {
		instance = this;
	}

	public static AndroidSystem instance() {
		if (instance == null) {
			instance = new AndroidSystem();
		}
		return instance;
	}
	
	public void setContext(Context ctx) {
		context = ctx;
	}
	
	public void showMessage(String message) {
		Toast.makeText(context,
                message,
                Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * These return Environment's standard folder names, which suit the type argument of
	 * getExternalStoragePublicDirectory.
	 */
	public String getDirectoryAlarms() {
	    return Environment.DIRECTORY_ALARMS;
	}
	public String getDirectoryDCIM() {
	    return Environment.DIRECTORY_DCIM;
	}
	public String getDirectoryDocuments() {
		return Environment.DIRECTORY_DOCUMENTS;
	}
	public String getDirectoryDownloads() {
		return Environment.DIRECTORY_DOWNLOADS;
	}
	public String getDirectoryMovies() {
		return Environment.DIRECTORY_MOVIES;
	}
	public String getDirectoryMusic() {
		return Environment.DIRECTORY_MUSIC;
	}
	public String getDirectoryNotifications() {
		return Environment.DIRECTORY_NOTIFICATIONS;
	}
	public String getDirectoryPictures() {
		return Environment.DIRECTORY_PICTURES;
	}
	public String getDirectoryPodcasts() {
		return Environment.DIRECTORY_PODCASTS;
	}
	public String getDirectoryRingtones() {
		return Environment.DIRECTORY_RINGTONES;
	}
	
	/**
	 * A null File from Environment comes back as null instead of failing on getAbsolutePath; the
	 * other path getters follow the same pattern.
	 */
	public String getDataDirectory() {
		String s = null;
		File f = Environment.getDataDirectory();
		if (f != null) {
			s = f.getAbsolutePath();
		}
		return s;
	}
	
	public String getDownloadCacheDirectory() {
		String s = null;
		File f = Environment.getDownloadCacheDirectory();
		if (f != null) {
			s = f.getAbsolutePath();
		}
		return s;
	}
	
	public String getExternalStorageDirectory() {
		String s = null;
		File f = Environment.getExternalStorageDirectory();
		if (f != null) {
			s = f.getAbsolutePath();
		}
		return s;
	}
	
	public String getExternalStoragePublicDirectory(String type) {
		String s = null;
		File f = Environment.getExternalStoragePublicDirectory(type);
		if (f != null) {
			s = f.getAbsolutePath();
		}
		return s;
	}
	
	/**
	 * The string is wrapped in a File only to reach Environment's File-taking overload; a null
	 * string makes the File constructor throw NullPointerException.
	 */
	public String getExternalStorageState(String strPath) {
		File path = new File(strPath);
		return Environment.getExternalStorageState(path);
	}
	
	public String getExternalStorageState() {
		return Environment.getExternalStorageState();
	}
	
	public String getRootDirectory() {
		String s = null;
		File f = Environment.getRootDirectory();
		if (f != null) {
			s = f.getAbsolutePath();
		}
		return s;
	}
	
	public boolean isExternalStorageEmulated() {
		return Environment.isExternalStorageEmulated();
	}

	public boolean isExternalStorageEmulated(String strPath) {
		File path = new File(strPath);
		return Environment.isExternalStorageEmulated(path);
	}
	
	public boolean isExternalStorageRemovable(String strPath) {
		File path = new File(strPath);
		return Environment.isExternalStorageRemovable(path);
	}
	
	public boolean isExternalStorageRemovable() {
		return Environment.isExternalStorageRemovable();
	}
}
