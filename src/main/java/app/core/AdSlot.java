/*
 * Value object describing one ad request: the ad code, accepted image and express-view sizes,
 * count, user data, bid payload, load type and related flags. Instances are normally filled by the
 * nested Builder, whose build copies every builder field into a new AdSlot; the slot exposes
 * public fields and plain getters. The defaults differ between the two: a bare new AdSlot() starts
 * with zeroes and nulls apart from orientation and isAutoPlay, while the Builder also presets
 * image size, ad count, deep-link support, user ID and load type.
 */
package app.core;

import com.marker.os.Marker;

/**
 * 广告位参数实体类
 * 用于封装广告请求的所有必要参数
 */
@Marker(values = {0, 89, 90, 91, 700})
public class AdSlot {
    // The fields are public, so any code can set them directly besides the Builder; no getter adds
    // a check except getPrimeRit.
    public String userData;
    public float expressViewAcceptedWidth;
    public int imgAcceptedWidth;
    public LoadConfig loadConfig;
    public AdLoadType adLoadType;
    public String codeId;
    public boolean supportDeepLink;
    // Stays null when never set, and getExternalIds then returns null.
    public int[] externalIds;
    public float expressViewAcceptedHeight;
    public int imgAcceptedHeight;
    public String mediaExtra;
    public boolean supportRenderControl;
    public int adCount;
    public String userID;
    public boolean supportIconStyle;
    public String primeRit;
    public int nativeAdType;
    public String adId;
    public int slotType;
    public String bidPayload;
    public int adloadSeq;
    public String creativeId;
    public int slotSubType;
    public String ext;
    public String extraParams;
    // Same default as the Builder's orientation, so a slot created without the Builder still gets
    // it.
    public int orientation = 2;
    public boolean isAutoPlay = true;

    // A slot created here has adCount 0 and userID null, unlike the Builder's 1 and "defaultUser".
    public AdSlot() {}

