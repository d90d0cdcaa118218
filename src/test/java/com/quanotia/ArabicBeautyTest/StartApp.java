/*
 * Follows the app's start-up path: it takes the launcher intent and builds each activity in turn,
 * giving each 2000 ms of looper time so timed hops such as the splash's fire. It stops at the
 * first screen that starts nothing more, then prints that screen's name and the text of each
 * Button in its view tree, in child order.
 */
package com.quanotia.ArabicBeautyTest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does, under Robolectric (its host here), and prints the screen
 * reached with its buttons' texts: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (next != null) {
            // The next class is loaded by the name in the intent's component and must be an
            // Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            ScreensTest.idle(2000);
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth-first; a Button's own children are not searched.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            System.out.println("  [" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
