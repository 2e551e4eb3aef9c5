// Stand-in for com.github.gzuliyujiang:Dialog's BaseDialog (AndroidPicker), which no registry
// serves: a dialog whose subclass supplies its content view.
package com.github.gzuliyujiang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        setContentView(createContentView());
    }

    protected abstract View createContentView();
}
