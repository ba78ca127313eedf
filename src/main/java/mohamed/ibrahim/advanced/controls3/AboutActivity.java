/*
 * Shows the about layout and handles two button clicks. One opens a mail app with a fixed
 * recipient, and falls back to a short toast when no app can take the intent. The other shows an
 * informational dialog whose button only closes it.
 */
package mohamed.ibrahim.advanced.controls3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

public class AboutActivity extends Activity
{
    @ Override
    public void onCreate(Bundle savedInstanceState)
    {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
    
    /**
     * ACTION_SENDTO with a mailto URI offers only apps that handle email. If no such app is
     * installed, a message says so.
     */
    public void onEmailButtonClick(View view)
    {
    		try
    		{
    		// Uri.fromParts builds the mailto URI from the scheme, the address as the
    		// scheme-specific part, and no fragment.
    		startActivity(
						new Intent(Intent.ACTION_SENDTO, 
							Uri.fromParts(
								"mailto", 
								"contact@mail.example", 
								null
							)
						)
					);
    		}
    		catch(ActivityNotFoundException anfe)
    		{
    			Toast.makeText(this,R.string.no_email_app,Toast.LENGTH_SHORT).show();
    		}
	}
	
	public void onTargetButtonClick(View view)
	{
			AlertDialog.Builder ab = new AlertDialog.Builder(this);
			ab.setTitle(R.string.app_target_title);
			ab.setMessage(R.string.app_target_content);
			ab.setPositiveButton("Great!", new AboutOkListener());
			ab.show();
	}
	
	/**
	 * The dialog's button needs a listener, but onClick does nothing; the dialog closes itself
	 * after the click.
	 */
	class AboutOkListener implements DialogInterface.OnClickListener
	{
			private final AboutActivity activity = AboutActivity.this;
			
			@ Override
			public void onClick(DialogInterface dialog,int which)
			{
					return;
			}
	}
}
