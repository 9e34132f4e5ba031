/*
 * Robolectric tests that start the activity, then drive the static bridge and ad-helper entry
 * points it wires up, checking their effects through shadows of the main looper, the application
 * and toasts. Each test starts its own activity, so the static fields read afterwards belong to
 * that run.
 */
package com.zalriro.StrangeAdventure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StrangeAdventureTest {

	private StrangeAdventure start() {
		return Robolectric.buildActivity(StrangeAdventure.class).setup().get();
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void startJoinsTheBridgeAndTheAdHelper() {
		StrangeAdventure activity = start();
		assertEquals("com.zalriro.StrangeAdventure3", activity.getPackageName());
		assertSame(activity, AndroidBridgeManager.mActivity);
		// The handler is created inside onCreate, so it must be bound to the main looper.
		assertSame(Looper.getMainLooper(), AdViewHelper.mHandler.getLooper());
	}

	private void assertChinese(boolean simplified, boolean traditional) {
		start();
		assertEquals(simplified, AndroidBridgeManager.nativeIsSimplifiedChinese());
		assertEquals(traditional, AndroidBridgeManager.nativeIsTraditionalChinese());
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void countryCnIsSimplified() {
		assertChinese(true, false);
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void chineseOfAnotherCountryIsTraditional() {
		assertChinese(false, true);
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void otherLocaleIsNeither() {
		assertChinese(false, false);
	}

	@Test
	public void onlineParamsComeFromTheService() {
		start();
		// The online-parameter client reads Java system properties of the same names, so setting
		// them here sets the values the bridge returns.
		System.setProperty("level_count", "12");
		System.setProperty("ad_rate", "3");
		assertEquals("12", AndroidBridgeManager.nativeGetOnlineParam("level_count"));
		assertEquals("3", AndroidBridgeManager.nativeGetOnlineParam("ad_rate"));
		assertEquals("", AndroidBridgeManager.nativeGetOnlineParam("no_such_key"));
	}

	private void assertMarketOpened(StrangeAdventure activity, Runnable call, String id) {
		call.run();
		// Idling 99 ms and then 1 ms more shows that the market intent is posted with a delay of
		// exactly 100 ms.
		idle(99);
		assertNull(shadowOf(activity).getNextStartedActivity());
		idle(1);
		Intent it = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, it.getAction());
		assertEquals("market://details?id=" + id, it.getDataString());
	}

	@Test
	public void rateUsAndMoreGamesOpenTheMarketAfter100ms() {
		StrangeAdventure activity = start();
		assertMarketOpened(activity, AndroidBridgeManager::nativeRateUs, "com.zalriro.StrangeAdventure3");
		assertMarketOpened(activity, AndroidBridgeManager::nativeGetMoreAdventureGames, "com.zalriro.NormalAdventure3");
	}

	@Test
	public void noMarketAppShowsAToast() {
		// With activity checking on, starting an activity that nothing resolves throws, which
		// sends both calls into their toast branch, one toast each.
		shadowOf(start().getApplication()).checkActivities(true);
		AndroidBridgeManager.nativeRateUs();
		AndroidBridgeManager.nativeGetMoreAdventureGames();
		idle(100);
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialCallsReachTheInnerMethodsOnTheUiThread() {
		StringBuilder calls = new StringBuilder();
		// Building the anonymous subclass is expected to make it the instance that the static
		// calls reach.
		new AdViewHelper(start()) {
			@Override
			public void showInterstitialInner() {
				calls.append("show ");
			}

			@Override
			public void refreshInterstitialInner() {
				calls.append("refresh");
			}
		};
		AdViewHelper.showInterstitial();
		AdViewHelper.refreshInterstitial();
		// Nothing has run yet, since both calls are only posted to the main looper.
		assertEquals("", calls.toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("show refresh", calls.toString());
	}
}
