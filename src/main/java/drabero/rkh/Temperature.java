/*
 * Converts a temperature entered by the user into Celsius, Fahrenheit, Kelvin and Rankine at once.
 * onCreate fills the spinner with four scale labels and registers the click listener on the
 * button. On a click, the listener parses the input, maps it to Celsius with the offset-and-scale
 * formula for the chosen scale, then derives every scale from that Celsius value. The results are
 * written into the result view as one text block. Empty or unparseable input opens an error dialog
 * through MessageBox instead.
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

public class Temperature extends Activity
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
		setContentView(R.layout.temperature);
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        
        result = (TextView)findViewById(R.id.Length_TextView);
        result.setText("");
        
        spinner = (Spinner)findViewById(R.id.Length_Spinner);
        list = new ArrayList<String>();
        // Positions 0 to 3 are the case numbers of the first switch in onClick and the value_0 to
        // value_3 slots in the output, so this order must stay in step with both.
        list.add("(℃)");
        list.add("(℉)");
        list.add("(K)");
        list.add("(°R)");
        adapter = new ArrayAdapter<String>(this, 
                android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(0);
                
        findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}
    
    View.OnClickListener mClickListener = new View.OnClickListener()
    {   
    	public void onClick(View v) {
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // A 25 ms buzz on every press, given before the input is validated.
            vibe.vibrate(25);
    		Double value_0 = 0.0;
    		Double value_1 = 0.0;
    		Double value_2 = 0.0;
    		Double value_3 = 0.0;
    		
    		TextView Length_EditText = (TextView)findViewById(R.id.Length_EditText); 
    		// After trim, input of only spaces counts as empty and gets the missing-value message.
    		String InputStr = Length_EditText.getText().toString().trim();

    		if( InputStr.equals("")){
    			MessageBox("Error", " The value to be converted has not been entered.\n" +
					"Please check and try again.  ");
    		} else {
	    		try {
		    		// No scaling is applied here; the offsets in the formulas below act on the raw
		    		// value. A parse failure jumps to the catch and its dialog.
		    		Double value_std = Double.parseDouble(InputStr);
		    		
		    		int spinner_index = spinner.getSelectedItemPosition();
		    		// Maps the entry to Celsius, the common base. Example: 212 ℉ gives (212 - 32)
		    		// / 1.8 = 100; 373.15 K gives 100; 671.67 °R gives (671.67 - 491.67) / 1.8 =
		    		// 100. An index with no case leaves the entry as Celsius.
		    		switch(spinner_index) {
		    		case 0 : value_std /= 1; break;
		    		case 1 : value_std = (value_std - 32)/1.8; break;
		    		case 2 : value_std = value_std - 273.15; break;
		    		case 3 : value_std = (value_std - 32 - 459.67)/1.8; break;
		    		}
		    		// These are the inverses of the formulas above, so 100 ℃ shows 212 ℉, 373.15 K
		    		// and 671.67 °R. Values below absolute zero are not rejected.
		    		value_0 = 1 * value_std;
		    		value_1 = 1.8 * value_std + 32;
		    		value_2 = 273.15 + value_std;
		    		value_3 = 1.8 * value_std + 32 + 459.67;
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
	    				// Six decimals in the default locale, followed by the padded unit label.
	    				str = str + String.format("%s%s", String.format("%.6f",value_0), "     (℃)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_1), "     (℉)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_2), "      (K)")+ "\n";
	    				str = str + String.format("%s%s", String.format("%.6f",value_3), "     (°R)")+ "\n\n";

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
