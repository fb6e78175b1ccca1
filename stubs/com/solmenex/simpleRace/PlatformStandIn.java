package com.solmenex.simpleRace;

// Stand-in for the phone's ad, share, rating, store and billing side: it prints each request and
// grants nothing (no purchase, no share unlock).
public class PlatformStandIn implements IActivityRequestHandler {
	static final String[] REQUESTS = { "interstitial ad", "share", "more games", "rate", "no-ads purchase",
			"music choice", "", "hide banner", "show banner", "rate ask", "house ad" };

	@Override
	public void showAds(int show) {
		System.out.println("platform request " + show + ": " + REQUESTS[show]);
	}
}
