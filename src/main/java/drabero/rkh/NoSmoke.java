/*
 * Keeps a quit-smoking start date plus a pack price and daily cigarette count. Each is stored in
 * its own private text file, with fields joined by ":@:", and shown as digit images and a text
 * summary. onCreate writes either file with defaults when it cannot be opened, then reads both
 * back into the fields. Every change, whether from the date picker, the Today confirmation or the
 * save button, ends in updateDisplay1. That call rewrites the date file, redraws the digits and
 * rebuilds the summary against the stored today. A start date in the past gives days passed and
 * savings; a future one gives a countdown.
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

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class NoSmoke extends Activity
{
    private Calendar c,T_Cal;
    private TextView SmokePriceEditText,SmokeCountEditText,DesDateDisplay,result_Data,result_Unit;
    private Button DateSet_Btn,DesPickDate,Today_Btn,mPickDate;
    private ImageView YYYY_1000_Img,YYYY_0100_Img,YYYY_0010_Img,YYYY_0001_Img;
    private ImageView MM_10_Img,MM_01_Img,DD_10_Img,DD_01_Img;
    /**
     * mYear, mMonth and mDay hold the start date, ThisYear, ThisMonth and ThisDay hold today, and
     * the Des fields feed the second picker. Months are zero-based as Calendar gives them, so
     * every display adds 1.
     */
    private int mYear,mMonth,mDay,ThisYear,ThisMonth,ThisDay,DesYear,DesMonth,DesDay;
    /**
     * Ids passed to showDialog and switched on in onCreateDialog.
     */
    static final int DATE_DIALOG_ID1 = 0, DATE_DIALOG_ID2 = 1;
    private int D_check = 1;
    
    /**
     * Defaults used until Smoke_Price.txt is read. The Str pair is printed in the summary and the
     * Int pair feeds the arithmetic.
     */
    String Price_Str="2000",Count_Str="10";
    int Price_Int=2000,Count_Int=10;
    private EditText TitleEditText;
	private Button TitleSaveBtn; 
	int InputType=0;
    /**
     * Drawable ids for the digits 0 to 9, indexed by digit value in NumImageSetup.
     */
    int[] Image = new int[10];
        
	/**
	 * Start-date picker: the chosen date, month still zero-based, replaces the start fields before
	 * they are saved and redrawn.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDisplay1();
		}
	};
	 
	/**
	 * Picker callback for DATE_DIALOG_ID2, whose dialog opens on the Des fields.
	 */
	DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			
			DesYear = year;
			DesMonth = monthOfYear;
			DesDay = dayOfMonth;
			updateDisplay2();
			
		}
	};
	
	
	
    @Override
    public void onCreate(Bundle savedInstanceState){
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nosmoke);
        
        
        AdView adView = (AdView)this.findViewById(R.id.adView);
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
        SmokePriceEditText = (EditText)findViewById(R.id.SmokePriceEditText);
        SmokeCountEditText = (EditText)findViewById(R.id.SmokeCountEditText);
		
        result_Data = (TextView)findViewById(R.id.DateResult_TextView);
        result_Data.setText("");        
                
        DateSet_Btn = (Button)findViewById(R.id.DateSet_Btn);
        Today_Btn = (Button)findViewById(R.id.Today_Btn);
        
        YYYY_1000_Img = (ImageView)findViewById(R.id.YYYY_1000_ImageView);
        YYYY_0100_Img = (ImageView)findViewById(R.id.YYYY_0100_ImageView);
        YYYY_0010_Img = (ImageView)findViewById(R.id.YYYY_0010_ImageView);
        YYYY_0001_Img = (ImageView)findViewById(R.id.YYYY_0001_ImageView);
        MM_10_Img = (ImageView)findViewById(R.id.MM_10_ImageView);
        MM_01_Img = (ImageView)findViewById(R.id.MM_01_ImageView);
        DD_10_Img = (ImageView)findViewById(R.id.DD_10_ImageView);
        DD_01_Img = (ImageView)findViewById(R.id.DD_01_ImageView);
        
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
			       
		
		// One shared listener tells the three buttons apart by view id.
		findViewById(R.id.SmokeDateSaveBtn).setOnClickListener(mClickListener);        
		findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);
		// Default contents of Smoke_Price.txt, price then count, matching the starting field
		// values.
		String Save_Str = "2000"+":@:"+"10";
		// Check and Create Smoke_Price.txt
	    try
		 {
			 // Opening only tests whether the file can be read; any exception, not only a missing
			 // file, leads to the default being written.
			 FileInputStream f_check =openFileInput("Smoke_Price.txt");	
			 f_check.close();	
	     } 
	     catch (Exception e)
	     {
	    	 try
	         {
		        FileOutputStream fos = openFileOutput("Smoke_Price.txt", MODE_PRIVATE); 
		        byte[] barray = Save_Str.getBytes();
		        fos.write(barray); fos.close();
	         }	      
	         catch (Exception t) 
	         { t.printStackTrace(); }						
	     }
	    
	    try
	    {
	         FileInputStream fis = openFileInput("Smoke_Price.txt");
	         // The whole file is read by one read call sized by available().
	         int size = fis.available(); byte[] buf = new byte[size]; fis.read(buf);	  
	         String data = new String(buf); fis.close();	 
	         // For "2000:@:10" the split gives "2000" and "10". Any exception is only printed, so
	         // values assigned before it stay and the rest keep their defaults.
	         String[] DataSplit = data.split(":@:");
	         
	         SmokePriceEditText.setText(DataSplit[0].trim());
	         SmokeCountEditText.setText(DataSplit[1].trim());
	         // The summary reads these, so they take the saved price and count too.
	         Price_Str = DataSplit[0].trim(); Count_Str = DataSplit[1].trim();
	         Price_Int = Integer.parseInt(Price_Str); Count_Int = Integer.parseInt(Count_Str);
	     
	    }       
        catch (Exception e) { e.printStackTrace(); }
        
	        // These fields fix "today" until the Today button reads it again. Every day count
	        // below is measured against them.
	        c =  Calendar.getInstance();
	        T_Cal = Calendar.getInstance();
	        // The month is zero-based (January is 0) and is stored in the files that way.
	        ThisYear = c.get(Calendar.YEAR);
	        ThisMonth = c.get(Calendar.MONTH);
	        ThisDay = c.get(Calendar.DAY_OF_MONTH);
	        
	        
	        
			 // Check and Create NoSmokeDate.txt
		    try
			 {
				 FileInputStream f_check =openFileInput("NoSmokeDate.txt");	
				 f_check.close();	
		     } 
		     catch (Exception e)
		     {
		    	 // A new date file starts at today, written as year, zero-based month and day with
		    	 // no zero padding.
		    	 String Date_Str = String.format("%d:@:%d:@:%d",ThisYear,ThisMonth,ThisDay);
		    	 try
		         {
			        FileOutputStream fos = openFileOutput("NoSmokeDate.txt", MODE_PRIVATE); 
			        byte[] barray = Date_Str.getBytes();
			        fos.write(barray); fos.close();
		         }	      
		         catch (Exception t) 
		         { t.printStackTrace(); }						
		     }
		    
		    	    
		    try
		    {
		         FileInputStream fis = openFileInput("NoSmokeDate.txt");
		         int size = fis.available(); byte[] buf = new byte[size]; fis.read(buf);	  
		         String data = new String(buf); fis.close();	 
		         String[] DataSplit = data.split(":@:");
		         // Parsed without trim, so the file must hold exactly three integers. Otherwise
		         // the exception is printed and the start fields keep what they held, zero if
		         // never set.
		         mYear = Integer.parseInt(DataSplit[0]); 
		         mMonth = Integer.parseInt(DataSplit[1]); 
		         mDay = Integer.parseInt(DataSplit[2]); 
		     }       
	        catch (Exception e) { e.printStackTrace(); }
	        
	        
	        
	        
	        // Today's fields must already be set here, because the summary compares the start date
	        // against them.
	        updateDisplay1(); 
        
        // Swaps the background while pressed and restores the icon on release; returning false
        // lets the click listener still fire.
        DateSet_Btn.setOnTouchListener(new View.OnTouchListener() {
	         @Override
	         public boolean onTouch(View v, MotionEvent event) 
	         {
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
	     Today_Btn.setOnTouchListener(new View.OnTouchListener() {
	         @Override
	         public boolean onTouch(View v, MotionEvent event) 
	         {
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
    	
    
    /**
     * Activity calls this only the first time an id is shown and then reuses the dialog, so its
     * initial date stays fixed until removeDialog drops it. An unknown id returns null.
     */
    protected Dialog onCreateDialog(int id) {
		
		DatePickerDialog dialog = null;
		
		switch (id) {			
		case DATE_DIALOG_ID1:
			dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
			
			break;

		case DATE_DIALOG_ID2:
			dialog = new DatePickerDialog(this, mDateSetListener2, DesYear, DesMonth, DesDay);
			break;			
		}
		return dialog;
}
	
    View.OnClickListener mClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			
			// Every click first gives a 25 ms vibration.
			Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);   
	        vibe.vibrate(25);
	        
	        switch (v.getId())
			{
			        
					case R.id.DateSet_Btn:
					try
					{
						
						D_check =1;
						showDialog(DATE_DIALOG_ID1);
						
					}catch (ActivityNotFoundException e) {}
					break;
					
					case R.id.Today_Btn:
					try
					{
						
						// The date changes only in this dialog's Yes handler.
						TodayYesNoMessageBox("Today"," Do you want to set the D-day as today?  ");
						
						
					}catch (ActivityNotFoundException e) {}
					break;
					
										
					case R.id.SmokeDateSaveBtn:
					try
					{
							
						String Price_New = SmokePriceEditText.getText().toString().trim();
						String Count_New = SmokeCountEditText.getText().toString().trim();
						
						// Empty or non-numeric input returns before anything is written, so the
						// file and the Str and Int fields keep their last good values.
						if (Price_New.equals("")) {MessageBox("Error"," The value is not entered.   "); return;}
						else if (Count_New.equals("")) {MessageBox("Error"," The value is not entered.   "); return;}
						
						try
						{
							// The price goes into a local first, so a count that fails to parse
							// leaves both Int fields unchanged.
							int Price_New_Int = Integer.parseInt(Price_New);
							Count_Int = Integer.parseInt(Count_New);
							Price_Int = Price_New_Int;
							
						}catch (Exception e) {	MessageBox("Error","The input value is not in numbers.\nPlease check and try again.  "); return;	}
						// Stored as the trimmed text; price 4500 and count 20 are saved as
						// "4500:@:20".
						Price_Str = Price_New; Count_Str = Count_New;
						
						
						
						
						String Save_Str = Price_Str+":@:"+Count_Str;	
						
					     try
					     {  
					    	  
					    	 FileOutputStream fos = openFileOutput("Smoke_Price.txt", MODE_PRIVATE); 
					    	 byte[] barray = Save_Str.getBytes();
					    	 fos.write(barray); fos.close(); 
					    	 
					     }
					  
					     catch (Exception t) { t.printStackTrace();	}
					     
					     // Rebuilds the summary with the new price and count; the date file is
					     // also rewritten with the same date.
					     updateDisplay1();
					    
					}catch (ActivityNotFoundException e) {}
					break;

	        
			}
	
		}
	};	
	
	
	/**
	 * Common end of every change: persist the start date, redraw its digits and rebuild the
	 * summary from the current fields.
	 */
	private void updateDisplay1() 
	{
			
	    	mDateSave();   	    	
			NumImageSetup(); 
			Extraction();
			
		
	}

	private void updateDisplay2() 
	{
	}
	
	/**
	 * Returns the days from fromDate to toDate, negative when fromDate is later. For example,
	 * fromDate one week before toDate gives 7. Unpadded months and days, as Extraction builds
	 * them, still parse with this pattern.
	 */
	public static int getDiffDayCount(String fromDate, String toDate) 
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		int i = 0;
		try{
			// The millisecond gap is rounded to whole days, so a daylight-saving hour is no day. A
			// parse failure skips this line, so the method returns 0, which callers read as "no
			// days passed".
			i = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate)
					.getTime()) / 1000.0 / 60 / 60 / 24);
			} catch (Exception e) {
			}
		return i;
		}
	
	/**
	 * Splits the year into four digits, the one-based month into two and the day into two. Month
	 * index 11 shows as 1 and 2. A year above 9999 puts the first index out of range, and the
	 * catch then leaves the images as they were.
	 */
	private void NumImageSetup() 
	{
			try
			{
				
				int 
				YYYY_1000 = mYear/1000;
				// For 2015: 2015/1000 is 2, (2015-2000)/100 is 0, 15/10 is 1 and 2015%10 is 5.
				int YYYY_0100 = ((mYear-(YYYY_1000*1000))/100);
				int YYYY_0010 = ((mYear-(YYYY_1000*1000)-(YYYY_0100*100))/10);
				int YYYY_0001 = (mYear%10);
				
				int MM_10 = ((mMonth+1)/10);
				int MM_01 = ((mMonth+1)%10);
	
				int DD_10 = (mDay/10);
				int DD_01 = (mDay%10);
				
				
				
				YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
				YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
				YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
				YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
				
				MM_10_Img.setBackgroundResource(Image[MM_10]);
				MM_01_Img.setBackgroundResource(Image[MM_01]);
				
				DD_10_Img.setBackgroundResource(Image[DD_10]);
				DD_01_Img.setBackgroundResource(Image[DD_01]);
			}
			catch (Exception e) {	}
	
	}
	
	
	/**
	 * Formats as month/day/year, padding month and day to two digits: month index 0 and day 5 give
	 * "01/05/" followed by the year.
	 */
	private String Date_Str(int YY,int MM,int DD)
	{
		String MMS,DDS;
		
		if(MM+1<10)		MMS = String.format("0%d",MM+1);
		else			MMS = String.format("%d",MM+1);
		
		if(DD<10)		DDS = String.format("0%d",DD);
		else			DDS = String.format("%d",DD);
		
	
	 // %4d pads years below 1000 with spaces, not zeros.
	 return String.format("%s/%s/%4d",MMS,DDS,YY);
		
	}
	
		
	/**
	 * Overwrites the whole date file in the same colon-separated form onCreate parses; a write
	 * failure is only printed.
	 */
	private void mDateSave()
	{
		  String Date_Str = String.format("%d:@:%d:@:%d",mYear,mMonth,mDay);	
		     
          try
          {  
        	  
        	 FileOutputStream fos = openFileOutput("NoSmokeDate.txt", MODE_PRIVATE); 
        	 byte[] barray = Date_Str.getBytes();
        	 fos.write(barray); fos.close(); 
        	 
          }
       
          catch (Exception t) { t.printStackTrace();	} 
	}
	
