/*
 * Shows a date as eight digit images and converts it between the Gregorian and Chinese lunisolar
 * calendars using ICU. The selected date lives in mYear, mMonth (zero-based) and mDay. The picker
 * dialog, the Today confirmation and onCreate write these fields and then call NumImageSetup to
 * redraw the digits. The two convert buttons turn the fields into a yyyyMMdd string with
 * Date_For_Convert_Str and pass it to toLunar or fromLunar. Those two methods share the cal and cc
 * calendar objects and return MM/dd/yyyy text, which is shown in result_Data.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ChineseCalendar;

import java.text.SimpleDateFormat;

public class LunarCalendar extends Activity {
	private ImageView YYYY_1000_Img;
	private ImageView YYYY_0100_Img;
	private ImageView YYYY_0010_Img;
	private ImageView YYYY_0001_Img;
	private ImageView MM_10_Img;
	private ImageView MM_01_Img;
	private ImageView DD_10_Img;
	private ImageView DD_01_Img;
	
	private Button DateSet_Btn;
	private Button Today_Btn;
	private TextView DesDateDisplay;
	private TextView result_Data;
	private TextView result_Unit;
	private Button DesPickDate;
	private EditText DayGapEditText;
	private Button TitleSaveBtn;

	/**
	 * Calendar read for the current date in onCreate and read again when Today is confirmed.
	 */
	private Calendar c;
	private Calendar T_Cal;
	private int D_check = 1;
	/**
	 * Selected date shown by the digit images and fed to both conversions; mMonth is zero-based
	 * like Calendar.MONTH, so 0 means January.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	private int ThisYear;
	private int ThisMonth;
	private int ThisDay;
	/**
	 * Date held for the second picker dialog; only mDateSetListener2 writes it.
	 */
	private int DesYear;
	private int DesMonth;
	private int DesDay;
	private Button mPickDate;
	
	String Day_Str = "20";
	int Day_Int = 20;
	
	int InputType = 0;
	static final int DATE_DIALOG_ID1 = 0;
	static final int DATE_DIALOG_ID2 = 1;

	/**
	 * Drawable ids indexed by digit value, so Image[7] is the picture for 7; onCreate fills it
	 * before the first NumImageSetup call.
	 */
	int[] Image = new int[10];
	
	/**
	 * Receives the main picker result; monthOfYear arrives zero-based, matching how mMonth is
	 * stored.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			NumImageSetup();
		}
	};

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

			// Every click vibrates for 25 milliseconds before dispatching on the view id.
			Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibe.vibrate(25);

			switch (v.getId()) {
			case R.id.DateSet_Btn:
				try {
					D_check = 1;
					showDialog(DATE_DIALOG_ID1);
				} catch (ActivityNotFoundException e) {
				}
				break;

			case R.id.Today_Btn:
				try {
					TodayYesNoMessageBox("Today", " Do you want to convert today?  ");
				} catch (ActivityNotFoundException e) {
				}
				break;

			case R.id.Convert1_Btn:
				try {
					String str = "";
					result_Data.setText("");
					
					str += "[ Conversion result ]\n\n";
					// Both lines read the same selected date: Date_Str gives display text such as
					// 01/05/2024, and Date_For_Convert_Str gives 20240105 for the converter.
					str += String.format("[ Solar ] %s\n", Date_Str(mYear, mMonth, mDay));
					str += String.format("[ Lunar ] %s",
							toLunar(Date_For_Convert_Str(mYear, mMonth, mDay)));

					result_Data.setText(str);					
				} catch (ActivityNotFoundException e) {
				}
				break;
				
			case R.id.Convert2_Btn:
				try {
					String str = "";
					result_Data.setText("");
					
					str += "[ Conversion result ]\n\n";
					// Here the selected fields are taken as a lunar date, and fromLunar gives the
					// matching Gregorian day.
					str += String.format("[ Lunar ] %s\n", Date_Str(mYear, mMonth, mDay));
					str += String.format("[ Solar ] %s",
							fromLunar(Date_For_Convert_Str(mYear, mMonth, mDay)));

					result_Data.setText(str);					
				} catch (ActivityNotFoundException e) {
				}
				break;

			default:
				break;

			}

		}
	};
	/**
	 * Working calendars shared by toLunar and fromLunar; both methods mutate them, which is why
	 * those methods are synchronized. Only year, month and day of cal are overwritten, so its time
	 * of day stays as set by getInstance.
	 */
	private Calendar cal = Calendar.getInstance();
	private ChineseCalendar cc = new ChineseCalendar();

	/**
	 * 양력 년월일을 문자열 형태로 전달받아 음력으로 변환한다. 
	 * @param property : yyyy, yyyyMM, yyyyMMdd 혹은 yyyyMMddHHmmss 형태의 년월일시분초(앞 8자리만 사용) 값.
	 * @return property 를 년월일값으로 사용하여 음력으로 환산한 결과값. property 값이 null이거나 길이가 4, 6, 8자리 이상이 아닐 경우엔 빈 문자열을 반환
	 */
	public synchronized String toLunar(String property) {
		if (property == null) {
			return "";
		} else {
			property = property.trim();
		}
		
		// Input is widened or cut to eight digits: 2024 becomes 20240101, 202403 becomes 20240301,
		// and 20240315123000 becomes 20240315; other lengths below eight return an empty string.
		if(property.length() != 8) { // Lunar calendar handle yyyyMMdd only.
			
			if(property.length() == 4)
				property += "0101";
			else if(property.length() == 6)
				property += "01";
			else if(property.length() > 8)
				property = property.substring(0, 8);
			else
				return "";
		}
		
		// parseInt throws NumberFormatException on non-digit text, and that exception propagates
		// to the caller.
		cal.set(Calendar.YEAR, Integer.parseInt(property.substring(0, 4)));
		cal.set(Calendar.MONTH, Integer.parseInt(property.substring(4, 6)) - 1);
		cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(property.substring(6)));
		
		// The Gregorian instant is copied into cc, which then reports the lunar fields for that
		// same moment.
		cc.setTimeInMillis(cal.getTimeInMillis());
		
		// Subtracting 2637 undoes the offset that fromLunar adds, so both methods number years the
		// same way; MONTH is zero-based, hence the +1.
		int year = cc.get(ChineseCalendar.EXTENDED_YEAR) - 2637;
		int month = cc.get(ChineseCalendar.MONTH) + 1;
		int day = cc.get(ChineseCalendar.DATE);

		// Builds MM/dd/yyyy with two-digit month and day; for example, month 3 and day 7 start the
		// text as 03/07/.
		StringBuffer ret = new StringBuffer();
		
		if (month < 10) {
			ret.append("0");
		}
		ret.append(month).append("/");

		if (day < 10) {
			ret.append("0");
		}
		
		ret.append(day).append("/");
		if(year < 1000) {
			ret.append("0");
		} else if (year < 100) {
			ret.append("00");
		} else if (year < 10) {
			ret.append("000");
		}
		
		ret.append(year);
		
		return ret.toString();
	}

	/**
	 * 음력으로 된 년월일을 문자열 형태로 전달받아 양력으로 변환한다. 
	 * @param property : yyyy, yyyyMM, yyyyMMdd 혹은 yyyyMMddHHmmss 형태의 년월일시분초(앞 8자리만 사용) 값.
	 * @return property 를 음력년월일값으로 사용하여 양력으로 환산한 결과값. property 값이 null이거나 길이가 4, 6, 8자리 이상이 아닐 경우엔 빈 문자열을 반환
	 */
	public synchronized String fromLunar(String property) {
		if (property == null) {
			return "";
		} else {
			property = property.trim();
		}
		
		if(property.length() != 8) { // Lunar calendar handle yyyyMMdd only.
			
			if(property.length() == 4)
				property += "0101";
			else if(property.length() == 6)
				property += "01";
			else if(property.length() > 8)
				property = property.substring(0, 8);
			else
				return "";
		}
		
		// The leap-month flag is cleared first, so the month is always read as a regular month
		// whatever flag the previous call or creation left in cc.
		cc.set(ChineseCalendar.IS_LEAP_MONTH, 0);
		// Adding 2637 to the input year sets the extended year, mirroring the subtraction in
		// toLunar.
		cc.set(ChineseCalendar.EXTENDED_YEAR, Integer.parseInt(property.substring(0, 4)) + 2637);
		cc.set(ChineseCalendar.MONTH, Integer.parseInt(property.substring(4, 6)) - 1);
		cc.set(ChineseCalendar.DATE, Integer.parseInt(property.substring(6)));
		
		// Reading cc's instant into cal turns the lunar fields into the Gregorian date.
		cal.setTimeInMillis(cc.getTimeInMillis());

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		
		StringBuffer ret = new StringBuffer();
		if (month < 10) {
			ret.append("0");
		}
		
		ret.append(month).append("/");

		if (day < 10) {
			ret.append("0");
		}
		
		ret.append(day).append("/");

		if(year < 1000) {
			ret.append("0");
		} else if (year < 100) {
			ret.append("00");
		} else if (year < 10) {
			ret.append("000");
		}
		
		ret.append(year);

		return ret.toString();
	}
	
	/**
	 * Shows a one-button alert whose button only closes it.
	 */
	public void MessageBox(String title, String message)
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(LunarCalendar.this);
        ad.setTitle(title);
        ad.setMessage(message);
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {}
        });
        ad.show();
    }
	
    /**
     * Asks before resetting the selected date to today; setCancelable(false) means the dialog
     * closes only through its two buttons.
     */
    public void TodayYesNoMessageBox(String title, String message){
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(LunarCalendar.this);
    	alt_bld.setMessage(message).setCancelable(
    			false).setPositiveButton("Yes",
    					new DialogInterface.OnClickListener() {
    				public void onClick(DialogInterface dialog, int id) {
    					// Today is read again here, so it is the real day even after midnight.
    					c = Calendar.getInstance();
    					ThisYear = c.get(Calendar.YEAR);
    					ThisMonth = c.get(Calendar.MONTH);
    					ThisDay = c.get(Calendar.DAY_OF_MONTH);
    					// The fresh today values become the selected date, so NumImageSetup and
    					// both converters use them.
    					mYear = ThisYear;
    					mMonth = ThisMonth;
    					mDay = ThisDay;
    					// The picker is built again on the new date the next time it opens.
    					removeDialog(DATE_DIALOG_ID1);
						NumImageSetup();
    				}
    			}).setNegativeButton("No",
    					new DialogInterface.OnClickListener() {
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
		setContentView(R.layout.lunarcalendar);

		// Loads an ad into the layout's ad view before the rest of the screen is wired.
		AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        
		result_Data = (TextView) findViewById(R.id.DateResult_TextView);
		result_Data.setText("");
		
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

		// add a click listener to the buttons
		findViewById(R.id.Convert1_Btn)
				.setOnClickListener(mClickListener);
		findViewById(R.id.Convert2_Btn)
		.setOnClickListener(mClickListener);
		findViewById(R.id.DateSet_Btn)
			.setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn)
				.setOnClickListener(mClickListener);

		// The current date seeds the selected date, so the digits show today when the screen
		// opens.
		c = Calendar.getInstance();
		T_Cal = Calendar.getInstance();

		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DAY_OF_MONTH);

		mYear = ThisYear;
		mMonth = ThisMonth;
		mDay = ThisDay;
		
		NumImageSetup();

		// Swaps the background while pressed; returning false lets the click listener still
		// receive the tap.
		DateSet_Btn.setOnTouchListener(new Button.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					DateSet_Btn.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					DateSet_Btn.setBackgroundResource(R.drawable.setup_ico);
					break;
				}
				return false;
			}
		});

		// Same press feedback as the date button, restoring the today icon on release.
		Today_Btn.setOnTouchListener(new Button.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Today_Btn.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					Today_Btn.setBackgroundResource(R.drawable.today_ico);
					break;
				}
				return false;
			}
		});
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// showDialog creates each dialog once per id and then reuses it until the Today button
		// removes it, so these initial date values apply only when the dialog is built.
		switch (id) {
		case DATE_DIALOG_ID1:
			return new DatePickerDialog(this, mDateSetListener1, mYear, mMonth,
					mDay);
		case DATE_DIALOG_ID2:
			return new DatePickerDialog(this, mDateSetListener2, DesYear,
					DesMonth, DesDay);
		}
		// Any id other than the two picker ids yields no dialog.
		return null;
	}

	private void updateDisplay1() {
		NumImageSetup();
	}
	
	private void updateDisplay2() {
	}

	public static int getDiffDayCount(String fromDate, String toDate) {
		  SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		  int count = 0;
		  try {
		   // The millisecond difference is divided by 86,400,000 and rounded to whole days:
		   // "2024/01/01" to "2024/01/31" gives 30, and a reversed pair gives a negative count. A
		   // parse failure leaves count at 0.
		   count = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate).getTime()) / (1000.0 * 60 * 60 * 24));
		  } catch (Exception e) {
		   
		  }
		  return count;
	}
	
	/**
	 * Splits the selected date into single digits for the images: year 2024, month index 11 and
	 * day 25 give 2 0 2 4, then 1 2, then 2 5. Each digit indexes Image directly, and any
	 * exception ends the update silently.
	 */
	private void NumImageSetup() {
		try {
			int YYYY_1000 = mYear / 1000;
			int YYYY_0100 = (mYear - (YYYY_1000 * 1000)) / 100;
			int YYYY_0010 = (mYear - (YYYY_1000 * 1000) - (YYYY_0100 * 100)) / 10;
			int YYYY_0001 = (mYear % 10);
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
	 * Formats a zero-based month for display: (2024, 0, 5) gives 01/05/2024.
	 */
	private String Date_Str(int YY, int MM, int DD) {
		String MMS = "";
		String DDS = "";

		if ((MM+1) < 10) { MMS = String.format("0%d", (MM+1)); }
		else { MMS = String.format("%d", (MM+1)); }

		if (DD < 10) { DDS = String.format("0%d", DD); }
		else { DDS = String.format("%d", DD); }

		return String.format("%s/%s/%4d", MMS, DDS, YY);
	}
	
	/**
	 * Builds the yyyyMMdd string that toLunar and fromLunar parse: (2024, 0, 5) gives 20240105.
	 */
	private String Date_For_Convert_Str(int YY, int MM, int DD) {
		String MMS = "";
		String DDS = "";

		if ((MM+1) < 10) { MMS = String.format("0%d", (MM+1)); }
		else { MMS = String.format("%d", (MM+1)); }

		if (DD < 10) { DDS = String.format("0%d", DD); }
		else { DDS = String.format("%d", DD); }

		return String.format("%4d%s%s", YY, MMS, DDS);
	}
}
