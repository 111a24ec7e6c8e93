/*
 * Shows a stored target date (the D-day) as eight digit images and as a text summary of how many
 * days lie between it and today. The date lives in the private file Date_02.txt as
 * "year:@:month:@:day" with a zero-based month; onCreate writes today's date there if the file is
 * missing, then reads it back. The date-set button, the picker listener and the Today confirmation
 * all change mYear/mMonth/mDay and then call updateDisplay1, which saves the file, redraws the
 * digits and rebuilds the text. A title is read from field 1 of TitleFile.txt and saved back into
 * the same field.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Date_02 extends Activity {
	/**
	 * Request code for the D-day picker, which onCreateDialog builds on mYear/mMonth/mDay.
	 */
	static final int DATE_DIALOG_ID1 = 0;
	/**
	 * Request code for the second picker, which onCreateDialog builds on DesYear/DesMonth/DesDay.
	 */
	static final int DATE_DIALOG_ID2 = 1;

	private Button TitleSaveBtn, DateSet_Btn, DesPickDate, mPickDate, Today_Btn;
	private TextView TitleTextView, DesDateDisplay, result_Data, result_Unit;
	private EditText TitleEditText;
    /**
     * c reads the current date; T_Cal is a scratch calendar that T_Cal_Setting reloads before each
     * milestone is added in Extraction.
     */
    private Calendar c,T_Cal;
	private ImageView YYYY_1000_Img, YYYY_0100_Img, YYYY_0010_Img,
			YYYY_0001_Img, MM_10_Img, MM_01_Img,DD_10_Img, DD_01_Img;

	/**
	 * ThisYear/ThisMonth/ThisDay are read in onCreate and again when the Today button's Yes is
	 * pressed; between those, "today" stays fixed.
	 */
	private int mYear, mMonth, mDay, DesYear, DesMonth, DesDay, ThisYear, ThisMonth, ThisDay, D_check = 1;

	/**
	 * Maps a digit 0 to 9 to its drawable; filled in onCreate and indexed by NumImageSetup, so an
	 * index outside 0..9 throws.
	 */
	int[] Image = new int[10];

	

	/**
	 * Plain alert whose YES button only dismisses it; used for save results and errors.
	 */
	public void MessageBox(String title, String message){
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			
			}
		});
		ad.show();
	}
	
	/**
	 * setCancelable(false) means back or an outside tap will not close it, so only Yes or No ends
	 * the prompt.
	 */
	public void TodayYesNoMessageBox(String title, String message) {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(message).setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
											
								// Today is read again here, so it is the real day even after midnight.
								c = Calendar.getInstance();
								ThisYear = c.get(Calendar.YEAR);
								ThisMonth = c.get(Calendar.MONTH);
								ThisDay = c.get(Calendar.DAY_OF_MONTH);
								mYear = ThisYear;
								mMonth = ThisMonth;
								mDay = ThisDay;
								// The picker is built again on the new date the next time it opens.
								removeDialog(DATE_DIALOG_ID1);
								updateDisplay1();
							
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = alt_bld.create();
		alert.setTitle(title);
		alert.show();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_02);

		
		AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest());  
		
		
		TitleEditText = (EditText) findViewById(R.id.TitleEditText);
		// Starts with no input type so the field is not typed into at first; the click listener
		// below switches it to plain text.
		TitleEditText.setInputType(InputType.TYPE_NULL);
		TitleEditText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				EditText mDate = (EditText) findViewById(R.id.TitleEditText);
				mDate.setInputType(InputType.TYPE_CLASS_TEXT);
			}
		});

		TitleTextView = (TextView) findViewById(R.id.TitleTextView);
		result_Data = (TextView) findViewById(R.id.DateResult_TextView);
		result_Data.setText("");
		TitleSaveBtn = (Button) findViewById(R.id.TitleSaveBtn);
		DateSet_Btn = (Button) findViewById(R.id.DateSet_Btn);
		Today_Btn = (Button) findViewById(R.id.Today_Btn);
	

		YYYY_1000_Img = (ImageView) findViewById(R.id.YYYY_1000_ImageView);
		YYYY_0100_Img = (ImageView) findViewById(R.id.YYYY_0100_ImageView);
		YYYY_0010_Img = (ImageView) findViewById(R.id.YYYY_0010_ImageView);
		YYYY_0001_Img = (ImageView) findViewById(R.id.YYYY_0001_ImageView);
		MM_10_Img = (ImageView) findViewById(R.id.MM_10_ImageView);
		MM_01_Img = (ImageView) findViewById(R.id.MM_01_ImageView);
		DD_10_Img = (ImageView) findViewById(R.id.DD_10_ImageView);
		DD_01_Img = (ImageView) findViewById(R.id.DD_01_ImageView);
		
		Image[0] = R.drawable.num0;
		Image[1] = R.drawable.num1;
		Image[2] = R.drawable.num2;
		Image[3] = R.drawable.num3;
		Image[4] = R.drawable.num4;
		Image[5] = R.drawable.num5;
		Image[6] = R.drawable.num6;
		Image[7] = R.drawable.num7;
		Image[8] = R.drawable.num8;
		Image[9] = R.drawable.num9;
		
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

		
		// TitleFile.txt holds ":@:"-separated fields, with field 1 as the title. A missing file or
		// one with fewer than two fields throws here, is caught, and the title stays empty.
		try {
			FileInputStream fis = openFileInput("TitleFile.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);
			fis.close();
			String[] DataSplit = data.split(":@:");
			TitleEditText.setText(DataSplit[1].trim());
		} catch (Exception e) {
			e.printStackTrace();
		}
		TitleTextView.setText("   TITLE : ");
		
		c= Calendar.getInstance();
		T_Cal = Calendar.getInstance();
		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DAY_OF_MONTH);
		// Opening and closing only tests whether the date file exists. The catch writes today's
		// date so the read below has a value to parse on first run.
		try
        {
            FileInputStream fis = openFileInput("Date_02.txt");
            fis.close();
            
        }
        catch (Exception e)
        {
        	 // Example: 5 March 2024 is written as "2024:@:2:@:5", because Calendar.MONTH is
        	 // zero-based.
        	 String Date_Str = String.format("%d:@:%d:@:%d", ThisYear,ThisMonth,ThisDay);
 		     try {
 				FileOutputStream fos = openFileOutput("Date_02.txt", Context.MODE_PRIVATE);
 				byte[] barray = Date_Str.getBytes();
 				fos.write(barray);
 				fos.close();
 			} catch (Exception t) {
 				t.printStackTrace();
 			}
 		}
		
		//D-day date
		try
		{
			FileInputStream fis = openFileInput("Date_02.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);
			fis.close();
			String[] DataSplit = data.split(":@:");
			// If reading or parsing fails, the three fields keep their prior values, which are 0
			// on a fresh activity.
			mYear = Integer.parseInt(DataSplit[0]);
			mMonth = Integer.parseInt(DataSplit[1]);
			mDay = Integer.parseInt(DataSplit[2]);
						
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	
		// Besides drawing, this writes the date back to Date_02.txt through mDateSave.
		updateDisplay1();
		
		
	
		// Swaps the background while the button is pressed and restores it on release. Returning
		// false lets the click listener still run.
		TitleSaveBtn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					TitleSaveBtn.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					TitleSaveBtn.setBackgroundResource(R.drawable.title_save);
					break;
				default:
					break;
				}

				return false;
			}
		});
		DateSet_Btn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					DateSet_Btn.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					DateSet_Btn.setBackgroundResource(R.drawable.setup_ico);
					break;
				default:
					break;
				}

				return false;
			}
		});
		
		Today_Btn.setOnTouchListener(new OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:

					Today_Btn.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					Today_Btn.setBackgroundResource(R.drawable.today_ico);
					break;
				default:
					break;
				}

				return false;
			}
		});
	}

	/**
	 * Receives the picked D-day and runs the same save-and-redraw path as the Today button.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay1();
		}

	};

	/**
	 * Stores the second date. Its display step, updateDisplay2, has an empty body.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			DesYear = year;
			DesMonth = monthOfYear;
			DesDay = dayOfMonth;
			updateDisplay2();
		}

	};

	View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Every click of the three buttons first gives a 25 ms vibration.
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); // Vibrate
			vibe.vibrate(25);
			
			
			
			switch (v.getId()) {
			case R.id.TitleSaveBtn:
				try{
				String Title_Str = TitleEditText.getText().toString().trim();				
				// The title is trimmed first, so a title made only of spaces counts as empty and
				// is rejected.
				if (Title_Str.equals("")) {
					MessageBox("Error"," The value is not entered.   ");
				} else {
					try {
						FileInputStream fis = openFileInput("TitleFile.txt");
						int size = fis.available();
						byte[] buf = new byte[size];
						fis.read(buf);
						String data = new String(buf);
						fis.close();
						String[] DataSplit = data.split(":@:");
						// The title replaces field 1, and fields 0 and 2 to 8 are written back
						// unchanged. A file with fewer than nine fields throws here, is caught,
						// nothing is saved, and an error says so.
						String Save_Str = DataSplit[0]+":@:"+Title_Str+":@:"+DataSplit[2]+
								":@:"+DataSplit[3]+":@:"+DataSplit[4]+":@:"+DataSplit[5]+":@:"+DataSplit[6]+
								":@:"+DataSplit[7]+":@:"+DataSplit[8];

						try {
							FileOutputStream fos = openFileOutput("TitleFile.txt",
									MODE_PRIVATE);
							byte[] barray = Save_Str.getBytes();
							fos.write(barray);
							fos.close();
							MessageBox("Information"," Saved..  ");
						} catch (Exception t) {
							t.printStackTrace();
							MessageBox("Error", " The title was not saved.  ");
						}

					} catch (Exception e) {
						e.printStackTrace();
						MessageBox("Error", " The title was not saved.  ");
					}

				}
			}catch(ActivityNotFoundException e){}
				break;
			case R.id.DateSet_Btn:
				try{
				D_check = 1;
				// Android's managed dialogs create this picker once and reuse it. It keeps its own
				// date until removeDialog is called, as the Today handler does.
				showDialog(DATE_DIALOG_ID1);			
			}catch(ActivityNotFoundException e){}
				break;
			case R.id.Today_Btn:
				try{
					TodayYesNoMessageBox("Today", " Do you want to set the D-day as today?  ");
			}catch(ActivityNotFoundException e){}
				break;
			}
		
		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		// Any id other than the two constants yields null, so no dialog is created.
		switch (id) {
		case DATE_DIALOG_ID1:
			return new DatePickerDialog(this, mDateSetListener1, mYear, mMonth,
					mDay);
		case DATE_DIALOG_ID2:
			return new DatePickerDialog(this, mDateSetListener2, DesYear,
					DesMonth, DesDay);
		}
		return null;
	}

	/**
	 * Saving first means the stored file matches what is shown. Extraction then uses the same
	 * mYear/mMonth/mDay as the digit images.
	 */
	private void updateDisplay1() {
		mDateSave();
		NumImageSetup();
		Extraction();
	}

	private void updateDisplay2() {
	}
	
	/**
	 * Returns toDate minus fromDate in whole days, rounded, so a daylight-saving hour is no day. A
	 * negative result means fromDate is later. A parse failure returns 0, the same value as equal
	 * dates. Example: "2024/3/5" to "2024/3/10" gives 5; unpadded numbers parse under this pattern.
	 */
	public static int getDiffDayCount(String fromDate, String toDate) {
		      int diffDays = 0;
		      
		      SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		      
		      try { 
		             Date FromDate = (Date)sdf.parse(fromDate); 
		             Date ToDate  = (Date)sdf.parse(toDate); 
		             long diffmSec = ToDate.getTime() - FromDate.getTime();
		             // The millisecond difference is divided as a double before rounding. A
		             // 23-hour gap across a daylight-saving change gives 0.958, which rounds to 1
		             // day.
		             diffDays = (int) Math.round(diffmSec/1000.0/60/60/24);
		      } catch(Exception e) { 

		             return 0;
		      }
		
		      return diffDays;

	}  
	
	/**
	 * Splits the D-day into single digits for the eight images. Example: 2024-12-05 with mMonth 11
	 * gives year digits 2,0,2,4, month 1,2 (from mMonth+1 = 12) and day 0,5. A year of 10000 or
	 * more makes the first index 10. The exception is swallowed, and the images set before it keep
	 * their new values.
	 */
	private void NumImageSetup() {
		try {
				
				int YYYY_1000 = mYear/1000;
				int YYYY_0100 = (mYear - YYYY_1000*1000)/100; 
				int YYYY_0010 = (mYear - YYYY_1000*1000 - YYYY_0100*100)/10;
				int YYYY_0001 = mYear%10;
				int MM_10 = (mMonth+1) / 10;
				int MM_01 = (mMonth+1) % 10;
				int DD_10 = mDay / 10;
				int DD_01 = mDay % 10;
						
				YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
				YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
				YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
				YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
				MM_10_Img.setBackgroundResource(Image[MM_10]);
				MM_01_Img.setBackgroundResource(Image[MM_01]);						
				DD_10_Img.setBackgroundResource(Image[DD_10]);
				DD_01_Img.setBackgroundResource(Image[DD_01]);
			
		} catch (Exception e) {
		}
	}
	/**
	 * "Std" loads the D-day, "Des" loads the second date, and any other value loads the stored
	 * today. Only the date fields are set; the time of day stays as it was when T_Cal was created.
	 */
	private void T_Cal_Setting(String check) {
		
		    if(check == "Std")
		    {
  		      T_Cal.set(mYear, mMonth, mDay);
		    }
		    else if(check == "Des")
		    {
		      T_Cal.set(DesYear, DesMonth, DesDay);
		    }
		    else
		    {
		      T_Cal.set(ThisYear,  ThisMonth,  ThisDay);
		    }
	
    }
	/**
	 * Formats as MM/DD/YYYY, with the month moved from zero-based to 1..12 and both parts
	 * zero-padded. Example: (2024, 2, 5) gives "03/05/2024". A year below 1000 is space-padded by
	 * %4d.
	 */
	private String Date_Str(int YY, int MM, int DD){
		String MMS = "";
		String DDS = "";
		
		if((MM+1) < 10) MMS = String.format("0%d", (MM+1));
		else MMS = String.format("%d", (MM+1));
		
		if(DD < 10) DDS = String.format("0%d", DD);
		else DDS = String.format("%d", DD);
		
		String Str = String.format("%s/%s/%4d", MMS,DDS,YY);
		
		return Str;
	}
	/**
	 * MODE_PRIVATE replaces the file's content, so only the latest D-day is kept. A write failure
	 * is only printed.
	 */
	private void mDateSave() {
		
		String Date_Str = String.format("%d:@:%d:@:%d", mYear,mMonth,mDay);
	           
			     try {
					FileOutputStream fos = openFileOutput("Date_02.txt", MODE_PRIVATE);
					byte[] barray = Date_Str.getBytes();
					fos.write(barray);
					fos.close();
				} catch (Exception t) {
					t.printStackTrace();
				}

	}
	
	/**
	 * Computes today minus the D-day. A negative count means the D-day is still ahead and is shown
	 * as days left. Otherwise it shows the days passed, followed by the dates 50 to 2000 days
	 * after the D-day.
	 */
	private void Extraction(){
		try{
			
		String Result_Str = "";
		// Both strings use a 1-based month to match the "yyyy/MM/dd" parser. Example: D-day
		// 2024/3/10 and today 2024/3/5 give -5, which is shown as 5 days left.
		String fromDate = String.format("%d/%d/%d", mYear,mMonth+1,mDay);
		String toDate = String.format("%d/%d/%d",ThisYear,ThisMonth+1,ThisDay);
		result_Data.setText("");
		Result_Str += "\n\n";
		
		int DiffToday = Date_02.getDiffDayCount(fromDate, toDate);
		if( DiffToday < 0 ){
			DiffToday = DiffToday * (-1);
			
			Result_Str += String.format("%-15s %19s", "Today",Date_Str(ThisYear,ThisMonth,ThisDay))+"\n";
			Result_Str += String.format("%-15s %19s", "D-day",Date_Str(mYear,mMonth,mDay))+"\n\n";
			Result_Str += String.format("There are [ %d ] days left until the D-day.", DiffToday)+"\n\n";		 
				 
		}
		else{
			
		
		Result_Str += String.format("%-15s  %19s", "Today",Date_Str(ThisYear,ThisMonth,ThisDay))+"\n";
		Result_Str += String.format("%-15s%19s", "Anniversary",Date_Str(mYear,mMonth,mDay))+"\n\n";
		Result_Str += String.format("[ %d ] days have passed since the set date.", DiffToday)+"\n\n";		 
		
		// T_Cal is reloaded before every add, so each milestone counts from the D-day itself
		// rather than from the previous milestone.
		T_Cal_Setting("Std");
		T_Cal.add(Calendar.DATE, 50);
		Result_Str += String.format("%-14s  %19s", "50   days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 100);
		 Result_Str += String.format("%-15s%19s", "100 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 150);
		 Result_Str += String.format("%-15s%19s", "150 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 200);
		 Result_Str += String.format("%-15s%19s", "200 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 300);
		 Result_Str += String.format("%-15s%19s", "300 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 500);
		 Result_Str += String.format("%-15s%19s", "500 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 1000);
		 Result_Str += String.format("%-15s%17s","1000 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n";
		 
		 T_Cal_Setting("Std");
		 T_Cal.add(Calendar.DATE, 2000);
		 Result_Str += String.format("%-15s%17s","2000 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)))+"\n\n";
		 
		}
		// Replaces the text cleared above with the whole summary in one call.
		result_Data.setText(Result_Str);
		
        
	}catch(ActivityNotFoundException e){}
	}
	
}
