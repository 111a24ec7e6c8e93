/*
 * Keeps one stored D-day date and shows how far today is from it, plus milestone dates counted
 * from it. onCreate loads the date from Date_03.txt, first writing today's date there if the file
 * cannot be opened. It also loads a title from TitleFile.txt and then calls updateDisplay1, which
 * saves the date, draws its digits as images and builds the result text. The date picker and the
 * Today button both change mYear/mMonth/mDay and then go through updateDisplay1 again. Saving the
 * title rewrites TitleFile.txt and keeps its other fields.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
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

//============================
//
//	D-DAY CALCULATOR
//
//============================

public class Date_03 extends Activity {
	/**
	 * Ids passed to showDialog and matched in onCreateDialog; ID1 builds a picker for the D-day
	 * fields.
	 */
	static final int DATE_DIALOG_ID1 = 0;
	/**
	 * ID2 builds a picker on DesYear/DesMonth/DesDay, whose listener calls updateDisplay2.
	 */
	static final int DATE_DIALOG_ID2 = 1;

	private TextView TitleTextView;
	private EditText TitleEditText;
	private Button TitleSaveBtn, DateSet_Btn, DesPickDate, mPickDate, Today_Btn;
	private ImageView YYYY_1000_Img, YYYY_0100_Img, YYYY_0010_Img,
			YYYY_0001_Img, MM_10_Img, MM_01_Img, DD_10_Img, DD_01_Img;
	/**
	 * mYear/mMonth/mDay hold the D-day and ThisYear/ThisMonth/ThisDay hold today; every month here
	 * is zero-based (0 = January), as Calendar returns it, and 1 is added only when text or digits
	 * are produced.
	 */
	private int mYear, mMonth, mDay, DesYear, DesMonth, DesDay, ThisYear,
			ThisMonth, ThisDay;
	private TextView result_Data, result_Unit;
	private TextView DesDateDisplay;
	/**
	 * c reads today's date; T_Cal is a scratch calendar that T_Cal_Setting resets before each
	 * milestone offset is added in Extraction.
	 */
	private Calendar c, T_Cal;

	private int D_check = 1;

	/**
	 * One-button alert whose button only closes it.
	 */
	public void MessageBox(String title, String message) {
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		ad.show();
	}

	public void TodayYesNoMessageBox(String title, String message) {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// setCancelable(false) means the back key cannot dismiss it, so the user must answer. Yes
		// resets the D-day to today and goes through updateDisplay1, which also saves it; No only
		// closes the dialog.
		alt_bld.setMessage(message).setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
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
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		AlertDialog alert = alt_bld.create();

		// Title for AlertDialog
		alert.setTitle(title);

		alert.show();
	}

	/**
	 * Drawable ids for the digits 0 to 9, indexed by digit value in NumImageSetup; they must be
	 * filled before the first updateDisplay1 call in onCreate.
	 */
	int[] Image = new int[10];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_03);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());

		TitleEditText = (EditText) findViewById(R.id.TitleEditText);
		// TYPE_NULL keeps the keyboard from opening until the field is tapped; the click listener
		// then switches it to text input.
		TitleEditText.setInputType(InputType.TYPE_NULL);
		TitleEditText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText TitleText = (EditText) findViewById(R.id.TitleEditText);
				TitleText.setInputType(InputType.TYPE_CLASS_TEXT);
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

		// =========== Button Set =================
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);

		findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);

		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

		try {
			// TitleFile.txt holds ":@:"-separated fields and the title is the third one (index 2).
			// If the file is absent or has fewer than three fields, the exception is printed and
			// the field keeps its layout text.
			FileInputStream fis = openFileInput("TitleFile.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);
			fis.close();

			String[] DataSplit = data.split(":@:");

			TitleEditText.setText(DataSplit[2].trim());

		} catch (Exception e) {
			e.printStackTrace();
		}
		TitleTextView.setText("   TITLE : ");
		// Calender Setting
		c = Calendar.getInstance();
		T_Cal = Calendar.getInstance();

		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DAY_OF_MONTH);

		FileInputStream fis = null;

		// Opening and closing at once only tests whether Date_03.txt can be opened; on failure the
		// catch seeds it, so the read below finds a date.
		try {
			fis = openFileInput("Date_03.txt");
			fis.close();
		} catch (Exception e) {
			// No saved date yet: store today's date

			String Date_Str = String.format("%d:@:%d:@:%d", ThisYear,
					ThisMonth, ThisDay);

			try {
				FileOutputStream fos = null;
				fos = openFileOutput("Date_03.txt", MODE_PRIVATE);

				byte[] barray = Date_Str.getBytes();
				fos.write(barray);
				fos.close();

			} catch (Exception t) {
				t.printStackTrace();

			}
		}

		try {
			// Parses year, zero-based month and day back from the stored text. If parsing fails
			// partway, fields already parsed keep their new values and the rest keep their old
			// ones, which are 0 on a first run.
			fis = openFileInput("Date_03.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);
			fis.close();

			String[] DataSplit = data.split(":@:");

			mYear = Integer.parseInt(DataSplit[0]);
			mMonth = Integer.parseInt(DataSplit[1]);
			mDay = Integer.parseInt(DataSplit[2]);

		} catch (Exception e) {
			e.printStackTrace();

		}

		updateDisplay1();

		// Each touch listener only swaps the background for a pressed look. Returning false lets
		// the event go on, so mClickListener still receives the click.
		TitleSaveBtn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					TitleSaveBtn.setBackgroundResource(R.drawable.click_btn);
					break;

				case MotionEvent.ACTION_UP:
					TitleSaveBtn.setBackgroundResource(R.drawable.title_save);
					break;
				}

				return false;
			}
		});
		DateSet_Btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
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
		Today_Btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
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

	// =============Date Setting======================//
	DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		// The picker reports a zero-based month, the same convention as mMonth, so the values are
		// stored unchanged.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {

			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;

			updateDisplay1();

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

	@Override
	protected Dialog onCreateDialog(int id) {
		// An id other than the two constants returns null.
		Dialog dialog1 = null;
		switch (id) {
		case DATE_DIALOG_ID1:
			// With showDialog the dialog is created once and reused until the Today button removes
			// it, so these starting values are taken only when it is built.
			dialog1 = new DatePickerDialog(this, mDateSetListener1, mYear,
					mMonth, mDay);
			break;
		case DATE_DIALOG_ID2:
			dialog1 = new DatePickerDialog(this, mDateSetListener2, DesYear,
					DesMonth, DesDay);
			break;

		}
		return dialog1;
	}

	/**
	 * One handler for the three buttons, chosen by view id; every click first vibrates for 25 ms.
	 */
	View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vib.vibrate(25);

			switch (v.getId()) {
			case R.id.TitleSaveBtn:
				try {
					String Title_Str = TitleEditText.getText().toString().trim();

					// A title that is empty after trimming shows an error and writes nothing.
					if (Title_Str.length() == 0) {
						MessageBox("Error", " The value is not entered.   ");

					} else {

						try {
							FileInputStream fis = openFileInput("TitleFile.txt");
							int size = fis.available();
							byte[] buf = new byte[size];
							fis.read(buf);
							String data = new String(buf);
							fis.close();

							// The rewrite below needs at least nine fields (indexes 0 to 8). If
							// TitleFile.txt is missing or shorter, the exception is caught,
							// nothing is written, and an error says so.
							String[] DataSplit = data.split(":@:");

							// Replace the third field with the new title
							final String Save_Str = DataSplit[0] + ":@:"
									+ DataSplit[1] + ":@:" + Title_Str + ":@:"
									+ DataSplit[3] + ":@:" + DataSplit[4] + ":@:"
									+ DataSplit[5] + ":@:" + DataSplit[6] + ":@:"
									+ DataSplit[7] + ":@:" + DataSplit[8];

							try {
								FileOutputStream fos = null;
								// MODE_PRIVATE replaces the whole file with the nine rebuilt
								// fields, so anything after index 8 in the old text is not kept.
								fos = openFileOutput("TitleFile.txt", MODE_PRIVATE);

								byte[] barray = Save_Str.getBytes();
								fos.write(barray);
								fos.close();

								MessageBox("Information", " Saved..  ");

							} catch (Exception t) {
								t.printStackTrace();
								MessageBox("Error", " The title was not saved.  ");

							}

						} catch (Exception t) {
							t.printStackTrace();
							MessageBox("Error", " The title was not saved.  ");
						}
					}

				} catch (ActivityNotFoundException e) {

				}
				break;

			case R.id.DateSet_Btn:
				try {
					D_check = 1;
					// The picker opens on mYear/mMonth/mDay only when it is first built; see
					// onCreateDialog.
					showDialog(DATE_DIALOG_ID1);
				} catch (ActivityNotFoundException e) {

				}
				break;

			case R.id.Today_Btn:
				try {
					String str = "Today";
					TodayYesNoMessageBox(str, " Do you want to set the D-day as today?  ");
				} catch (ActivityNotFoundException e) {

				}
				break;

			} // end btn case
		}

	}; // end mClickLister

	/**
	 * All three steps read the same D-day fields. Saving first means the file matches what is
	 * shown even if a later step throws.
	 */
	private void updateDisplay1() {
		mDateSave();

		NumImageSetup();
		Extraction();

	}

	private void updateDisplay2() {

	}

	// 날짜 계산 함수
	public static int getDiffDayCount(String fromDate, String toDate) {
		// The result is toDate minus fromDate in days, so it is positive when toDate is later.
		// Both strings need year/month/day order with a one-based month, and parsing MM and dd
		// accepts single digits.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		int i = 0;
		try {
			// Subtracts epoch milliseconds and rounds to whole days, so a daylight-saving hour is no
			// day; from "2024/1/1" to "2024/1/31" gives 30. A date that fails to parse leaves the
			// result at 0.
			i = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate)
					.getTime()) / 1000.0 / 60 / 60 / 24);
			// 24 * 60 * 60
			return i;
		} catch (Exception e) {
			return i;
		}
	}

	// Number Setting
	private void NumImageSetup() {
		try {
			// Splits the year into four digits, and the one-based month and the day into two each.
			// Year 2024 gives 2, 0, 2, 4; month index 8 gives 0, 9; day 5 gives 0, 5. A digit
			// outside 0 to 9 throws, the empty catch swallows it, and the images after that point
			// stay unchanged.
			int YYYY_1000 = mYear / 1000;
			int YYYY_0100 = (mYear - YYYY_1000 * 1000) / 100;
			int YYYY_0010 = (mYear - YYYY_1000 * 1000 - YYYY_0100 * 100) / 10;
			int YYYY_0001 = mYear % 10;

			int MM_10 = (mMonth + 1) / 10;
			int MM_01 = (mMonth + 1) % 10;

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

		} catch (Exception t) {

		}

	}

	private void T_Cal_Setting(String check) {

		// "Std" loads the D-day, "Des" the other picker date, and anything else today. set changes
		// only the year, month and day, so T_Cal keeps the time of day it was created with.
		if (check == "Std") {
			T_Cal.set(mYear, mMonth, mDay);
		} else if (check == "Des") {
			T_Cal.set(DesYear, DesMonth, DesDay);
		} else {
			T_Cal.set(ThisYear, ThisMonth, ThisDay);
		}
	}

	/**
	 * Builds MM/DD/YYYY and pads the month and day to two digits; the month index is made
	 * one-based first, so month 0 with day 5 gives "01/05" before the year.
	 */
	private String Date_Str(int YY, int MM, int DD) {

		String MMS, DDS;

		if (MM + 1 < 10) {
			MMS = String.format("0%d", MM + 1);
		} else {
			MMS = String.format("%d", MM + 1);
		}

		if (DD < 10) {
			DDS = String.format("0%d", DD);
		} else {
			DDS = String.format("%d", DD);
		}

		String date = String.format("%s/%s/%4d", MMS, DDS, YY);
		return date;
	}

	private void mDateSave() {
		// The same year:@:month:@:day layout, with a zero-based month, that onCreate seeds and
		// parses.
		String Date_Str = String.format("%d:@:%d:@:%d", mYear, mMonth, mDay);

		try {
			FileOutputStream fos = null;
			fos = openFileOutput("Date_03.txt", MODE_PRIVATE);

			byte[] barray = Date_Str.getBytes();
			fos.write(barray);
			fos.close();

		} catch (Exception t) {
			t.printStackTrace();

		}
	}

	private void Extraction() {
		try {
			result_Data.setText("");

			// Months are made one-based because the "yyyy/MM/dd" pattern in getDiffDayCount reads
			// MM that way.
			String fromDate = String.format("%d/%d/%d", mYear, mMonth + 1, mDay);
			String toDate = String.format("%d/%d/%d", ThisYear, ThisMonth + 1,
					ThisDay);

			String str = "";
			str = str + "\n\n";

			// The difference is today minus the D-day, so a negative value means the D-day is
			// still ahead. A D-day three days away gives -3, shown as 3 days left. A D-day of
			// today, or any date that fails to parse, gives 0 and takes the "passed" branch.
			int DiffToday = getDiffDayCount(fromDate, toDate);

			if (DiffToday < 0) {
				DiffToday = DiffToday * -1;

				str = str + String.format("%-15s %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str + String.format("%-15s %19s", "D-day", Date_Str(mYear, mMonth, mDay)) + "\n\n";

				str = str + String.format("There are [ %d ] days left until the D-day.", DiffToday) + "\n\n";

			} else {

				str = str + String.format("%-15s  %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str + String.format("%-15s%19s", "Anniversary", Date_Str(mYear, mMonth, mDay)) + "\n\n";
				str = str + String.format("[ %d ] days have passed since the set date.", DiffToday) + "\n\n";

				// add changes T_Cal in place, so it is reset to the D-day before each offset;
				// without the reset the offsets would add up (50, then 150, ...). Calendar.add
				// carries day overflow into the month and year.
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 50);
				str = str + String.format("%-14s  %19s", "50   days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 100);
				str = str + String.format("%-15s%19s", "100 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 150);
				str = str + String.format("%-15s%19s", "150 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 200);
				str = str + String.format("%-15s%19s", "200 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 300);
				str = str + String.format("%-15s%19s", "300 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 500);
				str = str + String.format("%-15s%19s", "500 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 1000);
				// The 1000 and 2000 rows use width 17 instead of 19 for the date column.
				str = str + String.format("%-15s%17s", "1000 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 2000);
				str = str + String.format("%-15s%17s", "2000 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE))) + "\n\n";

			}

			// An empty string was set at the start, so if the building steps throw before this
			// line the view stays cleared.
			result_Data.setText(str);

		} catch (ActivityNotFoundException e) {

		}
	}

}
