package dranevo.live.ass2015;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
