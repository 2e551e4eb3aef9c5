/*
 * Callback taking a fragment, two Uri values, a string list and an int mode in one call.
 */
package app.core;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public interface UriResultCallback {
    void onResult(Fragment fragment, Uri uri, Uri cmykUri, ArrayList<String> imageCmykTextList, int mode);
}
