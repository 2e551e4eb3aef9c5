package app.core;

/**
 * Readiness states of an ad.
 */
public enum AdState {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal() values.
     */
    ADN_NO_READY_API,
    AD_IS_READY,
    AD_IS_EXPIRED,
    AD_IS_NOT_READY;
}
