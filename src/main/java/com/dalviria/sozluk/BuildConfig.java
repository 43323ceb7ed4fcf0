package com.dalviria.sozluk;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
