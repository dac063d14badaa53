/*
 * Loads and shows AdMob ads for the app's screens: a banner that is hidden when there is no
 * network, and two interstitial flows that each show their ad as soon as it finishes loading. The
 * interstitials sit in static fields so their listeners can reach them.
 * displayInterstitialThenStart opens a given activity once its ad closes or fails to load, while
 * displayInterstitial only shows the ad. Each call builds a fresh request and ad object, replacing
 * the previous one.
 */
package com.telrefen.analog.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdUtil {

	/**
	 * Rebuilt by every public method, so this only ever holds the latest request.
	 */
	private static AdRequest adRequest;
	private static InterstitialAd mInterstitialAd, mInterstitialAd2;

	public static void loadBanner(Context context, final AdView mBanner) {
		// Runs on every banner load and sits outside the try block, so a failure here is not
		// caught below.
		MobileAds.initialize(context, context.getString(R.string.APP_ID));
		try {

			adRequest = new AdRequest.Builder().build();

			// The cast needs an Activity context; any exception, a failed cast included, is
			// printed and swallowed by the catch below.
			if (AppUtil.isNetworkAvailable((Activity) context)) {
				mBanner.setVisibility(View.VISIBLE);
			} else {
				mBanner.setVisibility(View.GONE);
			}
			// The ad is still requested when the banner has been hidden for lack of network.
			mBanner.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void displayInterstitialThenStart(final Intent intent,
			final Context context) {
		adRequest = new AdRequest.Builder().build();
		mInterstitialAd = new InterstitialAd(context);
		// Defined in values->strings.xml
		mInterstitialAd.setAdUnitId(context
				.getString(R.string.INTRESTITIAL_AD_PUB_ID));
		// Load ad request
		mInterstitialAd.loadAd(adRequest);
		// Set Listener
		mInterstitialAd.setAdListener(new IntentOnCloseListener(intent,
				context));
	}

	public static void displayInterstitial(final Context context) {
		adRequest = new AdRequest.Builder().build();
		mInterstitialAd2 = new InterstitialAd(context);
		// Defined in values->strings.xml
		mInterstitialAd2.setAdUnitId(context
				.getString(R.string.INTRESTITIAL_AD_PUB_ID));
		mInterstitialAd2.loadAd(adRequest);
		// Set Listener

		mInterstitialAd2.setAdListener(new SecondInterstitialListener());
	}

	static class SecondInterstitialListener extends AdListener {

		SecondInterstitialListener() {
		}

		@Override
		public void onAdLoaded() {
			if (mInterstitialAd2.isLoaded()) {
				mInterstitialAd2.show();
			}
		}

		@Override
		public void onAdClosed() {
			super.onAdClosed();
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
		}

	}

	static class IntentOnCloseListener extends AdListener {

		Intent intent;
		Context context;

		IntentOnCloseListener(Intent intent, Context context) {
			this.intent = intent;
			this.context = context;
		}

		@Override
		public void onAdLoaded() {
			// Reads the shared field, so a later call to displayInterstitialThenStart makes this
			// listener show the newer ad.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}

		/**
		 * Closing the ad and failing to load both start the same intent, so the target screen
		 * opens with or without an ad.
		 */
		@Override
		public void onAdClosed() {
			super.onAdClosed();
			context.startActivity(intent);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			super.onAdFailedToLoad(errorCode);
			context.startActivity(intent);
		}

	}

}
