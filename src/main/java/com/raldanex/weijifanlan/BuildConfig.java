package com.raldanex.weijifanlan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