    public int getAdloadSeq() {
        return adloadSeq;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdCount() {
        return adCount;
    }

    public AdLoadType getAdLoadType() {
        return adLoadType;
    }

    public int getSlotType() {
        return slotType;
    }

    public String getBidPayload() {
        return bidPayload;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public String getExt() {
        return ext;
    }

    // Returns the stored array itself, so writes to it change this slot and any other slot built
    // from the same Builder.
    public int[] getExternalIds() {
        return externalIds;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    public String getMediaExtra() {
        return mediaExtra;
    }

    public int getSlotSubType() {
        return slotSubType;
    }

    @Deprecated
    public int getNativeAdType() {
        return nativeAdType;
    }

    public LoadConfig getLoadConfig() {
        return loadConfig;
    }

    public int getOrientation() {
        return orientation;
    }

    /** 为 null 时返回空字符串 */
    public String getPrimeRit() {
        // Reads the field once into a local so the null test and the return use the same value.
        String primeRit = this.primeRit;
        return primeRit == null ? "" : primeRit;
    }

    public String getUserData() {
        return userData;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public boolean isSupportDeepLink() {
        return supportDeepLink;
    }

    public boolean isSupportIconStyle() {
        return supportIconStyle;
    }

    public boolean isSupportRenderControl() {
        return supportRenderControl;
    }

    @Override
    public String toString() {
        // Reads fields directly, so a null primeRit prints as null rather than the empty string
        // from getPrimeRit; slotType, slotSubType, bidPayload, externalIds, extraParams and
        // loadConfig are not included.
        return "AdSlot{mCodeId='" + codeId + "', mImgAcceptedWidth=" + imgAcceptedWidth + ", mImgAcceptedHeight="
                + imgAcceptedHeight + ", mExpressViewAcceptedWidth=" + expressViewAcceptedWidth + ", mExpressViewAcceptedHeight=" + expressViewAcceptedHeight
                + ", mAdCount=" + adCount + ", mSupportDeepLink=" + supportDeepLink + ", mSupportRenderControl=" + supportRenderControl
                + ", mSupportIconStyle=" + supportIconStyle + ", mMediaExtra='" + mediaExtra + "', mUserID='" + userID
                + "', mOrientation=" + orientation + ", mNativeAdType=" + nativeAdType + ", mIsAutoPlay=" + isAutoPlay
                + ", mPrimeRit" + primeRit + ", mAdloadSeq" + adloadSeq + ", mAdId" + adId + ", mCreativeId"
                + creativeId + ", mExt" + ext + ", mUserData" + userData + ", mAdLoadType" + adLoadType + "}";
    }

    /** {@link AdSlot} 构建器 */
    @Marker(values = {0, 89, 90, 91, 928})
    public static class Builder {
        // Mutable settings that build copies; a Builder can be reused, and each build call yields
        // a new AdSlot from its current values.
        public String ext;
        public float expressViewAcceptedWidth;
        public LoadConfig loadConfig;
        public String codeId;
        public int[] externalIds;
        public float expressViewAcceptedHeight;
        public String mediaExtra;
        public String primeRit;
        public int slotType;
        public String userData;
        public int nativeAdType;
        public String bidPayload;
        public int adloadSeq;
        public String adId;
        public int slotSubType;
        public String creativeId;
        public String extraParams;
        // Example: without setImageAcceptedSize, a built slot accepts 640 by 320 images.
        public int imgAcceptedWidth = 640;
        public int imgAcceptedHeight = 320;
        public boolean supportDeepLink = true;
        public boolean supportRenderControl = false;
        public boolean supportIconStyle = false;
        public int adCount = 1;
        // Used when setUserID is never called; setUserID(null) replaces it with null.
        public String userID = "defaultUser";
        public int orientation = 2;
        public boolean isAutoPlay = true;
        // build copies this as is, so getAdLoadType on a built slot returns UNKNOWN unless
        // setAdLoadType was called.
        public AdLoadType adLoadType = AdLoadType.UNKNOWN;

        public Builder setExt(String ext) {
            this.ext = ext;
            return this;
        }

        public AdSlot build() {
            // Each call creates a new AdSlot; externalIds and loadConfig are assigned, not copied,
            // so slots from one Builder share them.
            AdSlot adSlot = new AdSlot();
            adSlot.codeId = codeId;
            adSlot.adCount = adCount;
            adSlot.supportDeepLink = supportDeepLink;
            adSlot.supportRenderControl = supportRenderControl;
            adSlot.supportIconStyle = supportIconStyle;
            adSlot.imgAcceptedWidth = imgAcceptedWidth;
            adSlot.imgAcceptedHeight = imgAcceptedHeight;
            adSlot.expressViewAcceptedWidth = expressViewAcceptedWidth;
            adSlot.expressViewAcceptedHeight = expressViewAcceptedHeight;
            adSlot.mediaExtra = mediaExtra;
            adSlot.userID = userID;
            adSlot.orientation = orientation;
            adSlot.nativeAdType = nativeAdType;
            adSlot.isAutoPlay = isAutoPlay;
            adSlot.externalIds = externalIds;
            adSlot.adloadSeq = adloadSeq;
            adSlot.primeRit = primeRit;
            adSlot.adId = adId;
            adSlot.creativeId = creativeId;
            adSlot.ext = ext;
            adSlot.slotType = slotType;
            adSlot.bidPayload = bidPayload;
            adSlot.userData = userData;
            adSlot.adLoadType = adLoadType;
            adSlot.extraParams = extraParams;
            adSlot.slotSubType = slotSubType;
            adSlot.loadConfig = loadConfig;
            return adSlot;
        }

        /** 广告数量限制在 1 到 20 之间 */
        public Builder setAdCount(int adCount) {
            // Clamping trace: -5 or 0 becomes 1, 25 becomes 20, and 7 stays 7.
            if (adCount <= 0) {
                adCount = 1;
            }
            this.adCount = adCount > 20 ? 20 : adCount;
            return this;
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAdLoadType(AdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setAdloadSeq(int adloadSeq) {
            this.adloadSeq = adloadSeq;
            return this;
        }

        public Builder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }

        // Stored as given; build copies it without a null check.
        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        // Width and height are stored as given, with no range check.
        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        // Varargs: setExternalIds(1, 2) stores a new array {1, 2}, but passing an existing int[]
        // stores that array itself.
        public Builder setExternalIds(int... externalIds) {
            this.externalIds = externalIds;
            return this;
        }

        // No range check; these replace the 640 by 320 defaults.
        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        // Overrides the true default; build copies the value to the slot.
        public Builder setIsAutoPlay(boolean isAutoPlay) {
            this.isAutoPlay = isAutoPlay;
            return this;
        }

        public Builder setLoadConfig(LoadConfig loadConfig) {
            this.loadConfig = loadConfig;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public Builder setExtraParams(String extraParams) {
            this.extraParams = extraParams;
            return this;
        }

        public Builder setSlotSubType(int slotSubType) {
            this.slotSubType = slotSubType;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setUserData(String userData) {
            this.userData = userData;
            return this;
        }

        // Takes no argument and always sets true, starting from the false default.
        public Builder supportRenderControl() {
            supportRenderControl = true;
            return this;
        }

        /** 传入 null 时保持原值 */
        public Builder setBidPayload(String bidPayload) {
            // Example: setBidPayload("a") followed by setBidPayload(null) leaves "a"; a builder
            // never given a payload builds a slot with null.
            if (bidPayload == null) {
                return this;
            }
            this.bidPayload = bidPayload;
            return this;
        }
    }
}
