/*
 * Follows the launch path end to end. The app's launcher intent must open MainActivity. Typing two
 * names and clicking check must start ResultScore. Building that activity from the started intent
 * must show the names joined by an ampersand.
 */
package com.brinotra.lovetest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherTakesTheTwoNamesToTheResult() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.brinotra.lovetest");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((EditText) main.findViewById(R.id.name1)).setText("Ann");
        ((EditText) main.findViewById(R.id.name2)).setText("Bob");
        main.findViewById(R.id.check).performClick();

        // Robolectric only records the start, so the result screen is built by hand from the
        // recorded intent.
        Intent result = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultScore.class.getName(), result.getComponent().getClassName());
        ResultScore score = Robolectric.buildActivity(ResultScore.class, result).setup().get();
        assertEquals("Ann & Bob", ((TextView) score.findViewById(R.id.text1)).getText().toString());
    }
}
