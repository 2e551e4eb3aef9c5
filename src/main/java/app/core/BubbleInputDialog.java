/*
 * Shows a translucent dialog for editing a bubble sticker's text. bindBubble loads the sticker's
 * current text into the field, leaving it empty when the sticker still holds the default
 * placeholder. Each edit updates a counter of characters left out of 33. confirm runs from the
 * Done keyboard action or the done view: it rejects text over the limit with a toast, and
 * otherwise dismisses the dialog and hands the bubble and its text to the listener. show opens the
 * soft keyboard after a delay, and dismiss hides it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.jalmelor.edit.R;
import com.jalmelor.edit.utils.CommonUtils;
import com.jalmelor.edit.widget.view.stickerview.BubbleTextView;

/**
 * <p>气泡文字输入框</>
 */

public class BubbleInputDialog extends Dialog {

    public BubbleTextView bubbleView;
    public Context context;

    public EditText editText;
    public TextView countView;
    public TextView doneView;

    /**
     * This may stay null, in which case confirm only dismisses the dialog.
     */
    public OnInputConfirmListener mListener;

    /**
     * Holds the placeholder string from resources; when the bubble still shows it, bindBubble
     * presents an empty field instead.
     */
    public final String defaulTestText;

    public BubbleInputDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.context = context;
        defaulTestText = context.getString(R.string.double_click_input_text);

        initViews();
    }

    /**
     * 根据id初始化views
     */
    public final void initViews() {
        // The views are looked up only after setContentView, and the constructor runs this before
        // any other method touches them.
        setContentView(R.layout.vbv_view_input_dialog);
        doneView = findViewById(R.id.tv_action_done);
        editText = findViewById(R.id.et_bubble_input);
        countView = findViewById(R.id.tv_show_count);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // at most 33 characters; the remaining count turns negative when exceeded
                long textLength = CommonUtils.calculateLength(s);
                // Shows the characters left out of 33, as measured by CommonUtils.calculateLength;
                // a length of 35 shows -2 in the highlight color, and confirm then rejects the
                // text.
                countView.setText(String.valueOf(33L - textLength));
                countView.setTextColor(ContextCompat.getColor(context, textLength > 33L ? R.color.colorYellowFFD : R.color.colorGrey999));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    confirm();
                    return true;
                }
                // Returning false leaves any other editor action to the default handling.
                return false;
            }
        });

        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * comit actions in dialog
     */
    public final void confirm() {
        // The limit is read back from the counter text, so this relies on onTextChanged having
        // written a number there.
        if (Integer.valueOf(countView.getText().toString()) < 0) {
            Toast.makeText(context, context.getString(R.string.over_text_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        // Dismissing first also hides the keyboard through the overridden dismiss; an empty field
        // is passed on as an empty string.
        BubbleInputDialog.this.dismiss();
        if (mListener != null) {
            String text = TextUtils.isEmpty(editText.getText()) ? "" : editText.getText().toString();
            mListener.onConfirm(bubbleView, text);
        }
    }

    public void bindBubble(BubbleTextView bubbleTextView) {
        bubbleView = bubbleTextView;

        if (defaulTestText.equals(bubbleTextView.getmStr())) {
            editText.setText("");
        } else {
            editText.setText(bubbleTextView.getmStr());
            // Places the cursor after the existing text.
            editText.setSelection(bubbleTextView.getmStr().length());
        }
    }

    public void setListener(OnInputConfirmListener listener) {
        mListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void show() {
        super.show();
        //延迟弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    public interface OnInputConfirmListener {
        void onConfirm(View view, String text);
    }
}
