package com.solmenex.simpleRace;

// the platform side that shows ads, shares, rates and sells; the code says which request
public interface IActivityRequestHandler {
	public void showAds(int show);
}
