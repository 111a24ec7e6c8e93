/*
 * Shows a D-day counter screen: a stored date is drawn as eight digit images and compared with
 * today, giving either the days left until it or the days passed together with the dates 50 to
 * 2000 days after it. onCreate restores the date from Date_06.txt, writing today's date there
 * first if the file is absent. It takes a title from the sixth field of TitleFile.txt, then calls
 * updateDisplay1. Each date change, from the picker or the Today confirmation, goes through
 * updateDisplay1, which saves the date to the file, redraws the digits and rebuilds the result
 * text. mYear, mMonth and mDay are shared by all these steps and keep Calendar's zero-based month.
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

public class Date_06 extends Activity  {
    private TextView TitleTextView;
    private TextView result_Data;
    private TextView result_Unit;
    private EditText TitleEditText; 
    
    private Button TitleSaveBtn;
    private Button DateSet_Btn;
    private Button mPickDate;
    private Button Today_Btn;
    private Button DesPickDate;
    
    private TextView DesDateDisplay;
          
    /**
     * The D-day that is shown and saved; mMonth is zero-based like Calendar.MONTH, so January is
     * 0.
     */
    private int mYear;    
    private int mMonth;
    private int mDay;  
    
    /**
     * Today's date, taken from c in onCreate or when the Today dialog is confirmed; ThisMonth is
     * zero-based as well.
     */
    private int ThisYear;
    private int ThisMonth;
    private int ThisDay;
    
    /**
     * Date for the second picker, read by DATE_DIALOG_ID2 and by T_Cal_Setting("Des"); it is zero
     * until mDateSetListener2 stores a pick.
     */
    private int DesYear;
    private int DesMonth;
    private int DesDay;
    
    /**
     * Eight views that show the D-day as YYYY MM DD, one digit each; NumImageSetup sets their
     * backgrounds.
     */
    private ImageView YYYY_0100_Img;
    private ImageView YYYY_0010_Img;
    private ImageView YYYY_0001_Img;
    
    private ImageView YYYY_1000_Img;
    private ImageView MM_10_Img;
    private ImageView MM_01_Img;
    
    private ImageView DD_10_Img;
    private ImageView DD_01_Img;
    
    private int D_check=1;
    
    /**
     * Ids passed to showDialog and matched in onCreateDialog.
     */
    static final int DATE_DIALOG_ID1 = 0;
    static final int DATE_DIALOG_ID2 = 1;
    
    /**
     * c supplies today's date; T_Cal is scratch space for milestone arithmetic and is reset by
     * T_Cal_Setting before each use.
     */
    private Calendar c;
    private Calendar T_Cal;
    
    /**
     * Drawable id for each digit, indexed by the digit's value 0 to 9; it is filled in onCreate
     * before anything is drawn.
     */
    int[] Image = new int[10];
    
    
    
    /**
     * Shows a dialog whose single YES button has an empty handler, so pressing it only closes the
     * dialog.
     */
    public void MessageBox(String title ,String message) {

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
     * Asks whether to reset the D-day to today. With cancelable off, Back does not close the
     * dialog; only Yes or No does. Yes refreshes both today and the D-day, then saves and redraws
     * through updateDisplay1.
     */
    public void TodayYesNoMessageBox(String title ,String message) {

   	 	
    	AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
    	
        alt_bld.setMessage(message)
        .setCancelable(false)
        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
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
        .setNegativeButton("No",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();

        }
        });

       AlertDialog alert = alt_bld.create();

       alert.setTitle(title);

       alert.show();

	}
    
    
    /**
     * The order matters here. The views and Image must be set before updateDisplay1, and the date
     * file must exist, or be created, before it is read.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_06);
        
        // Admob (banner type)
        AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        
        TitleEditText = ((EditText)findViewById(R.id.TitleEditText));
        // The field starts with no input type; the click listener below switches it to plain text,
        // so typing is enabled only after the field is tapped.
        TitleEditText.setInputType(InputType.TYPE_NULL);
	    TitleEditText.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View v) {
		    // Looks the field up again by id; it is the same view as TitleEditText.
		    EditText tmp_edittext = (EditText)Date_06.this.findViewById(R.id.TitleEditText);
	        tmp_edittext.setInputType( android.text.InputType.TYPE_CLASS_TEXT );
	     }
	   });
        
        TitleTextView = (TextView)findViewById(R.id.TitleTextView);
        
        result_Data = (TextView)findViewById(R.id.DateResult_TextView);
        result_Data.setText("");
        
        
        TitleSaveBtn = (Button)findViewById(R.id.TitleSaveBtn);
        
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
	    
  
	    findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
	    findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
	    findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);

	          
	    
	    // File Title check 
	    try {
			   // The whole file is read in one call into a buffer sized by available().
			   FileInputStream fis = openFileInput("TitleFile.txt");
 	       	   int size = fis.available();
		       byte[] buf = new byte[size];
		       fis.read(buf);
		       String data = new String(buf);
		       fis.close();	 
		       
		       String TitleText=" ";					
				
		       // Fields are separated by ":@:" and the title is the sixth. A missing file or fewer
		       // than six fields throws, the exception is caught, and the field keeps its layout
		       // text.
		       String[] DataSplit = data.split(":@:");
		       
		       TitleText = DataSplit[5].trim();
		       
		       
		       TitleEditText.setText(TitleText);		
		 
           } catch(Exception e){
		      e.printStackTrace();
	       }   	                                   	
	    
	    TitleTextView.setText("   TITLE : ");
	    
	    //Date Set 
	    c = Calendar.getInstance();
	    // A separate instance, so adding days for milestones never moves c.
	    T_Cal = Calendar.getInstance();
	    
	    
	
	    
	    // Today is captured here and advances only when the Today button reads it again.
	    ThisYear = c.get(Calendar.YEAR);
        ThisMonth = c.get(Calendar.MONTH);
        ThisDay = c.get(Calendar.DAY_OF_MONTH);
        
        // create the date file with today's date when it does not exist yet
        try {	
				// Opened only to test that the file exists. Opening a missing file throws, and the
				// catch below writes today's date, e.g. "2345:@:0:@:5" for January 5, 2345,
				// because the month is zero-based.
				FileInputStream fos = openFileInput("Date_06.txt");
				fos.close();
				
	       	}catch(Exception e){		       		
	       		String Date_Str = String.format("%d:@:%d:@:%d",ThisYear, ThisMonth, ThisDay);
	       	      	
	       		try {
	                FileOutputStream fos = openFileOutput("Date_06.txt", Context.MODE_PRIVATE);
	                byte[] barray = Date_Str.getBytes();
	                fos.write(barray);
	                fos.close();
	                	  	              	   
	            }catch(Exception t){
	            	t.printStackTrace();
		       	}				
		    }
	       	    
	       		
	    try {
	     	   // get Std Date from file stored 
		           FileInputStream fis = openFileInput("Date_06.txt");
		        	
		           byte[] buf = new byte[fis.available()];
		           fis.read(buf);
		           String data = new String(buf);
		           fis.close();	 	
		           				                           		
		           // If parsing fails, fields parsed before the failure keep their new values and
		           // the rest keep earlier ones, zero on a fresh activity; updateDisplay1 then
		           // saves whatever values are held.
		           String[] DataSplit = data.split(":@:");
		           
		           mYear = Integer.parseInt(DataSplit[0]);
		           mMonth = Integer.parseInt(DataSplit[1]);
		           mDay = Integer.parseInt(DataSplit[2]);		          
		               		
            } catch(Exception e){
		   	    e.printStackTrace();
	        }              
	            
	               	    
	    // Draws the loaded date; it also rewrites the file with the same value.
	    updateDisplay1();
	    
	    // Each button swaps its background while pressed and returns false. The touch is therefore
	    // not consumed, and mClickListener still receives the click.
	    TitleSaveBtn.setOnTouchListener(new View.OnTouchListener() {
			 
			 public boolean onTouch(View v, MotionEvent event) {

				 switch(event.getAction()) {
				  case MotionEvent.ACTION_DOWN:				 
					   TitleSaveBtn.setBackgroundResource(R.drawable.click_btn);
					   break;

				  case MotionEvent.ACTION_UP :
					   TitleSaveBtn.setBackgroundResource(R.drawable.title_save);
					   break;				
				 } 

			return false;

		 }

	     });
	    
	    
	    // Same pressed look for the date button, restoring its setup icon on release.
	    DateSet_Btn.setOnTouchListener(new View.OnTouchListener() {
			 
			 public boolean onTouch(View v, MotionEvent event) {

				 switch(event.getAction()) {
				  case MotionEvent.ACTION_DOWN:				 
					   DateSet_Btn.setBackgroundResource(R.drawable.click_btn);
					   break;

				  case MotionEvent.ACTION_UP :
					   DateSet_Btn.setBackgroundResource(R.drawable.setup_ico);
					   break;				
				 } 

			return false;

		 }

	     });
	    
	    // Same for the Today button, restoring its today icon on release.
	    Today_Btn.setOnTouchListener(new View.OnTouchListener() {
			 
			 public boolean onTouch(View v, MotionEvent event) {

				 switch(event.getAction()) {
				  case MotionEvent.ACTION_DOWN:				 
					   Today_Btn.setBackgroundResource(R.drawable.click_btn);
					   break;

				  case MotionEvent.ACTION_UP :

					   Today_Btn.setBackgroundResource(R.drawable.today_ico);
					   
					   break;				
				 } 

			return false;

		 }

	     });
    
    }
    
    /**
     * Shared by the three buttons: vibrates for 25 ms, then acts on the clicked view's id.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
	    			    	
	    public void onClick(View v) {
	    	
	        ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(25);   
	        
	            switch(v.getId()) {
	            
	            
	            case R.id.TitleSaveBtn:	
	            	
               	    try {
	            	    String Title_Str = TitleEditText.getText().toString().trim();
	            	
	            	    // An empty or all-space title shows an error and leaves the file as it is.
	            	    if(Title_Str.length()==0)
	            	    {
	            	    	MessageBox("Error", " The value is not entered.   ");
	            	    }
	               	    
	            	    else
	            	    {	            	
		               	   try {
				    	    	    FileInputStream fis = openFileInput("TitleFile.txt");
						            int size = fis.available();
				     		        byte[] buf = new byte[size];
				    		        fis.read(buf);
				     		        String data = new String(buf);
				     		        fis.close();
				     		        
				     		        
				     		        
				     		       // The rebuild needs at least nine fields. With fewer, or with
				     		       // no file at all, nothing is written and an error says so.
				     		       // Fields past the ninth are dropped on save.
				     		       String[] DataSplit = data.split(":@:");
				     		       
				     		       // the title is stored in the sixth field
				     		       String Save_Str = DataSplit[0]+":@:"+
				     		    		             DataSplit[1]+":@:"+
				     		    		             DataSplit[2]+":@:"+
				     		    		             DataSplit[3]+":@:"+
				     		    		             DataSplit[4]+":@:"+
				     		    		             Title_Str+":@:"+
				     		    		             DataSplit[6]+":@:"+
				     		    		             DataSplit[7]+":@:"+
				     		    		             DataSplit[8];
				     		                         		                         				     		                                			     		 
                                    try {
							              // MODE_PRIVATE replaces the file's contents, which is
							              // why every kept field is rebuilt into Save_Str rather
							              // than patched in place.
							              FileOutputStream fos = openFileOutput("TitleFile.txt", Context.MODE_PRIVATE);
							              byte[] barray = Save_Str.getBytes();
							              fos.write(barray);
							              fos.close();
							              
							              MessageBox("Information", " Saved..  ");
							             
									}catch(Exception t){
										 t.printStackTrace();
										 MessageBox("Error", " The title was not saved.  ");
								    }  
			    		                                
			           }catch(Exception e){
			     	        e.printStackTrace();
			     	        MessageBox("Error", " The title was not saved.  ");
		                }	
		               	   
	            	     }	
				    }catch(ActivityNotFoundException anf){
				    }
				    
				    break;		
				    
	            case R.id.DateSet_Btn:
		           	try
		        	{
	            	    D_check=1;   
	            	    // The first call builds the picker through onCreateDialog; later calls
	            	    // show the same dialog, which keeps its last date.
	            	    showDialog(DATE_DIALOG_ID1);
	            	    
	        		}catch(ActivityNotFoundException anf){
				    }
				    
				    break;	
				    
				    
				
					case R.id.Today_Btn:
					    try
					    {
					    	// Only asks; the date changes when Yes is pressed.
					    	TodayYesNoMessageBox("Today", " Do you want to set the D-day as today?  ");
						
						}catch(ActivityNotFoundException anf){
					    }
					    
					    break;	
				     
	             }
	                        
	      }
    };
    
    
    /**
     * Android calls this only on the first showDialog for an id and reuses that dialog afterwards,
     * until the Today button removes it. Its starting date is the one in effect when it was built.
     * An unknown id yields null.
     */
    protected Dialog onCreateDialog(int id) {
        // Stays null for an id that neither case matches.
        DatePickerDialog dialog = null;
        
        switch(id) {
            
        
            case DATE_DIALOG_ID1:
                dialog = new DatePickerDialog(this,
                					    mDateSetListener1,
                					    mYear, mMonth, mDay);
                break;
                
                
            // Starts at DesYear/DesMonth/DesDay, which are zero until mDateSetListener2 has stored
            // a pick.
            case DATE_DIALOG_ID2:
                dialog = new DatePickerDialog(this,
                					    mDateSetListener2,
                					    DesYear, DesMonth, DesDay);
                break;
                      
        }
        return dialog;
        
    }
    
    /**
     * Receives the picked date with a zero-based month, the same convention as mMonth. The values
     * are stored unchanged, then saved and redrawn.
     */
    DatePickerDialog.OnDateSetListener mDateSetListener1 =            
          new DatePickerDialog.OnDateSetListener() {

    	  
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
        	
            mYear = year;
            
            mMonth = monthOfYear;
            
            mDay = dayOfMonth;
            
            updateDisplay1();       
        }
    };
    
    
    DatePickerDialog.OnDateSetListener mDateSetListener2 =            
            new DatePickerDialog.OnDateSetListener() {
  
  	  
          public void onDateSet(DatePicker view, int year,
                                int monthOfYear, int dayOfMonth) {
    
        	  // The month stays zero-based, which matches what T_Cal_Setting passes to
        	  // Calendar.set.
        	  DesYear = year;
              
        	  DesMonth = monthOfYear;
              
        	  DesDay = dayOfMonth;
              
        	  
              updateDisplay2();       
          }
      };  
    
    
   /**
    * Saves first, so the file matches what is drawn, then sets the digit images and the result
    * text. Extraction compares against ThisYear/ThisMonth/ThisDay, which this method does not
    * refresh.
    */
   private void updateDisplay1() {

	    	mDateSave();
	    	
	    	NumImageSetup();
	    	
	    	Extraction();     	
        
    }
    
	private void updateDisplay2() {

		
		
		
	}
	
	/**
	 * Returns whole days from fromDate to today's-style toDate, both as year/month/day with a
	 * one-based month; unpadded fields such as "2345/1/5" parse too. The result is rounded, so
	 * 10 days minus a daylight-saving hour counts as 10. A parse failure returns 0, the same as an
	 * equal date.
	 */
	public static int getDiffDayCount(String fromDate, String toDate) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

		int diffDayCount = 0;

		try {

			// Example: "2345/1/1" to "2345/1/11" differs by 864,000,000 ms, which is 10.0 days; a
			// fromDate later than toDate gives a negative count.
			diffDayCount = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate).getTime()) / 1000.0 / 60 / 60 / 24);

		} catch (Exception e) {

		}

		return diffDayCount;

	}
	
	
	private void NumImageSetup() {
		
		try {
		    // Date Image Setup
			int YYYY_1000 = mYear/1000;
		    // Each digit comes from removing the higher places: for 2345, 2345/1000 = 2,
		    // (2345-2000)/100 = 3, (345-300)/10 = 4, and 2345%10 = 5.
		    int YYYY_0100 = (mYear-(YYYY_1000*1000))/100;
		    int YYYY_0010 = (mYear-(YYYY_1000*1000)-(YYYY_0100*100))/10;
		    int YYYY_0001 = mYear%10;
		    
		    
		
		    // The month is shown one-based: mMonth 11 becomes 12, drawn as 1 and 2, and mMonth 0
		    // is drawn as 0 and 1.
		    int MM_10 = (mMonth+1)/10;
		    int MM_01 = (mMonth+1)%10;
		    
		    
		    // Day 5 gives tens 0 and units 5, so single-digit days show a leading zero image.
		    int DD_10 = mDay/10;
		    int DD_01 = mDay%10;
		    
		    // Years from 0 to 9999 are drawn. For 10000 or more the thousands digit is 10, this
		    // lookup throws, and the catch leaves every image as it was.
		    YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);      
		    
		    YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]); 
		    YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]); 
		    YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]); 
		    
		    MM_10_Img.setBackgroundResource(Image[MM_10]); 
		    MM_01_Img.setBackgroundResource(Image[MM_01]); 
		    
		    DD_10_Img.setBackgroundResource(Image[DD_10]); 
		    DD_01_Img.setBackgroundResource(Image[DD_01]); 	
            
          
		} catch(Exception e){
			   		   
	       }  
	}
	
	/**
	 * Loads T_Cal with one of three dates by key: "Std" for the D-day, "Des" for the second date,
	 * anything else for today. Keys are compared by reference, which matches here because each
	 * call passes the same interned string literal; a string built at runtime would fall through
	 * to today.
	 */
	private void T_Cal_Setting(String check) {
		
		if(check=="Std")
		{
			  T_Cal.set(mYear, mMonth, mDay);
		}
		
		else if(check=="Des")
		{
			  T_Cal.set(DesYear, DesMonth, DesDay);
		}
		
		else 
		{
			  T_Cal.set(ThisYear, ThisMonth, ThisDay);
		}	
		
	}
		
	/**
	 * Formats a date as MM/DD/YYYY from a zero-based month; e.g. YY 2345, MM 0, DD 5 gives
	 * "01/05/2345". A year under 1000 is padded with spaces by %4d, not with zeros.
	 */
	private String Date_Str(int YY, int MM, int DD) {
		
	    String MMS,DDS;
	    String Today_Date_Str;
	    
    	if((MM+1)<10)
    	{
    		MMS = String.format("0%d", MM+1);			
    	}
    	
    	else
    	{
    		MMS = String.format("%d", MM+1);				
    	}

    	if(DD<10)
    	{
    		DDS = String.format("0%d", DD);			
    	}
    	
    	else
    	{
    		DDS = String.format("%d", DD);				
    	}
    			    	
    	Today_Date_Str = String.format("%s/%s/%4d", MMS, DDS, YY);	
    	
    	
    	return Today_Date_Str;
    	
	}
		
		
	/**
	 * Writes the D-day as "year:@:month:@:day" with the zero-based month, the form onCreate parses
	 * back. MODE_PRIVATE replaces the previous contents, and a write failure is only printed.
	 */
	private void mDateSave() {
		
		 String Date_Str = String.format("%d:@:%d:@:%d",mYear, mMonth, mDay);
	       	      	
	       		try {
	                FileOutputStream fos = openFileOutput("Date_06.txt", Context.MODE_PRIVATE);
	                byte[] barray = Date_Str.getBytes();
	                fos.write(barray);
	                fos.close();
	                	  	              	   
	            }catch(Exception t){
	            	t.printStackTrace();
		       	}		
		
	}
	
	
	/**
	 * Builds the result text from the D-day and the stored today. Only ActivityNotFoundException
	 * is caught, so other runtime errors pass to the caller.
	 */
	private void Extraction() {

		 try
			{
	             
			     result_Data.setText("");
			     
			     // Both strings use a one-based month so they fit the yyyy/MM/dd pattern of
			     // getDiffDayCount.
			     String fromDate = String.format("%d/%d/%d",mYear, mMonth+1, mDay);		
		         String toDate = String.format("%d/%d/%d",ThisYear, ThisMonth+1, ThisDay);
		         
		         
		         String str="";  
		         
		         
		         str += "\n\n";  
		         
		        
		         
		         
		    	 // days from the set date to today
		    	 int DiffToday = getDiffDayCount(fromDate, toDate);
		    	
		    	 // A negative count means the D-day is after today. With today 2345/1/1 and D-day
		    	 // 2345/1/11 the count is -10, shown as 10 days left. Zero falls into the passed
		    	 // branch, so the D-day itself shows 0 days passed along with its milestones.
		    	 if(DiffToday<0)
		    	 {
		    		 DiffToday = DiffToday*-1;
		    		 		    		 
		    		 
		    		 

		    		 // Labels are left-justified in 15 columns and dates right-justified in 19,
		    		 // with one space between, so the Today and D-day lines align.
		    		 str += String.format("%-15s %19s","Today", Date_Str(ThisYear, ThisMonth, ThisDay));	
		    		 str += "\n";
		    		 
		    		 str += String.format("%-15s %19s","D-day", Date_Str(mYear, mMonth, mDay)); 
		    		
		    		 str += "\n\n";  
		    		 
		    		 str += String.format("There are [ %d ] days left until the D-day.",DiffToday);
		    		 str += "\n\n";  
		    		 
		    	 }
		    	 
		    	 else 
		    	 {
		    		                 

		    		 str += String.format("%-15s  %19s","Today", Date_Str(ThisYear, ThisMonth, ThisDay));
		    		 str += "\n";
		    		 
		    		 str += String.format("%-15s%19s","Anniversary", Date_Str(mYear, mMonth, mDay));
		    		
		    		 str += "\n\n";  
		    		 
		    		 str += String.format("[ %d ] days have passed since the set date.",DiffToday);
		    		 str += "\n\n";  	 
		    		 
		    			    		 // milestones counted from the set date
				    	 T_Cal_Setting("Std");
		    		     // Each milestone resets T_Cal to the D-day first, so every offset counts
		    		     // from the D-day and the offsets never accumulate. For D-day 2345/1/1,
		    		     // adding 50 days gives 02/20/2345.
		    		     T_Cal.add(Calendar.DATE,50);
		    		 
		    		     str += String.format("%-14s  %19s","50   days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,100);
		    		  
		    		     str += String.format("%-15s%19s","100 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		     
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,150);
		    		  
		    		     str += String.format("%-15s%19s","150 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,200);
		    		  
		    		     str += String.format("%-15s%19s","200 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,300);
		    		  
		    		     str += String.format("%-15s%19s","300 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,500);
		    		  
		    		     str += String.format("%-15s%19s","500 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,1000);
		    		  
		    		     str += String.format("%-15s%17s","1000 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n";
		    		     
		    		     T_Cal_Setting("Std");
			    		 T_Cal.add(Calendar.DATE,2000);
		    		  
		    		     str += String.format("%-15s%17s","2000 days",  Date_Str(
		    				                          T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DATE)));
				    		 
		    		     str += "\n\n";
		    	 }		    		    		 
	                    		     	 
		    	 // Replaces the text that was cleared at the start of this method.
		    	 result_Data.setText(str);
		    	 
		    	                       
			 }catch(ActivityNotFoundException anf){
				 
			 }
	}
	
}
