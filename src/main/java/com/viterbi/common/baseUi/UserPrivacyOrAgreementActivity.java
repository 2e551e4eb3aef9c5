/*
 * Chooses the bundled raw HTML page and its title from the type extra. It reads the whole page as
 * UTF-8, swaps the name placeholders for extras or defaults, and renders the result as HTML in a
 * TextView. A type other than exactly "agreement", including a missing extra, shows the privacy
 * policy.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.viterbi.common.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Shows the user agreement or the privacy policy, as the "type" extra names it, from the page
 * bundled with the app; the "replayAppName" and "replayCompanyName" extras fill in the names.
 * The page address extras ("app_terms", "app_privacy") are not fetched.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title)).setText(agreement ? R.string.vtb_agreement_title : R.string.vtb_privacy_title);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        // replace swaps every occurrence of a placeholder. A missing replayAppName falls back to
        // the app_name string, and a missing company name to empty text.
        String page = readPage(agreement ? R.raw.vtb_user_agreement : R.raw.vtb_privacy_policy)
                .replace("{appName}", extra("replayAppName", getString(R.string.app_name)))
                .replace("{companyName}", extra("replayCompanyName", ""));
        ((TextView) findViewById(R.id.tv_content)).setText(HtmlCompat.fromHtml(page, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    private String extra(String key, String defValue) {
        String value = getIntent().getStringExtra(key);
        // Only an absent extra, which is null, takes defValue; an extra passed as an empty string
        // is used as it is.
        return value == null ? defValue : value;
    }

    private String readPage(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at end of stream. A read into a non-empty buffer blocks until it has
            // at least one byte, so the loop ends only there.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all the bytes are collected, keeps a multi-byte character whole
            // even when it is split across two 4096-byte reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A raw page that cannot be read surfaces as an unchecked exception from onCreate
            // rather than as a blank screen.
            throw new IllegalStateException(e);
        }
    }
}
