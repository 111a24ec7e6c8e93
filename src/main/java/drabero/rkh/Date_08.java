/*
 * Counts days between one chosen date and today, as a countdown to a D-day or as days passed since
 * an anniversary. onCreate writes today into Date_08.txt if the file is missing, loads the stored
 * date into mYear/mMonth/mDay, and calls updateDisplay1. Each later date change also ends in
 * updateDisplay1: the Today confirmation and the first picker's listener. updateDisplay1 saves the
 * date, draws it as digit images and rebuilds the result text. Months are zero-based, as Calendar
 * keeps them, in the fields and in the file, and are shifted to one-based only for parsing and
 * display.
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

public class Date_08 extends Activity {

	/**
	 * IDs passed to showDialog and switched on in onCreateDialog; the activity keeps one built
	 * dialog per ID until removeDialog discards it.
	 */
	static final int DATE_DIALOG_ID1 = 0;
	static final int DATE_DIALOG_ID2 = 1;

	private ImageView DD_01_Img;
	private ImageView DD_10_Img;

	private Button DateSet_Btn;
	private Button DesPickDate;

	private TextView DesDateDisplay;
	private TextView TitleTextView;

	/**
	 * Only mDateSetListener2 assigns these; they seed the second picker and the "Des" case of
	 * T_Cal_Setting.
	 */
	private int DesDay;
	private int DesMonth;

	private ImageView MM_01_Img;
	private ImageView MM_10_Img;
	private Button mPickDate;

	private EditText TitleEditText;

	private int DesYear;

	private Button TitleSaveBtn;

	/**
	 * Today's date, read in onCreate and again only in the Today handler, so while the activity
	 * lives it stays fixed otherwise; Extraction measures every gap against it.
	 */
	private int ThisYear;
	private int ThisDay;
	private int ThisMonth;

	private ImageView YYYY_1000_Img;
	private ImageView YYYY_0100_Img;
	private ImageView YYYY_0010_Img;
	private ImageView YYYY_0001_Img;

	/**
	 * c is scratch for reading the current date; T_Cal is reset and shifted by Extraction once for
	 * each milestone.
	 */
	private Calendar c;
	private TextView result_Data;
	private TextView result_Unit;
	private int D_check = 1;
	private Calendar T_Cal;
	/**
	 * The chosen date, with a zero-based month; mDateSave writes exactly these three values.
	 */
	private int mDay;
	private int mMonth;

	/**
	 * Maps a digit 0 to 9 to its drawable; onCreate fills it before the first NumImageSetup call.
	 */
	int[] Image = new int[10];
	private int mYear;
	private Button Today_Btn;

	/**
	 * Stores the picked date, then runs updateDisplay1 so the file, the digit images and the text
	 * all follow the new date.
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

	DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			DesYear = year;
			DesMonth = monthOfYear;
			DesDay = dayOfMonth;
			updateDisplay2();
		}
	};

	/**
	 * One-button alert; the empty handler does nothing, and the click just dismisses the dialog.
	 */
	public void MessageBox(String title, String message) {
		AlertDialog.Builder ad = new AlertDialog.Builder(Date_08.this);
		ad.setTitle(title);
		ad.setMessage(message);

		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

			}
		});
		ad.show();

	}

	/**
	 * setCancelable(false) keeps the back key from closing it, so the user must answer. Yes sets
	 * the chosen date to today, which gives a gap of 0, so Extraction takes the anniversary branch
	 * and counts milestones from today.
	 */
	public void TodayYesNoMessageBox(String title, String message) {
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(message)
				.setCancelable(false)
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

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_08);
		
		// admob
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);

		TitleEditText = (EditText) findViewById(R.id.TitleEditText);
		// TYPE_NULL keeps the soft keyboard away until the field is tapped; the click handler
		// below then switches the same view to plain text input.
		TitleEditText.setInputType(InputType.TYPE_NULL);
		TitleEditText.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				EditText tmp_textTitleEditText = (EditText) findViewById(R.id.TitleEditText);
				tmp_textTitleEditText.setInputType(InputType.TYPE_CLASS_TEXT);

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

		// Image Setup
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

		// Capture our button from layout
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

		// Title Data Read (field 7 of the shared title file belongs to this screen)
		try {

			// The whole file is read in one buffer sized by available(). A missing file, or one
			// with fewer than eight fields, throws; the exception is caught and the field keeps
			// its layout text.
			FileInputStream fis = openFileInput("TitleFile.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);
			fis.close();
			String[] DataSplit = data.split(":@:");

			TitleEditText.setText(DataSplit[7].trim());

		} catch (Exception e) {
			e.printStackTrace();
		}

		TitleTextView.setText("   TITLE : ");

		// now
		c = Calendar.getInstance();
		T_Cal = Calendar.getInstance();
		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DATE);

		// create the date file with today's date if it does not exist yet
		try {

			// Opened only to test that the file exists; any failure falls through to writing
			// today's date as the initial value.
			FileInputStream fis = openFileInput("Date_08.txt");
			fis.close();

		} catch (Exception e) {

			// Same layout as mDateSave, month zero-based: 5 March 2024 becomes "2024:@:2:@:5".
			String Date_Str = String.format("%d:@:%d:@:%d", ThisYear, ThisMonth,
					ThisDay);

			try {
				FileOutputStream fos = openFileOutput("Date_08.txt", Context.MODE_PRIVATE);
				byte[] barray = Date_Str.getBytes();
				fos.write(barray);
				fos.close();
			} catch (Exception t) {
				t.printStackTrace();

			}
		}

		try {
			FileInputStream fis = openFileInput("Date_08.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);

			String data = new String(buf);
			fis.close();

			// If reading or parsing fails, the three fields keep their prior values, which are
			// zero on a new instance.
			String[] DataSplit = data.split(":@:");
			mYear = Integer.parseInt(DataSplit[0]);
			mMonth = Integer.parseInt(DataSplit[1]);
			mDay = Integer.parseInt(DataSplit[2]);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Also rewrites Date_08.txt with the values just read, through mDateSave.
		updateDisplay1(); // main Date

		// Each button swaps to a pressed background on down and back on up; returning false lets
		// the event go on to mClickListener.
		TitleSaveBtn.setOnTouchListener(new OnTouchListener() {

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

		DateSet_Btn.setOnTouchListener(new OnTouchListener() {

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

		Today_Btn.setOnTouchListener(new OnTouchListener() {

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

	OnClickListener mClickListener = new OnClickListener() {
		public void onClick(View v) {
			// A 25 ms vibration runs on every click, before the switch on the view id.
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(25);

			switch (v.getId()) {

			case R.id.TitleSaveBtn:
				try {

					String Title_Str = TitleEditText.getText().toString()
							.trim();
					// A title that is empty after trimming is rejected with a message, and nothing
					// is written.
					if (Title_Str.equals("")) {
						MessageBox("Error", " The value is not entered.   ");

					} else {
						try {
							FileInputStream fis = openFileInput("TitleFile.txt");
							int size = fis.available();
							byte[] buf = new byte[size];
							fis.read(buf);
							String data = new String(buf);
							fis.close();
							String[] DataSplit = data.split(":@:");
							// Rewrites all nine fields and replaces only field 7. A file with
							// fewer than nine fields throws here, nothing is written, and an
							// error says so.
							String Save_Str = DataSplit[0] + ":@:"
									+ DataSplit[1] + ":@:" + DataSplit[2]
									+ ":@:" + DataSplit[3] + ":@:"
									+ DataSplit[4] + ":@:" + DataSplit[5]
									+ ":@:" + DataSplit[6] + ":@:" + Title_Str
									+ ":@:" + DataSplit[8];

							try {
								FileOutputStream fos = openFileOutput(
										"TitleFile.txt", Context.MODE_PRIVATE);
								byte[] barray = Save_Str.getBytes();
								fos.write(barray);
								fos.close();
								MessageBox("Information", " Saved..  ");
							} catch (Exception t) {
								t.printStackTrace();
								MessageBox("Error", " The title was not saved.  ");
							}

						} catch (Exception e) {

							e.printStackTrace();
							MessageBox("Error", " The title was not saved.  ");
						}
					}
				} catch (ActivityNotFoundException e) {
				}
				break;

			case R.id.DateSet_Btn:
				try {
					D_check = 1;
					// onCreateDialog runs only the first time this ID is shown; later calls reuse
					// the same picker until the Today handler removes it.
					showDialog(DATE_DIALOG_ID1);
				} catch (ActivityNotFoundException e) {
				}
				break;
				
			case R.id.Today_Btn:
				try {

					TodayYesNoMessageBox("Today",
							" Do you want to set the D-day as today?  ");

				} catch (ActivityNotFoundException e) {
				}
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Builds a picker seeded from the current fields of the matching date; any other ID returns
	 * null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog df = null;

		switch (id) {

		case DATE_DIALOG_ID1:
			return new DatePickerDialog(this, mDateSetListener1, mYear, mMonth,
					mDay);

		case DATE_DIALOG_ID2:
			return new DatePickerDialog(this, mDateSetListener2, DesYear,
					DesMonth, DesDay);

		}
		return df;
	}

	/**
	 * Order matters for the stored state: the file is written first, then the digits, then the
	 * text. Extraction needs the ThisYear/ThisMonth/ThisDay values, which are set before this is
	 * first called.
	 */
	private void updateDisplay1() {

		mDateSave();
		NumImageSetup();

		Extraction();

	}

	private void updateDisplay2() {

	}

	/**
	 * Dates use "yyyy/MM/dd"; the millisecond gap is rounded to whole days, so a daylight-saving
	 * hour is no day. Example: 1/1 to 1/11 of one year gives 10, and swapping the dates gives -10. A
	 * parse failure returns 0.
	 */
	public static int getDiffDayCount(String fromDate, String toDate) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		int i = 0;

		try {
			i = (int) Math.round(((sdf.parse(toDate).getTime() - sdf.parse(fromDate)
					.getTime())) / 1000.0 / 60 / 60 / 24);
		} catch (Exception e) {
		}

		return i;
	}

	/**
	 * Splits the date into decimal digits. Example: year 2024 gives 2, 0, 2, 4; mMonth 11 becomes
	 * month 12, giving 1 and 2; day 7 gives 0 and 7. Any exception, such as a digit above 9
	 * indexing past Image, is swallowed, and images not yet set keep their old background.
	 */
	private void NumImageSetup() {

		try {

			int YYYY_1000 = mYear / 1000;
			int YYYY_0100 = (mYear - (YYYY_1000 * 1000)) / 100;
			int YYYY_0010 = (mYear - ((YYYY_1000 * 1000) + (YYYY_0100 * 100)))
					/ 10;
			int YYYY_0001 = (mYear % 10);

			int MM_10 = (mMonth + 1) / 10;
			int MM_01 = (mMonth + 1) % 10;

			int DD_10 = mDay / 10;
			int DD_01 = (mDay % 10);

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
	 * Sets T_Cal to the chosen date for "Std", the Des fields for "Des", and today for anything
	 * else; Extraction passes only "Std".
	 */
	private void T_Cal_Setting(String check) {

		if (check == "Std") {
			T_Cal.set(mYear, mMonth, mDay);
		} else if (check == "Des") {
			T_Cal.set(DesYear, DesMonth, DesDay);
		} else {
			T_Cal.set(ThisYear, ThisMonth, ThisDay);
		}

	}

	/**
	 * Returns MM/DD/YYYY with a one-based month, and the month and day padded to two digits.
	 * Example: Date_Str(2024, 0, 5) gives "01/05/2024".
	 */
	private String Date_Str(int YY, int MM, int DD) {

		String MMS; // month string
		String DDS; // day string

		if ((MM + 1) < 10) {
			MMS = String.format("0%d", (MM + 1));
		} else {
			MMS = String.format("%d", (MM + 1));
		}

		if (DD < 10) {
			DDS = String.format("0%d", (DD));
		} else {
			DDS = String.format("%d", (DD));
		}

		// %4d pads a short year with spaces, not zeros.
		return String.format("%s/%s/%4d", MMS, DDS, YY);
	}

	private void mDateSave() {

		// Overwrites the whole file. The month stays zero-based, so onCreate's parse hands
		// Calendar values straight back into the fields.
		String Date_Str = String.format("%d:@:%d:@:%d", mYear, mMonth, mDay);
		try {
			FileOutputStream fos = openFileOutput("Date_08.txt",
					Context.MODE_PRIVATE);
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
			// Months are made one-based for the yyyy/MM/dd parse. fromDate is the chosen date and
			// toDate is today, so the gap is today minus the chosen date.
			String fromDate = String.format("%d/%d/%d", mYear, mMonth + 1, mDay);
			String toDate = String.format("%d/%d/%d", ThisYear, ThisMonth + 1,
					ThisDay);

			String str = "";

			str = str + "\n\n";

			int DiffToday = getDiffDayCount(fromDate, toDate);

			// A negative gap means the chosen date is still ahead. Example: chosen 2024/1/11 with
			// today 2024/1/1 gives -10, shown as 10 days left. Equal dates give 0 and take the
			// else branch.
			if (DiffToday < 0) {
				DiffToday = (DiffToday * -1);

				// Today
				str = str
						+ String.format("%-15s %19s", "Today",
								Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str
						+ String.format("%-15s %19s", "D-day",
								Date_Str(mYear, mMonth, mDay)) + "\n\n";

				str = str
						+ String.format(
								"There are [ %d ] days left until the D-day.",
								DiffToday) + "\n\n";

			} else {

				// Today
				str = str
						+ String.format("%-15s  %19s", "Today",
								Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str
						+ String.format("%-15s%19s", "Anniversary",
								Date_Str(mYear, mMonth, mDay)) + "\n\n";

				str = str
						+ String.format(
								"[ %d ] days have passed since the set date.",
								DiffToday) + "\n\n";

				// Each milestone first resets T_Cal to the chosen date, so the offsets do not add
				// up; Calendar.add carries into months and years. Example: 1 January 2024 plus 100
				// days is 04/10/2024.
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 50);

				str = str
						+ String.format("%-14s  %19s", "50   days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 100);

				str = str
						+ String.format("%-15s%19s", "100 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 150);

				str = str
						+ String.format("%-15s%19s", "150 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 200);

				str = str
						+ String.format("%-15s%19s", "200 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 300);

				str = str
						+ String.format("%-15s%19s", "300 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 500);

				str = str
						+ String.format("%-15s%19s", "500 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 1000);

				str = str
						+ String.format("%-15s%17s", "1000 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DAY_OF_MONTH, 2000);

				str = str
						+ String.format("%-15s%17s", "2000 days",
								Date_Str(T_Cal.get(Calendar.YEAR),
										T_Cal.get(Calendar.MONTH),
										T_Cal.get(Calendar.DAY_OF_MONTH)))
						+ "\n\n";

			}

			// The text is set once, after the whole string is built.
			result_Data.setText(str);

		} catch (ActivityNotFoundException e) {

		}

	}
}
