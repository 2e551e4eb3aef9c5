/*
 * Builds an AlertDialog of slider rows for editing an ARGB colour held in the color field, which
 * starts from the Builder's initial colour. Each slider rewrites one byte of that field and then
 * refreshes the optional preview and hex text. The positive button passes the current value to the
 * listener, and the negative one only closes. The Builder collects the options, and show assembles
 * the views from them on every call.
 */
package core;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Colour chooser: sliders for alpha (optional), red, green and blue, with an optional preview
 * swatch and hex text. The positive button hands the colour to the listener.
 */
public class ColorPickerDialog {
    private final Builder builder;
    /**
     * The colour being edited; it lives across show calls, so a second show starts from the last
     * edit rather than from the initial colour.
     */
    private int color;
    public AlertDialog dialog;

    public interface OnColorPickedListener {
        void onColorPicked(int color);
    }

    private ColorPickerDialog(Builder builder) {
        this.builder = builder;
        this.color = builder.initialColor;
    }

    public void show(CharSequence title, OnColorPickedListener listener) {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        content.setPadding(padding, padding, padding, padding);
        // Both views are made even when hidden, so refresh can update them without checks.
        View preview = new View(context);
        TextView text = new TextView(context);
        if (builder.showPreview) {
            content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40)));
        }
        if (builder.showText) {
            content.addView(text);
        }
        Runnable refresh = () -> {
            preview.setBackgroundColor(color);
            // Prints all four bytes, e.g. 0xFF331099 shows as #FF331099.
            text.setText(String.format("#%08X", color));
        };
        // One slider per channel; the shift picks the channel's byte in the ARGB int.
        int[] shifts = builder.showAlpha ? new int[] {24, 16, 8, 0} : new int[] {16, 8, 0};
        for (int shift : shifts) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(255);
            // The unsigned shift reads the alpha byte as 0 to 255 even for a negative int:
            // 0xFF336699 >>> 24 is 255. The listener is set only afterwards, so this does not
            // change color.
            bar.setProgress((color >>> shift) & 0xFF);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Clears the channel's byte and writes the slider value there: color
                    // 0xFF336699, shift 8 and progress 0x10 give 0xFF331099.
                    color = (color & ~(0xFF << shift)) | (progress << shift);
                    refresh.run();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            content.addView(bar);
        }
        // Without an alpha slider the alpha byte can't be edited, so it is made opaque: 0x00112233
        // becomes 0xFF112233.
        if (!builder.showAlpha) {
            color |= Color.BLACK;
        }
        // Fills the preview and text before any slider moves.
        refresh.run();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setPositiveButton(builder.positiveText, (d, which) -> {
                    // With a null listener the positive button only closes the dialog.
                    if (listener != null) {
                        listener.onColorPicked(color);
                    }
                })
                .setNegativeButton(builder.negativeText, null)
                .show();
    }

    public static class Builder {
        private final Context context;
        /**
         * Opaque black unless setInitialColor is called.
         */
        private int initialColor = Color.BLACK;
        private boolean showPreview;
        private boolean showText;
        private boolean showAlpha;
        private String positiveText;
        private String negativeText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitialColor(int color) {
            this.initialColor = color;
            return this;
        }

        public Builder setShowPreview(boolean showPreview) {
            this.showPreview = showPreview;
            return this;
        }

        public Builder setShowText(boolean showText) {
            this.showText = showText;
            return this;
        }

        public Builder setShowAlpha(boolean showAlpha) {
            this.showAlpha = showAlpha;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }
    }
}
