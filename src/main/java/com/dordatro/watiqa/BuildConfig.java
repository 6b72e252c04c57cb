package com.dordatro.watiqa;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
