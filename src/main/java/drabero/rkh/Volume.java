/*
 * Converts a volume entered by the user into all eleven units in the spinner at once, using
 * litres, the unit with factor 1, as the common base. onCreate fills the spinner, preselects
 * litres and registers the click listener on the button. On a click, the listener parses the input
 * and divides it by the chosen unit's per-litre factor. It then multiplies the litre value by
 * every unit's factor and writes one formatted line per unit. Missing or unparseable input opens
 * an error dialog through MessageBox instead.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Volume extends Activity
{
    private ArrayAdapter<String> adapter;
    private Spinner spinner;
    private TextView result;
    private TextView result_Unit;
    
    ArrayList<String> list;
    Intent intent;
    
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.volume);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        
        result = (TextView)findViewById(R.id.Length_TextView);
        result.setText("");
        
        spinner = (Spinner)findViewById(R.id.Length_Spinner);
        list = new ArrayList<String>();

        // Positions 0 to 10 are the case numbers in onClick's first switch and the value_0 to
        // value_10 slots, so this order must stay in step with both. Entries 0, 1 and 4 share the
        // factor 1000, so they always show the same number.
        list.add("(cc)");
        list.add("(\u3396)");
        list.add("(\u3397)");
        list.add("(ℓ )");
        list.add("(cm³)");
        list.add("(m³)");
        list.add("(in³)");
        list.add("(ft³)");
        list.add("(yd³)");
        list.add("(gal)");
        list.add("(bbl)");
        
        adapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Index 3 has factor 1, so the default source unit is the litre base and passes through
        // unchanged.
        spinner.setSelection(3);
                
        findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}
    
    View.OnClickListener mClickListener = new View.OnClickListener()
    {   
    	public void onClick(View v) {
            // A 25 ms buzz on every press, even when the input is then rejected.
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(25);
    		Double value_0 = 0.0;
    		Double value_1 = 0.0;
    		Double value_2 = 0.0;
    		Double value_3 = 0.0;
    		Double value_4 = 0.0;
    		Double value_5 = 0.0;
    		Double value_6 = 0.0;
    		Double value_7 = 0.0;
    		Double value_8 = 0.0;
    		Double value_9 = 0.0;
    		Double value_10 = 0.0;
    		
    		TextView Length_EditText = (TextView)findViewById(R.id.Length_EditText); 
    		String InputStr = Length_EditText.getText().toString().trim();

    		// Whitespace-only input is empty after trim and gets the missing-value message here.
    		if( InputStr.equals("")){
    			MessageBox("Error", " The value to be converted has not been entered.\n" +
					"Please check and try again.  ");
    		} else {
	    		try {
		    		// Scaled by 10^7 and divided back by 10^7 before display, so the scale cancels
		    		// out. Parse failures land in the catch below.
		    		Double value_std = Double.parseDouble(InputStr) * 10000000;
		    		
		    		int spinner_index = spinner.getSelectedItemPosition();
		    		// Turns the entry into litres by dividing by how many of the chosen unit make
		    		// one litre. Example: 1 m³ at index 5 gives 1e7 / (1/1000) = 1e10, which is
		    		// 1000 litres after unscaling. An index with no case keeps the entry as
		    		// litres.
		    		switch(spinner_index) {
		    		case 0 : value_std /= 1000; break;
		    		case 1 : value_std /= 1000; break;
		    		case 2 : value_std /= 10; break;
		    		case 3 : value_std /= 1; break;
		    		case 4 : value_std /= 1000; break;
		    		// The cast forces floating-point division; as integers, 1/1000 would be 0 and
		    		// dividing the double by it would give Infinity.
		    		case 5 : value_std /= (double)1/1000; break;
		    		case 6 : value_std /= 61.023744; break;
		    		case 7 : value_std /= 0.035315; break;
		    		case 8 : value_std /= 0.001308; break;
		    		case 9 : value_std /= 0.264172; break;
		    		case 10 : value_std /= 0.006293; break;
		    		}
		    		// Each factor must match the divisor at the same index above, so a round trip
		    		// returns the entry up to rounding. Continuing the example, 1000 L shows
		    		// 1,000,000 cc and 264.172 gal.
		    		value_0 = 1000 * value_std;
		    		value_1 = 1000 * value_std;
		    		value_2 = 10 * value_std;
		    		value_3 = 1 * value_std;
		    		value_4 = 1000 * value_std;
		    		value_5 = (double)1/1000 * value_std;
		    		value_6 = 61.023744 * value_std;
		    		value_7 = 0.035315 * value_std;
		    		value_8 = 0.001308 * value_std;
		    		value_9 = 0.264172 * value_std;
		    		value_10 = 0.006293 * value_std;
		    	} catch(Exception e) {
	    			MessageBox("Error", " There is an error in the entered value.\n" +
						"Please check and try again.  ");
		    		return;
		    	}
	    		
	    		switch(v.getId()) {
	    		case R.id.Length_Btn :
	    			try {
	    				result.setText("");
	    				String str = "";
	    				str = str + "\n\n\n";
	    				// Six decimals in the default locale, so amounts under 0.0000005 of a unit
	    				// print as 0.000000. Small inputs reach that quickly in units with small
	    				// factors such as yd³ and bbl.
	    				str = str + String.format("%s%s", String.format("%.6f",value_0/10000000), "        (cc)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_1/10000000), "        (\u3396)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_2/10000000), "        (\u3397)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_3/10000000), "         (ℓ )")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_4/10000000), "     (cm³)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_5/10000000), "       (m³)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_6/10000000), "       (in³)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_7/10000000), "        (ft³)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_8/10000000), "      (yd³)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_9/10000000), "       (gal)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_10/10000000), "       (bbl)")+ "\n";
	    				
	    				// Replaces any earlier table in one call.
	    				result.setText(str);
	    	    		
	    		    }	catch (ActivityNotFoundException e) {
	    		    	  
	    		    }
	    			
	    			break;
	    		}
	    	}
    	}
	};
	
    /**
     * Builds and shows a dialog with the given title and message and one YES button whose handler
     * only returns; pressing the button closes the dialog, and the result view keeps its previous
     * text.
     */
    public void MessageBox(String title, String message)
    {
		AlertDialog.Builder ad;

		ad = new AlertDialog.Builder(this);
		ad.setTitle(title);
		ad.setMessage(message);

		ad.setPositiveButton("YES", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int which)
			{
				return;
			}
		});
		ad.show();
    }
    
}
