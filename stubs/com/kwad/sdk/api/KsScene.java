/*
 * Stand-in for com.kwad.sdk.api.KsScene (Kuaishou ad SDK, not served by any registry): an ad request.
 */
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    public long posId;
    public int width;
    public int height;
    public int adNum = 1;
    public int screenOrientation;
    public Map<String, String> rewardCallbackExtraData;

    public static class Builder {
        public final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder height(int height) {
            scene.height = height;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            scene.screenOrientation = orientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            scene.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
