package com.galtevan.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
