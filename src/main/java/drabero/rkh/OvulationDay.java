/*
 * Lets the user pick the start date of a last menstrual period and a cycle length in days. From
 * these it lists the next period start, three expected ovulation days and three fertile windows.
 * The start date lives in mYear, mMonth and mDay, which are set to today in onCreate, by the first
 * date picker, or by the Today button's Yes, and NumImageSetup shows that date as eight digit
 * images. The extraction button parses the cycle length into Day_Int and runs Extraction, which
 * offsets the shared T_Cal from the start date and formats each result with Date_Str. Changing
 * only the date does not recompute the results.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OvulationDay extends Activity {

	private EditText  DayGapEditText;
	private TextView result_Data, result_Unit;
	private Button TitleSaveBtn, DateSet_Btn, Today_Btn;

	private ImageView YYYY_1000_Img, YYYY_0100_Img, YYYY_0010_Img, YYYY_0001_Img;
	private ImageView MM_10_Img, MM_01_Img;
	private ImageView DD_10_Img, DD_01_Img;
	
	private TextView DesDateDisplay;
	private Button DesPickDate;
	private int DesYear;
	private int DesMonth;
	private int DesDay;
	private int D_check  = 1 ;
	
	/**
	 * The cycle length as typed and as parsed; Day_Int keeps its last good value when a new entry
	 * is empty or not a number.
	 */
	String Day_Str = "20" ;
	int Day_Int = 20 ;

	int InputType = 0 ;
	
	/**
	 * Drawable ids for digits 0 to 9, indexed by the digit to show and filled in onCreate.
	 */
	int[] Image   = new int[10] ;
	
	private Button mPickDate;
	/**
	 * The This fields hold today's date and the m fields hold the chosen period start; both use
	 * 0-based months, as Calendar returns them.
	 */
	private int ThisYear, ThisMonth, ThisDay , mYear , mMonth , mDay ;
	private Calendar calendar ;
	/**
	 * Scratch calendar that Extraction resets through T_Cal_Setting before each offset.
	 */
	private Calendar T_Cal ;
	
	static final int DATE_DIALOG_ID1 = 0;
	static final int DATE_DIALOG_ID2 = 1;


	/**
	 * Shows a one-button notice; the YES listener is empty, so pressing it only dismisses the
	 * dialog.
	 */
	public void MessageBox(String title, String message) {
	       AlertDialog.Builder ad = new AlertDialog.Builder(this);

	       ad.setTitle(title);
	       ad.setMessage(message);

	       ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {

	           public void onClick(DialogInterface dialog, int which) {}
	       });

	       ad.show();
	    }

	public void TodayYesNoMessageBox(String title, String message) {

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// Not cancelable, so the back key cannot dismiss it and the user must choose Yes or No.
		alt_bld.setMessage(message)
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								// Action for 'Yes' Button
								
								// Today is read again here, so it is the real day even after midnight.
								calendar = Calendar.getInstance();
								ThisYear = calendar.get(Calendar.YEAR);
								ThisMonth = calendar.get(Calendar.MONTH);
								ThisDay = calendar.get(Calendar.DAY_OF_MONTH);
								mYear = ThisYear ;
								mMonth = ThisMonth ;
								mDay = ThisDay ;
								// The picker is built again on the new date the next time it opens.
								removeDialog(DATE_DIALOG_ID1);
								
								// Only the digit images are refreshed; the result list keeps its
								// old dates until the extraction button is pressed.
								NumImageSetup() ;
								
							}
						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Action for 'NO' Button
						dialog.cancel();
					}
				});
		AlertDialog alert = alt_bld.create();
		// Title for AlertDialog
		alert.setTitle(title);
		alert.show();
	}

	
	/** Called when the activity is first created. */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ovulationday);

		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
		DayGapEditText = (EditText) findViewById(R.id.DayGapEditText);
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

		Image[0] = R.drawable.num0 ;
		Image[1] = R.drawable.num1 ;
		Image[2] = R.drawable.num2 ;
		Image[3] = R.drawable.num3 ;
		Image[4] = R.drawable.num4 ;
		Image[5] = R.drawable.num5 ;
		Image[6] = R.drawable.num6 ;
		Image[7] = R.drawable.num7 ;
		Image[8] = R.drawable.num8 ;
		Image[9] = R.drawable.num9 ;

		findViewById(R.id.DataExtractionBtn).setOnClickListener(mClickListener);
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

		// Matches the initial Day_Str and Day_Int of 20, so the field and the parsed value agree
		// before the first extraction.
		DayGapEditText.setText("20");
		
		// The date read here becomes both today and the default start; T_Cal keeps the time of day
		// read here, since later code only sets its date.
		calendar = Calendar.getInstance();
		T_Cal = Calendar.getInstance();

		ThisYear = calendar.get(Calendar.YEAR) ;
		ThisMonth = calendar.get(Calendar.MONTH) ;
		ThisDay = calendar.get(Calendar.DAY_OF_MONTH) ;

		mYear = ThisYear ;
		mMonth = ThisMonth ;
		mDay = ThisDay ;

		NumImageSetup() ;

		// The touch listeners only swap the pressed and normal backgrounds; returning false leaves
		// the event unconsumed, so the click listener still fires.
		DateSet_Btn.setOnTouchListener( new View.OnTouchListener()  {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
			switch (event.getAction()) {
			
			case MotionEvent.ACTION_DOWN :
				DateSet_Btn.setBackgroundResource(R.drawable.click_btn);
				break ;
			case MotionEvent.ACTION_UP :
				DateSet_Btn.setBackgroundResource(R.drawable.setup_ico);
				break ;				
			};
			  return false;
			}
		});	
				
		Today_Btn.setOnTouchListener( new View.OnTouchListener()  {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			
			switch (event.getAction()) {
			
			case MotionEvent.ACTION_DOWN :
				Today_Btn.setBackgroundResource(R.drawable.click_btn);
				break ;
			case MotionEvent.ACTION_UP :
				Today_Btn.setBackgroundResource(R.drawable.today_ico);
				break ;				
			};
			  return false;
			}
		});	
	
	}
	
	/**
	 * Copies the picked date into the start-date fields and redraws the digits; monthOfYear is
	 * 0-based, matching mMonth.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener1 =
        new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                
                NumImageSetup();
            }
    };
    
	/**
	 * Stores the chosen date in the Des fields, which T_Cal_Setting reads for "Des" and
	 * onCreateDialog uses to seed the second picker.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener2 =
        new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, 
                                  int monthOfYear, int dayOfMonth) {
                DesYear = year;
                DesMonth = monthOfYear;
                DesDay = dayOfMonth;
                
                updateDisplay2();
            }
    };

    /**
     * Shared by the three buttons registered in onCreate and dispatching on the clicked view's id.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Short vibration as click feedback
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(25);
			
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
					TodayYesNoMessageBox("Today",
							" Do you want to set the last menstrual period start date at today? ");
				} catch (ActivityNotFoundException e) {
				}
				break;

			case R.id.DataExtractionBtn:
				try {

					// Trimming lets padded input such as " 28 " parse; an empty field shows an
					// error and leaves Day_Int unchanged.
					Day_Str = DayGapEditText.getText().toString().trim();
					if(Day_Str.isEmpty()){
						MessageBox("Error", " The value is not entered.   ");
					}else{
						try {
							// A leading minus sign also parses, which gives offsets before the
							// start date.
							Day_Int = Integer.parseInt(Day_Str) ;
						}catch(Exception e){
							MessageBox("Error" , 
									"The input value is not in numbers\nPlease check and try again.  ");
							// This break leaves the switch, so after a bad entry neither the
							// digits nor the results are refreshed.
							break;
						}
						// Digits are redrawn before Extraction so the images match the start date
						// the results are based on.
						NumImageSetup() ;
						Extraction() ;
					}
					
				} catch (ActivityNotFoundException e) {
				}
				break;
	
			default:
				break;
			}

		}
	};

	/**
	 * showDialog calls this once per id and reuses the built dialog afterwards, so each picker
	 * takes the fields' values only when first created, which is why the Today button removes
	 * DATE_DIALOG_ID1. Any other id returns null.
	 */
	protected Dialog onCreateDialog(int id) {

	    DatePickerDialog	Dialog = null;

	    switch (id) {
        case DATE_DIALOG_ID1: 
                 Dialog = new DatePickerDialog(this,
                         mDateSetListener1, mYear, mMonth, mDay);
                 break;
        case DATE_DIALOG_ID2: 
            Dialog = new DatePickerDialog(this,
                    mDateSetListener2, DesYear, DesMonth, DesDay);
            break;
	    }
	    
	    return Dialog;
	}
	
    /**
     * Redraws the start-date digits and recomputes the results in one call.
     */
    private void updateDisplay1() {
       
    	NumImageSetup() ;
    	Extraction() ;

    }

    private void updateDisplay2() {
    
    }

    /**
     * Both strings must be yyyy/MM/dd. The result is whole days, rounded, and negative when
     * toDate is earlier. A parse failure returns 0, the same as for equal dates.
     */
    public static int getDiffDayCount(String fromDate, String toDate) {
        String format = "yyyy/MM/dd";
    
        int diffDays = 0;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            Date firstDate = sdf.parse(fromDate);
            Date secondDate = sdf.parse(toDate);
    
            // The millisecond difference is turned into days and rounded, so a day an hour short
            // or long across a daylight-saving change still counts as one: 23 hours gives 0.958,
            // which rounds to 1.
            diffDays = (int) Math.round((secondDate.getTime() - firstDate.getTime()) / 1000.0 / 60 / 60 / 24);
    
        } catch (Exception e) {
        }
    
        return diffDays;
    }
    
    /**
     * Splits the start date into eight decimal digits and shows each through Image; the year must
     * be within 0 to 9999 so that every digit indexes Image. For example, month 11 shows as 1 and
     * 2 after the +1, and day 7 shows as 0 and 7.
     */
    private void NumImageSetup() {

    	try{
    		
    	int YYYY_1000 = mYear/1000 ;
    	int YYYY_0100 = (mYear-YYYY_1000*1000)/100 ;
    	int YYYY_0010 = (mYear-YYYY_1000*1000-YYYY_0100*100)/10 ;
    	int YYYY_0001 = (mYear%10) ;
    	int MM_10 = (mMonth+1)/10 ;
    	int MM_01 = (mMonth+1)%10 ;
    	int DD_10 = (mDay)/10 ;
    	int DD_01 = (mDay)%10 ;

    	YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
    	YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
    	YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
    	YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
    	MM_10_Img.setBackgroundResource(Image[MM_10]);
    	MM_01_Img.setBackgroundResource(Image[MM_01]);
    	DD_10_Img.setBackgroundResource(Image[DD_10]);
    	DD_01_Img.setBackgroundResource(Image[DD_01]);
    	
    	
    	
    	}catch(Exception e){}    	
    }
    
    /**
     * Sets only the date of T_Cal, so its time of day stays as read in onCreate. "Std" selects the
     * start date, "Des" the Des fields, and anything else today. It must run before each add,
     * because add changes T_Cal in place.
     */
    private void T_Cal_Setting(String check) {
    	
    	if(check == "Std"){
		T_Cal.set(mYear, mMonth, mDay);
    	}else if(check == "Des"){
			T_Cal.set(DesYear, DesMonth, DesDay);
    	}else{
			T_Cal.set(ThisYear, ThisMonth, ThisDay);
    		
    	}
    }
    
	/**
	 * Formats a 0-based month, a day and a year as MM/dd/yyyy, zero-padding month and day to two
	 * digits; MM 0 and DD 5 give 01/05 followed by the year. The year uses %4d, so a year under
	 * 1000 is padded with spaces, not zeros.
	 */
	private String Date_Str(int YY , int MM , int DD){
		
		int Year  = YY ;
		int Month = MM ;
		int Day   = DD ;
		
		String Date_St ;
		String MMS ;
		String DDS ;

		if(Month+1 < 10 ){
			MMS = String.format("0%d", (Month+1)) ;	
		}else{
			MMS = String.format("%d", (Month+1)) ;
		}
		
		if(Day < 10 ){
			DDS = String.format("0%d", Day) ;	
		}else{
			DDS = String.format("%d", Day) ;
		}
		
		Date_St = String.format("%s/%s/%4d", MMS, DDS, Year);
		return Date_St ;
	}
	
    /**
     * Each result is the start date plus an offset, with cycle length L = Day_Int: the next start
     * at L, ovulation at kL - 14, and fertile windows from kL - 19 to kL - 11, for k from 1 to 3.
     * With L = 28, ovulation falls on days 14, 42 and 70, and the first window runs from day 9 to
     * day 17.
     */
    private void Extraction() {
    	
		try{
    		
    		result_Data.setText("");
    		String str = "" ;
    		
    		String 	NextDay = "" ,	B1_Day  = "" ,	B2_Day  = "" ,	B3_Day  = "" ,
    				C11_Day = "" ,  C12_Day = "" ,  C21_Day = "" ,  C22_Day = "" ,  
    				C31_Day = "" ,  C32_Day = "" ;
    		int b1 = Day_Int ;
    		int b2 = Day_Int * 2 ;
    		int b3 = Day_Int * 3 ;
    		
	       	// 다음 생리시작일 계산
    		T_Cal_Setting("Std");
    		// Calendar.add carries over into month and year, so offsets that cross a month or year
    		// end need no extra handling.
    		T_Cal.add(Calendar.DATE,Day_Int);
			NextDay = (Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE)));

			// 배단예정일 3개 계산
			T_Cal_Setting("Std");
	       	// Each offset starts from a fresh reset to the start date; without the reset the adds
	       	// would pile up on one another.
	       	T_Cal.add(Calendar.DATE,b1-14);
			B1_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b2-14);
			B2_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));
			
			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b3-14);
			B3_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			// 정자안정기간
			T_Cal_Setting("Std");
	       	// For L below 19 this offset is negative, so the first window begins before the start
	       	// date.
	       	T_Cal.add(Calendar.DATE,b1-19);
			C11_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b1-11);
			C12_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b2-19);
			C21_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));
	       	
			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b2-11);
			C22_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b3-19);
			C31_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

			T_Cal_Setting("Std");
	       	T_Cal.add(Calendar.DATE,b3-11);
			C32_Day = Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DATE));

    			
    			// Today is the date captured in onCreate, or read again by the Today button's Yes; it
    			// is not re-read here.
    			str += String.format("%-35s %15s","Today      ",(Date_Str(ThisYear, ThisMonth, ThisDay))) + "\n";
    			// Each label has its own padding width, and these widths together with the label
    			// lengths set where the date column falls.
    			str += String.format("%-31s%15s","Menstrual period start date", (Date_Str(mYear, mMonth, mDay))) + "\n";
    			str += String.format("%-35s%15s","Next menstrual period start date", (NextDay)) + "\n\n";
    			str += String.format("%s\n", "[ Ovulation expected day ]") ;
    			str += String.format("%s\n", (B1_Day)) ;
				str += String.format("%s\n", (B2_Day)) ;
				str += String.format("%s\n\n", (B3_Day)) ;
				str += String.format("%s\n", "[ Fertile period ]") ;
    			str += String.format("%s ~ %s\n",(C11_Day), (C12_Day)) ;
    			str += String.format("%s ~ %s\n",(C21_Day), (C22_Day)) ;
    			str += String.format("%s ~ %s",(C31_Day), (C32_Day)) ;
    		
    		result_Data.setText(str);
    		
		}catch(ActivityNotFoundException e){}
	}
}
