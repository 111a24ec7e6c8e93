/*
 * Shows and stores one anniversary date and counts the days between it and today. onCreate wires
 * the views and buttons, restores a title from the first field of TitleFile.txt, seeds Date_01.txt
 * with today's date on a first run, then loads the saved date into mYear, mMonth and mDay. Every
 * later change to that date, from the date picker or from the Today confirmation, goes through
 * updateDisplay1, which writes the file, redraws the eight digit images and rebuilds the result
 * text. Extraction compares the anniversary with the ThisYear/ThisMonth/ThisDay snapshot of today,
 * and uses the scratch calendar T_Cal to work out milestone dates.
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

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date extends Activity {
	/**
	 * Ids passed to showDialog and matched in onCreateDialog; ID1 builds the anniversary picker,
	 * ID2 a picker for the reference date.
	 */
	static final int DATE_DIALOG_ID1 = 0;
	static final int DATE_DIALOG_ID2 = 1;
	//////////////////////////////////////////
	private EditText TitleEditText;
	private TextView TitleTextView;
	/**
	 * Holds the multi-line text built by Extraction; it is emptied in onCreate and again at the
	 * start of every Extraction.
	 */
	private TextView result_Data;
	//////////////////////////////////////////
	private ImageView YYYY_1000_Img;
	/**
	 * One image per decimal digit: year thousands down to units, then month tens and units, then
	 * day tens and units. NumImageSetup sets each one from Image.
	 */
	private ImageView YYYY_0100_Img;
	private ImageView YYYY_0010_Img;
	private ImageView YYYY_0001_Img;
	//////////////////////////////////////////
	private ImageView MM_10_Img;
	private ImageView MM_01_Img;
	//////////////////////////////////////////
	private ImageView DD_10_Img;
	private ImageView DD_01_Img;
	//////////////////////////////////////////
	private int ThisYear;	// 오늘 년도.
	private int ThisMonth;	// 오늘 월.
	private int ThisDay;	// 오늘 일.
	//////////////////////////////////////////
	private int D_check = 1;
	//////////////////////////////////////////
	private int mYear;		// 기념일 년도.
	/**
	 * Kept zero-based, as Calendar.MONTH and DatePicker give it, both in memory and in
	 * Date_01.txt; only the display code adds 1.
	 */
	private int mMonth;		// 기념일 월.
	private int mDay;		// 기념일 날짜.
	//////////////////////////////////////////
	private int DesYear;	// 기준 년도.
	/**
	 * Set only by the second picker's listener and read only by T_Cal_Setting("Des").
	 */
	private int DesMonth;	// 기준 월.
	private int DesDay;		// 기준 날짜.
	//////////////////////////////////////////
	private Calendar c;
	/**
	 * Scratch calendar for date arithmetic; T_Cal_Setting overwrites its date before each use, so
	 * nothing depends on its earlier value.
	 */
	private Calendar T_Cal;
	//////////////////////////////////////////
	private Button TitleSaveBtn;
	private Button DateSet_Btn;
	private Button mPickDate;
	private Button DesPickDate;
	private Button Today_Btn;
	private TextView DesDateDisplay;
	private TextView result_Unit;
	/////////////////////////////////////////
	int[] Image = new int[10];
	/////////////////////////////////////////
    public void MessageBox(String title, String message)
    {
    	// A one-button dialog; the empty listener only lets the button close it.
    	AlertDialog.Builder ad = new AlertDialog.Builder(this);
    	
    	ad.setTitle(title);
    	ad.setMessage(message);
    	ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
    		public void onClick(DialogInterface dialog, int which){ }
		});
    	ad.show();
    }
    /////////////////////////////////////////
    public void TodayYesNoMessageBox(String title, String message)
    {
    	// 여기서 부터 기념일을 오늘로 설정.
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    	// Not cancelable, so the back key cannot dismiss it and the user must answer Yes or No.
    	alt_bld.setMessage(message).setCancelable(false).setPositiveButton("Yes",new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int id) 
    	{
    		// Today is read again here, so it is the real day even after midnight.
    		c = Calendar.getInstance();
    		// Updating ThisYear, ThisMonth and ThisDay as well refreshes the "today" that
    		// Extraction compares against, not just the anniversary.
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
    	}).setNegativeButton("No",new DialogInterface.OnClickListener() {
    	public void onClick(DialogInterface dialog, int id) {
    		// No closes the dialog and leaves the anniversary and today's snapshot as they were.
    		dialog.cancel();
    		}
    	});
    	// 여기 까지 기념일을 오늘로 설정.
    	
    	AlertDialog alert = alt_bld.create();
    	alert.setTitle(title);
    	alert.show();
    }
	/////////////////////////////////////////
	DatePickerDialog.OnDateSetListener mDateSetListener1 =
        new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear is already zero-based, so it is stored as is; updateDisplay1 then
                // saves the date and redraws.
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                updateDisplay1();
            }
    };
    /////////////////////////////////////////
	DatePickerDialog.OnDateSetListener mDateSetListener2 =
        new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
            	// Stores the reference date only; nothing in this listener touches the anniversary
            	// fields.
            	DesYear = year;
            	DesMonth = monthOfYear;
            	DesDay = dayOfMonth;
                updateDisplay2();
            }
    };
	/////////////////////////////////////////
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.date);
        /////////////////////////////////////////
        TitleEditText = (EditText)findViewById(R.id.TitleEditText);
        // TYPE_NULL keeps the field from accepting text (and the keyboard from opening) until it
        // is tapped.
        TitleEditText.setInputType(InputType.TYPE_NULL);  // 값을 입력할 수 없음을 표시함.
        TitleEditText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EditText TitleEditText= (EditText)findViewById(R.id.TitleEditText);
				// Plain text input enables editing after the first tap.
				TitleEditText.setInputType(InputType.TYPE_CLASS_TEXT);  // 값을 입력할 수 있음을 표시함.
			}
		});
        TitleTextView = (TextView)findViewById(R.id.TitleTextView);
        result_Data = (TextView)findViewById(R.id.DateResult_TextView);
        result_Data.setText("");
        TitleSaveBtn = (Button)findViewById(R.id.TitleSaveBtn);
        DateSet_Btn = (Button)findViewById(R.id.DateSet_Btn);
        Today_Btn = (Button)findViewById(R.id.Today_Btn);
        ///////////////////////////////////////////////////////////////////
        YYYY_1000_Img = (ImageView)findViewById(R.id.YYYY_1000_ImageView);
        YYYY_0100_Img = (ImageView)findViewById(R.id.YYYY_0100_ImageView);
        YYYY_0010_Img = (ImageView)findViewById(R.id.YYYY_0010_ImageView);
        YYYY_0001_Img = (ImageView)findViewById(R.id.YYYY_0001_ImageView);
        ///////////////////////////////////////////////////////////////////
        MM_10_Img = (ImageView)findViewById(R.id.MM_10_ImageView);
        MM_01_Img = (ImageView)findViewById(R.id.MM_01_ImageView);
        ///////////////////////////////////////////////////////////////////
        DD_10_Img = (ImageView)findViewById(R.id.DD_10_ImageView);
        DD_01_Img = (ImageView)findViewById(R.id.DD_01_ImageView);
        
        ///////////////////////////////////////////////////////////////////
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
        ///////////////////////////////////////////////////////////////////
        findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
        findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
        findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);
        ///////////////////////////////////////////////////////////////////
        try
        {
        	// 기념일 타이틀 복원해 내기.
        	FileInputStream fis = openFileInput("TitleFile.txt");
        	// The whole file is read into one buffer sized by available(); new String uses the
        	// platform default charset, the same one getBytes uses when the title is saved.
        	byte[] buf = new byte[fis.available()];
        	fis.read(buf);
        	String data = new String(buf);
        	fis.close();
        	
        	// Only the first ":@:" field is the title. If the file is missing the catch fires and
        	// the field keeps its layout text.
        	String[] DataSplit = data.split(":@:");
        	TitleEditText.setText(DataSplit[0].trim());
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
        /////////////////////////////////////////////////////////////////////////
        // Get the current date
        c = Calendar.getInstance();
        // c reads the clock for today's snapshot; T_Cal is a separate instance that T_Cal_Setting
        // overwrites for milestone arithmetic.
        T_Cal = Calendar.getInstance();
        ThisYear = c.get(Calendar.YEAR);
        ThisMonth = c.get(Calendar.MONTH);
        ThisDay = c.get(Calendar.DAY_OF_MONTH);
        /////////////////////////////////////////////////////////////////////////
        // 여기서 부터 기준 기념일에 대한 데이터를 만듬.
        try
        {
        	// Opened only to test that the file exists. A missing file throws, and the catch seeds
        	// it with today's date; for example 5 January 2024 is written as 2024:@:0:@:5, with
        	// the zero-based month.
        	FileInputStream fiz = openFileInput("Date_01.txt");
        	fiz.close();
        }
        catch(Exception e)
        {
        	String Date_Str = String.format("%d:@:%d:@:%d", ThisYear, ThisMonth, ThisDay);
        	try
        	{
        		FileOutputStream fos = openFileOutput("Date_01.txt", MODE_PRIVATE);
    			byte[] barray = Date_Str.getBytes();
    			
    			fos.write(barray);
    			fos.close();
        	}
        	catch(Exception t)
        	{
        		t.printStackTrace();
        	}
        }
        
        // Runs after the seeding step, so on a first run it reads today's date back. If the
        // content cannot be split or parsed, mYear, mMonth and mDay keep their default 0, and the
        // updateDisplay1 call below writes those zeros back to the file.
        try
        {
        	// 계산 데이터의 기념일을 로딩함.
        	FileInputStream fis = openFileInput("Date_01.txt");
        	byte[] buf = new byte[fis.available()];
        	fis.read(buf);
        	String data = new String(buf);
        	fis.close();
        	
        	String[] DataSplit = data.split(":@:");
        	mYear = Integer.parseInt(DataSplit[0]);
        	mMonth = Integer.parseInt(DataSplit[1]);
        	mDay = Integer.parseInt(DataSplit[2]);
        }
        catch(Exception e)
        {
        	e.printStackTrace();
        }
		// Saves the loaded date again, draws its digits and fills in the result text.
		updateDisplay1();
		/////////////////////////////////////////////////////////////////////////
		TitleSaveBtn.setOnTouchListener(new View.OnTouchListener()
		{
			// Swaps the button background while it is pressed and restores its icon on release.
			// Returning false leaves the event unconsumed, so the shared click listener still
			// runs.
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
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
		///////////////////////
		DateSet_Btn.setOnTouchListener(new View.OnTouchListener()
		{
			// Same pattern as the title button, restoring setup_ico on release.
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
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
		///////////////////////
		Today_Btn.setOnTouchListener(new View.OnTouchListener()
		{
			// Same pattern again, restoring today_ico on release.
			public boolean onTouch(View v, MotionEvent event)
			{
				switch (event.getAction())
				{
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
     * Handles clicks for the title save, date set and Today buttons.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			Vibrator vibe = (Vibrator)getSystemService(VIBRATOR_SERVICE);
			// A 25 ms vibration on every click, before the branch on the button id.
			vibe.vibrate(25);
			
			switch(v.getId()){
				case R.id.TitleSaveBtn:
					try
					{
						// Surrounding spaces are trimmed, so a title of only spaces counts as
						// empty; the break below leaves the whole switch.
						String Title_Str = TitleEditText.getText().toString().trim();
						
						if(Title_Str.equals(""))
						{
							MessageBox("Error", " 입력된 값이 없습니다.   ");
							break;
						}
						
						try
						{
							FileInputStream fis = openFileInput("TitleFile.txt");
							// available() sizes the buffer for the whole file, as in onCreate.
							int size = fis.available();
							byte[] buf = new byte[size];
							fis.read(buf);
							String data = new String(buf);
							fis.close();
							
							// The old file is split so its remaining fields can be written back
							// unchanged around the new title.
							String[] DataSplit = data.split(":@:");
							
							// Only the first field is replaced, and fields 1-8 are copied back. If
							// the file is missing or has fewer than nine fields, the inner catch
							// fires, nothing is saved, and an error says so.
							String Save_Str = Title_Str + ":@:" + DataSplit[1] + ":@:" + DataSplit[2] + ":@:" +
											  DataSplit[3] + ":@:" + DataSplit[4] + ":@:" + DataSplit[5] + ":@:" +
											  DataSplit[6] + ":@:" + DataSplit[7] + ":@:" + DataSplit[8];
							
							try
							{
					        	// MODE_PRIVATE replaces the file's whole content with Save_Str.
					        	FileOutputStream fos = openFileOutput("TitleFile.txt", MODE_PRIVATE);
								byte[] barray = Save_Str.getBytes();
								
								fos.write(barray);
								fos.close();
								MessageBox("Information", " 저장되었습니다.  ");
					        }
					        catch(Exception t)
					        {
					        	t.printStackTrace();
					        	MessageBox("Error", " 저장되지 않았습니다.  ");
					        }
						}
						catch(Exception e)
						{
							e.printStackTrace();
							MessageBox("Error", " 저장되지 않았습니다.  ");
						}
					}
					catch(ActivityNotFoundException e)
					{
						
					}
					break;
				case R.id.DateSet_Btn:
					try
					{
						D_check = 1;
						// showDialog builds the picker through onCreateDialog on first use and
						// reuses that instance afterwards.
						showDialog(DATE_DIALOG_ID1);
					}
					catch (ActivityNotFoundException e)
					{
				    	
					}
					break;
				case R.id.Today_Btn:
					try
					{
						// Only asks; the anniversary changes only in the dialog's Yes handler.
						TodayYesNoMessageBox("Today", " 기념일을 오늘로 설정하시겠습니까?  ");
					}
					catch (ActivityNotFoundException e)
					{
				    	
					}
					break;
			}
		}
    };
	
	@Override
    protected Dialog onCreateDialog(int id) {
		Dialog dialog;
        switch(id) {
        
        // The managed-dialog mechanism builds each id only once, until the Today button removes
        // it. The picker's starting date is the anniversary as it was when the picker was built.
        case DATE_DIALOG_ID1:
        	// mMonth is zero-based, which is what DatePickerDialog expects, so no shift is needed.
        	dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
        	break;
        
        case DATE_DIALOG_ID2:
        	dialog = new DatePickerDialog(this, mDateSetListener2, DesYear, DesMonth, DesDay);
        	break;
        	
        default:
            // Any id other than the two pickers gives no dialog.
            dialog = null;
            break;
        }
        return dialog;
    }
    /////////////////////////////////////////
    // 기념일을 저장하고 화면을 다시 그림.
    private void updateDisplay1() {
    	// The three steps read the same fields independently: the file write, the digit images and
    	// the result text.
    	mDateSave();
    	NumImageSetup();
    	Extraction();
    }
    /////////////////////////////////////////
    private void updateDisplay2() {
    	
    }
    /////////////////////////////////////////
    static public int getDiffDayCount(String fromDate, String toDate)
    {
      // For parsing, SimpleDateFormat accepts unpadded numbers, so strings such as "2024/1/5"
      // built by Extraction parse with this pattern.
      SimpleDateFormat fm = new SimpleDateFormat("yyyy/MM/dd");

      int i = 0;
      try
      {
        // Whole days between the two dates, rounded, so a daylight-saving hour is no day; negative
        // when toDate is earlier. For example, "2024/1/1" to "2024/1/11" gives 10. Any parse
        // failure returns 0, which reads the same as "same day".
        i = (int) Math.round((fm.parse(toDate).getTime() - fm.parse(fromDate).getTime()) / 1000.0 / 60 / 60 / 24);
      } catch (Exception e) {
      }
      return i;
    }
    /////////////////////////////////////////
    private void NumImageSetup()
    {
    	try
		{
    		int YYYY_1000 = 0;
    		int YYYY_0100 = 0;
        	int YYYY_0010 = 0;
        	int YYYY_0001 = 0;
        	/////////////////////////
        	int MM_10 = 0;
        	int MM_01 = 0;
        	/////////////////////////
        	int DD_10 = 0;
        	int DD_01 = 0;
        	/////////////////////////
        	int SetTime = mYear;
            /////////////////////////
        	YYYY_1000 = SetTime/1000;
            // Each step subtracts the higher digits already taken. For 2024: 2024/1000 = 2,
            // (2024-2000)/100 = 0, 24/10 = 2, 2024%10 = 4. A year of 10000 or more gives a
            // thousands digit of 10, the Image lookup throws, and the empty catch leaves every
            // image as it was.
            YYYY_0100 = (SetTime - (YYYY_1000 * 1000)) / 100;
            YYYY_0010 = (SetTime - (YYYY_1000 * 1000) - (YYYY_0100 * 100)) / 10;
            YYYY_0001 = SetTime%10;
            /////////////////////////
            MM_10 = (mMonth + 1) / 10;
            // The month is shifted to 1-based first: mMonth 11 (December) gives 12, drawn as 1 and
            // 2; mMonth 0 gives 0 and 1.
            MM_01 = (mMonth + 1) % 10;
            /////////////////////////
            DD_10 = mDay / 10;
            // A day of 5 is drawn as 0 and 5.
            DD_01 = mDay % 10;
			/////////////////////////
            YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
            YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
            YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
            YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
            MM_10_Img.setBackgroundResource(Image[MM_10]);
            MM_01_Img.setBackgroundResource(Image[MM_01]);
            DD_10_Img.setBackgroundResource(Image[DD_10]);
            DD_01_Img.setBackgroundResource(Image[DD_01]);
		}
		catch(Exception e)
		{
			
		}
    }
    /////////////////////////////////////////
    private void T_Cal_Setting(String check)
    {
    	// "Std" loads the anniversary, "Des" the reference date, and any other value today's
    	// snapshot.
    	if(check == "Std")
    	{
    		// set changes only the year, month and day; the time of day stays whatever T_Cal held,
    		// which the date fields read here do not use.
    		T_Cal.set(mYear, mMonth, mDay);
    	}
    	else if(check == "Des")
    	{
    		T_Cal.set(DesYear, DesMonth, DesDay);
    	}
    	else
    	{
    		T_Cal.set(ThisYear, ThisMonth, ThisDay);
    	}
    }
    /////////////////////
    private String Date_Str(int YY, int MM, int DD)
    {
    	// Builds a display string; for example Date_Str(2024, 0, 5) gives "2024년 01월 05일". Month
    	// and day are zero-padded to two digits, while the year is padded with spaces to four
    	// columns.
    	String MMS;
    	String DDS;
    	/////////////////////////////////////////////
        // 1단계 - 월(Month) 편집 작업.
    	if(MM+1 < 10)
    	{
    		// The month is shifted to 1-based before padding: MM 0 becomes "01", MM 11 becomes
    		// "12".
    		MMS = String.format("0%d", MM + 1);
    	}
    	else
    	{
    		MMS = String.format("%d", MM + 1);
    	}
    	/////////////////////////////////////////////
        // 2단계 - 일(Day) 편집 작업.
    	if(DD<10)
    	{
    		// A day of 5 becomes "05"; days from 10 are used unchanged.
    		DDS = String.format("0%d", DD);
    	}
    	else
    	{
    		DDS = String.format("%d", DD);
    	}
    	/////////////////////////////////////////////
    	return String.format("%4d년 %s월 %s일", YY, MMS, DDS);
    }
    /////////////////////////////////////////
	private void mDateSave()
    {
		// The same ":@:" layout that onCreate splits, with the zero-based month, for example
		// 2024:@:0:@:5.
		String Date_Str = String.format("%d:@:%d:@:%d", mYear, mMonth, mDay);
		
		try
        {
        	// MODE_PRIVATE overwrites, so the file only ever holds the latest date.
        	FileOutputStream fos = openFileOutput("Date_01.txt", MODE_PRIVATE);
			byte[] barray = Date_Str.getBytes();
			
			fos.write(barray);
			fos.close();
        }
        catch(Exception t)
        {
        	t.printStackTrace();
        }
    }
    /////////////////////////////////////////
    private void Extraction()
    {
    	try
		{
    		// Emptied first, so the old text is not left in place if building the new text stops
    		// partway.
    		result_Data.setText("");
            String DiffDate_Des = "";
            /////////////////////////////////////////////////////////////////
    		String fromDate = String.format("%d/%d/%d", mYear, (mMonth+1), mDay);
    	    String toDate = String.format("%d/%d/%d", ThisYear, ThisMonth+1, ThisDay);
            /////////////////////////////////////////////////////////////////
            DiffDate_Des += "\n\n";
    	    // DiffToday is today minus the anniversary, in days. Zero, from an anniversary of
    	    // today or from a parse failure, takes the elapsed branch and reports 0 days passed.
    	    int DiffToday = getDiffDayCount(fromDate, toDate);
    	    ///////////////////////////////////////////////////////////////
    	    // 음수면 아직 오지 않은 데이터 이다.
    	    if(DiffToday < 0)
    	    {
    	    	// Negative means the anniversary is still ahead. The sign is dropped so the
    	    	// remaining-days line shows a positive count; an anniversary 10 days away gives
    	    	// -10 and prints 10.
    	    	DiffToday *= -1;
    	    	/////////////////////////////////////////////////////
                // 오늘
                DiffDate_Des += String.format("%-15s %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
                /////////////////////////////////////////////////////
                // 기념일
                DiffDate_Des += String.format("%-15s %19s", "D-day", Date_Str(mYear, mMonth, mDay)) + "\n\n";
                DiffDate_Des += String.format("D-day 까지  [ %d ] 일 남았습니다.", DiffToday) + "\n\n";
    	    }
    	    else
    	    {
    	    	/////////////////////////////////////////////////////
                // 오늘
                DiffDate_Des += String.format("%-15s %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
                /////////////////////////////////////////////////////
                // 기념일
                DiffDate_Des += String.format("%-15s%19s", "기념일", Date_Str(mYear, mMonth, mDay)) + "\n\n";
                /////////////////////////////////////////////////////
                // 오늘까지의 계산
                DiffDate_Des += String.format("오늘까지 [ %d ] 일이 지났습니다.", DiffToday) + "\n\n";
                /////////////////////////////////////////////////////
                // 기념일로부터 ?? 일 되는 날짜
                T_Cal_Setting("Std");
                // T_Cal_Setting resets T_Cal to the anniversary before every add, because add
                // changes T_Cal in place; without the reset each offset would stack on the one
                // before. The anniversary counts as day 0: from 1 January 2024, +50 gives 20
                // February 2024 and +100 gives 10 April 2024.
                T_Cal.add(Calendar.DAY_OF_MONTH, 50);
                // The shifted calendar's fields are read back with MONTH still zero-based, which
                // is what Date_Str expects.
                DiffDate_Des += String.format("%-14s  %19s", "50  일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 100);
                DiffDate_Des += String.format("%-15s%19s", "100일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 150);
                DiffDate_Des += String.format("%-15s%19s", "150일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 200);
                DiffDate_Des += String.format("%-15s%19s", "200일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 300);
                DiffDate_Des += String.format("%-15s%19s", "300일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 500);
                DiffDate_Des += String.format("%-15s%19s", "500일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 1000);
                DiffDate_Des += String.format("%-15s%17s", "1000일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";
                //////////////////////////////////////////////////////
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 2000);
                DiffDate_Des += String.format("%-15s%17s", "2000일", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n\n";
    	    }
    	    // The text is set once, after the whole string is built.
    	    result_Data.setText(DiffDate_Des);
	   	 }
	   	 catch(ActivityNotFoundException e)
	   	 {
	   		 
	   	 }
    }
    /////////////////////////////////////////
}
