/*
 * Robolectric tests for ResultScore: the names and heart image, ad personalization driven by the
 * Settings screen, the try-again button and every options-menu target. Each test sets the static
 * name fields again through start, because a test can't rely on what an earlier test left in them.
 * Started activities are read back from the activity's shadow rather than launched.
 */
package com.brinotra.lovetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ResultScoreTest {
    /**
     * The share text must end with this address, and rate-us falls back to it once activity checks
     * are on.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.brinotra.lovetest";

    private static ResultScore start(String name1, String name2) {
        YourName.name1 = name1;
        YourName.name2 = name2;
        // setup() runs create through resume, so everything the activity does at startup has
        // happened before any assertion.
        return Robolectric.buildActivity(ResultScore.class).setup().get();
    }

    private static int heartOf(ResultScore activity) {
        ImageView image = activity.findViewById(R.id.imgeView);
        // Gives the drawable resource the image came from, so tests compare R.drawable ids rather
        // than pixels.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Picks an item of the activity's own menu and returns the activity it started, if any. */
    private static Intent choose(ResultScore activity, int item) {
        // onCreateOptionsMenu fills the fresh menu, so findItem returns the activity's own item
        // for onOptionsItemSelected.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(item));
        // Taking the next started intent also removes it from the queue, so the same activity can
        // serve many choices in a row; null means nothing started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertGoesHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The whole flag set is compared, so any extra flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    /**
     * Registers an app for the intent, so package-manager lookups for it find a match.
     */
    private static void handle(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(intent, ShadowResolveInfo.newResolveInfo("app", "app.pkg", "app.pkg.Main"));
    }

    @Test
    public void showsTheNamesAndTheHeartOfTheirTotal() {
        ResultScore activity = start("Ann", "Bob");
        assertEquals("Ann & Bob", ((TextView) activity.findViewById(R.id.text1)).getText().toString());
        assertEquals(R.drawable.heart_50, heartOf(activity));
        // a total outside 2 to 30 keeps the layout's image
        assertEquals(R.drawable.heart, heartOf(start("A", "")));
    }

    @Test
    public void adsArePersonalizedUntilSettingsChoosesNonPersonalized() {
        ResultScore activity = start("Ann", "Bob");
        // The consent status is still UNKNOWN here; null extras mean neither the banner nor the
        // interstitial request asked for non-personalized ads.
        assertNull(((AdView) activity.findViewById(R.id.adView)).request.networkExtras);
        assertNull(ReflectionHelpers.<InterstitialAd>getField(activity, "mInterstitialAd").request.networkExtras);

        // The click checks the button, which fires the listener that saves NON_PERSONALIZED.
        Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.non_personalized).performClick();
        // A second Settings screen must open on the saved choice, which proves the choice was
        // stored and not just shown.
        RadioGroup shown = Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.ads);
        assertEquals(R.id.non_personalized, shown.getCheckedRadioButtonId());
        // A rebuilt activity makes new requests after the change, and each must carry npa set to
        // "1".
        activity = start("Ann", "Bob");
        assertEquals("1", ((AdView) activity.findViewById(R.id.adView)).request.networkExtras.getString("npa"));
        assertEquals("1", ReflectionHelpers.<InterstitialAd>getField(activity, "mInterstitialAd")
                .request.networkExtras.getString("npa"));
    }

    @Test
    public void tryAgainGoesHomeWhenNoInterstitialHasLoaded() {
        ResultScore activity = start("Ann", "Bob");
        // The interstitial stub never reports loaded, so the click must lead straight home.
        activity.findViewById(R.id.tryAg).performClick();
        assertGoesHome(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void menuItemsOpenTheirTargets() {
        ResultScore activity = start("Ann", "Bob");
        Intent rate = choose(activity, R.id.rate_us);
        // Activity checks are off by default, so the market link is recorded even though nothing
        // handles it.
        assertEquals("market://details?id=com.brinotra.lovetest", rate.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT, rate.getFlags());
        // The SEND intent is wrapped in a chooser and carried as its EXTRA_INTENT.
        Intent chooser = choose(activity, R.id.share_it);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        assertGoesHome(choose(activity, R.id.home));
        assertEquals("https://privacy.example/", choose(activity, R.id.privacy).getDataString());
        assertEquals(Settings.class.getName(), choose(activity, R.id.settings_).getComponent().getClassName());
    }

    @Test
    public void rateUsFallsBackToTheWebStoreAndContactUsNeedsAMailApp() {
        // From here, a start that no registered app handles fails instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)));
        ResultScore activity = start("Ann", "Bob");
        // Only the web store link resolves, so it is what gets started.
        assertEquals(STORE, choose(activity, R.id.rate_us).getDataString());
        // With no mail app registered, contact-us starts nothing.
        assertNull(choose(activity, R.id.contact_us));
        handle(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@mail.example")));
        assertEquals("mailto:support@mail.example", choose(activity, R.id.contact_us).getDataString());
    }
}
