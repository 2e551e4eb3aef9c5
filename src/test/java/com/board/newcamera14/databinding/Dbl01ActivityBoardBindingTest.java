/*
 * Inflates the board activity's binding without a parent. It checks that flContainer is the same
 * view as the one found by id under the root, and that the click-listener property starts null and
 * returns what was set.
 */
package com.board.newcamera14.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.board.newcamera14.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Dbl01ActivityBoardBindingTest {
  @Test
  public void inflateBindsTheContainerAndStoresTheListener() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    Dbl01ActivityBoardBinding binding = Dbl01ActivityBoardBinding.inflate(inflater);

    // Same instance, not just an equal one, so the field is bound from the inflated tree.
    assertSame(binding.getRoot().findViewById(R.id.fl_container), binding.flContainer);
    assertNull(binding.getOnCLickListener());
    View.OnClickListener listener = v -> { };
    binding.setOnCLickListener(listener);
    assertSame(listener, binding.getOnCLickListener());
  }
}
