/*
 * Stand-in for adrt.ADRTLogCatReader, which hands the app's log to an IDE (the package that the
 * activities name). That IDE is a host program that is not here, so this does nothing and only
 * lets the activities start.
 */
package adrt;

import android.content.Context;

public class ADRTLogCatReader
{
    public static void onContext(Context context, String idePackage)
    {
    }
}
