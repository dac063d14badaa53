// Stand-in for the Google Mobile Ads SDK, which no registry here serves. It reaches no ad network.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
