/*
 * Stand-in for com.byazt.wt.dh (obfuscated mediation SDK class, not served by any registry):
 * the mediation settings holder that MediationManager hands out. It keeps what it is given.
 */
package com.byazt.wt;

import java.util.HashMap;
import java.util.Map;

import app.core.AdSdkOptions;
import app.core.MediationProvider;

public class dh implements MediationProvider {
    public Object data;
    public AdSdkOptions privacyConfig;
    public final Map<String, Object> localExtra = new HashMap<>();

    public dh(Object data) {
        this.data = data;
    }

    public void yn(Object data) {
        this.data = data;
    }

    @Override
    public void updatePrivacyConfig(AdSdkOptions options) {
        privacyConfig = options;
    }

    @Override
    public void updateLocalExtra(Map<String, Object> extra) {
        localExtra.putAll(extra);
    }
}
