/*
 * Stand-in for the ad SDK's request (com.google.ads.AdRequest); ad services are not rebuilt here.
 * No request is ever sent.
 */
package com.google.ads;

public class AdRequest {

	public void addTestDevice(String deviceId) {
	}
}
