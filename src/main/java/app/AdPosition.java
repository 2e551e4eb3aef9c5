package app;

/**
 * showTimedAd keys of the main tabs ("t1".."t3"); the "mine" tab uses AdConfig.mineAdId.
 */
public class AdPosition {
    public static final int PAGE_ONE = 1;
    public static final int PAGE_TWO = 2;
    public static final int PAGE_THREE = 3;
}
