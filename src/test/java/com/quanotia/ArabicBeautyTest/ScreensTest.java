/*
 * Tests the splash, the home screen and the quiz list under Robolectric. It also defines idle,
 * which moves the main looper's clock, and click, which taps a view and returns the activity it
 * started; QuizTest and StartApp reuse both. Timed effects such as the splash fade, the button
 * slide-ins and the switch to home are checked by stepping looper time to just before and just
 * after their deadlines.
 */
package com.quanotia.ArabicBeautyTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.adview.AppLovinAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 1 to 8: the splash, the home screen and the quiz list. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Runs every task on the main looper that falls due within ms of looper time, including
     * delayed posts and animation frames; idle(0) runs only what is due now.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Clicks the view with that id, as its android:onClick does, and returns what it started. */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs anything the click posted before the started intents are read.
        idle(0);
        // Takes the next intent off Robolectric's queue, or null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashFadesInThenOpensHomeAfterTwoSeconds() {
        // Only create runs, so both the fade and the two-second timer start from a known point.
        A_Splash splash = Robolectric.buildActivity(A_Splash.class).create().get();
        TextView title = splash.findViewById(R.id.splashtxt);
        assertEquals(0f, title.getAlpha(), 0f);
        // At 1999 ms the fade is complete but home has not started; one more millisecond, 2000 in
        // all, starts it.
        idle(1999);
        assertEquals(1f, title.getAlpha(), 0f);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        assertEquals(B_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsBannerAndSlidesButtonsInOnEveryResume() {
        // The controller is kept so the test can pause and resume the same activity.
        ActivityController<B_MainActivity> controller = Robolectric.buildActivity(B_MainActivity.class).create().start().resume();
        B_MainActivity home = controller.get();
        ViewGroup slot = home.findViewById(R.id.AppLovin_bannerB);
        assertTrue(slot.getChildAt(0) instanceof AppLovinAdView);
        for (int round = 0; round < 2; round++) {
            // On each resume the buttons start 500 px off to the right, and after 1100 ms all four
            // are back at 0.
            assertEquals(500f, home.findViewById(R.id.exitbtn).getTranslationX(), 0f);
            idle(1100);
            for (int id : new int[] {R.id.startbtn, R.id.rateusbtn, R.id.morequizzesbtn, R.id.exitbtn}) {
                assertEquals(0f, home.findViewById(id).getTranslationX(), 0f);
            }
            // The second round shows that each resume, not only the first, moves the buttons back
            // off-screen and slides them in again.
            controller.pause().resume();
        }
    }

    @Test
    public void homeStartOpensQuizList() {
        B_MainActivity home = Robolectric.setupActivity(B_MainActivity.class);
        assertEquals(C_Quizzes.class.getName(), click(home, R.id.startbtn).getComponent().getClassName());
    }

    @Test
    public void homeRateUsOpensThisAppsStorePage() {
        Intent intent = click(Robolectric.setupActivity(B_MainActivity.class), R.id.rateusbtn);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.quanotia.ArabicBeautyTest", intent.getDataString());
    }

    @Test
    public void homeMoreQuizzesOpensDeveloperPage() {
        Intent intent = click(Robolectric.setupActivity(B_MainActivity.class), R.id.morequizzesbtn);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/dev?id=1234567890123456789", intent.getDataString());
    }

    @Test
    public void homeExitAsksAndOnlyYesFinishes() {
        B_MainActivity home = Robolectric.setupActivity(B_MainActivity.class);
        click(home, R.id.exitbtn);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // This dialog is an androidx AlertDialog, so its title is found by the appcompat id, and
        // the check compares its fixed title and message text.
        assertEquals("الخروج", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("هل بالفعل تريد الخروج؟", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        // No closes the dialog and leaves home running; only Yes finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        // A new dialog opens here, so getLatestDialog returns it and not the one closed above.
        click(home, R.id.exitbtn);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void quizButtonOpensPlayWithItsTag() {
        Intent intent = click(Robolectric.setupActivity(C_Quizzes.class), R.id.A3_Quiz);
        assertEquals(D_Play.class.getName(), intent.getComponent().getClassName());
        // The quiz name travels to play as the "quiz" extra.
        assertEquals("A3_Quiz", intent.getStringExtra("quiz"));
    }

    @Test
    public void quizNotOutYetShowsToast() {
        // This button starts no activity; it only shows a toast.
        click(Robolectric.setupActivity(C_Quizzes.class), R.id.soon);
        assertEquals("We are working on update to add more quizzes.", ShadowToast.getTextOfLatestToast());
    }
}
