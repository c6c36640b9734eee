package com.brilenia.sdk;

/**
 * Build constants of the printer SDK, as its own module's build would generate them; this build is a debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
