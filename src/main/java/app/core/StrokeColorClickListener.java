/*
 * Opens a colour picker dialog when the stroke colour button in the text-stroke popup is tapped,
 * holding the popup's swatch, checkbox and width seek bar for the confirm handler. Each click
 * builds a new dialog on the popup's activity. Confirming runs StrokeColorSelectListener, which
 * recolours the swatch and reports the stroke, and cancelling runs StrokeDismissListener.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.selverio.sticker.R;
import com.selverio.sticker.widget.view.CicleView;

public class StrokeColorClickListener implements View.OnClickListener {
    public final StickerPopup popup;
    public final CicleView colorView;
    public final StickerPopup.OnStrokeChangeListener listener;
    public final CheckBox checkBox;
    public final SeekBar seekBar;

    public StrokeColorClickListener(StickerPopup popup, CicleView iv_01, StickerPopup.OnStrokeChangeListener listener, CheckBox checkBox, SeekBar seekBar) {
        this.popup=popup;
        this.colorView=iv_01;
        this.listener=listener;
        this.checkBox=checkBox;
        this.seekBar=seekBar;
    }

    @Override
    public void onClick(View v) {
        // Uses the same style, strings and preference name as the shadow picker, so both share
        // whatever picker state the library keeps under that name; alpha and brightness bars are
        // attached.
        new ColorPickerDialog.Builder(StickerPopup.getStrokePickerActivity(popup), R.style.MyDialog)
                .setTitle(StickerPopup.getStrokeTitleActivity(popup).getString(R.string.sl_01_menu_05))
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(StickerPopup.getStrokePositiveActivity(popup).getString(R.string.sl_01_menu_06),
                        new StrokeColorSelectListener(this))
                .setNegativeButton(StickerPopup.getStrokeNegativeActivity(popup).getString(R.string.sl_01_menu_07),
                        new StrokeDismissListener(this))
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)
                .show();
    }
}
