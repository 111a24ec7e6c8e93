/*
 * Keeps one saved date, the D-day, in the private file Date_01.txt as "year:@:month:@:day" with a
 * zero-based month, shows it digit by digit as images, and prints how far it lies from today.
 * onCreate wires the views and listeners and loads the title from TitleFile.txt. If Date_01.txt
 * cannot be opened, it writes today's date there, then reads the file back into mYear/mMonth/mDay
 * and calls updateDisplay1. Every change to those three fields, whether from the file, the picker
 * or the "Today" dialog, ends in updateDisplay1, which saves the file, redraws the digits and
 * rebuilds the result text. Today's date lives in ThisYear/ThisMonth/ThisDay; it is set in
 * onCreate and refreshed only by the "Today" dialog.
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

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date_01 extends Activity {
	 private EditText TitleEditText;
	 private TextView TitleTextView,result_Data,result_Unit,DesDateDisplay;
	 private Button DateSet_Btn;
	 private Button TitleSaveBtn;
	 private Button mPickDate,Today_Btn,DesPickDate;
	 private ImageView YYYY_1000_Img,YYYY_0100_Img,YYYY_0010_Img,YYYY_0001_Img,MM_10_Img,MM_01_Img,DD_10_Img,DD_01_Img;
	 /**
	  * c reads the current date. T_Cal is reset to a chosen date by T_Cal_Setting and then shifted
	  * to build each milestone date in Extraction.
	  */
	 private Calendar c,T_Cal; // T_Cal : Temporary_Calendar
	    /**
	     * Today's date, with the month zero-based as Calendar.MONTH returns it; Extraction
	     * compares the D-day against these values.
	     */
	    private int ThisDay,ThisMonth,ThisYear;
	    /**
	     * The D-day, month zero-based, in the same form as stored in Date_01.txt and passed to the
	     * DATE_DIALOG_ID1 picker.
	     */
	    private int mYear,mMonth,mDay;
	    /**
	     * Second date, filled only by mDateSetListener2; it is the start of the DATE_DIALOG_ID2
	     * picker and is read by T_Cal_Setting("Des").
	     */
	    private int DesYear,DesMonth,DesDay;

	    private int D_check=1;
	    /**
	     * Image[n] holds the drawable for digit n, filled in onCreate; NumImageSetup uses each
	     * computed digit directly as the index.
	     */
	    int[] Image = new int[10];     //Number Image setting 
	    /**
	     * Ids passed to showDialog and matched in onCreateDialog to choose which date and listener
	     * the picker gets.
	     */
	    final static int DATE_DIALOG_ID1 = 0;
	    final static int DATE_DIALOG_ID2 = 1;
	    /**
	     * The picker's result becomes the D-day; calling updateDisplay1 saves it to Date_01.txt
	     * and redraws the screen at once.
	     */
	    DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
	    		
	    		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
	    				mYear = year;
	    			mMonth = monthOfYear;
	    			mDay = dayOfMonth;
	    			updateDisplay1();
	    		}
	    		};
	    		
	    DatePickerDialog.OnDateSetListener mDateSetListener2 =  new DatePickerDialog.OnDateSetListener() {
	    public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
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
		        setContentView(R.layout.date_01);

	          AdView adView = (AdView) findViewById(R.id.adView);
	  		  adView.loadAd(new AdRequest());
		        
		        // hide the soft keyboard
		        TitleEditText = (EditText) findViewById(R.id.TitleEditText);
		        // TYPE_NULL keeps the soft keyboard from opening when the field gets focus; the
		        // click listener switches to plain text input so that a tap lets the user type.
		        TitleEditText.setInputType(android.text.InputType.TYPE_NULL);    
		        TitleEditText.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) { 
						EditText et= (EditText) findViewById(R.id.TitleEditText); 
						et.setInputType(android.text.InputType.TYPE_CLASS_TEXT); 						
					}
		        });
		        
		     // Initialize textViews.
		        TitleTextView = (TextView) findViewById(R.id.TitleTextView);
		        result_Data = (TextView) findViewById(R.id.DateResult_TextView);
		          // The result text stays empty until updateDisplay1 runs Extraction near the end
		          // of onCreate.
		          result_Data.setText("");
		        
		     // Initialize buttons.
		        TitleSaveBtn=(Button) findViewById(R.id.TitleSaveBtn);
		        DateSet_Btn=(Button) findViewById(R.id.DateSet_Btn);
		        Today_Btn=(Button) findViewById(R.id.Today_Btn);
		               
		    // Initialize Number Image
		        YYYY_1000_Img = (ImageView) findViewById(R.id.YYYY_1000_ImageView);        	
		        YYYY_0100_Img = (ImageView) findViewById(R.id.YYYY_0100_ImageView);
		        YYYY_0010_Img = (ImageView) findViewById(R.id.YYYY_0010_ImageView);
		        YYYY_0001_Img = (ImageView) findViewById(R.id.YYYY_0001_ImageView);
		        MM_10_Img=(ImageView) findViewById(R.id.MM_10_ImageView);
		        MM_01_Img=(ImageView) findViewById(R.id.MM_01_ImageView);
		        DD_10_Img=(ImageView) findViewById(R.id.DD_10_ImageView);
		        DD_01_Img=(ImageView) findViewById(R.id.DD_01_ImageView);
		        

		                
		    // Number Image Resource   
		        Image[0] =R.drawable.num0;
		        Image[1] =R.drawable.num1;
		        Image[2] =R.drawable.num2;
		        Image[3] =R.drawable.num3;
		        Image[4] =R.drawable.num4;
		        Image[5] =R.drawable.num5;
		        Image[6] =R.drawable.num6;
		        Image[7] =R.drawable.num7;
		        Image[8] =R.drawable.num8;
		        Image[9] =R.drawable.num9;   
		    
		     // Set listeners for button click events.
		        findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
		        findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener); 
		        findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);
		        
		         // TitleSave load
		         try{
		           	 // Reads the whole file in one read sized by available(); the text before the
		           	 // first ":@:" is the title. If the file is missing, the exception is printed
		           	 // and the field keeps its layout text.
		           	 FileInputStream fis = openFileInput("TitleFile.txt");
		          	 byte[] buf = new byte[fis.available()];
		          	 fis.read(buf);
		          	 String data = new String(buf);
		          	 fis.close();
		          	    	          	
		          	 String[] DataSplit = data.split(":@:");
		          	 TitleEditText.setText(DataSplit[0].trim()); 
		         }
		         catch(Exception e) {
		          	   e.printStackTrace();
		         }
		        
		     // Get The current date USING calendar class
		        c = Calendar.getInstance();
		        T_Cal = Calendar.getInstance();
		     // Get The today`string date.
		        ThisYear  = c.get(Calendar.YEAR);
		        ThisMonth = c.get(Calendar.MONTH);
		        ThisDay   = c.get(Calendar.DAY_OF_MONTH);
		         
		     // Date_01.txt Check     		  
           	 try{
           		 // Opening and closing only tests whether the file exists. On a first run the
           		 // catch writes today's date, so the load below has three fields to parse; the
           		 // month is written zero-based, so March is stored as 2.
           		 FileInputStream openFileInput = openFileInput("Date_01.txt");
           		 openFileInput.close();
           	 }catch(Exception e){
           		 String Date_Str = String.format("%d:@:%d:@:%d",ThisYear,ThisMonth,ThisDay);

           		 try{
           		 	 FileOutputStream fos = openFileOutput("Date_01.txt",
           		 	                              MODE_PRIVATE);
           		 	 byte[] barray = Date_Str.getBytes();
           		 	 fos.write(barray);
           		 	 fos.close();
           		 }
           		 catch(Exception t) {
           		 		 t.printStackTrace();
           		 }
           	 }  
           		         		         
    // Date_01.txt load    
		         try{
		          	 // Splits on ":@:" and parses three integers in year, month, day order, the
		          	 // same layout mDateSave writes.
		          	 FileInputStream fis = openFileInput("Date_01.txt");
		          	 byte[] buf = new byte[fis.available()];
		          	 fis.read(buf);
		          	 String data = new String(buf);
		          	 fis.close();
		          	 
		          	 String[] DataSplit = data.split(":@:");

		          	 mYear   = Integer.parseInt(DataSplit[0]); // year
		             mMonth  = Integer.parseInt(DataSplit[1]); //Month
		             mDay    = Integer.parseInt(DataSplit[2]); //day  		         
		         }
		         catch(Exception e) {
		          	   e.printStackTrace();
		         }
		         // Writes back the values just read, then draws the digits and the result text
		         // from them.
		         updateDisplay1(); 
		        
           		// Each touch listener shows click_btn while the finger is down and restores the
           		// button's own icon on release; returning false leaves the event unconsumed, so
           		// mClickListener still gets the click.
           		TitleSaveBtn.setOnTouchListener(new View.OnTouchListener() {
           			public boolean onTouch(View v, MotionEvent event) { 
           				switch (event.getAction()) { 
           				case MotionEvent.ACTION_DOWN: 
           				{
           					TitleSaveBtn.setBackgroundResource(R.drawable.click_btn); 
           				}
           				break;
           				case MotionEvent.ACTION_UP:
           					{
           							TitleSaveBtn.setBackgroundResource(R.drawable.title_save); 
           					}
           					break;
           				default:
           				break;
           				}
           				return false;
           			}
           		});
           		
           		DateSet_Btn.setOnTouchListener(new View.OnTouchListener() {
           			public boolean onTouch(View v, MotionEvent event) { 
           				switch (event.getAction()) { 
           				case MotionEvent.ACTION_DOWN: 
           				{
           					DateSet_Btn.setBackgroundResource(R.drawable.click_btn); 
           				}
           				break;
           				case MotionEvent.ACTION_UP:
           					{
           						DateSet_Btn.setBackgroundResource(R.drawable.setup_ico);
           					}
           					break;
           				default:
           				break;
           				}
           				return false;
           			}
           		}); 
           		Today_Btn.setOnTouchListener(new View.OnTouchListener() {
           			public boolean onTouch(View v, MotionEvent event) { 
           				switch (event.getAction()) { 
           				case MotionEvent.ACTION_DOWN: 
           				{
           					Today_Btn.setBackgroundResource(R.drawable.click_btn); 
           				}
           				break;
           				case MotionEvent.ACTION_UP:
           					{
           						Today_Btn.setBackgroundResource(R.drawable.today_ico);
           					}
           					break;
           				default:
           				break;
           				}
           				return false;
           			}
           		});        
       }
                          
    @Override
    protected Dialog onCreateDialog(int id) {
        // showDialog calls this the first time an id is used and reuses the built dialog after
        // that, so the picker starts on the date current at that moment; the Today dialog calls
        // removeDialog for that reason. Unknown ids return null.
        Dialog dialog = null;
        switch (id) { 
         case DATE_DIALOG_ID1:	 	 
        	 dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
        	 break;
         case DATE_DIALOG_ID2:
        	   dialog = new DatePickerDialog(this, mDateSetListener2, DesYear,DesMonth, DesDay);
        	   break;
        }
        return dialog;    
    } 
     	
    /**
     * Save first, then redraw the digit images, then rebuild the text; all three read
     * mYear/mMonth/mDay.
     */
    private void updateDisplay1() {
	       mDateSave();
	       NumImageSetup();
	       Extraction();	        
    }
	
	private void updateDisplay2() {
	   }
	    
	    /**
	     * Parses both strings as year/month/day, subtracts the milliseconds and divides by a day's
	     * length, rounding so a 23- or 25-hour day across a clock change still counts as one. The
	     * result is positive when d2 is later: d1 ten days before d2 gives 10, the reverse gives
	     * -10. Numeric fields accept unpadded values such as "3", and if either string fails to
	     * parse the result is 0.
	     */
	    public static int getDiffDayCount(String d1, String d2) {
	  	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
	  	    int count = 0;
	  	    try {
	  	        // date1<date2の場合、プラスの値
	  	        // date1>date2の場合、マイナスの値
	  	        count = (int) Math.round((sdf.parse(d2).getTime() - sdf.parse(d1).getTime()) / 1000.0 / 60 / 60 / 24);
	  	    } catch (Exception e) {
	  	    }

		return count;	
	    }
	       
	    /**
	     * Shows an information dialog whose single button only closes it.
	     */
	    public void MessageBox(String title, String message){

			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle(title);
			ad.setMessage(message);
			ad.setPositiveButton("YES", new DialogInterface.OnClickListener(){
				public void onClick(DialogInterface dialog, int line){
				}
			});
			ad.show();
		}

	    // Call up a Yes or No selector
	    public void TodayYesNoMessageBox(String title,String message)
	    {
	 	   // setCancelable(false) keeps the back key from dismissing the dialog, so the user must
	 	   // pick Yes or No.
	 	   AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
	 	   alt_bld.setMessage(message).setCancelable(false)
	 	     .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	 		   public void onClick(DialogInterface dialog, int id) {
	 			  // "Yes" copies today into the D-day fields, then saves and redraws through
	 			  // updateDisplay1. Today is read again here, so it is the real day even after
	 			  // midnight.
	 			  c = Calendar.getInstance();
	 			  ThisYear = c.get(Calendar.YEAR);
	 			  ThisMonth = c.get(Calendar.MONTH);
	 			  ThisDay = c.get(Calendar.DAY_OF_MONTH);
	 			  mYear   = ThisYear;
	 			  mMonth  = ThisMonth;
	 			  mDay    = ThisDay;
	 			  // The picker is built again on the new date the next time it opens.
	 			  removeDialog(DATE_DIALOG_ID1);
	 			  updateDisplay1(); 
	 		   }
	 	  })
	 	  .setNegativeButton("No", new DialogInterface.OnClickListener() {
	 		   public void onClick(DialogInterface dialog, int id) {
	 			  // Action for 'NO' Button
	 			  dialog.cancel();
	 		   }
	 	 });
	 	 AlertDialog alert = alt_bld.create();
	 	 alert.setTitle(title);
	     alert.show();
	 }   
	    
	 // set Number Image
	    private void NumImageSetup() {	    	
	    	// Splits the year into four digits by division: 2024 gives 2024/1000 = 2,
	    	// (2024-2000)/100 = 0, 24/10 = 2 and 2024%10 = 4. A year of 10000 or more makes the
	    	// first index above 9; the exception is caught before any image changes.
	    	try{
	    		int YYYY_1000=mYear/1000;
	    		int YYYY_0100=(mYear-(YYYY_1000*1000))/100; 
	    		int YYYY_0010=(mYear-(YYYY_1000*1000)-(YYYY_0100*100))/10;
	    		int YYYY_0001=(mYear%10);
	    		
	    	  	// The month is shown one-based: mMonth 11 becomes 12, drawn as 1 and 2.
	    	  	int MM_10=(mMonth+1)/10;
	    	  	int MM_01=(mMonth+1)%10;
	    	  	int DD_10=mDay/10;
	    	  	int DD_01=mDay%10;
	    	  	
	    	  	YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);
	    	  	YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);
	    	  	YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);
	    	  	YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);
	    	  	MM_10_Img.setBackgroundResource(Image[MM_10]);
	    	  	MM_01_Img.setBackgroundResource(Image[MM_01]);
	    	  	DD_10_Img.setBackgroundResource(Image[DD_10]);
	    	  	DD_01_Img.setBackgroundResource(Image[DD_01]);
	    	}
		    catch(Exception e){
		    }
	     }
	    /**
	     * Loads T_Cal from the D-day for "Std", the second date for "Des" and today otherwise;
	     * set() changes only the date fields and keeps T_Cal's time of day. The literals passed in
	     * this class are interned, so the == tests match them.
	     */
	    private void T_Cal_Setting(String check){
	  	    if(check=="Std"){
	  	    	   T_Cal.set(mYear, mMonth, mDay);
	    	}
	  	    else if(check=="Des"){
	  	    	  T_Cal.set(DesYear, DesMonth, DesDay);
	  	    }
	  	    else{
	  	    	  T_Cal.set(ThisYear, ThisMonth, ThisDay);
	  	    }
	   }
	    /**
	     * Builds "MM/DD/YYYY", shifting the month to one-based and padding month and day to two
	     * digits: (2024, 0, 5) gives "01/05/2024". %4d pads a shorter year with spaces.
	     */
	    private String Date_Str(int YY,int MM,int DD){
	    	String MMS,DDS;
	    	if(MM+1<10){ 	MMS = String.format("0%d",MM+1);  }
	    	else{ 	        MMS = String.format("%d",MM+1); }
	    	
	    	if(DD<10){ 	    DDS = String.format("0%d",DD); }
	    	else{ 	        DDS = String.format("%d",DD);  }
			String Date_Str = String.format("%s/%s/%4d",MMS,DDS,YY);
			return Date_Str;
		}
	    
	    private void mDateSave(){			
			// Overwrites Date_01.txt with the current D-day in the format onCreate parses back,
			// month still zero-based.
			String Date_Str = String.format("%d:@:%d:@:%d",mYear,mMonth,mDay);

			try{
		 	FileOutputStream fos = openFileOutput("Date_01.txt",
		 	                          MODE_PRIVATE);
		 	byte[] barray = Date_Str.getBytes();
		 	fos.write(barray);
		 	fos.close();
			}
			catch(Exception t) {
		 		 t.printStackTrace();
			}  
	    } 
	    // Extraction number of day for all Calendar
	    private void Extraction(){
	    	 try{
	    	 result_Data.setText("");
	    	 
		     // Both dates are passed unpadded with one-based months; getDiffDayCount parses them
		     // as year/month/day.
		     String fromDate = String.format("%d/%d/%d", mYear,(mMonth+1),mDay); 
		     String toDate   = String.format("%d/%d/%d", ThisYear,(ThisMonth+1),ThisDay);
		     String str = "";	
		     
		     str +="\n\n";
		     
		     // fromDate is the D-day and toDate is today, so a negative count means the D-day is
		     // ahead. A D-day three days away gives -3, which is flipped to 3 and shown as days
		     // left. A count of 0, when today is the D-day, takes the else branch and shows 0 days
		     // passed.
		     int DiffToday=getDiffDayCount(fromDate, toDate);
		      if(DiffToday<0){
	  	    	DiffToday = -DiffToday;
	  	      //Today  	
	  			str += String.format("%-15s %19s","Today",Date_Str(ThisYear,ThisMonth,ThisDay));
	  			str += "\n";

	  		      //D-day  	
	  			str += String.format("%-15s %19s","D-day",Date_Str(mYear,mMonth,mDay));
	  			
	  			str +="\n\n";
	  			// num of day 
	  			String Day_Str="There are [ %d ] days left until the D-day.";
	  			str += String.format(Day_Str,DiffToday);    
	  			str +="\n\n";  	      
	  	 }
		 else{   	      		   
			 //Today  	
	  			str += String.format("%-15s  %19s","Today",Date_Str(ThisYear,ThisMonth,ThisDay));
	  			str += "\n";

	  		      //Anniversary  	
	  			str += String.format("%-15s%19s","Anniversary",Date_Str(mYear,mMonth,mDay));
	  			
	  			str +="\n\n";
	  			// num of day 
	  			String Day_Str ="[ %d ] days have passed since the set date.";
	  			str += String.format(Day_Str,DiffToday);    
	  			str +="\n\n";
	  			
		  		// Each milestone resets T_Cal to the D-day before adding, so every offset counts
		  		// from the D-day rather than from the previous milestone; add() carries into the
		  		// month and year as needed. The field widths differ from line to line so the
		  		// columns line up in the text view.
		  		T_Cal_Setting("Std"); 
		  		T_Cal.add(Calendar.DAY_OF_MONTH,50);
	  			str += String.format("%-14s  %19s","50   days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";  	      		    	     	 
		  		T_Cal_Setting("Std"); 
		  		T_Cal.add(Calendar.DAY_OF_MONTH,100);
		  		str += String.format("%-15s%19s","100 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,150);     	 
		  		str += String.format("%-15s%19s","150 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,200);     	 
		  		str += String.format("%-15s%19s","200 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,300);     	 
		  		str += String.format("%-15s%19s","300 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,500);     	 
		  		str += String.format("%-15s%19s","500 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n";
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,1000);     	 
		  		str += String.format("%-15s%17s","1000 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str += "\n"; 
		  		T_Cal_Setting("Std");
		  		T_Cal.add(Calendar.DAY_OF_MONTH,2000);     	 
		  		str += String.format("%-15s%17s","2000 days",Date_Str(T_Cal.get(Calendar.YEAR),T_Cal.get(Calendar.MONTH),T_Cal.get(Calendar.DAY_OF_MONTH)));
		  		str +="\n\n"; 
		  		}
		   
		   // The text is built in full and set once; before this the view was cleared at the start
		   // of the method.
		   result_Data.setText(str);    
			      
	    	 }
			 catch(ActivityNotFoundException e) { }
		}
	    
	    /** Click the button**/
		 View.OnClickListener mClickListener = new View.OnClickListener() {
				public void onClick(View v) { 
					// Every click on the three buttons gives a 25 ms vibration before the id is
					// dispatched.
					Vibrator vibrator =(Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(25);
					switch (v.getId()) {
					case R.id.TitleSaveBtn:
						try {
							String Title_Str = TitleEditText.getText().toString().trim();
							// An empty or whitespace-only title shows an error and nothing is
							// written.
							if(Title_Str.length()==0){
								MessageBox("Error", " The value is not entered.   ");	
							}
				 	else{
				 		 try{
				 			 FileInputStream fis = openFileInput("TitleFile.txt");
				 			 int size = fis.available(); 
				 			 byte[] buf = new byte[size];
				 			 fis.read(buf);
				 			 String data = new String(buf);
				 			 fis.close();
		          	    	          	
				 			 // The title file must hold at least nine ":@:" fields. Field 0
				 			 // becomes the new title, and fields 1 to 8 are written back
				 			 // unchanged. With fewer fields the indexing throws, the catch below
				 			 // shows the error, and nothing is written.
				 			 String[] DataSplit = data.split(":@:");
				 			 // The title file must hold at least nine ":@:" fields. Only field 0
				 			 // is replaced by the new title and fields 1 to 8 are written back
				 			 // unchanged. With fewer fields, or no file, the catch below runs,
				 			 // nothing is written, and an error says so.
				 			 String Save_Str = Title_Str+":@:"+DataSplit[1]+":@:"+DataSplit[2]
				 						 +":@:"+DataSplit[3]+":@:"+DataSplit[4]+":@:"+DataSplit[5]
				 						 +":@:"+DataSplit[6]+":@:"+DataSplit[7]+":@:"+DataSplit[8];
				 			 
					 		try{
					 	  	FileOutputStream fos = openFileOutput("TitleFile.txt",
					 		                              MODE_PRIVATE);
					 	  	byte[] barray = Save_Str.getBytes();
					 	  	fos.write(barray);
					 	  	fos.close();
					 	  	MessageBox("Information", " Saved..  ");
					 		}
					 		catch(Exception t) {
					 	 		 t.printStackTrace();
					 	 		 MessageBox("Error", " The title was not saved.  ");
					 		}	 			 
				 		}
				 		catch(Exception e) { 
				 	    	e.printStackTrace();
				 	    	MessageBox("Error", " The title was not saved.  ");
				 		}
					}         	    
				} catch (ActivityNotFoundException e) { }
		        break;	
		        
					case R.id.DateSet_Btn:
						 try {
							 D_check=1;
						     // Opens the D-day picker, built by onCreateDialog with
						     // mDateSetListener1 and the current D-day.
						     showDialog(DATE_DIALOG_ID1);
							} catch (ActivityNotFoundException e) { }				 
				        break;
				        
					case R.id.Today_Btn:
						 try {
							 // Asks for confirmation; the D-day is replaced only in the dialog's
							 // "Yes" handler.
							 TodayYesNoMessageBox("Today"," Do you want to set the D-day as today?  ");
							} catch (ActivityNotFoundException e) {
							}
				        break;
	     } 
			} 
		 }; 
		 
		  
}
