/*
 * Shows a grid of nine buttons, each with a text label, and opens a different activity for each
 * button. onCreate binds the views and shares one click listener among all nine buttons. It also
 * writes a default titles file if none exists and fills the labels from that file. onStart reads
 * the same file again each time the screen becomes visible. The touch listeners swap each button's
 * background while it is pressed and return false, so the shared click listener still receives the
 * click.
 */
package drabero.rkh;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MainGroup_3 extends Activity{
	/**
	 * Each of the nine buttons is bound in onCreate and shares mClickListener, which tells them
	 * apart by view id.
	 */
	private Button Btn_01;
	private Button Btn_02;
	private Button Btn_03;
	private Button Btn_04;
	private Button Btn_05;
	private Button Btn_06;
	private Button Btn_07;
	private Button Btn_08;
	private Button Btn_09;
	/**
	 * Label fields, filled in order from the nine ":@:" separated fields of TitleFile.txt, so
	 * Name_01 gets field 0.
	 */
	private TextView Name_01;
	private TextView Name_02;
	private TextView Name_03;
	private TextView Name_04;
	private TextView Name_05;
	private TextView Name_06;
	private TextView Name_07;
	private TextView Name_08;
	private TextView Name_09;
	
	/**
	 * Shared by every click; each case overwrites it before starting the activity.
	 */
	Intent intent;
	/**
	 * One listener for all nine buttons, so adding a button needs both a setOnClickListener call
	 * and a matching case here.
	 */
	View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			// Vibrates for 25 ms on every click, before the switch, so it also fires for an id
			// that has no case.
			Vibrator vib = (Vibrator)getSystemService(VIBRATOR_SERVICE);// vibrate
			vib.vibrate(25);

			switch (v.getId()) {
			case R.id.btn_1:
				try {
					// An ActivityNotFoundException is swallowed, so a missing target leaves the
					// user on this screen with only the vibration.
					intent = new Intent(MainGroup_3.this, Date_01.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_2:
				try {
					intent = new Intent(MainGroup_3.this, Date_02.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_3:
				try {
					intent = new Intent(MainGroup_3.this, Date_03.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_4:
				try {
					intent = new Intent(MainGroup_3.this, Date_04.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_5:
				try {
					intent = new Intent(MainGroup_3.this, Date_05.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_6:
				try {
					intent = new Intent(MainGroup_3.this, Date_06.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_7:
				try {
					intent = new Intent(MainGroup_3.this, Date_07.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_8:
				try {
					intent = new Intent(MainGroup_3.this, Date_08.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;
			case R.id.btn_9:
				try {
					intent = new Intent(MainGroup_3.this, Date_09.class);
					startActivity(intent);
				} catch (android.content.ActivityNotFoundException ex) {
				}
				break;

			}
		}
	};
	@Override
	protected void onStart() {//get title from file
		super.onStart();
		try{
			// Sizes the buffer from available() and decodes with the default charset, matching the
			// getBytes() call that writes the defaults.
			FileInputStream fis = openFileInput("TitleFile.txt");
			int size = fis.available();
			byte[] buf = new byte[size];
			fis.read(buf);
			String data = new String(buf);
			fis.close();
			// Splitting the default "Date01:@:Date02:@:...:@:Date09" gives nine entries, indexes 0
			// to 8, one per label.
			String [] DataSplit = data.split(":@:");
			
			// If the file holds fewer than nine fields, the first missing index throws inside this
			// try. Labels already set keep their new text, and the rest keep their old text.
			Name_01.setText(DataSplit[0].trim());
			Name_02.setText(DataSplit[1].trim());
			Name_03.setText(DataSplit[2].trim());
			Name_04.setText(DataSplit[3].trim());
			Name_05.setText(DataSplit[4].trim());
			Name_06.setText(DataSplit[5].trim());
			Name_07.setText(DataSplit[6].trim());
			Name_08.setText(DataSplit[7].trim());
			Name_09.setText(DataSplit[8].trim());
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or those calls return null and the
		// casts and listener calls below fail.
		setContentView(R.layout.main_group3);
		
		// Create the adView
	    AdView adView = (AdView)this.findViewById(R.id.adView);
	    // Initiate a generic request to load it with an ad
	    adView.loadAd(new AdRequest());
		
		Btn_01=(Button)findViewById(R.id.btn_1);
		Btn_02=(Button)findViewById(R.id.btn_2);
		Btn_03=(Button)findViewById(R.id.btn_3);
		Btn_04=(Button)findViewById(R.id.btn_4);
		Btn_05=(Button)findViewById(R.id.btn_5);
		Btn_06=(Button)findViewById(R.id.btn_6);
		Btn_07=(Button)findViewById(R.id.btn_7);
		Btn_08=(Button)findViewById(R.id.btn_8);
		Btn_09=(Button)findViewById(R.id.btn_9);
		Name_01=(TextView)findViewById(R.id.Name_01);
		Name_02=(TextView)findViewById(R.id.Name_02);
		Name_03=(TextView)findViewById(R.id.Name_03);
		Name_04=(TextView)findViewById(R.id.Name_04);
		Name_05=(TextView)findViewById(R.id.Name_05);
		Name_06=(TextView)findViewById(R.id.Name_06);
		Name_07=(TextView)findViewById(R.id.Name_07);
		Name_08=(TextView)findViewById(R.id.Name_08);
		Name_09=(TextView)findViewById(R.id.Name_09);
		Btn_01.setOnClickListener(mClickListener);
		Btn_02.setOnClickListener(mClickListener);
		Btn_03.setOnClickListener(mClickListener);
		Btn_04.setOnClickListener(mClickListener);
		Btn_05.setOnClickListener(mClickListener);
		Btn_06.setOnClickListener(mClickListener);
		Btn_07.setOnClickListener(mClickListener);
		Btn_08.setOnClickListener(mClickListener);
		Btn_09.setOnClickListener(mClickListener);
		
//create a file//set a default title 
		try {
		// Nine default titles joined by the ":@:" separator that the readers split on.
		String Title_Str= "Date01:@:Date02:@:Date03:@:Date04:@:Date05:@:Date06:@:Date07:@:Date08:@:Date09";
		try{//check a file
			// Opening the file only tests that it exists; a missing file throws, and the catch
			// below creates it.
			FileInputStream f_check = openFileInput("TitleFile.txt");
			f_check.close();
		}catch(Exception e){//if file don't have create a file
			// MODE_PRIVATE keeps the file inside the app's own storage, and the file is written
			// only when absent, so existing titles are never overwritten.
			FileOutputStream fos = openFileOutput("TitleFile.txt",MODE_PRIVATE);
			byte []barray = Title_Str.getBytes();
			fos.write(barray);
			fos.close();
		}
		
		}catch(Exception e) {
			e.printStackTrace();
		}
		try{//get title from file
			// Runs after the default file is ensured, so on a first launch the labels show Date01
			// through Date09.
			FileInputStream fis = openFileInput("TitleFile.txt");
			int size = fis.available();
			byte[] buf = new byte[size];
			fis.read(buf);
			String data = new String(buf);
			fis.close();
			// trim() drops surrounding whitespace, so "  Date03 \n" becomes "Date03" on the label.
			String [] DataSplit = data.split(":@:");
			Name_01.setText(DataSplit[0].trim());
			Name_02.setText(DataSplit[1].trim());
			Name_03.setText(DataSplit[2].trim());
			Name_04.setText(DataSplit[3].trim());
			Name_05.setText(DataSplit[4].trim());
			Name_06.setText(DataSplit[5].trim());
			Name_07.setText(DataSplit[6].trim());
			Name_08.setText(DataSplit[7].trim());
			Name_09.setText(DataSplit[8].trim());
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Each button gets its own touch listener, because each restores a different background on
		// release.
		Btn_01.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				// While the finger is down, the button shows the shared click_stamp drawable.
				case MotionEvent.ACTION_DOWN : {
					Btn_01.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				// On release, the button's own drawable comes back; it must match the layout's
				// original background for that button.
				case MotionEvent.ACTION_UP: {
					Btn_01.setBackgroundResource(R.drawable.a1_delicious);
					break;
				}
				}
				// Returning false leaves the event unconsumed, so the button's normal click
				// handling still runs and reaches mClickListener.
				return false;
			}
		});
		Btn_02.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_02.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_02.setBackgroundResource(R.drawable.a2_digg);
					break;
				}
				}
				return false;
			}
		});
		Btn_03.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_03.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_03.setBackgroundResource(R.drawable.a3_my_space);
					break;
				}
				}
				return false;
			}
		});
		Btn_04.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_04.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_04.setBackgroundResource(R.drawable.a4_design_float);
					break;
				}
				}
				return false;
			}
		});
		Btn_05.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_05.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_05.setBackgroundResource(R.drawable.a5_design_moo);
					break;
				}
				}
				return false;
			}
		});
		Btn_06.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_06.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_06.setBackgroundResource(R.drawable.a6_flickr);
					break;
				}
				}
				return false;
			}
		});
		Btn_07.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_07.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_07.setBackgroundResource(R.drawable.a7_last_fm);
					break;
				}
				}
				return false;
			}
		});
		Btn_08.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_08.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_08.setBackgroundResource(R.drawable.a8_design_bump);
					break;
				}
				}
				return false;
			}
		});
		// The last button follows the same press and release pattern as the eight above, with its
		// own drawable on release.
		Btn_09.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN : {
					Btn_09.setBackgroundResource(R.drawable.click_stamp);
					break;
				}
				case MotionEvent.ACTION_UP: {
					Btn_09.setBackgroundResource(R.drawable.a9_technorati);
					break;
				}
				}
				return false;
			}
		});

		
	}
}
