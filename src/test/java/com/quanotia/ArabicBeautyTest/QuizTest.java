/*
 * Drives the quiz screen and the result screen under Robolectric, on a main looper whose clock
 * only moves when the test calls idle. One run plays A1_Quiz from the list through three ad pauses
 * to the result. Other tests check hidden choices, the mapping from points to result text, and the
 * result screen's buttons. The helpers text, result and answer, with ScreensTest's click and idle,
 * keep each test to a few lines.
 */
package com.quanotia.ArabicBeautyTest;

import static com.quanotia.ArabicBeautyTest.ScreensTest.click;
import static com.quanotia.ArabicBeautyTest.ScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 to 16: the quiz, its ads, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Casts the view under that id to TextView and returns its text as a String for assertEquals;
     * a view that is not a TextView fails the cast.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static E_Result result(String quiz, int points) {
        // Uses the same two extras that the play screen puts on the intent it starts, so each
        // result can be built directly for any points value.
        Intent intent = new Intent().putExtra("quiz", quiz).putExtra("user_points", points);
        return Robolectric.buildActivity(E_Result.class, intent).setup().get();
    }

    /** Answers the question and lets the next one slide in. */
    static void answer(D_Play play, int choice) {
        play.findViewById(choice).performClick();
        // 1500 ms of looper time, not real time, is enough for the timed switch to the next
        // question to run.
        idle(1500);
    }

    @Test
    public void quizFromListPlaysThroughItsAdsToTheResult() {
        // The intent that the list button starts carries the quiz name, so play is built from the
        // same intent a user's tap would give.
        Intent start = click(Robolectric.setupActivity(C_Quizzes.class), R.id.A1_Quiz);
        D_Play play = Robolectric.buildActivity(D_Play.class, start).setup().get();
        // Fixed answers for the ten questions; with these, play hands on 210 points, which lies
        // between 160 (the last first-result value) and 230 (still second), so the second result
        // is expected.
        int[] picks = {R.id.choice_three, R.id.choice_one, R.id.choice_two, R.id.choice_three, R.id.choice_three,
                R.id.choice_one, R.id.choice_two, R.id.choice_three, R.id.choice_two, R.id.choice_one};
        for (int q = 0; q < 10; q++) {
            assertEquals((q + 1) + "/10", text(play, R.id.LevelTxt));
            // Question q must be item q of the quiz's question array, shown in order.
            assertEquals(play.getResources().getStringArray(R.array.A1_Quiz_questions)[q], text(play, R.id.questionTxt));
            answer(play, picks[q]);
            // After the 3rd, 6th and 9th answers (q = 2, 5, 8) a toast appears and an ad dialog is
            // shown.
            if (q == 2 || q == 5 || q == 8) {
                assertEquals("You might see an ad", ShadowToast.getTextOfLatestToast());
                // Cast to android.app.AlertDialog, the type the interstitial dialog builds.
                AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(ad.isShowing());
                // The level text has not moved while the ad shows, so the next question waits for
                // the ad to close.
                assertEquals((q + 1) + "/10", text(play, R.id.LevelTxt));
                // Close dismisses the dialog, which reports adHidden; the level check in the next
                // round shows the quiz moved on after that.
                ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle(1500);
            }
        }
        // After the tenth answer play has started the result screen and is finishing itself.
        Intent end = shadowOf(play).getNextStartedActivity();
        assertTrue(play.isFinishing());
        assertEquals(210, end.getIntExtra("user_points", 0));
        E_Result result = Robolectric.buildActivity(E_Result.class, end).setup().get();
        assertEquals(result.getString(R.string.A1_Quiz_second_result), text(result, R.id.resultTxt));
    }

    @Test
    public void emptyChoicesAreHiddenAndShownAgainWhenAQuestionHasThem() {
        // The first A3_Quiz question has no fourth or fifth choice; the second has a fourth but no
        // fifth.
        D_Play play = Robolectric.buildActivity(D_Play.class, new Intent().putExtra("quiz", "A3_Quiz")).setup().get();
        assertEquals(View.INVISIBLE, play.findViewById(R.id.choice_four).getVisibility());
        assertEquals(View.INVISIBLE, play.findViewById(R.id.choice_five).getVisibility());
        answer(play, R.id.choice_one);
        assertEquals(View.VISIBLE, play.findViewById(R.id.choice_four).getVisibility());
        assertEquals(View.INVISIBLE, play.findViewById(R.id.choice_five).getVisibility());
        // The fourth choice shown again must take clicks as well as be visible.
        assertTrue(play.findViewById(R.id.choice_four).isEnabled());
    }

    @Test
    public void resultShowsBannerSlidesInAndMapsEachRangeToItsText() {
        // Only create runs, so the back button's slide-in starts from its off-screen offset and
        // the test can watch it.
        E_Result shown = Robolectric.buildActivity(E_Result.class,
                new Intent().putExtra("quiz", "A2_Quiz").putExtra("user_points", 100)).create().get();
        // Back starts 500 px to the left and is back at 0 after 1000 ms of looper time.
        assertEquals(-500f, shown.findViewById(R.id.back).getTranslationX(), 0f);
        assertTrue(((ViewGroup) shown.findViewById(R.id.AppLovin_bannerE)).getChildAt(0) instanceof AppLovinAdView);
        idle(1000);
        assertEquals(0f, shown.findViewById(R.id.back).getTranslationX(), 0f);
        // Each row is quiz, points and expected text, with points on range edges: A3_Quiz's 140,
        // 190, 240, 290, 340 and 350 give its six texts in turn, and A1_Quiz's 230 and 240 fall on
        // either side of its second-to-third edge.
        Object[][] edges = {
                {"A1_Quiz", 160, R.string.A1_Quiz_first_result}, {"A1_Quiz", 230, R.string.A1_Quiz_second_result},
                {"A1_Quiz", 240, R.string.A1_Quiz_third_result},
                {"A2_Quiz", 150, R.string.A2_Quiz_first_result}, {"A2_Quiz", 210, R.string.A2_Quiz_second_result},
                {"A2_Quiz", 220, R.string.A2_Quiz_third_result},
                {"A3_Quiz", 140, R.string.A3_Quiz_first_result}, {"A3_Quiz", 190, R.string.A3_Quiz_second_result},
                {"A3_Quiz", 240, R.string.A3_Quiz_third_result}, {"A3_Quiz", 290, R.string.A3_Quiz_forth_result},
                {"A3_Quiz", 340, R.string.A3_Quiz_fifth_result}, {"A3_Quiz", 350, R.string.A3_Quiz_sixth_result},
                {"A4_Quiz", 150, R.string.A4_Quiz_first_result}, {"A4_Quiz", 250, R.string.A4_Quiz_second_result},
                {"A4_Quiz", 260, R.string.A4_Quiz_third_result}};
        for (Object[] edge : edges) {
            E_Result result = result((String) edge[0], (Integer) edge[1]);
            // The message names the quiz and points, so a failing row shows which edge broke.
            assertEquals(edge[0] + " " + edge[1], result.getString((Integer) edge[2]), text(result, R.id.resultTxt));
        }
    }

    @Test
    public void resultShareSendsResultAndStoreLink() {
        // 300 points is above 260, which already gives A4_Quiz's third text.
        E_Result result = result("A4_Quiz", 300);
        Intent share = click(result, R.id.shareBtn);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("My result is: " + result.getString(R.string.A4_Quiz_third_result)
                        + "\n https://play.google.com/store/apps/details?id=com.quanotia.ArabicBeautyTest",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resultMoreQuizzesOpensDeveloperPage() {
        // The points do not matter here; any value gives the same developer page.
        Intent intent = click(result("A1_Quiz", 100), R.id.moreQuizzes);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", intent.getDataString());
    }

    @Test
    public void resultBackClosesIt() {
        E_Result result = result("A1_Quiz", 100);
        click(result, R.id.back);
        assertTrue(result.isFinishing());
    }

    @Test
    public void resultPlayAgainReplaysTheSameQuiz() {
        // Play again starts play with the same quiz name, whatever the points.
        Intent intent = click(result("A3_Quiz", 400), R.id.playAgain);
        assertEquals(D_Play.class.getName(), intent.getComponent().getClassName());
        assertEquals("A3_Quiz", intent.getStringExtra("quiz"));
    }
}
