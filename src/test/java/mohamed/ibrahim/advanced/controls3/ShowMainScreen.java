/*
 * Prints the main screen's title and rows to standard output, without assertions, so the list can
 * be read by eye.
 */
package mohamed.ibrahim.advanced.controls3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here, with Robolectric as its host: launches the app as the launcher does and
 * prints each row of the main screen. Not a test; run it with: mvn test -Dtest=ShowMainScreen
 */
@RunWith(RobolectricTestRunner.class)
public class ShowMainScreen
{
    @Test
    public void show() throws Exception
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the launcher class by name instead of naming MainActivity, so it shows whatever
        // the manifest marks as the launcher. asSubclass throws ClassCastException if that class
        // is not an Activity.
        Activity main = Robolectric.buildActivity(
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ListView list = main.findViewById(R.id.mainListView1);
        System.out.println(main.getTitle());
        for (int i = 0; i < list.getCount(); i++)
        {
            // Each row is built fresh and printed as its index, title and subtitle, for example
            // "0. title - subtitle".
            View row = list.getAdapter().getView(i, null, list);
            System.out.println(i + ". " + ((TextView) row.findViewById(R.id.entryTextView1)).getText()
                + " - " + ((TextView) row.findViewById(R.id.entryTextView2)).getText());
        }
    }
}
