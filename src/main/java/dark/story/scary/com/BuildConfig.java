package dark.story.scary.com;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
