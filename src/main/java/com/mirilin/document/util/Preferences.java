/*
 * Wraps one SharedPreferences file, named after the app's package, to read and write booleans,
 * strings, floats, ints and longs, and to remove keys. init must run first, because every other
 * method uses the static context, which is null until then.
 */
package com.mirilin.document.util;

import android.content.Context;

public class Preferences {

	/**
	 * Holding the application context keeps a passed Activity from being retained by this static
	 * field.
	 */
	public static Context context;

	/**
	 * init replaces this name with the package name. No read or write can run before init, because
	 * context would still be null.
	 */
	public static String configFileName = "configFileName";

	public static void init(Context c){
		context = c.getApplicationContext();

		configFileName = c.getPackageName();
	}

	/**
	 * 写入Boolean
	 */
	public static void putBoolean(String key, boolean value){
		// Every put uses commit(), which writes to disk on the calling thread before it returns.
		context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit().putBoolean(key,value).commit();
	}

	public static boolean getBoolean(String key, boolean defValue){
		// Returns defValue when the key is absent. If the key was stored with another type,
		// SharedPreferences throws ClassCastException.
		return context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).getBoolean(key,defValue);
	}

	/**
	 * 写入String
	 */
	public static void putString(String key,String value){
		context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit().putString(key,value).commit();
	}

	public static String getString(String key, String defValue){
		return context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).getString(key,defValue);
	}


	/**
	 * 写入Float
	 */
	public static void putFloat(String key,float value){
		context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit().putFloat(key,value).commit();
	}

	public static float getFloat(String key, float defValue){
		return context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).getFloat(key,defValue);
	}

	/**
	 * 写入Int
	 */
	public static void putInt(String key,int value){
		context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit().putInt(key,value).commit();
	}

	public static int getInt(String key, int defValue){
		return context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).getInt(key,defValue);
	}


	/**
	 * 写入Long
	 */
	public static void putLong(String key,long value){
		context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit().putLong(key,value).commit();
	}

	public static long getLong(String key, long defValue){
		return context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).getLong(key,defValue);
	}

	/**
	 * 清除指定Key的信息
	 */
	public static void clear(String key){
		// Unlike the puts, removal uses apply(), which updates memory at once and writes to disk
		// in the background.
		context.getSharedPreferences(configFileName,Context.MODE_PRIVATE).edit().remove(key).apply();
	}
}
