/*
 * Stand-in for com.huantansheng.easyphotos.utils.result.HolderFragment (the EasyPhotos picker,
 * served by no registry): a fragment without a view, added to the picking screen, that starts a
 * picker screen for a result and hands the result to the waiting callback.
 */
package com.huantansheng.easyphotos.utils.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

public class HolderFragment extends Fragment {
  private ActivityResultCallback<ActivityResult> mCallback;
  private final ActivityResultLauncher<Intent> mLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), result -> {
        ActivityResultCallback<ActivityResult> callback = mCallback;
        mCallback = null;
        if (callback != null) {
          callback.onActivityResult(result);
        }
      });

  public void startForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
    mCallback = callback;
    mLauncher.launch(intent);
  }
}
