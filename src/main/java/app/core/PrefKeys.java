package app.core;

/**
 * Preference keys of the personalised-ads consent. AdManager, the CSJ and the Kuaishou providers
 * read the same two keys: the consent (KEY_AGREED = KEY_PERSONAL_RECOMMEND) and the flag that
 * the choice was made (KEY_FLAG = KEY_HAS_SHOWN).
 */
public class PrefKeys {
    public static final String PREFS_NAME = "ad_personal";
    public static final String KEY_AGREED = "personal_ads_agreed";
    public static final String KEY_PERSONAL_RECOMMEND = KEY_AGREED;
    public static final String KEY_FLAG = "personal_ads_flag";
    public static final String KEY_HAS_SHOWN = KEY_FLAG;
}
