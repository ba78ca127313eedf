/*
 * Builds each list row from the entry layout. The title goes into the first text view, and a
 * switch on the row index picks that row's icon and subtitle. The default icon and second text are
 * set before the switch, so rows past index 5 show the title twice with the stock info icon.
 */
package mohamed.ibrahim.advanced.controls3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class MyAdapter extends ArrayAdapter<String>
{
		public MyAdapter(Context context,String[] items)
		{
		 		// The layout id given to the superclass is not read by getView below, which
		 		// inflates entry itself.
		 		super(context,R.layout.entry,items);
		}
		
		@ Override
		public View getView(int position,View convertView,ViewGroup parentView)
		{
			// attachToRoot is false so the ListView adds the row itself, while passing parentView
			// still lets the layout's params apply.
			View row = LayoutInflater.from(getContext()).inflate(R.layout.entry,parentView,false);
			String title = getItem(position);
			
			TextView textView1 = row.findViewById(R.id.entryTextView1);
			textView1.setText(title);
			
			TextView textView2 = row.findViewById(R.id.entryTextView2);
			textView2.setText(title);
			
			ImageView imageView1 = row.findViewById(R.id.entryImageView1);
			imageView1.setImageResource(android.R.drawable.ic_menu_info_details);
			
			switch(position)
			{
				 case 0 :
				 	
				 	 imageView1.setImageResource(R.drawable.ibrahim_test);
				 	 textView2.setText(R.string.hardware_test_sub);
				 	 
				 	 break;
				 	 
				 case 1 :
				 
				 	 imageView1.setImageResource(R.drawable.ibrahim_adaptive);
				 	 textView2.setText(R.string.screen_backlight_sub);
				 	 
				 	 break;
				 	 
				 case 2 :
				 
				 	 imageView1.setImageResource(R.drawable.ibrahim_network);
				 	 textView2.setText(R.string.network_settings_sub);
				 	 
				 	 break;
					 
				case 3 :
				 
					imageView1.setImageResource(R.drawable.ibrahim_conference);
					textView2.setText(R.string.lte_call_sub);
					
					break;
					 
				case 4 :
				 
					imageView1.setImageResource(R.drawable.ibrahim_notif);
					textView2.setText(R.string.notif_log_sub);
					
					break;
					 
				case 5 :
				 
 				 	// Rows 3 and 5 get the same icon and subtitle, matching the click listener,
 				 	// which starts the same component for both.
 				 	imageView1.setImageResource(R.drawable.ibrahim_conference);
 				 	textView2.setText(R.string.lte_call_sub);
 				 	 
				 	break;
				 	
				 	default :
			}
			
			return row;
		}
}