private void Extraction()
	{
		try
		{
		result_Data.setText("");
		
		// The month gets 1 added to match the one-based months of the yyyy/MM/dd pattern.
		String fromDate = String.format("%d/%d/%d",mYear,mMonth+1,mDay); 
		String toDate = String.format("%d/%d/%d",ThisYear,ThisMonth+1,ThisDay);
		
		String Result_Str="";
		
		
		Result_Str+="\n";
		
		
		// Positive when the start date has passed, zero on the day itself, negative while it is
		// still ahead.
		int DiffToday = getDiffDayCount(fromDate,toDate);
		
		// Zero is not negative, so the start day itself takes the savings branch with zero days.
		if(DiffToday<0) 
		{
			DiffToday*=-1;
			
			
			
			Result_Str+=String.format("%-15s %19s","Today",Date_Str(ThisYear,ThisMonth,ThisDay))+"\n";
			Result_Str+=String.format("%-15s %19s","D-day",Date_Str(mYear,mMonth,mDay))+"\n\n";
			Result_Str+=String.format("There are [ %d ] days left until the target date.",DiffToday)+"\n\n";
			
			
		}
		
		else
		{
			Result_Str+=String.format("%-25s %19s","Today",Date_Str(ThisYear,ThisMonth,ThisDay))+"\n";
			Result_Str+=String.format("%-25s%19s","Quit-smoking start date",Date_Str(mYear,mMonth,mDay))+"\n";
			Result_Str+=String.format("Price of a pack : %s\ndaily smoke : %s cigarettes",Price_Str,Count_Str)+"\n\n";
			Result_Str+=String.format("[ %d ] days have passed.",DiffToday)+"\n\n";
			// Price is per pack of 20, so each cigarette costs Price_Int/20. At 2000 a pack, 10 a
			// day for 30 days: 100.0 * 10 * 30 = 30000.00.
			Result_Str+=String.format("Saved amount : [ %.2f ]",((float)Price_Int/20.0)*(float)Count_Int*(float)DiffToday)+"\n";
			// Integer product: 10 a day over 30 days gives 300.
			Result_Str+=String.format("Number of cigarettes avoided : [ %d ]",Count_Int*DiffToday)+"\n";
			
			
		}
		
		 
		 result_Data.setText(Result_Str);
		}catch (ActivityNotFoundException e) {}
		
	}
	
	   
	
	/**
	 * Plain alert whose only button just closes it.
	 */
	public void MessageBox(String title,String message)
	{
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle(title); 
			ad.setMessage(message);
			ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {  }
				});
			ad.show();
	}  
	
	  /**
	   * Not cancelable, so Back does not close it; only Yes or No ends it.
	   */
	  public void TodayYesNoMessageBox(String title,String message)
	  {
		  AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		  alt_bld.setMessage(message).setCancelable(false).
		  setPositiveButton("Yes",  new DialogInterface.OnClickListener() {
		  public void onClick(DialogInterface dialog, int id) {
		  {
			// Today is read again here, so it is the real day even after midnight.
			c = Calendar.getInstance();
			ThisYear = c.get(Calendar.YEAR);
			ThisMonth = c.get(Calendar.MONTH);
			ThisDay = c.get(Calendar.DAY_OF_MONTH);
			// The start date becomes today, so the difference is 0 and the summary shows the
			// savings view with zero days.
			mYear = ThisYear;
			mMonth = ThisMonth;
			mDay = ThisDay;
			// The picker is built again on the new date the next time it opens.
			removeDialog(DATE_DIALOG_ID1);
			updateDisplay1();
		  }
		  }
		  }).setNegativeButton("No",  new DialogInterface.OnClickListener() {
		  public void onClick(DialogInterface dialog, int id) {  
		  dialog.cancel();
		  }
		  });
	  AlertDialog alert = alt_bld.create();
	  alert.setTitle(title); // Title
	  alert.show();
	  }
}
