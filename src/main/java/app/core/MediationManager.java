/*
 * Provides a lazily created singleton that asks AdSdkManager's current manager for mediation data
 * and passes that data to a dh. getMediation refreshes the static mediationData on each call. It
 * builds the dh the first time data is present, and hands new data to it through yn when the
 * reference changes. It returns null while no data has ever been obtained.
 */
package app.core;

import android.os.Bundle;

import com.byazt.os.yn;
import com.byazt.wt.dh;

@yn(yn = {0, 89, 90, 91, 92, 1738})
public class MediationManager {
    // Volatile is needed for the double-checked locking below, so other threads never see a
    // half-built instance.
    public static volatile MediationManager instance;
    public static volatile Object mediationData;

    public dh adapter;

    public static MediationManager getInstance() {
        if (instance == null) {
            synchronized (MediationManager.class) {
                if (instance == null) instance = new MediationManager();
            }
        }
        return instance;
    }

    /**
     * 获取管理者对象
     *
     * @return MediationProvider
     */
    public synchronized MediationProvider getMediation() {
        Bundle extInfo = new Bundle();
        extInfo.putString("mediation_manager", "mediation_manager");
        AdSdk manager = AdSdkManager.getManager();
        // Changes are detected by reference, not equals, so a new but equal object still pushes an
        // update; when the manager is null the previous data is kept.
        Object oldObj = mediationData;
        if (manager != null) {
            mediationData = manager.getExtra(null, extInfo);
        }
        if (null != mediationData) {
            if (null == adapter) {
                adapter = new dh(com.byazt.ld.za.yn(mediationData));
            } else  if (oldObj != mediationData){
                adapter.yn(com.byazt.ld.za.yn(mediationData));
            }
            return adapter;
        }
        return null;
    }
}
