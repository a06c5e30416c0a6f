package com.mitenix.nanjidataowang.egame;

public final class BuildConfig
{
	/** 是否处于调试模式Is in debug mode */
	public static final boolean DEBUG = false;
}
