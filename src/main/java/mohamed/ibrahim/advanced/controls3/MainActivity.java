/*
 * Fills the main list from the controls_list string array through MyAdapter, and turns each tap
 * into an explicit ComponentName intent for an activity in another installed package, chosen by
 * the row position. If the target component is absent, startActivity throws
 * ActivityNotFoundException, which is caught and turned into an unsupported dialog. The options
 * menu opens this app's About screen or finishes the activity. Row positions tie three places
 * together: the order of controls_list, the icon and subtitle MyAdapter picks for each position,
 * and the switch in the click listener. Reordering one means reordering all three.
 */
package mohamed.ibrahim.advanced.controls3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MainActivity extends Activity
{
    @ Override
    public void onCreate(Bundle savedInstanceState)
    {adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById below, which looks up mainListView1 inside
        // it.
        setContentView(R.layout.main);

        // getStringArray gives one label per row, and the array length sets the row count; the
        // click switch handles positions 0 to 5 only.
        String[] ctrlsList;
        ctrlsList = getResources().getStringArray(R.array.controls_list);
        
        // MyAdapter supplies the row layout, so each row shows an icon and subtitle for its
        // position rather than plain text.
        MyAdapter adapter = new MyAdapter(this,ctrlsList);
        
        // findViewById is generic, so its result is assigned to ListView without a cast.
        ListView listView1 = findViewById(R.id.mainListView1);
        listView1.setAdapter(adapter);
        
        // ControlsItemClickListener is the handler attached here; each tap is routed by row
        // position, not by the label text.
        listView1.setOnItemClickListener(new ControlsItemClickListener());
    }
    
    @ Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.main_menu,menu);
        return true;
    }
    
    @ Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    		// Starts false; the About branch sets it true to mark the item handled, and other ids
    		// take whatever the superclass returns.
    		boolean ret_val = false;
    		
        switch(item.getItemId())
        {
           // Item ids other than the two cases reach the default branch and are left to the
           // superclass.
           case R.id.mainMenuAbout:
           	
           		// The explicit ComponentName names this app's own About screen.
           		Intent i = new Intent(Intent.ACTION_MAIN);
        				// The package and class names are full literal strings, so renaming the
        				// package or AboutActivity means updating them here.
        				i.setComponent(
        					new ComponentName("mohamed.ibrahim.advanced.controls3","mohamed.ibrahim.advanced.controls3.AboutActivity")
        				);
        				startActivity(i);
        				
        				 AlertDialog.Builder ab = new AlertDialog.Builder(this);
        				 
        				 ab.setTitle("App information");
        				 ab.setMessage(R.string.unsupported_content);
        				 
        				 ab.setNeutralButton("Ok",new AboutOkListener());
           	
           			 ret_val = true;
           			 break;
           
           case R.id.mainMenuExit:
           	
           			// finish() closes this activity; this case has no break, so control runs on
           			// into default and the superclass result becomes the return value.
           			finish();
           			
           default:
           	
           			ret_val = super.onOptionsItemSelected(item);
        }
        
        return ret_val;
    }
    
	  /**
	   * A dialog button listener whose onClick does nothing; the button still closes the dialog.
	   * Its activity field holds the outer MainActivity.
	   */
	  class AboutOkListener implements DialogInterface.OnClickListener
	  {
       private final MainActivity activity = MainActivity.this;
	  	 	
	  	 @ Override
	  	 public void onClick(DialogInterface dialog,int which)
	  	 {
	  	 		return;
	  	 }
	  }
    
    /**
     * Maps a tapped row position to one target screen. Every case follows the same steps: build an
     * ACTION_MAIN intent with an explicit ComponentName, start it through the outer activity, and
     * on ActivityNotFoundException show the unsupported dialog.
     */
    class ControlsItemClickListener implements AdapterView.OnItemClickListener
    {
        /**
         * The captured outer MainActivity; startActivity and the AlertDialog.Builder context both
         * go through it.
         */
        private final MainActivity activity = MainActivity.this;
        
        @ Override
        public void onItemClick(AdapterView<?> parentView,View view,int position,long id)
        {
            // position is the zero-based row index, in the order of controls_list. For example,
            // tapping the third row gives 2 and opens RadioInfo in the settings package.
            switch(position)
        	    {
    		    			case 0 :
    		    			
    		        			Intent i = new Intent(Intent.ACTION_MAIN);
    		        				// ComponentName takes the package name and the fully qualified
    		        				// class name of the target activity.
    		        				i.setComponent(
    		        					new ComponentName("com.qualcomm.qti.qmmi","com.qualcomm.qti.qmmi.framework.MainActivity")
    		        				);
    		        				// The try covers only startActivity. A missing package or
    		        				// class makes it throw ActivityNotFoundException, which the
    		        				// catch turns into the unsupported dialog.
    		        				try
    		        				{
    		        					activity.startActivity(i);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					// The dialog uses the activity as its context, and its
    		        					// single button only closes it.
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					// setPositiveButton puts the listener on the dialog's only
    		        					// button; show() both creates and displays the dialog.
    		        					ab.setPositiveButton("Nice!",new DismissListener());
    		        					ab.show();
    		        				}
    		        				
    		        				// Without this break, a tap on row 0 would also go on to start
    		        				// the row 1 component.
    		        				break;
    		        		      	
    		        		      case 1 :
    		        		      
    		        		      	Intent j = new Intent(Intent.ACTION_MAIN);
    		        				j.setComponent(
    		        					new ComponentName("com.qualcomm.cabl","com.qualcomm.cabl.CABLPreferences")
    		        				);
    		        				try
    		        				{
    		        					activity.startActivity(j);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					ab.setPositiveButton("Nice!",new DismissListener2());
    		        					ab.show();
    		        				}
    		        				
    		        					break;
    		        					
    		        		      case 2 :
    		        		      
    		        				Intent k = new Intent(Intent.ACTION_MAIN);
    		        				k.setComponent(
    		        					new ComponentName("com.android.settings","com.android.settings.RadioInfo")
    		        				);
    		        				try
    		        				{
    		        					activity.startActivity(k);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					ab.setPositiveButton("Nice!",new DismissListener());
    		        					ab.show();
    		        				}
    		        				
    		        				break;
    		        				
    		        		      case 3 :
    		        		      
    		        				Intent l = new Intent(Intent.ACTION_MAIN);
    		        				l.setComponent(
    		        					new ComponentName("com.qualcomm.qti.confdialer","com.qualcomm.qti.confdialer.conference.ConferenceCallActivity")
    		        				);
    		        				try
    		        				{
    		        					activity.startActivity(l);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					ab.setPositiveButton("Nice!",new DismissListener3());
    		        					ab.show();
    		        				}
    		        				
    		        				break;
    		        				
    		        		      case 4 :
    		        		      
    		        				Intent m = new Intent(Intent.ACTION_MAIN);
    		        				// The $ separates the outer Settings class from its nested
    		        				// activity class, which is the binary name ComponentName needs
    		        				// for a nested class.
    		        				m.setComponent(
    		        					new ComponentName("com.android.settings","com.android.settings.Settings$NotificationStationActivity")
    		        				);
    		        				try
    		        				{
    		        					activity.startActivity(m);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					ab.setPositiveButton("Nice!",new DismissListener());
    		        					ab.show();
    		        				}
    		        				
    		        				break;
    		        				
    		        		      // Launches the same component as case 3, so rows 3 and 5 behave
    		        		      // alike, except that this dialog gets DismissListener4.
    		        		      case 5 :
    		        		      
    		        				Intent n = new Intent(Intent.ACTION_MAIN);
    		        				n.setComponent(
    		        					new ComponentName("com.qualcomm.qti.confdialer","com.qualcomm.qti.confdialer.conference.ConferenceCallActivity")
    		        				);
    		        				try
    		        				{
    		        					activity.startActivity(n);
    		        				}
    		        				catch(ActivityNotFoundException anfe)
    		        				{
    		        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
    		        					ab.setTitle(R.string.unsupported_title);
    		        					ab.setMessage(R.string.unsupported_content);
    		        					ab.setPositiveButton("Nice!",new DismissListener4());
    		        					ab.show();
    		        				}
    		        				
    		        				break;
    		        					
    		        			// Positions above 5 fall here and do nothing, so extra entries in
    		        			// controls_list give rows that ignore taps.
    		        			default :
    		        				
    		        				 return;
        	    					 
        	    			}
        	    			
        	    				return;
        }
        
        /**
         * All four DismissListener classes have identical no-op bodies. Each holds a reference to
         * the enclosing ControlsItemClickListener through its listener field.
         */
        class DismissListener implements DialogInterface.OnClickListener
        {
                /**
                 * The same capture pattern as the activity field in ControlsItemClickListener, one
                 * level further in.
                 */
                private final ControlsItemClickListener listener =
                ControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
        
        class DismissListener2 implements DialogInterface.OnClickListener
        {
                private final ControlsItemClickListener listener =
                ControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
        
        class DismissListener3 implements DialogInterface.OnClickListener
        {
                private final ControlsItemClickListener listener =
                ControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
        
        class DismissListener4 implements DialogInterface.OnClickListener
        {
                private final ControlsItemClickListener listener =
                ControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
    }
    
    /**
     * A second position-to-screen mapping with the same row order as ControlsItemClickListener. It
     * differs at position 4, which targets GsmUmtsCallForwardOptions in the phone package instead
     * of the nested Settings activity.
     */
    class AltControlsItemClickListener implements AdapterView.OnItemClickListener
    {
        /**
         * The outer MainActivity, used to start activities and as the dialog context.
         */
        private final MainActivity activity = MainActivity.this;
        
        @ Override
        public void onItemClick(AdapterView<?> parentView,View view,int position,long id)
        {
            // Positions 0 to 5 are handled; any other position returns without action.
            switch(position)
        	    {
							case 0 :
				    			
				        			Intent i = new Intent(Intent.ACTION_MAIN);
				        				i.setComponent(
				        					new ComponentName("com.qualcomm.qti.qmmi","com.qualcomm.qti.qmmi.framework.MainActivity")
				        				);
				        				try
				        				{
				        					activity.startActivity(i);
				        				}
				        				catch(ActivityNotFoundException anfe)
				        				{
				        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
				        					ab.setTitle(R.string.unsupported_title);
				        					ab.setMessage(R.string.unsupported_content);
				        					ab.setPositiveButton("Nice!",new DismissListener());
				        					ab.show();
				        				}
				        				
				        				break;
				        		      	
				        		      case 1 :
				        		      
				        		      	Intent j = new Intent(Intent.ACTION_MAIN);
				        				j.setComponent(
				        					new ComponentName("com.qualcomm.cabl","com.qualcomm.cabl.CABLPreferences")
				        				);
				        				try
				        				{
				        					activity.startActivity(j);
				        				}
				        				catch(ActivityNotFoundException anfe)
				        				{
				        					AlertDialog.Builder ab = new AlertDialog.Builder(activity);
				        					ab.setTitle(R.string.unsupported_title);
				        					ab.setMessage(R.string.unsupported_content);
				        					ab.setPositiveButton("Nice!",new DismissListener2());
				        					ab.show();
				        				}
				        				
				        				break;
						      case 2 :
						      		
				    				 Intent k = new Intent(Intent.ACTION_MAIN);
								 k.setComponent(
								 	  new ComponentName("com.android.settings","com.android.settings.RadioInfo")
								 );
								 
								 activity.startActivity(k);
								 
								 break;
				        		      	
				        		      
				        		case 3 :
				        		
				        			Intent l = new Intent(Intent.ACTION_MAIN);
							l.setComponent(
								new ComponentName("com.qualcomm.qti.confdialer","com.qualcomm.qti.confdialer.conference.ConferenceCallActivity")
								);
							activity.startActivity(l);
				        			break;
						case 4 :
						
							Intent m = new Intent(Intent.ACTION_MAIN);
							m.setComponent(
								new ComponentName("com.android.phone","com.android.phone.GsmUmtsCallForwardOptions")
							);
							activity.startActivity(m);
							break;
							
						case 5 :
						
							// The same component as position 3, matching
							// ControlsItemClickListener's mapping for rows 3 and 5.
							Intent n = new Intent(Intent.ACTION_MAIN);
							n.setComponent(
								new ComponentName("com.qualcomm.qti.confdialer","com.qualcomm.qti.confdialer.conference.ConferenceCallActivity")
								);
							try
							{
								activity.startActivity(n);
							}
							catch(ActivityNotFoundException anfe)
							{
								AlertDialog.Builder ab = new AlertDialog.Builder(activity);
								ab.setTitle(R.string.unsupported_title);
								ab.setMessage(R.string.unsupported_content);
								// DismissListener3 here is this class's own nested listener, not
								// the one inside ControlsItemClickListener, because a simple class
								// name resolves in the enclosing class first.
								ab.setPositiveButton("Nice!",new DismissListener3());
								ab.show();
							}
							break;
				        		     
				        					
				        	default :
				        				
				        		return;
        	    			}
        }
        
        /**
         * A no-op listener for the unsupported dialog; the dialog button closes the dialog with no
         * code here.
         */
        class DismissListener implements DialogInterface.OnClickListener
        {
                private final AltControlsItemClickListener listener =
                AltControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
        
        class DismissListener2 implements DialogInterface.OnClickListener
        {
                private final AltControlsItemClickListener listener =
                AltControlsItemClickListener.this;
             
                @ Override
                public void onClick(DialogInterface dialog,int which)
                {
                       return;
                }
        }
        
        			/**
        			 * Behaves the same as DismissListener and DismissListener2, and likewise keeps
        			 * the enclosing AltControlsItemClickListener in its listener field.
        			 */
        			class DismissListener3 implements DialogInterface.OnClickListener
        		        {
        		                private final AltControlsItemClickListener listener =
        		                AltControlsItemClickListener.this;
        		             
        		                @ Override
        		                public void onClick(DialogInterface dialog,int which)
        		                {
        		                       return;
        		                }
        		        }
    }
}
