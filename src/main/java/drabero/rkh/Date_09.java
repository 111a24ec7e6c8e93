/*
 * Keeps one D-day, shows it as digit images, reports how it stands against today, and keeps a
 * title beside it. onCreate loads the title from the ninth ':@:' field of TitleFile.txt. It then
 * makes sure Date_09.txt exists, seeding it with today's date, and reads the D-day from it as
 * year, zero-based month and day. The date picker and the Today button both pass a new D-day
 * through updateDisplay1, which saves the date, redraws the eight digit images and rebuilds the
 * result text. Extraction compares the D-day with today's date held in the This fields: a future
 * D-day shows the days left, while today or a past date shows the days passed and the dates 50 to
 * 2000 days after it. Saving the title rewrites TitleFile.txt, keeping its first eight fields as
 * read.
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

public class Date_09 extends Activity {
	private EditText TitleEditText;
	private TextView TitleTextView;
	private TextView result_Data;
	private TextView result_Unit;
	private TextView DesDateDisplay;
	private Button mPickDate;
	private Button DesPickDate;
	private int D_check = 1;
	/**
	 * mYear, mMonth and mDay hold the D-day, and ThisYear and the like hold today as read in
	 * onCreate or by the Today button; all months count from zero as Calendar does. DesYear and
	 * the like are set only by the second date picker.
	 */
	private int mYear, DesYear, ThisYear;
	private int mMonth, DesMonth, ThisMonth;
	private int mDay, DesDay, ThisDay;
	private ImageView YYYY_1000_Img;
	private ImageView YYYY_0100_Img;
	private ImageView YYYY_0010_Img;
	private ImageView YYYY_0001_Img;
	private ImageView MM_10_Img;
	private ImageView MM_01_Img;
	private ImageView DD_10_Img;
	private ImageView DD_01_Img;

	private Button TitleSaveBtn;
	private Button DateSet_Btn;
	private Button Today_Btn;

	/**
	 * Drawable ids of the digit images, indexed by the digit they show, so Image[7] is num7;
	 * NumImageSetup looks up each digit of the D-day here.
	 */
	int[] Image = new int[10];

	/**
	 * Calendar used to read today's date; it is replaced by a fresh instance each time today is
	 * read again.
	 */
	private Calendar c;
	// ---- 기산일 날짜를 일자 증가 감소를 통하여 자동으로 계산됨.
	private Calendar T_Cal;

	/**
	 * Ids passed to showDialog and matched in onCreateDialog to choose which DatePickerDialog to
	 * build.
	 */
	static final int DATE_DIALOG_ID1 = 0;
	static final int DATE_DIALOG_ID2 = 1;

	/**
	 * Shows a notice with a single YES button and returns at once, without waiting for the user to
	 * close it.
	 */
	public void MessageBox(String title, String message) {
		AlertDialog.Builder ad = new AlertDialog.Builder(Date_09.this);
		ad.setTitle(title);
		ad.setMessage(message);
		ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {// 버튼을 클릭했을때 창이
																	// 죽도록 한다.
			}
		});
		ad.show();

	}

	/**
	 * Asks before replacing the D-day with today; setCancelable(false) keeps the back key from
	 * closing it, so only Yes or No ends it, and only Yes changes any state.
	 */
	public void TodayYesNoMessageBox(String title, String message) {
		final AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Copies today's date into the D-day. updateDisplay1 then saves it
								// and redraws.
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
		setContentView(R.layout.date_09);

		// AdView선언 ContentView를 설정한 다음에 반드시 선언해 주어야함.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// 광고를 요청한다.
		adView.loadAd(new AdRequest());

		TitleEditText = (EditText) findViewById(R.id.TitleEditText);
		// TYPE_NULL keeps the soft keyboard away until the field is tapped; the click listener
		// below switches it to plain text input, and it stays that way afterwards.
		TitleEditText.setInputType(InputType.TYPE_NULL);
		TitleEditText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				EditText TitleEditText01 = (EditText) findViewById(R.id.TitleEditText);
				TitleEditText01.setInputType(InputType.TYPE_CLASS_TEXT);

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

		// All three buttons share mClickListener, which tells them apart by view id.
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

		// If TitleFile.txt is missing or holds fewer than nine fields, the exception is printed
		// and the field keeps the text it has from the layout.
		try {
			// 내부 저장객체(파일)을 읽기 위한 스트림 객체를 생성한다.
			FileInputStream fis = openFileInput("TitleFile.txt");
			// 저장된 데이터를 바로 읽어오기 위해서 파일 내용길이 만큼의 byte배열을 생성한다.
			byte[] buf = new byte[fis.available()];
			// 데이터를 읽어 byte배열에 저장한다.
			fis.read(buf);
			String data = new String(buf);
			// 스트림을 닫는다.
			fis.close();
			String[] DataSplit = data.split(":@:");
			TitleEditText.setText(DataSplit[8].trim());
		} catch (Exception e) {
			e.printStackTrace();
		}

		TitleTextView.setText("   TITLE : ");

		// T_Cal is a separate Calendar, so the milestone arithmetic in Extraction never moves c.
		c = Calendar.getInstance();
		T_Cal = Calendar.getInstance();
		// Year,Month,Day, 항목별 오늘 일자를 가지지 위한 메소드이다.
		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DAY_OF_MONTH);

		// Opening the file only tests that it exists; on the first run this fails and the file is
		// seeded with today, so the read below finds a date to parse.
		try {
			FileInputStream test = openFileInput("Date_09.txt");
			test.close();
		} catch (Exception name) {
			// Stored as year, zero-based month and day joined by ':@:', the same layout mDateSave
			// writes and the read below splits.
			String Date_Str = String.format("%d:@:%d:@:%d", ThisYear,
					ThisMonth, ThisDay);
			try {
				FileOutputStream fos = openFileOutput("Date_09.txt",
						Context.MODE_PRIVATE);
				byte[] barray = Date_Str.getBytes();
				fos.write(barray);
				fos.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// 내부 저장객체(파일)을 읽기 위한 스트림 객체를 생성한다.
			FileInputStream fis = openFileInput("Date_09.txt");
			// 저장된 데이터를 바로 읽어오기 위해서 파일 내용길이 만큼의 byte배열을 생성한다.
			byte[] buf = new byte[fis.available()];
			// 데이터를 읽어 byte배열에 저장한다.
			fis.read(buf);
			String data = new String(buf);
			// 스트림을 닫는다.
			fis.close();
			// If reading or parsing fails, the exception is printed and the D-day fields stay at
			// their default of 0, which updateDisplay1 then saves and shows.
			String[] DataSplit = data.split(":@:");
			mYear = Integer.parseInt(DataSplit[0]);
			mMonth = Integer.parseInt(DataSplit[1]);
			mDay = Integer.parseInt(DataSplit[2]);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Saves, draws and computes once at start, so the screen shows the loaded D-day before any
		// input.
		updateDisplay1();

		// Each of the three touch listeners swaps the background while the button is held;
		// returning false leaves the event unconsumed, so the click listener still runs on
		// release.
		TitleSaveBtn.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Date_09.this.TitleSaveBtn
							.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					Date_09.this.TitleSaveBtn
							.setBackgroundResource(R.drawable.title_save);
					break;
				}

				return false;
			}
		});

		DateSet_Btn.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Date_09.this.DateSet_Btn
							.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					Date_09.this.DateSet_Btn
							.setBackgroundResource(R.drawable.setup_ico);
					break;
				}

				return false;
			}
		});
		Today_Btn.setOnTouchListener(new Button.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					Date_09.this.Today_Btn
							.setBackgroundResource(R.drawable.click_btn);
					break;
				case MotionEvent.ACTION_UP:
					Date_09.this.Today_Btn
							.setBackgroundResource(R.drawable.today_ico);
					break;
				}

				return false;
			}
		});
	}

	View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Vibrator vibrator;
			// Every tap on any of the three buttons vibrates for 25 ms before its action.
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

			// ---- 타격진동
			vibrator.vibrate(25);

			switch (v.getId()) {
				case R.id.DateSet_Btn:
					try {
						D_check = 1;
						showDialog(DATE_DIALOG_ID1);
					} catch (ActivityNotFoundException e) {
					}
					break;
				case R.id.TitleSaveBtn:
					try {
						// The title is trimmed before both the empty check and the save, so a
						// title of only spaces counts as empty.
						String Title_Str = TitleEditText.getText().toString().trim();

						if (Title_Str.equals("")) {
							MessageBox("Error", " The value is not entered.   ");
						} else {
							try {
								// 내부 저장객체(파일)을 읽기 위한
								// 스트림 객체를 생성한다.
								FileInputStream fis = openFileInput("TitleFile.txt");

								// 저장된 데이터를 바로 읽어오기 위해서 파일 내용길이 만큼의 byte배열을 생성한다.
								int size = fis.available();
								byte[] buf = new byte[size];
								// 데이터를 읽어 byte배열에 저장한다.
								fis.read(buf);
								String data = new String(buf);
								// 스트림을 닫는다.
								fis.close();
								// Fields 0 to 7 are written back unchanged and only the ninth is
								// replaced. The save needs TitleFile.txt to already hold at least
								// eight fields. Otherwise the exception is printed and an error
								// says so.
								String[] DataSplit = data.split(":@:");

								data = DataSplit[0] + ":@:" + DataSplit[1]
										+ ":@:" + DataSplit[2] + ":@:"
										+ DataSplit[3] + ":@:" + DataSplit[4]
										+ ":@:" + DataSplit[5] + ":@:"
										+ DataSplit[6] + ":@:" + DataSplit[7]
										+ ":@:" + Title_Str;

								try {
									// openFileOutput(filename, MODE) 메소드를
									// 이용해서 파일 출력스트림 객체를 생성한다
									// 현재는 간단한 방법으로 파일을 다루고
									// MODE 지정값을 통해 쓰기,읽기,수정등 여러가지로 지정할 수 있다.
									FileOutputStream fos = openFileOutput(
											"TitleFile.txt", MODE_PRIVATE);
									// String을 Byte로 변환하는 것은 자바의 기본이므로 참고바란다
									byte[] barray = data.getBytes();
									fos.write(barray);
									fos.close();
									MessageBox("Information", " Saved..  ");

								} catch (Exception t) {
									t.printStackTrace();
									MessageBox("Error", " The title was not saved.  ");
								}
							} catch (Exception e2) {
								e2.printStackTrace();
								MessageBox("Error", " The title was not saved.  ");
							}
						}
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
			}
		}
	};

	// 시작일 DatePickerDialog정의
	DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

		// Picker months are zero-based like Calendar's, so they are stored unchanged;
		// updateDisplay1 then saves and redraws.
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay1();
		}

	};

	/**
	 * showDialog calls this only the first time an id is shown and reuses that dialog afterwards,
	 * so the picker opens on the date it was built with. Ids other than the two constants give
	 * null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
			case DATE_DIALOG_ID1:
				dialog = new DatePickerDialog(this, mDateSetListener1, mYear,
						mMonth, mDay);
				break;
			case DATE_DIALOG_ID2:
				dialog = new DatePickerDialog(this, mDateSetListener2, DesYear,
						DesMonth, DesDay);
				break;
		}
		return dialog;
	}

	// 목표일 DatePickerDialog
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
	 * Runs after every change to the D-day: writes it to Date_09.txt, redraws the digits and
	 * rebuilds the text, all from the m fields.
	 */
	private void updateDisplay1() {
		mDateSave();
		NumImageSetup();
		Extraction();
	}

	private void updateDisplay2() {
	}

	/**
	 * Returns whole days from fromDate to toDate, negative when toDate is earlier. The gap is
	 * rounded, so a daylight-saving hour is no day: a gap of 86,400,000 ms gives 1. Returns 0 when
	 * either string fails to parse, so a bad input looks the same as the same day.
	 */
	public static int getDiffDayCount(String fromDate, String toDate) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		int i = 0;
		try {
			// Dividing by 1000.0 makes the quotient a double, so Math.round sees the fraction: a
			// 23-hour gap of 82,800,000 ms gives about 0.958 and rounds to 1.
			i = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate)
					.getTime()) / 1000.0 / 60 / 60 / 24);
		} catch (Exception e) {
		}
		return i;
	}

	/**
	 * Splits the D-day into eight digits for the images: a year of 2031 gives 2, 0, 3, 1, and an
	 * mMonth of 11 gives 1 and 2 after adding one. A digit outside 0 to 9 throws an index
	 * exception that is swallowed, so images after it keep their old digits.
	 */
	private void NumImageSetup() {
		try {
			int YYYY_1000 = mYear / 1000;
			int YYYY_0100 = (mYear - (YYYY_1000 * 1000)) / 100;
			int YYYY_0010 = ((mYear - (YYYY_1000 * 1000)) - (YYYY_0100 * 100)) / 10;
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

		} catch (Exception e) {
		}
	}

	/**
	 * Loads T_Cal with the D-day for "Std", the Des fields for "Des", and today otherwise.
	 * Calendar.set with three ints changes only year, month and day, so T_Cal keeps its time of
	 * day.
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
	 * Formats a zero-based month as MM/DD/YYYY with a two-digit month and day: Date_Str(2031, 0,
	 * 5) gives 01/05/2031. %4d pads a year under four digits with spaces, not zeros.
	 */
	private String Date_Str(int YY, int MM, int DD) {
		String MMS, DDS;
		if (MM + 1 < 10) {
			MMS = String.format("0%d", (MM + 1));
		} else {
			MMS = String.format("%d", (MM + 1));
		}
		if (DD < 10) {
			DDS = String.format("0%d", DD);
		} else {
			DDS = String.format("%d", DD);
		}
		return String.format("%s/%s/%4d", MMS, DDS, YY);
	}

	/**
	 * Overwrites Date_09.txt in the year:@:month:@:day layout that onCreate reads, with the month
	 * still zero-based; a failed write is only printed, so the screen can show a date the file
	 * lacks.
	 */
	private void mDateSave() {
		String Date_Str = String.format("%d:@:%d:@:%d", mYear, mMonth, mDay);
		try {
			// openFileOutput(filename, MODE) 메소드를
			// 이용해서 파일 출력스트림 객체를 생성한다
			// 현재는 간단한 방법으로 파일을 다루고
			// MODE 지정값을 통해 쓰기,읽기,수정등 여러가지로 지정할 수 있다.
			FileOutputStream fos = openFileOutput("Date_09.txt",
					MODE_PRIVATE);
			// String을 Byte로 변환하는 것은 자바의 기본이므로 참고바란다
			byte[] barray = Date_Str.getBytes();
			fos.write(barray);
			fos.close();
		} catch (Exception t) {
			t.printStackTrace();
		}
	}

	// ---- DDAY 산출 메소드 시작
	private void Extraction() {
		try {
			result_Data.setText("");
			// Both dates are built as year/month/day with a one-based month and no zero padding;
			// SimpleDateFormat still parses single digits against yyyy/MM/dd because the slashes
			// separate the fields.
			String fromDate = String.format("%d/%d/%d", mYear, (mMonth + 1), mDay);
			String toDate = String.format("%d/%d/%d", ThisYear, ThisMonth + 1, ThisDay);
			String str = "";
			str = str + "\n" + "\n";
			// The count is today minus the D-day: a D-day three days ahead gives -3, which the
			// first branch flips to 3 days left. Zero, the D-day itself, takes the second branch
			// and reads 0 days passed.
			int DiffToday = getDiffDayCount(fromDate, toDate);

			if (DiffToday < 0) {
				DiffToday = DiffToday * (-1);
				str = str + String.format("%-15s %19s", "Today",
						Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str + String.format("%-15s %19s", "D-day",
						Date_Str(mYear, mMonth, mDay)) + "\n" + "\n";
				str = str
						+ String.format("There are [ %d ] days left until the D-day.",
						DiffToday) + "\n" + "\n";

			} else {
				// The field widths differ from line to line so the dates line up under labels of
				// different lengths.
				str = str + String.format("%-15s  %19s", "Today",
						Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
				str = str + String.format("%-15s%19s", "Anniversary",
						Date_Str(mYear, mMonth, mDay)) + "\n" + "\n";
				str = str
						+ String.format("[ %d ] days have passed since the set date.",
						DiffToday) + "\n" + "\n";
				// ---- 50일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 50);
				str = str + String.format("%-14s  %19s", "50   days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 100일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 100);
				str = str + String.format("%-15s%19s", "100 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 150일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 150);
				str = str + String.format("%-15s%19s", "150 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 200일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 200);
				str = str + String.format("%-15s%19s", "200 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 300일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 300);
				str = str + String.format("%-15s%19s", "300 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 500일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 500);
				str = str + String.format("%-15s%19s", "500 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 1000일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 1000);
				str = str + String.format("%-15s%17s", "1000 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n";
				// ---- 2000일 산출 시작
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 2000);
				str = str + String.format("%-15s%17s", "2000 days",
						Date_Str(T_Cal.get(T_Cal.YEAR), T_Cal.get(T_Cal.MONTH), T_Cal.get(T_Cal.DATE))) + "\n" + "\n";
			}
			// The finished text replaces the result in one call, after the field was cleared at
			// the start.
			result_Data.setText(str);
		} catch (ActivityNotFoundException e) {
		}
		;
	}
}
