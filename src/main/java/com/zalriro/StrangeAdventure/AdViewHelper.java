/*
 * Moves interstitial show and refresh requests onto the thread that built the helper. The static
 * calls post a message code to a shared Handler, which switches on the code and calls the matching
 * instance method. Before any helper exists, these calls are dropped.
 */
package com.zalriro.StrangeAdventure;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

public class AdViewHelper {

	static final int MSG_SHOW_INTERSTITIAL		= 1;
	static final int MSG_REFRESH_INTERSTITIAL	= 2;


	String	adKey;
	
	protected StrangeAdventure	mActivity;
	/**
	 * Static and reassigned by each constructor, so messages reach the most recently built helper.
	 */
	protected static Handler 				mHandler;		// For passing messages to the UI thread


	@SuppressLint("HandlerLeak")
	public AdViewHelper(StrangeAdventure activity) 
	{
		mActivity = activity;
		
		
		{
			// A Handler built without a Looper binds to the constructing thread's Looper.
			mHandler = new Handler()
			{
				@Override
				@SuppressLint("HandlerLeak")
				public void handleMessage(Message msg) {
					switch (msg.what) 
					{
						case MSG_SHOW_INTERSTITIAL:
						{
							showInterstitialInner();
							break;
						}
						case MSG_REFRESH_INTERSTITIAL:
						{
							refreshInterstitialInner();
							break;
						}
					}
				}
			};
		}
	}
	
	
	public static void refreshInterstitial()
	{
		if (mHandler != null) {
			mHandler.sendEmptyMessage(MSG_REFRESH_INTERSTITIAL);
		}
	}
	
	public void refreshInterstitialInner()
	{

	}
	

	public static void showInterstitial()
	{
		if (mHandler != null) {
			mHandler.sendEmptyMessage(MSG_SHOW_INTERSTITIAL);
		}
	}
	
	public void showInterstitialInner()
	{

	}
}
