/*
 * Exercises two screens of the shared UI module with Robolectric: the privacy-or-agreement page
 * and the feedback form. The page is started the way the launcher's privacy dialog starts it, with
 * a type name and the two names to fill in. Its title and content are read straight from the
 * TextViews through text(). The feedback outcomes are read from the latest toast through
 * ShadowToast.
 */
package com.viterbi.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.viterbi.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseUiActivitiesTest {

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Started as the launcher's privacy dialog starts it. */
  private UserPrivacyOrAgreementActivity open(UserPrivacyOrAgreementActivity.PRIVACY type) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivacyOrAgreementActivity.class);
    // The type travels as the enum constant's name string, not as the enum value.
    intent.putExtra("type", type.name());
    // The contains checks show that both names are substituted into the page text: the company
    // name into the policy and the app name into the terms.
    intent.putExtra("replayCompanyName", "Example Corp");
    intent.putExtra("replayAppName", "Example App");
    return Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
  }

  @Test
  public void thePrivacyPageShowsTheTermsOrThePolicyWithTheNamesFilledIn() {
    UserPrivacyOrAgreementActivity agreement = open(UserPrivacyOrAgreementActivity.PRIVACY.agreement);
    // Each type sets its own fixed title, and the privacy content also starts with that title.
    assertEquals("用户协议", text(agreement, R.id.tv_title));
    assertTrue(text(agreement, R.id.tv_content).contains("欢迎使用Example App"));

    UserPrivacyOrAgreementActivity privacy = open(UserPrivacyOrAgreementActivity.PRIVACY.privacy);
    assertEquals("隐私政策", text(privacy, R.id.tv_title));
    assertTrue(text(privacy, R.id.tv_content).startsWith("隐私政策"));
    assertTrue(text(privacy, R.id.tv_content).contains("Example Corp非常重视"));
  }

  @Test
  public void feedbackRefusesAnEmptyTextAndThanksForOne() {
    FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    // An empty text only raises a toast and leaves the form open.
    activity.findViewById(R.id.tv_submit).performClick();
    assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());

    ((EditText) activity.findViewById(R.id.et_feedback)).setText("拼图能再多几个模板");
    // Once text is entered, submitting shows the thank-you toast and finishes the screen.
    activity.findViewById(R.id.tv_submit).performClick();
    assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
    assertTrue(activity.isFinishing());
  }
}
