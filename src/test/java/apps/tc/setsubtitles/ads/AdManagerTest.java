/*
 * Checks the static banner and interstitial state of AdManager under Robolectric, using ad SDK
 * classes that never reach a network. The banner test checks that each load builds a view once and
 * rebuilds it only after the matching destroy call. The interstitial test moves the stored
 * firstRun and lastAdDisplay times 30 seconds back to pass the 20-second wait.
 */
package apps.tc.setsubtitles.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void clearSharedState() {
		// AdManager keeps its views in static fields that outlive a test, so they are cleared here
		// to keep the next test from reusing them.
		AdManager.destroyAds();
		AdManager.destroyAdsHome();
		AdManager.interstitial = null;
	}

	@Test
	public void bannersAreBuiltOnceRequestedAndRebuiltAfterDestroy() {
		AdManager.loadBannerAds(activity);
		AdView banner = AdManager.adView;
		assertNotNull(banner);
		assertSame(AdSize.BANNER, banner.getAdSize());
		assertEquals(AdManager.AD_BANNER, banner.getAdUnitId());
		assertNotNull(banner.getAdRequest());
		// A second load while a view exists keeps the same instance.
		AdManager.loadBannerAds(activity);
		assertSame(banner, AdManager.adView);

		AdManager.loadBannerAdsHome(activity);
		AdView home = AdManager.adViewHome;
		assertNotSame(banner, home);
		assertSame(AdSize.BANNER, home.getAdSize());
		assertEquals(AdManager.AD_BANNER, home.getAdUnitId());
		assertNotNull(home.getAdRequest());

		AdManager.destroyAds();
		assertTrue(banner.isDestroyed());
		assertNull(AdManager.adView);
		// Destroying the main banner leaves the home banner in place.
		assertSame(home, AdManager.adViewHome);
		AdManager.loadBannerAds(activity);
		assertNotSame(banner, AdManager.adView);

		AdManager.destroyAdsHome();
		assertTrue(home.isDestroyed());
		assertNull(AdManager.adViewHome);
		AdManager.loadBannerAdsHome(activity);
		assertNotSame(home, AdManager.adViewHome);
	}

	@Test
	public void interstitialWaitsTwentySecondsAfterFirstRunAndAfterLastAd() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		AdManager.loadInterstitialAd(activity);
		// Until firstRun lies 20 seconds back, display is refused and the loaded ad is kept.
		assertFalse(AdManager.displayInterstitial(activity));
		assertTrue(AdManager.interstitial.isLoaded());

		preferences.edit().putLong("firstRun", System.currentTimeMillis() - 30000L).commit();
		assertTrue(AdManager.displayInterstitial(activity));
		// Showing uses up the ad.
		assertFalse(AdManager.interstitial.isLoaded());

		AdManager.loadInterstitialAd(activity);
		// The lastAdDisplay written by the last show now blocks display.
		assertFalse(AdManager.displayInterstitial(activity));

		preferences.edit().putLong("lastAdDisplay", System.currentTimeMillis() - 30000L).commit();
		assertTrue(AdManager.displayInterstitial(activity));

		preferences.edit().putLong("lastAdDisplay", System.currentTimeMillis() - 30000L).commit();
		// The previous show used up the ad with no reload, so display fails even after the wait.
		assertFalse(AdManager.displayInterstitial(activity));
	}
}
