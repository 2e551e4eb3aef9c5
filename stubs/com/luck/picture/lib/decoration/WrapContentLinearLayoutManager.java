/*
 * Stand-in for com.luck.picture.lib.decoration.WrapContentLinearLayoutManager of the PictureSelector
 * photo picker (no registry serves it): the vertical list layout of the album window.
 */
package com.luck.picture.lib.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
