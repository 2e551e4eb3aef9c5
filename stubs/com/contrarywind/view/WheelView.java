// Stand-in for com.contrarywind.view.WheelView of Android-PickerView (no registry serves the build
// the code names): only the divider-type enum that app.core.PickerConfig reads. The wheels of the
// stand-in picker layouts (stubs/res/layout/pickerview_*.xml) are the framework's NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.view.View;

public class WheelView extends View {
    public enum OooO0OO {
        FILL
    }

    public WheelView(Context context) {
        super(context);
    }
}
