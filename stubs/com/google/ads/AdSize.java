/*
 * Stand-in for the ad SDK's banner sizes (com.google.ads.AdSize); ad services are not rebuilt here.
 */
package com.google.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
