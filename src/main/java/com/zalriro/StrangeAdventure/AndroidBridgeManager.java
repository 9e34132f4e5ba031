/*
 * Offers static queries and actions that use the activity stored by the constructor: locale checks
 * on the current configuration, a logged parameter lookup, and two actions that open a market page
 * after a 100 ms delay on the shared Handler. Every static method here reads mActivity directly,
 * and the two market actions also use mHandler, so an instance must be built first, on a thread
 * with a Looper.
 */
package com.zalriro.StrangeAdventure;

import a.c.a.d;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import java.util.Locale;

public class AndroidBridgeManager {

	protected static StrangeAdventure mActivity;
	protected static Handler mHandler; // For passing messages to the UI thread

	public AndroidBridgeManager(StrangeAdventure activity) {
		mActivity = activity;
		mHandler = new Handler();

	}

	// 中文简体
	public static boolean nativeIsSimplifiedChinese() {
		String country = mActivity.getResources().getConfiguration().locale
				.getCountry();
		// True for any language when the country is CN, for example en_CN.
		if (country.equals("CN")) {
			return true;
		}
		return false;
	}

	// 中文繁体
	public static boolean nativeIsTraditionalChinese() {
		Locale systemLocale = mActivity.getResources().getConfiguration().locale;
		// For example, zh_TW gives true, zh_CN gives false, and en_TW gives false because the
		// language must be zh, ignoring case.
		if (systemLocale.getLanguage().equalsIgnoreCase("ZH")
				&& !systemLocale.getCountry().equals("CN")) {
			return true;
		}
		return false;
	}

	public static void nativeDoBeforeKillProcess() {
	}

	public static void nativeReportEvent(String event) {
	}

	public static String nativeGetOnlineParam(String key) {
		
		String value =  d.c().d(key, "");
		Log.v("trontron", "nativeGetOnlineParam: " + key + " value: " + value);
		return value;
	}
	
	public static void nativeRateUs()
	{
		String id = "com.zalriro.StrangeAdventure3";
		mHandler.postDelayed(new Runnable()
		{
			public void run()
			{
				Uri uri = Uri.parse("market://details?id=" + id);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				try
				{
					mActivity.startActivity(it);
				}
				catch (ActivityNotFoundException e)
				{
					// If no app handles the market scheme, startActivity throws, and the user sees
					// this toast instead.
					Toast.makeText(mActivity, "Unable to find market app", Toast.LENGTH_LONG).show();
				}
			}
		}, 100);
	}
	
	public static void nativeGetMoreAdventureGames()
	{
		String id = "com.zalriro.NormalAdventure3";
		mHandler.postDelayed(new Runnable()
		{
			public void run()
			{
				mActivity.getPackageName();

				Uri uri = Uri.parse("market://details?id=" + id);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);

				try
				{
					mActivity.startActivity(it);
				}
				catch (ActivityNotFoundException e)
				{
					Toast.makeText(mActivity, "Unable to find market app", Toast.LENGTH_LONG).show();
				}
			}
		}, 100);

	}
}
