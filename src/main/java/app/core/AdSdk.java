/*
 * Contract for an ad SDK: builds a loader per context, reports its version and reads typed extras.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

/**
 * 广告SDK接口: 创建广告加载, 版本号
 */
public interface AdSdk {

     AdLoadListener createAdNative(Context context);
     String getSDKVersion();
     <T> T getExtra(Class<T> cls, Bundle bundle);

}
