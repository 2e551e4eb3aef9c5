package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * A click inside an adapter's row: the view, the row's position and the row's value.
 */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object data);
}
