/*
 * Opens a colour picker dialog when the shadow colour button in the text-shadow popup is tapped.
 * It keeps the popup's swatch, checkbox and both seek bars so the confirm handler can read their
 * current values. Each click builds a new dialog on the popup's activity. Confirming runs
 * ShadowColorSelectListener, which recolours the swatch and reports the shadow, and cancelling
 * runs ShadowDismissListener.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.skydoves.colorpickerview.ColorPickerDialog;
import com.selverio.sticker.R;
import com.selverio.sticker.widget.view.CicleView;

public class ShadowColorClickListener implements View.OnClickListener {
    public final StickerPopup popup;
    public final CicleView colorView;
    public final StickerPopup.OnShadowChangeListener listener;
    public final CheckBox checkBox;
    public final SeekBar seekBar;
    public final SeekBar seekBar2;

    /**
     * Fields are public final so the two dialog button handlers can reach them through this
     * object.
     */
    public ShadowColorClickListener(StickerPopup popup, CicleView iv_01, StickerPopup.OnShadowChangeListener listener, CheckBox checkBox, SeekBar seekBar, SeekBar seekBar_02) {
        this.popup=popup;
        this.colorView=iv_01;
        this.listener=listener;
        this.checkBox=checkBox;
        this.seekBar=seekBar;
        this.seekBar2=seekBar_02;
    }

    @Override
    public void onClick(View v) {
        // The alpha and brightness bars let the chosen colour carry transparency. The preference
        // name is the same one the stroke picker uses, so both dialogs share whatever state the
        // picker library keeps under it.
        new ColorPickerDialog.Builder(StickerPopup.getShadowPickerActivity(popup), R.style.MyDialog)
                .setTitle(StickerPopup.getShadowTitleActivity(popup).getString(R.string.sl_01_menu_05))
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(StickerPopup.getShadowPositiveActivity(popup).getString(R.string.sl_01_menu_06),
                        new ShadowColorSelectListener(this))
                .setNegativeButton(StickerPopup.getShadowNegativeActivity(popup).getString(R.string.sl_01_menu_07),
                        new ShadowDismissListener(this))
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)
                .show();
    }
}
