package com.galtevan.environmentplugin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
