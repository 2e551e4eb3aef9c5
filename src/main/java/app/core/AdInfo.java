package app.core;

import androidx.annotation.Nullable;

/**
 * ad info
 */
public interface AdInfo {

    /**
     * ad slot Id
     *
     * @return ad slot Id
     */
    @Nullable
    String getSlotId();


    /**
     * token
     *
     * @return token
     */
    @Nullable
    public String getToken();

    /**
     * ad network identification
     *
     * @return ad network identification
     */
    @Nullable
    String getAdnName();

    /**
     * ad network app id
     *
     * @return ad network app id
     */
    @Nullable
     String getAppId();
}
