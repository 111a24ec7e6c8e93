/*
 * Tracks one D-day: it shows the date as eight digit images, counts the days between it and today,
 * and keeps a title beside it. The date lives in Date_04.txt as year, zero-based month and day
 * joined by ":@:". When that file is missing, onCreate writes today into it, then loads it into
 * mYear, mMonth and mDay. Each change of that date, whether from the picker or from the Today
 * button, goes through updateDisplay1, which saves the file, redraws the digits and rebuilds the
 * result text, in that order. The title is field 3 of the ":@:"-separated TitleFile.txt, which
 * this activity reads and rewrites but never creates.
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

public class Date_04 extends Activity {
	
	   /**
	    * Shows a dialog with a single "YES" button whose listener does nothing, so pressing it
	    * only closes the dialog.
	    */
	   public void MessageBox(String title , String message) {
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
	     * Asks whether to move the D-day to today. setCancelable(false) keeps the back key from
	     * closing it, so only Yes or No ends it, and No changes nothing.
	     */
	    public void TodayYesNoMessageBox(String title , String message) {
			AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	
			alt_bld.setMessage(message).setCancelable(false).setPositiveButton("Yes",
	
			new DialogInterface.OnClickListener() {
	
				public void onClick(DialogInterface dialog, int id) {
	
					{					
						   // Setting the D-day to today makes the next display show zero days
						   // passed, and updateDisplay1 saves it to the file.
						   // Today is read again here, so it is the real day even after midnight.
						   c = Calendar.getInstance();
						   ThisYear = c.get(Calendar.YEAR);
						   ThisMonth = c.get(Calendar.MONTH);
						   ThisDay = c.get(Calendar.DAY_OF_MONTH);
						   mYear    = ThisYear;
						   mMonth   = ThisMonth;      
						   mDay     = ThisDay;
						   // The picker is built again on the new date the next time it opens.
						   removeDialog(DATE_DIALOG_ID1);
	                       updateDisplay1()        ;
					}
				}
	
			}).setNegativeButton("No", new DialogInterface.OnClickListener() {
	
				public void onClick(DialogInterface dialog, int id) {
					// if this button is clicked, just close
					// the dialog box and do nothing
					dialog.cancel();
				}
			});
	
			AlertDialog alert = alt_bld.create();
	
			alert.setTitle(title);
	
			alert.show();
		}

    private TextView TitleTextView ; 
    private EditText TitleEditText;
    private ImageView YYYY_1000_Img, YYYY_0100_Img, YYYY_0010_Img, YYYY_0001_Img, MM_10_Img, MM_01_Img,DD_10_Img, DD_01_Img;
    private TextView DesDateDisplay ;   
    private Button DesPickDate,DateSet_Btn, TitleSaveBtn,Today_Btn;
    private TextView result_Unit;
    private TextView result_Data;   
    /**
     * c is used to read the current date. T_Cal is reused by Extraction for every anniversary and
     * is reset before each use.
     */
    private Calendar c,T_Cal;
    /**
     * mYear, mMonth and mDay hold the D-day, and ThisYear, ThisMonth and ThisDay hold today. Both
     * months are zero-based as in Calendar, so January is 0 and every display adds 1. Today is
     * read in onCreate and read again only by the Today handler.
     */
    private int mYear, mMonth, mDay,ThisYear,ThisMonth,ThisDay ;
    private int D_check = 1;
    /**
     * Date for the second picker, which onCreateDialog opens on and mDateSetListener2 sets.
     */
    private int DesYear, DesMonth, DesDay;
    
    /**
     * Parses both "yyyy/MM/dd" strings in the default time zone and returns the whole days from
     * fromDate to toDate, negative when toDate is earlier. Single-digit months and days such as
     * "2024/3/5" parse as well. If either string fails to parse, the exception is swallowed and 0
     * is returned, which looks the same as two equal dates.
     */
    public static int getDiffDayCount(String fromDate,String toDate)
    {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");      
        long from = 0, to = 0;
        int   diff = 0 ;

        try
        {
                from = sdf.parse(fromDate).getTime();
                to   = sdf.parse(toDate).getTime();

                // Rounded, so a span that falls an hour short of whole days (a daylight-saving
                // change in the default time zone) still counts every day. 2024/1/1 to 2024/1/31
                // gives 30.
                diff = (int) Math.round((to - from)/(1000.0*60*60*24));  
        }
        catch (Exception e)
        {

        }

        return diff;
	}

	
    /**
     * Drawable ids of the digit pictures, indexed by the digit they show. NumImageSetup relies on
     * Image[d] showing digit d.
     */
    int[] 			Image = new int[10];
    
    private Button mPickDate;
    /**
     * Ids passed to showDialog, by which onCreateDialog picks the picker. The Activity keeps each
     * built dialog under its id until removeDialog is called.
     */
    static final int DATE_DIALOG_ID1 = 0  ;
    static final int DATE_DIALOG_ID2 = 1 ;    
    
    /**
     * Handles the D-day picker: it stores the picked date, with the month zero-based as the picker
     * gives it, and lets updateDisplay1 save it and refresh the screen.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, 
                int monthOfYear, int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            updateDisplay1();
        }
    };
    
    /**
     * Stores the second picker's date, then calls updateDisplay2.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, 
                int monthOfYear, int dayOfMonth) {
            DesYear = year;
            DesMonth = monthOfYear;
            DesDay = dayOfMonth; 
            updateDisplay2();
        }
    };    
    
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_04);
    	      
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest());
		
        // capture our EditText name
        TitleEditText = (EditText) findViewById(R.id.TitleEditText);              
        // With TYPE_NULL the field starts without text input, so no keyboard shows on launch.
        TitleEditText.setInputType(InputType.TYPE_NULL);		
		
		// the keyboard only opens once the title field is tapped
		TitleEditText.setOnClickListener(new View.OnClickListener(){
  		    public void onClick(View v) {
  		    	EditText et1;
  			
  			    et1 = (EditText)findViewById(R.id.TitleEditText);

  			    et1.setInputType(InputType.TYPE_CLASS_TEXT);
  			}
  		});
        

      // capture our View elements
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

    	// Loads the saved title. If the file is missing or holds fewer than four fields, the
    	// exception is only printed and the field stays empty.
    	try {
			FileInputStream fis = openFileInput("TitleFile.txt");
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);	
			fis.close();
			String[] DataSplit = data.split(":@:");
			TitleEditText.setText(DataSplit[3].trim());			      
			
		}catch (Exception e) {
			e.printStackTrace();
		}           

		TitleTextView.setText("   TITLE : ");
    	           
        
		// Both calendars start at now; only the date fields of c are used as today.
		c = Calendar.getInstance();
		T_Cal = Calendar.getInstance();	
		
		ThisYear = c.get(Calendar.YEAR);
		ThisMonth = c.get(Calendar.MONTH);
		ThisDay = c.get(Calendar.DAY_OF_MONTH);

		// create the date file with today's date if it does not exist yet
		try {
			FileInputStream fis = openFileInput("Date_04.txt");
			fis.close();
		}catch (Exception e) {
			String Date_Str=String.format("%d:@:%d:@:%d", ThisYear,ThisMonth, ThisDay);
		
			try {
				FileOutputStream fos = null;	
				
			      fos = openFileOutput("Date_04.txt",MODE_PRIVATE);			     
				  byte[] barray = Date_Str.getBytes();
				  fos.write(barray);				  
				  fos.close();
				}catch(Exception t){
					t.printStackTrace();
				}	
		}			

		// Reads the D-day back, including the one just written on a first launch. If the file
		// cannot be read or a field fails to parse, every field not yet parsed keeps its value, 0
		// on a fresh activity, and the display shows that.
		try {
			FileInputStream fis = openFileInput("Date_04.txt");						
			byte[] buf = new byte[fis.available()];
			fis.read(buf);
			String data = new String(buf);	
			fis.close();
			String[] DataSplit = data.split(":@:");
			mYear = Integer.parseInt(DataSplit[0]);	
			mMonth = Integer.parseInt(DataSplit[1]);
			mDay = Integer.parseInt(DataSplit[2]);	
		}catch (Exception e) {
			e.printStackTrace();
		}   
		
        // Because this runs once the D-day is loaded, it also writes the file again with the same
        // values.
        updateDisplay1();
               
        // Each of the three touch listeners swaps its button background to the pressed image on
        // down and back to the normal image on up. Returning false leaves the event unconsumed, so
        // the click still reaches mClickListener.
        TitleSaveBtn.setOnTouchListener(new View.OnTouchListener(){
		    public boolean onTouch(View v,MotionEvent event){
		    	switch (event.getAction()){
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
        DateSet_Btn.setOnTouchListener(new View.OnTouchListener(){
  		    public boolean onTouch(View v,MotionEvent event){
  		    	switch (event.getAction()){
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
        Today_Btn.setOnTouchListener(new View.OnTouchListener(){
  		    public boolean onTouch(View v,MotionEvent event){
  		    	switch (event.getAction()){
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
     * Shared click handler for the three buttons: each click vibrates for 25 ms, then branches on
     * the view id.
     */
    View.OnClickListener mClickListener = new View.OnClickListener(){      
    	public void onClick(View v){	
        	((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(25);
    		switch(v.getId())
    		{
		    		case R.id.TitleSaveBtn:
		    		    try {		
		    		    	   
			    			
			    			String Title_Str = TitleEditText.getText().toString().trim();					    
			    			// A title that is empty after trimming is refused, and nothing is
			    			// written.
			    			if(Title_Str.equals("")){
				    			MessageBox("Error"," The value is not entered.   ");
			    			}else{
			    				try {
									FileInputStream fis = openFileInput("TitleFile.txt");			    					
									int size = fis.available();
									byte[] buf = new byte[size];
									fis.read(buf);
									String data = new String(buf);	
									fis.close();
									// TitleFile.txt must hold at least nine ":@:"-separated
									// fields. Only field 3 (the title) is replaced and the rest
									// are written back unchanged. If the file is missing or
									// shorter, the exception is caught, nothing is written and an
									// error says so.
									String[] DataSplit = data.split(":@:");				
									String Save_Str = DataSplit[0] 
					    			+	":@:"+
					    			DataSplit[1] +
					    			":@:"+
					    			DataSplit[2] +
					    			":@:"+
					    			Title_Str +
					    			":@:"+
					    			DataSplit[4] +
					    			":@:"+
					    			DataSplit[5] +
					    			":@:"+
					    			DataSplit[6] +
					    			":@:"+
					    			DataSplit[7] +
					    			":@:"+
					    			DataSplit[8];
					    					
									try {
										FileOutputStream fos = null;
									    fos = openFileOutput("TitleFile.txt",MODE_PRIVATE);
										
										byte[] barray = Save_Str.getBytes();
										fos.write(barray);
										fos.close();
										MessageBox("Information"," Saved..  ");
									}catch(Exception t){
										t.printStackTrace();
										MessageBox("Error", " The title was not saved.  ");
									}
			    					
								}catch (Exception e) {
									e.printStackTrace();
									MessageBox("Error", " The title was not saved.  ");
								}
			    			}
						}catch(ActivityNotFoundException e){}					
				    	break;
	    			case R.id.DateSet_Btn:
	    			    // The picker opens on mYear, mMonth and mDay when it is first built. After
	    			    // that the Activity shows the same dialog again until the Today handler
	    			    // removes it.
	    			    try {	    				    
		    				D_check = 1;
			    			showDialog(DATE_DIALOG_ID1);
						}catch(ActivityNotFoundException e){}					
	    				break;	    				
	    			case R.id.Today_Btn:
	    			    try {
	    				    TodayYesNoMessageBox("Today"," Do you want to set the D-day as today?  ");
						}catch(ActivityNotFoundException e){}					
	    				break;	
    		}
    	}   
    };    
    
    
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        
        switch(id) {
        case DATE_DIALOG_ID1:
            dialog = new DatePickerDialog(this,
                        mDateSetListener1,
                        mYear, mMonth, mDay);
            break;        	
        case DATE_DIALOG_ID2:
            dialog = new DatePickerDialog(this,
                    mDateSetListener2,
                    DesYear , DesMonth, DesDay);
            break;    
        }
        return dialog;
    }


	/**
	 * Order matters: the file is saved first, then the digits and the result text are rebuilt from
	 * the same fields, so the screen and the file hold the same date.
	 */
	private void updateDisplay1() {
		
		mDateSave();		
		
		NumImageSetup();
		
		{
		   Extraction();	
		}
		
    }  
    
	private void updateDisplay2() {
    }     
	
  	/**
  	 * Splits the D-day into eight decimal digits and sets each image from Image. For year 2024,
  	 * month 11 and day 5, the digits are 2,0,2,4, then 1,2 (11 + 1), then 0,5. A year above 9999
  	 * makes the first index 10 or more; the exception is caught, and the images not yet set keep
  	 * their old pictures.
  	 */
  	private void NumImageSetup()
 	{
 		int YYYY_1000=0,YYYY_0100 = 0,YYYY_0010 = 0,YYYY_0001 = 0,MM_10 = 0, MM_01 = 0, DD_10 = 0,DD_01 = 0 ; 		
 		
 		try {
 			YYYY_1000 = mYear/1000;
 			YYYY_0100 = ((mYear-(YYYY_1000*1000))/100);
 			YYYY_0010 = ((mYear-((YYYY_1000*1000))-(YYYY_0100*100))/10);
 			YYYY_0001 = mYear%10;

 			MM_10     = (mMonth+1)/10;
 			MM_01     = (mMonth+1)%10;     

 			DD_10     = mDay/10;
 			DD_01     = mDay%10;         	          

 			YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
 			YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
 			YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
 			YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
 		
 			MM_10_Img.setBackgroundResource(Image[MM_10]);
 			MM_01_Img.setBackgroundResource(Image[MM_01]);
 		
 			DD_10_Img.setBackgroundResource(Image[DD_10]);
 			DD_01_Img.setBackgroundResource(Image[DD_01]);
 					
 		}catch(Exception e){			    

 		}        	
 	}      
  	
	/**
	 * Sets T_Cal's date to the D-day for "Std", to the second picker's date for "Des", and to
	 * today otherwise, leaving the time of day as it was. Extraction passes only "Std".
	 */
	private void T_Cal_Setting(String check)
	{
		if(check == "Std")
    		T_Cal.set(mYear,mMonth,mDay);
		else if(check == "Des")
    		T_Cal.set(DesYear,DesMonth,DesDay);
		else
    		T_Cal.set(ThisYear,ThisMonth,ThisDay);
	}	
	
	/**
	 * Formats a date as MM/DD/YYYY from a zero-based month, so (2024, 0, 5) gives "01/05/2024".
	 * Month and day get a leading zero below 10, and a year with fewer than four digits is padded
	 * with spaces.
	 */
	private String Date_Str(int YY , int MM , int DD)
	{
		String MMS,DDS,Date_StrR;
		
		if(MM+1<10)
		{
			MMS = String.format("0%d", MM+1);
		}
		else{
			MMS = String.format("%d", MM+1);
		}

		if(DD < 10){
			DDS = String.format("0%d", DD);
		}
		else{
			DDS = String.format("%d", DD);
		}			
		
		Date_StrR = String.format("%s/%s/%4d", MMS , DDS , YY);
		
		return Date_StrR ;
	}	
	
	/**
	 * MODE_PRIVATE replaces the whole file, so only the latest D-day is kept.
	 */
	private void mDateSave()
	{	
		// Uses the same layout onCreate reads back: year 2024, month 2, day 10 is stored as
		// "2024:@:2:@:10", where 2 means March.
		String Date_Str = String.format("%d:@:%d:@:%d", mYear,mMonth,mDay);	
		try {
			
			FileOutputStream fos = null;	
			
	        fos = openFileOutput("Date_04.txt",MODE_PRIVATE);
		    
			byte[] barray = Date_Str.getBytes();					
			fos.write(barray);				  
			fos.close();
		}catch(Exception t){
			t.printStackTrace();
		}		
	}
	
	/**
	 * Builds the result text from the D-day and today. The day count runs from the D-day to today,
	 * so a negative value means the D-day is still ahead.
	 */
	private void Extraction(){
		String   fromDate, toDate,str ;	
		
		try {
			
			str = "";
			
			result_Data.setText("");		    
			// Each month gets 1 added to match the "MM" field in getDiffDayCount's pattern.
			fromDate = String.format("%d/%d/%d", mYear , mMonth+1, mDay);
			toDate   = String.format("%d/%d/%d", ThisYear , ThisMonth+1, ThisDay);
			
			
	        str += "\n\n";
	        
			int Diff_day =  getDiffDayCount(fromDate,toDate);
			// A D-day of 2024/3/10 with today 2024/3/1 gives -9, shown as 9 days left. The
			// anniversary list is built only when the D-day is today or earlier, and a count of 0
			// takes this passed branch.
			if(Diff_day < 0 ){
				
				Diff_day = -1 * Diff_day;
				
				str += String.format("%-15s %19s", "Today",  Date_Str(ThisYear,ThisMonth, ThisDay));
				str += "\n";
		
				str += String.format("%-15s %19s", "D-day",Date_Str(mYear,mMonth,mDay));
				str += "\n\n";
				
				str +=String.format("There are [ %d ] days left until the D-day.", Diff_day ) ;
				str +="\n\n";

			}else{
				
				str += String.format("%-15s  %19s", "Today",  Date_Str(ThisYear,ThisMonth, ThisDay));
				str += "\n";

				str += String.format("%-15s%19s", "Anniversary",Date_Str(mYear,mMonth,mDay));
				str += "\n\n";
				
				str +=String.format("[ %d ] days have passed since the set date.",Diff_day) ;
				str +="\n\n";

				//* 50 , 100 , 150 , 200 , 300 , 500 , 1000 , 2000
				
				
				T_Cal_Setting("Std");
				// Each anniversary resets T_Cal to the D-day before adding, because add changes
				// T_Cal in place; without the reset the offsets would pile up. From 2024/1/1,
				// adding 100 days gives 04/10/2024, since February 2024 has 29 days.
				T_Cal.add(Calendar.DATE, 50 );
				
				// The label and date widths differ from row to row to line up the columns in the
				// TextView. Changing one row's widths moves only that row.
				str += String.format("%-14s  %19s", "50   days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n";							
				
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 100 );
				
				str += String.format("%-15s%19s", "100 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n";				
				
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 150 );
				
				str += String.format("%-15s%19s", "150 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));					
				str += "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 200 );
				
				str += String.format("%-15s%19s", "200 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));					
				str += "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 300 );
				
				str += String.format("%-15s%19s", "300 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n";
				
				
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 500 );
				
				str += String.format("%-15s%19s", "500 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n";			
					
				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 1000 );
				
				str += String.format("%-15s%17s", "1000 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n";

				T_Cal_Setting("Std");
				T_Cal.add(Calendar.DATE, 2000 );
				
				str += String.format("%-15s%17s", "2000 days",  Date_Str(T_Cal.get(Calendar.YEAR) , T_Cal.get(Calendar.MONTH) , T_Cal.get(Calendar.DAY_OF_MONTH) ));
				str += "\n\n";
													
			}	
			
	
			// The finished string replaces the cleared text in a single call.
			result_Data.setText(str);
			
		}catch(ActivityNotFoundException e){}			
		
	}	  	 

}
