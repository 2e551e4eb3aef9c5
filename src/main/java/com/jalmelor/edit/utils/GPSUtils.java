/*
 * Converts coordinates into a one-line address through Geocoder, reads cached locations from
 * enabled providers while registering a GPS listener, and reports whether GPS or network location
 * is enabled. getLastLocation returns synchronously whatever cached fix it found. Its listener
 * writes into the method's local array and unregisters itself after its first fix. The two static
 * fields carry the newest listener and its manager across calls, so each new registration first
 * removes the previous one.
 */
package com.jalmelor.edit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.viterbi.common.utils.ToastUtils;
import com.jalmelor.edit.R;

import java.io.IOException;
import java.util.List;

public class GPSUtils {

    /**
     * Set only inside getLastLocation, and always together, so sGpsManager is non-null whenever
     * sGpsListener is.
     */
    private static LocationManager sGpsManager;
    private static LocationListener sGpsListener;

    /**
     * 获取经纬度地址
     */
    public static String getAddress(Context context, double lat, double lon) {
        // Stays null if the lookup throws, which sends control to the fallback string.
        List<Address> addList = null;
        Geocoder ge = new Geocoder(context);
        try {
            // Asks for at most one match, and only the first address line of it is used.
            addList = ge.getFromLocation(lat, lon, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addList != null && addList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Address ad = addList.get(0);
            sb.append(ad.getAddressLine(0));
            return sb.toString();
        } else {
            return context.getString(R.string.vbv_hint_14);
        }
    }

    /**
     * 获取最新的定位信息
     */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context context) {
        // One-element array so the anonymous listener can assign a value, since captured locals
        // must be effectively final.
        Location result[] = {null};

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return null;
        }

        // With no enabled provider the loop is skipped and null is returned, with no toast shown
        // and no listener added.
        List<String> providers = locationManager.getProviders(true);

        for (String provider : providers) {
            // Each enabled provider with a cached location overwrites the result, so the last
            // non-null value is returned.
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                result[0] = last;
            }
            // Shown once per enabled provider, so two enabled providers show it twice.
            ToastUtils.showShort(context.getString(R.string.vbv_toast_13));
            // Asks for GPS updates at most every 5000 ms or 1 m; each listener unregisters itself
            // after its first non-null fix, and any earlier pending listener is removed first.
            if (sGpsListener != null) {
                sGpsManager.removeUpdates(sGpsListener);
            }
            sGpsManager = locationManager;
            sGpsListener = new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    if (location != null) {
                        result[0] = location;
                        locationManager.removeUpdates(this);
                    }
                }
            };
            // Always uses the GPS provider, whichever provider this pass read its cached location
            // from.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1, sGpsListener);
        }
        return result[0];
    }

    /**
     * 检查定位服务状态
     */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // True if either provider is on; a missing LocationManager gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


}
