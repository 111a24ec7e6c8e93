/*
 * Converts a speed typed by the user into all twelve units in the spinner at once, using metres
 * per second as the common base. onCreate fills the spinner with unit labels and registers the
 * click listener on the convert button. On a click, the listener parses the input and divides it
 * by the chosen unit's factor to get metres per second. It then multiplies that by every unit's
 * factor and writes one formatted line per unit into the result view. Empty or unparseable input
 * goes to MessageBox instead, and the result view keeps its previous text.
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

public class Speed extends Activity
{
    private ArrayAdapter<String> adapter;
    /**
     * Set in onCreate and read by the click listener to find the source unit. Its item positions 0
     * to 11 are the case numbers of the first switch in onClick.
     */
    private Spinner spinner;
    /**
     * Set in onCreate; onClick overwrites its whole text with the table after each successful
     * conversion.
     */
    private TextView result;
    private TextView result_Unit;
    
    ArrayList<String> list;
    Intent intent;
    
	@Override
	public void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.speed);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        
        result = (TextView)findViewById(R.id.Length_TextView);
        // Starts empty, so no table shows until the first conversion.
        result.setText("");
        
        spinner = (Spinner)findViewById(R.id.Length_Spinner);
        list = new ArrayList<String>();
        // Order matters: entry n here is case n in both switches of onClick and value_n in the
        // output, so inserting a unit means renumbering all three in step.
        list.add("m/s");
        list.add("m/h");
        list.add("km/s");
        list.add("km/h");
        list.add("in/s");
        list.add("in/h");
        list.add("ft/s");
        list.add("ft/h");
        list.add("mi/s");
        list.add("mi/h");
        list.add("kn");
        list.add("mach");
        adapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Position 0, metres per second, has factor 1, so the default source unit is the base unit
        // itself.
        spinner.setSelection(0);
                
        // mClickListener is a field initializer that runs when the activity object is constructed,
        // so it is already non-null when onCreate registers it here.
        findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}
    
    View.OnClickListener mClickListener = new View.OnClickListener()
    {   
    	public void onClick(View v) {
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // A 25 ms buzz happens on every press, before the input is checked, so rejected input
            // also vibrates.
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
    		Double value_11 = 0.0;
    		
    		TextView Length_EditText = (TextView)findViewById(R.id.Length_EditText); 
    		// Trimming makes input of only spaces count as empty, so it gets the missing-value
    		// dialog rather than the parse error.
    		String InputStr = Length_EditText.getText().toString().trim();

    		if( InputStr.equals("")){
    			MessageBox("Error", " The value to be converted has not been entered.\n" +
					"Please check and try again.  ");
    		} else {
	    		try {
		    		// Scales the entry by 10^7; every displayed value is divided by 10^7 again, so
		    		// the scale cancels out. parseDouble throws NumberFormatException on text such
		    		// as "12a", which the catch below turns into the error dialog.
		    		Double value_std = Double.parseDouble(InputStr) * 10000000;
		    		
		    		int spinner_index = spinner.getSelectedItemPosition();
		    		// Converts the entry to metres per second by dividing by how many of the
		    		// chosen unit make 1 m/s. Example: 36 km/h gives 36e7 / 3.6 = 1e8, which is 10
		    		// m/s once the 10^7 scale is removed. A position with no case, such as -1 when
		    		// nothing is selected, leaves the value untouched, so it is treated as m/s.
		    		switch(spinner_index) {
		    		case 0 : value_std /= 1; break;
		    		case 1 : value_std /= 3600; break;
		    		// Dividing by one thousandth multiplies by 1000, so 1 km/s becomes 1000 m/s.
		    		case 2 : value_std /= (double)1/1000; break;
		    		case 3 : value_std /= 3.6; break;
		    		case 4 : value_std /= 39.370079; break;
		    		case 5 : value_std /= 141732.283; break;
		    		case 6 : value_std /= 3.28084; break;
		    		case 7 : value_std /= 11811.0236; break;
		    		case 8 : value_std /= 0.000621; break;
		    		case 9 : value_std /= 2.236936; break;
		    		case 10 : value_std /= 1.943844; break;
		    		case 11 : value_std /= 0.002941; break;
		    		}
		    		// Each factor here must equal the divisor at the same index above, so a value
		    		// converted into its own unit comes back unchanged. Continuing the example, 10
		    		// m/s gives 3.6 * 10 = 36 km/h and 2.236936 * 10 = 22.36936 mi/h.
		    		value_0 = 1 * value_std;
		    		value_1 = 3600 * value_std;
		    		value_2 = (double)1/1000 * value_std;
		    		value_3 = 3.6 * value_std;
		    		value_4 = 39.370079 * value_std;
		    		value_5 = 141732.283 * value_std;
		    		value_6 = 3.28084 * value_std;
		    		value_7 = 11811.0236 * value_std;
		    		value_8 = 0.000621 * value_std;
		    		value_9 = 2.236936 * value_std;
		    		value_10 = 1.943844 * value_std;
		    		value_11 = 0.002941 * value_std;
		    	} catch(Exception e) {
	    			MessageBox("Error", " There is an error in the entered value.\n" +
						"Please check and try again.  ");
		    		return;
		    	}
	    		
	    		// The listener is registered only on Length_Btn, so this case matches for every
	    		// click it receives; any other view id would produce no output.
	    		switch(v.getId()) {
	    		case R.id.Length_Btn :
	    			try {
	    				result.setText("");
	    				String str = "";
	    				str = str + "\n\n\n";
	    				// %.6f formats with the device's default locale, so the decimal separator
	    				// may be a comma, and values under 0.0000005 show as 0.000000. Each line
	    				// is the number followed by its padded unit label.
	    				str = str + String.format("%s%s", String.format("%.6f",value_0/10000000), "                  m/s")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_1/10000000), "                  m/h")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_2/10000000), "                km/s")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_3/10000000), "               km/h")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_4/10000000), "                  in/s")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_5/10000000), "                 in/h")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_6/10000000), "                  ft/s")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_7/10000000), "                  ft/h")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_8/10000000), "                 mi/s")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_9/10000000), "                mi/h")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_10/10000000), "                    kn")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_11/10000000), "               mach")+ "\n\n";

	    				// The whole table replaces the view's text in one call, so earlier results
	    				// are not kept.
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
     * only returns; pressing the button closes the dialog.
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
