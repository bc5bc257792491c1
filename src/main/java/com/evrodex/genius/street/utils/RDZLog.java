/*
 * Forwards error, debug, info and warning messages to android.util.Log behind one static switch.
 * The one-argument forms supply a shared default tag.
 */
package com.evrodex.genius.street.utils;

import android.util.Log;

public class RDZLog {
	
	/**
	 * The default tag for every one-argument method. It is public and mutable, so changing it
	 * affects all later calls.
	 */
	public static String TAGStr = "TAG RetrofitUtils" ;
	/**
	 * Setting this to false silences every method in the class at once.
	 */
	public static boolean isPutLog = true;

	public static void e( String str1, String str2) {

		if (isPutLog) {
			Log.e(str1, str2);
		}
	}
	public static void e(  String str2) {

		if (isPutLog) {

			// Delegates to the two-argument form, which checks the switch again before logging.
			e(TAGStr, str2);
		}
	}

	public static void d( String str1, String str2) {
		if (isPutLog) {

			Log.d(str1, str2);
		}
	}
	public static void d(  String str2) {
		if (isPutLog) {

			d(TAGStr, str2);
		}
	}

	public static void i( String str1, String str2) {
		if (isPutLog) {

			Log.i(str1, str2);
		}
	}
	public static void i( String str2) {

		if (isPutLog) {
			i(TAGStr, str2);
		}
	}

	public static void w( String str1, String str2) {
		if (isPutLog) {

			Log.w(str1, str2);
		}
	}
	public static void w( String str2) {
		if (isPutLog) {
			w(TAGStr, str2);
		}
	}

}
