package com.bradalio.newcamera14.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. Its static fields are what the launcher and the "mine" tab hand on: the
 * channel (to the ad config and the privacy page), the terms and privacy pages, and the ICP text.
 */
public class App extends VTBApplication {
    public static String channel = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String placeholder = "ICP备案号：未备案";
}
