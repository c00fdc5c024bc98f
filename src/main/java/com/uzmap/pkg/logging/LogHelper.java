/*
 * Maps WebView console levels to the priority codes and writes messages to the Android log at the
 * matching level.
 */
package com.uzmap.pkg.logging;

import android.util.Log;
import android.webkit.ConsoleMessage;

/**
 * Priority codes used here: 0 = info, 1 = warn, 2 = debug, 3 = error.
 */
public class LogHelper {

	private static final String TAG = "app3c";	
	
	public static int toPriority(ConsoleMessage.MessageLevel logLevel) {
		// The starting value 2 is overwritten by every branch below.
		int priority = 2;
		switch (logLevel) {
		case ERROR:
			priority = 3;
			break;
		case WARNING:
			priority = 1;
			break;
		case DEBUG:
			priority = 2;
			break;
		// LOG and any unlisted level map to info, while DEBUG and TIP both map to debug.
		case LOG:
			priority = 0;
			break;
		case TIP:
			priority = 2;
			break;
		default:
			priority = 0;
			break;
		}
		return priority;
	}
	
	/**
	 * Codes outside 0..3 are logged as info.
	 */
	public static void logAtPriority(int priority, String msg) {
		switch (priority) {
		case 0:
			info(TAG, msg);
			break;
		case 1:
			warn(TAG, msg);
			break;
		case 2:
			debug(TAG, msg);
			break;
		case 3:
			error(TAG, msg);
			break;
		default:
			info(TAG, msg);
			break;
		}
	}
	
	/**
	 * Uses the "acw" tag instead of TAG.
	 */
	public static void warnDefault(String msg) {
		warn("acw", msg);
	}
	
	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}
	
	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}
	
	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}
	
	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}
}
