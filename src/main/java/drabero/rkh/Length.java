/*
 * A length converter screen. onCreate loads an ad banner, fills a spinner with thirteen unit
 * labels and attaches mClickListener to the convert button. On a click the listener parses the
 * typed number and turns it into a scaled centimetre value using the factor of the selected unit.
 * It then multiplies that value by each unit's per-centimetre factor and writes all thirteen
 * results into the result view. Spinner positions and the switch cases share one order, so the
 * list and the case numbers must change together.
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

public class Length extends Activity {
	
	private ArrayAdapter<String> adapter;
	Intent intent;
	private Spinner spinner;
	ArrayList<String> list;
	private TextView result;
	private TextView result_Unit;
	
	/**
	 * Shows an alert with the given title and message; the single button's handler is empty, so
	 * pressing it only closes the dialog.
	 */
	public void MessageBox(String title,String mes){
		AlertDialog.Builder ad=new AlertDialog.Builder(this);
		ad.setTitle(title);
		ad.setMessage(mes);
		ad.setPositiveButton("YES",new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog,int whichButton){
				
			}
		});
		ad.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.length);
		AdView adView = (AdView)findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		result = (TextView)findViewById(R.id.Length_TextView);
		result.setText("");
		spinner = (Spinner)findViewById(R.id.Length_Spinner);
		list = new ArrayList<String>();
		list.add("(mm)");
		list.add("(cm)");
		list.add("(m)");
		list.add("(km)");
		list.add("(in)");
		list.add("(ft)");
		list.add("(yd)");
		list.add("(mile)");
		list.add("(尺)");
		list.add("(間)");
		list.add("(町)");
		list.add("(里)");
		list.add("(海里)");
		// The order of the list fixes the spinner positions that getSelectedItemPosition returns
		// in the click handler.
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		// Position 1 is "(cm)", so centimetres are selected when the screen opens.
		spinner.setSelection(1);
		findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
	}
		
	View.OnClickListener mClickListener = new View.OnClickListener(){
		public void onClick(View v){
			((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(25);
			String str="";
			
			Double inputval=0.0;
			Double millimeter=0.0;
			Double centimeter=0.0;
			Double meter=0.0;
			Double kilometer=0.0;
			Double inch=0.0;
			Double feet=0.0;
			Double yard=0.0;
			Double mile=0.0;
			Double Shaku=0.0;
			Double Ken=0.0;
			Double Cho=0.0;
			Double Ri=0.0;
			Double KaiRi=0.0;
			
			TextView tv;
			tv=(TextView)findViewById(R.id.Length_EditText);
			String inputstr = tv.getText().toString().trim();
			
			// Blank input gets its own message here, so parseDouble never sees an empty string.
			if ( inputstr.isEmpty() ){
				MessageBox("Error" , " The value to be converted has not been entered.\nPlease check and try again.  " );
			}
			else{
				try{
					inputval=Double.parseDouble(inputstr);
					// the input is converted to centimetres, scaled by 1e7
					double millival = inputval*10000000;
					int index=spinner.getSelectedItemPosition();
					// Each case divides by how many of the selected unit make one centimetre; for
					// example, 1 entered with "(in)" gives 1e7 / 0.393701 ≈ 25,399,986 scaled
					// centimetres.
					switch(index){
					case(0):
						millival=millival/10.0;
						break;
					case(1):
						millival=millival/1.0;
						break;
					case(2):
						millival=millival/0.01;
						break;
					case(3):
						millival=millival/0.00001;
						break;
					case(4):
						millival=millival/0.393701;
						break;
					case(5):
						millival=millival/0.032808;
						break;
					case(6):
						millival=millival/0.010936;
						break;
					case(7):
						millival=millival/0.0000062137;
						break;
					case(8):
						millival=millival/0.0330;
						break;
					case(9):
						millival=millival/0.00550;
						break;
					case(10):
						millival=millival/0.000092;
						break;
					case(11):
						millival=millival/0.0000025463;
						break;
					case(12):
						millival=millival/0.0000053996;
						break;
					}
					// The same per-centimetre factors used in the switch multiply back out, so a
					// unit's own line reproduces the input.
					millimeter = millival*10;
					centimeter = millival*1;
					meter = millival*0.01;
					kilometer = millival*0.00001;
					inch = millival*0.393701;
					feet = millival*0.032808;
					yard = millival*0.010936;
					mile = millival*0.0000062137;
					Shaku = millival*0.0330;
					Ken = millival*0.00550;
					Cho = millival*0.000092;
					Ri = millival*0.0000025463;
					KaiRi = millival*0.0000053996;
				}
				catch(Exception e){
					MessageBox("Error" , " There is an error in the entered value.\nPlease check and try again.  " );
					return;
				}

				// The listener is attached only to Length_Btn, so any other id falls through to
				// default and produces no output.
				int id=v.getId();
				switch(id){
				case(R.id.Length_Btn):
					try{
						result.setText("");
						// Three blank lines come before the table.
						str+="\n"+"\n"+"\n";
						// Each value is divided by 1e7 to undo the scaling and printed with six
						// decimals, followed by its unit label padded to a fixed width so the
						// columns roughly line up; in the inch example this row shows 25.399986
						// and the next 2.539999.
						str+=String.format("%s%20s",String.format("%.6f",millimeter/10000000),"(mm)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",centimeter/10000000),"(cm)")+"\n";
						str+=String.format("%s%23s",String.format("%.6f",meter/10000000),"(m)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",kilometer/10000000),"(km)")+"\n";
						str+=String.format("%s%24s",String.format("%.6f",inch/10000000),"(in)")+"\n";
						str+=String.format("%s%24s",String.format("%.6f",feet/10000000),"(ft)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",yard/10000000),"(yd)")+"\n";
						str+=String.format("%s%20s",String.format("%.6f",mile/10000000),"(mile)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",Shaku/10000000),"(尺)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",Ken/10000000),"(間)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",Cho/10000000),"(町)")+"\n";
						str+=String.format("%s%22s",String.format("%.6f",Ri/10000000),"(里)")+"\n";
						// The last row ends with an extra blank line.
						str+=String.format("%s%20s",String.format("%.6f",KaiRi/10000000),"(海里)")+"\n"+"\n";
						result.setText(str);
					}
					catch(ActivityNotFoundException e){
						
					}
					break;
				default:
					break;
				}
			}
		}
	};
	
}
