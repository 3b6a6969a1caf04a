/*
 * Keeps process-wide, static ad objects: one interstitial and two banner views, each created on
 * its first load and then reused. The load methods build the view if its field is null and then
 * send a new ad request. displayInterstitial shows the interstitial only after a minimum gap since
 * the first recorded run and since the last shown ad; both times are kept in the default
 * SharedPreferences, so the gap holds across restarts. loadInterstitialAd must run before
 * displayInterstitial, which calls isLoaded on the field without a null check. The destroy methods
 * release a banner and clear its field, so the next load builds a new one.
 */
package apps.tc.setsubtitles.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	public static final String AD_BANNER = "YOUR_BANNER_AD_UNIT_ID";
	public static final String AD_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static AdView adView;
	public static AdView adViewHome;
	public static InterstitialAd interstitial;
	public static SharedPreferences sharedPreferences;
	public static boolean shouldDisplayAds = false;
	
	/**
	 * Gap in milliseconds, 20000 = 20 seconds, applied both after the first run and between shown
	 * interstitials.
	 */
	private static long minAdInterval = 20000L;
	private static long firstRun = 0L;
	private static long lastAdDisplay = 0L;

	/**
	 * Only the first call creates the InterstitialAd; later calls send a new request on the same
	 * instance.
	 */
	public static void loadInterstitialAd(Activity activity) {
		if (interstitial == null) {
			initAdInterstitialAd(activity);
		}
		AdRequest adRequest = new AdRequest.Builder().build();

		if (interstitial != null) {
			interstitial.loadAd(adRequest);
		}
	}

	public static void loadBannerAds(Activity activity) {
		if (adView == null) {
			initAdView(activity);
		}			

		// Banner requests mark the emulator and one device as test devices; the interstitial
		// request carries no test devices.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		if (adView != null) {
			adView.loadAd(adRequest);
		}
	}
	
	public static void loadBannerAdsHome(Activity activity) {
		if (adViewHome == null) {
			initAdViewHome(activity);
		}			

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();
		
		if (adViewHome != null) {
			adViewHome.loadAd(adRequest);
		}
	}

	private static void initAdInterstitialAd(Activity activity) {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(AD_INTERSTITIAL_ID);
	}

	/**
	 * Example: firstRun is stored at t=0. A call at t=15000 gives 15000 <= 20000, so nothing is
	 * shown. At t=25000, with no lastAdDisplay key, the ad shows if loaded and 25000 is stored. A
	 * call at t=40000 gives 15000 <= 20000, so it is hidden. Returns true only when show() was
	 * called.
	 */
	public static boolean displayInterstitial(Activity activity) {
		boolean isDisplayed = false;
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// The very first call stores the current time, so the first-run test below hides ads on
		// that same call.
		if (!sharedPreferences.contains("firstRun")) {
			firstRun = System.currentTimeMillis();
			sharedPreferences.edit().putLong("firstRun", firstRun).commit();
		} else {
			firstRun = sharedPreferences.getLong("firstRun",
					System.currentTimeMillis());
		}
		// The current-time default is used only when the key is absent, and the test below checks
		// contains first, so the default cannot block an ad.
		lastAdDisplay = sharedPreferences.getLong("lastAdDisplay",
				System.currentTimeMillis());

		// Ads stay hidden while within the interval since the last ad or since the first run
		if ((sharedPreferences.contains("lastAdDisplay") && System
				.currentTimeMillis() - lastAdDisplay <= minAdInterval)
				|| System.currentTimeMillis() - firstRun <= minAdInterval) {
			shouldDisplayAds = false;
		} else {
			shouldDisplayAds = true;
		}

		// If the ad has not finished loading, nothing is shown and no time is stored, so a later
		// call can still show it.
		if (interstitial.isLoaded() && shouldDisplayAds) {
			interstitial.show();
			isDisplayed = true;
			lastAdDisplay = System.currentTimeMillis();
			sharedPreferences.edit().putLong("lastAdDisplay", lastAdDisplay).commit();
		}

		return isDisplayed;
	}

	private static void initAdView(Activity activity) {
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_BANNER);
	}
	
	private static void initAdViewHome(Activity activity) {
		adViewHome = new AdView(activity);
		adViewHome.setAdSize(AdSize.BANNER);
		adViewHome.setAdUnitId(AD_BANNER);
	}

	/**
	 * Clearing the field makes the next loadBannerAds build a new AdView; calling it again when
	 * the field is null does nothing.
	 */
	public static void destroyAds() {
		if (adView != null) {
			adView.removeAllViews();
			adView.destroy();
			adView = null;
		}
	}
	
	/**
	 * Handles the home banner on its own, so either banner can be destroyed without touching the
	 * other.
	 */
	public static void destroyAdsHome() {
		if (adViewHome != null) {
			adViewHome.removeAllViews();
			adViewHome.destroy();
			adViewHome = null;
		}
	}
}
