/*
 * Converts a weight typed by the user from the unit chosen in a spinner into eight units and shows
 * them all in a text view. onCreate sets up the layout, fills the spinner with unit labels and
 * attaches mClickListener to the convert button. The listener parses the input and normalizes it
 * to grams scaled by 1e7, then multiplies by each unit's factor and passes the eight values to
 * _btn_click_length, which divides the scale back out and formats them. Empty or unparsable input
 * is reported through MessageBox instead. The spinner's item order must match the case numbers of
 * the conversion switch.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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

public class Weight extends Activity
{
	/**
	 * Output view; onCreate clears it and _btn_click_length replaces its text with one line per
	 * unit.
	 */
	private TextView result;
	private TextView result_Unit;
	private Spinner spinner;
	private ArrayAdapter<String> adapter;
	ArrayList<String> list;
	Intent intent;
	
    View.OnClickListener mClickListener = new View.OnClickListener(){
		
    	public void onClick(View v) {
    		
	        // Vibrates on every press, even when the input is then rejected.
	        Vibrator vib=(Vibrator)getSystemService(VIBRATOR_SERVICE);
	        vib.vibrate(25);
	        
			Double	value_0	=0.0;
			Double	value_1	=0.0;
			Double	value_2	=0.0;
			Double	value_3	=0.0;
			Double	value_4	=0.0;
			Double	value_5	=0.0;
			Double	value_6	=0.0;
			Double	value_7	=0.0;
			
			TextView num = (TextView)findViewById(R.id.Length_EditText);
			String	InputStr = "";
			InputStr = num.getText().toString().trim();
	        
	        // Only an empty trimmed string is caught here; other text that Double.parseDouble
	        // rejects lands in the catch below.
	        if(InputStr.equals(""))
	        {
	        	MessageBox("Error", " The value to be converted has not been entered.\n"
        					+"Please check and try again.  ");
	        }else{

				// The input is scaled by 1e7 before conversion and the display divides by 1e7
				// again, so the scaling cancels out in the shown figures.
				try
		        {
					/*****************************/
					/*    Set as standard value  */
					/*       (Normalize)         */
					/*****************************/
					double value_std = Double.parseDouble(InputStr)*1.0e7;
					int spinner_index = spinner.getSelectedItemPosition();

					/*****************************/
					/*    conversion formula     */
					/*****************************/
					switch (spinner_index) {
						// Each case divides by the number of selected units per gram, leaving
						// grams times 1e7; for example 2 kg gives 2e7 / 1e-3 = 2e10. An index
						// outside 0 to 7 falls to default and is taken as grams.
						case 0:
							value_std=value_std/1.0e+3; // mg
							break;

						case 1:
							value_std=value_std/1.0e+0; // g
							break;

						case 2:
							value_std=value_std/1.0e-3; // kg
							break;

						case 3:
							value_std=value_std/1.0e-6; // t
							break;

						case 4:
							value_std=value_std/1.0e-9; // kt
							break;

						case 5:
							value_std=value_std/15.432358; // gr
							break;

						case 6:
							value_std=value_std/0.035274; // oz
							break;

						case 7:
							value_std=value_std/0.002205; // lb
							break;

						default:
							break;

					}

					// Multiplying the gram value by each per-gram factor yields every unit;
					// continuing 2 kg, value_0 = 2e10 * 1e3 = 2e13, shown as 2000000.000000 mg.
					value_0 = (value_std)*1.0e+3; // mg
					value_1 = (value_std)*1.0e+0; // g
					value_2 = (value_std)*1.0e-3; // kg
					value_3 = (value_std)*1.0e-6; // t
					value_4 = (value_std)*1.0e-9; // kt
					value_5 = (value_std)*15.432358; // gr
					value_6 = (value_std)*0.035274; // oz
					value_7 = (value_std)*0.002205; // lb
		        }catch(Exception e){
		        	// Reached when parsing throws; returning here leaves the result view as it
		        	// was.
		        	MessageBox("Error", " There is an error in the entered value.\n"
    					+"Please check and try again.  ");
		        	return;
		        }
	        
	        // Only the convert button is handled, and it is the one view that onCreate gives this
	        // listener.
	        switch(v.getId()){
	        case R.id.Length_Btn:
	        		try
					{
		          	_btn_click_length(value_0,
		          						   value_1, 
		          						   value_2, 
		          						   value_3, 
		          						   value_4, 
		          						   value_5, 
		          						   value_6,
		          						   value_7);	
	        		}catch(ActivityNotFoundException e){
	        		}
	        	break;
	        
	        }
	        }	
		}
        };
 
    /**
     * Builds three blank lines, then one line per unit in spinner order, each value divided by 1e7
     * and printed with six decimals.
     */
    private void _btn_click_length(Double weight_mg, 
					    				Double weight_g, 
					    				Double weight_kg, 
					    				Double weight_t, 
					    				Double weight_kt, 
					    				Double weight_gr, 
					    				Double weight_oz,
					    				Double weight_lb)
    {
    	result.setText("");

    	String resultDisplay = "";
       	
		resultDisplay += "\n\n\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_mg/1.0e7), "    (mg)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_g/1.0e7), "       (g)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_kg/1.0e7), "     (kg)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_t/1.0e7), "        (t)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_kt/1.0e7), "     (kt)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_gr/1.0e7), "     (gr)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_oz/1.0e7), "      (oz)") + "\n";
		resultDisplay += String.format("%s%s", String.format("%.6f", weight_lb/1.0e7), "     (lb)") + "\n";
	      	
    	result.setText(resultDisplay);    	
    }
 
    /**
     * Shows an alert with one button whose handler does nothing, so pressing it just dismisses the
     * dialog.
     */
    public void MessageBox(String title, String message)
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(title);
        ad.setMessage(message);
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            
            public void onClick(DialogInterface dialog, int which) {
                // Close dialog
            }
        });
        ad.show();
    }
    
    @Override

	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below can find their views.
		setContentView(R.layout.weight);
		
//		Admob start
	    AdView adView = (AdView)this.findViewById(R.id.adView); 
	    
		AdRequest adRequest=new AdRequest();
		
        adView.loadAd(adRequest);
//      Admob end
		
        result = (TextView) findViewById(R.id.Length_TextView);
        result.setText("");
        
        spinner = (Spinner) findViewById(R.id.Length_Spinner);
        
        list = new ArrayList<String>();
		
        // Labels follow the order of conversion cases 0 to 7; reordering them would pair labels
        // with the wrong factors.
        list.add("(mg)");
		list.add("(g)");
		list.add("(kg)");
		list.add("(t)");
		list.add("(kt)");
		list.add("(gr)");
		list.add("(oz)");
		list.add("(lb)");

		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Grams, at position 1, are selected at start.
		spinner.setSelection(1);
        
	    findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}    

}
