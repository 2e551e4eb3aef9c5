/*
 * Wires the title bar's back control to finish and the submit button to a single check on the
 * field. The entered text is read only for that check and goes nowhere else.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

/**
 * Takes the user's feedback text; submitting thanks the user and closes, an empty text is
 * refused with a toast.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.vtb_feedback_title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // trim makes a field holding only spaces or line breaks count as empty, so "   " is
            // refused like "".
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                ToastUtils.showShort(getString(R.string.vtb_feedback_empty));
                return;
            }
            ToastUtils.showShort(getString(R.string.vtb_feedback_done));
            finish();
        });
    }
}
