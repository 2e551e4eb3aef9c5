/*
 * Callback that receives a request code and a result code from a source fragment.
 */
package app.core;

import androidx.fragment.app.Fragment;

  public  interface FragmentResultListener {
    public void onFragmentResult(Fragment source,int requestCode, int resultCode);
}
