/*
 * Starts the app from its launcher intent under Robolectric and checks what the user sees and
 * triggers: each main list row, the activity each row starts, the fallback dialog, the exit menu
 * item and the two About buttons. Nothing real is launched. Robolectric's shadows record started
 * intents, dialogs and toasts, and each test reads them back after a click. Tests that toggle
 * checkActivities must do so before the click, because the flag decides whether startActivity
 * records the intent or fails when no installed activity matches it.
 */
package mohamed.ibrahim.advanced.controls3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ControlsAppTest
{
    /**
     * Robolectric supplies a fresh application for each test, so state set on it, such as
     * checkActivities, does not carry over between tests.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Proves the manifest's launcher entry is MainActivity, then uses setup() to run create, start
     * and resume, so the list is already filled when the test reads it.
     */
    private MainActivity start()
    {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row lacks that id.
     */
    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachControlWithItsSubtitleAndIcon()
    {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.mainListView1);
        String[] titles = app.getResources().getStringArray(R.array.controls_list);
        // Rows 3 and 5 are expected to share the same subtitle and icon, matching the shared
        // conference target in tappingARowStartsItsControl.
        int[] subtitles = {R.string.hardware_test_sub, R.string.screen_backlight_sub, R.string.network_settings_sub,
            R.string.lte_call_sub, R.string.notif_log_sub, R.string.lte_call_sub};
        int[] icons = {R.drawable.ibrahim_test, R.drawable.ibrahim_adaptive, R.drawable.ibrahim_network,
            R.drawable.ibrahim_conference, R.drawable.ibrahim_notif, R.drawable.ibrahim_conference};
        assertEquals(6, list.getCount());
        for (int i = 0; i < 6; i++)
        {
            // A null convertView makes the adapter build a new row for every index instead of
            // reusing one.
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(titles[i], text(row, R.id.entryTextView1));
            assertEquals(app.getString(subtitles[i]), text(row, R.id.entryTextView2));
            ImageView icon = row.findViewById(R.id.entryImageView1);
            // Compares the resource the drawable was loaded from, not its pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingARowStartsItsControl()
    {
        MainActivity main = start();
        ListView list = main.findViewById(R.id.mainListView1);
        String conference = "com.qualcomm.qti.confdialer/com.qualcomm.qti.confdialer.conference.ConferenceCallActivity";
        String[] targets = {"com.qualcomm.qti.qmmi/com.qualcomm.qti.qmmi.framework.MainActivity",
            "com.qualcomm.cabl/com.qualcomm.cabl.CABLPreferences",
            "com.android.settings/com.android.settings.RadioInfo", conference,
            "com.android.settings/com.android.settings.Settings$NotificationStationActivity", conference};
        for (int i = 0; i < 6; i++)
        {
            // The click passes no view, position i and id i. getNextStartedActivity removes the
            // intent it returns, so each pass checks only the start caused by its own click.
            list.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_MAIN, started.getAction());
            assertEquals(targets[i], started.getComponent().flattenToString());
        }
    }

    @Test
    public void aMissingControlShowsTheUnsupportedDialog()
    {
        MainActivity main = start();
        // With this flag set, starting an activity that no installed package resolves fails
        // instead of being recorded. None of the six target packages exist here, so every row must
        // fall back to the dialog.
        shadowOf(app).checkActivities(true);
        ListView list = main.findViewById(R.id.mainListView1);
        for (int i = 0; i < 6; i++)
        {
            // Clears dialogs from earlier passes so getLatestAlertDialog can only return the one
            // this click opened.
            ShadowAlertDialog.reset();
            list.performItemClick(null, i, i);
            assertNull(shadowOf(main).getNextStartedActivity());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.unsupported_title), shadowOf(dialog).getTitle().toString());
            assertEquals(app.getString(R.string.unsupported_content), shadowOf(dialog).getMessage().toString());
            assertEquals("Nice!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        }
    }

    @Test
    public void exitFinishesTheApp()
    {
        MainActivity main = start();
        shadowOf(main).clickMenuItem(R.id.mainMenuExit);
        assertTrue(main.isFinishing());
    }

    private AboutActivity openAbout()
    {
        MainActivity main = start();
        // AboutActivity belongs to this app, so it still resolves with checking on, and the flag
        // stays set for the tests that use this helper.
        shadowOf(app).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.mainMenuAbout);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(new ComponentName(app, AboutActivity.class), started.getComponent());
        // The click only records the intent, so the activity is built from it here.
        return Robolectric.buildActivity(AboutActivity.class, started).setup().get();
    }

    private static View button(AboutActivity about, int index)
    {
        ViewGroup content = about.findViewById(android.R.id.content);
        // Assumes the content root is a ViewGroup whose children, in order, are the email button
        // (0) and the target button (1).
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void aboutEmailButtonWritesToTheContactAddress()
    {
        AboutActivity about = openAbout();
        // Turning checking off lets the mail intent be recorded although no mail app is installed.
        // Turning it back on below makes the same click fail, which must produce the toast
        // instead.
        shadowOf(app).checkActivities(false);
        button(about, 0).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("contact@mail.example", mail.getData().getSchemeSpecificPart());

        shadowOf(app).checkActivities(true);
        button(about, 0).performClick();
        assertNull(shadowOf(about).getNextStartedActivity());
        assertEquals(app.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutTargetButtonShowsWhoTheAppIsFor()
    {
        // Showing the dialog starts no activity, so the checkActivities flag left on by openAbout
        // does not affect this test.
        button(openAbout(), 1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.app_target_title), shadowOf(dialog).getTitle().toString());
        assertEquals(app.getString(R.string.app_target_content), shadowOf(dialog).getMessage().toString());
        assertEquals("Great!", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }
}
