/*
 * An Android screen that keeps one chosen date, shows its digits as images, and lists how it
 * stands against today. onCreate binds the views, reads a title from TitleFile.txt, and reads the
 * date from Date_07.txt, writing today into that file first when it cannot be opened. The first
 * date picker and a Yes on the Today dialog both end in updateDisplay1, which saves the date, sets
 * the digit images and rebuilds the result text, in that order. The chosen date (mYear, mMonth,
 * mDay) and today (ThisYear, ThisMonth, ThisDay) are fields shared by all these steps, with months
 * zero-based as in Calendar.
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
import java.util.Date;

public class Date_07 extends Activity {
    /**
     * Chosen date. mMonth is zero-based like Calendar.MONTH, so January is 0, and it is written to
     * Date_07.txt in that form.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private Button mPickDate;
    /**
     * Id passed to showDialog and matched in onCreateDialog; it must differ from DATE_DIALOG_ID2.
     */
    static final int DATE_DIALOG_ID1 = 0;

    /**
     * Second date, set only by mDateSetListener2 and read by onCreateDialog for DATE_DIALOG_ID2
     * and by T_Cal_Setting("Des"); these fields start at zero.
     */
    private int DesYear;
    private int DesMonth;
    private int DesDay;

    /**
     * Today's date, zero-based month, against which Extraction measures the chosen date.
     */
    private int ThisYear;
    private int ThisMonth;
    private int ThisDay;

    private int D_check = 1;    

    private Button DesPickDate;
    static final int DATE_DIALOG_ID2 = 1;

    private TextView DesDateDisplay;
    private Button DateSet_Btn;
    private Button Today_Btn;
    /**
     * c only serves to read today's fields. T_Cal is a scratch calendar that T_Cal_Setting resets
     * before each add in Extraction.
     */
    private Calendar c;
    private Calendar T_Cal;

    private EditText TitleEditText;
    private TextView TitleTextView;
    private Button TitleSaveBtn;
    private TextView result_Data;
    private TextView result_Unit;

    private ImageView YYYY_1000_Img;
    private ImageView YYYY_0100_Img;
    private ImageView YYYY_0010_Img;
    private ImageView YYYY_0001_Img;
    private ImageView MM_10_Img;
    private ImageView MM_01_Img;
    private ImageView DD_10_Img;
    private ImageView DD_01_Img;
    

    /**
     * Maps a digit 0 to 9 to its drawable id, so the index is the digit itself; filled in onCreate
     * before the first NumImageSetup call.
     */
    int[] Image = new int[10];


    /**
     * Shows a dialog with a single YES button whose handler does nothing, so pressing it only
     * closes the dialog.
     */
    public void MessageBox(String title, String message) {
       //    메시지창을 지정하는 함수.. 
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
     * Asks before resetting the chosen date. setCancelable(false) means the back key cannot close
     * it; only Yes or No can.
     */
    public void TodayYesNoMessageBox(String title, String message) {
           //    메시지창을 지정하는 함수.. 
           AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
                        
           alt_bld.setMessage(message).setCancelable(false)
           .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               //   Action for 'Yes' Button
               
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

               // Saves today to Date_07.txt, redraws the digits and rebuilds the text.
               updateDisplay1();
           }
           })
           .setNegativeButton("No", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               //   Action for 'NO' Button
                dialog.cancel();
           }
           });
           // The title is set on the built dialog rather than on the builder, then shown.
           AlertDialog alert = alt_bld.create();
           //   Title for AlertDialog
           alert.setTitle(title);
           alert.show();
    }


    /**
     * Order matters here: the views and the Image table must be set before updateDisplay1 runs at
     * the end, since it draws into both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_07);

        // Loads an ad banner into the layout's AdView with a default request.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);



        TitleEditText = (EditText)findViewById(R.id.TitleEditText);
        // With TYPE_NULL the field takes no keyboard input until a click switches it to plain text
        // input.
        TitleEditText.setInputType(InputType.TYPE_NULL);
        TitleEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText Edit2 = (EditText) findViewById(R.id.TitleEditText);
                Edit2.setInputType(InputType.TYPE_CLASS_TEXT);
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

        
        // All three buttons share mClickListener, which dispatches on the view id.
        findViewById(R.id.DateSet_Btn).setOnClickListener(mClickListener);
        findViewById(R.id.TitleSaveBtn).setOnClickListener(mClickListener);
        findViewById(R.id.Today_Btn).setOnClickListener(mClickListener);
        



         // The whole file is read at once, with available() giving its size. The title is field 6
         // of the ":@:" list, so "a:@:b:@:c:@:d:@:e:@:f:@:My title:@:h:@:i" shows "My title". A
         // missing file or fewer than seven fields throws, is printed, and leaves the field as the
         // layout set it.
         try {
                FileInputStream fis = openFileInput("TitleFile.txt");
                byte[] buf = new byte[fis.available()]; 
                fis.read(buf);
                String data = new String(buf);
                fis.close();
                String[] DataSplit = data.split(":@:");

                TitleEditText.setText(DataSplit[6].trim());

         }catch(Exception e)
            {
                e.printStackTrace();
            }

        TitleTextView.setText("   TITLE : ");

        this.c = Calendar.getInstance();
        this.T_Cal = Calendar.getInstance();
        // Today is taken here and used for every difference until the Today button reads it
        // again. It must be set before the first-run write and the first display below.
        ThisYear = c.get(Calendar.YEAR);
        ThisMonth = c.get(Calendar.MONTH);
        ThisDay = c.get(Calendar.DAY_OF_MONTH);

          //   처음 실행여부를 확인하기 위해 임시 저장해줍니다.. 
         try
         {
            // Opening the file only tests that it exists. On failure today is written as
            // "year:@:month:@:day", so 5 January 2024 becomes "2024:@:0:@:5".
            FileInputStream fis = openFileInput("Date_07.txt");

            fis.close();
         }catch(Exception e) {

             String Date_Str = String.format("%d:@:%d:@:%d",ThisYear,ThisMonth,ThisDay);

             try
                {
                    FileOutputStream fos = openFileOutput("Date_07.txt", MODE_PRIVATE);
                    byte[] barray = Date_Str.getBytes();
                    fos.write(barray);
                    fos.close();
                }   catch(Exception t)
                    {
                        t.printStackTrace();
                    }

         }


         try
         {
            // Reads the date back, either the one just written or the one saved last time. If the
            // file cannot be read or parsed, the fields keep their default of zero.
            FileInputStream fis = openFileInput("Date_07.txt");
            byte[] buf = new byte[fis.available()]; 
            fis.read(buf);
            String data = new String(buf);
            fis.close();
            String[] DataSplit = data.split(":@:");  

            mYear = Integer.parseInt(DataSplit[0]);
            mMonth = Integer.parseInt(DataSplit[1]);
            mDay = Integer.parseInt(DataSplit[2]);
        }   catch(Exception e)
            {
                e.printStackTrace();
            }

        // Besides drawing, this writes the date back to Date_07.txt.
        updateDisplay1();



        // Each touch listener swaps the button background on press and release. Returning false
        // leaves the event unconsumed, so the click listener still fires.
        TitleSaveBtn.setOnTouchListener(new View.OnTouchListener() {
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

 /**
  * Vibrates for 25 ms on every button press before choosing the action by view id.
  */
 View.OnClickListener mClickListener = new View.OnClickListener() {    
        public void onClick(View v) {  
            //vibrate when the user presses each button.. 
        Vibrator vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(25);
            switch (v.getId()) {

                case R.id.DateSet_Btn:
                  try{
                       D_check = 1; 
                      // Opens the first picker, built from the chosen date the first time and
                      // reused afterwards.
                      showDialog(DATE_DIALOG_ID1);
                      }
                      catch(ActivityNotFoundException anf)
                      {
                      }
                      break;

                case R.id.TitleSaveBtn:
                  try{

                       String Title_Str = TitleEditText.getText().toString().trim();
                       if(Title_Str.length() == 0)
                       {
                        // The break leaves the switch, so nothing is read or written for an empty
                        // title.
                        MessageBox("Error", " The value is not entered.   ");
                        break;
                       }
                         //   임시로 만들어서 해당 타이틀의 값을 저장하는 부분.. 
                         try
                            {
                                // The title file is read first, so the other fields can be written
                                // back with only the title changed.
                                FileInputStream fis = openFileInput("TitleFile.txt");
                                    int size = fis.available(); 
                                    byte[] buf = new byte[size]; 
                                    fis.read(buf);
                                    String data = new String(buf);
                                    fis.close();  

                                String[] DataSplit = data.split(":@:");  

                                // The title file must hold at least nine ":@:" fields, and only
                                // field 6 is replaced. Fields past the ninth are dropped. With
                                // fewer fields the exception skips the write, and an error
                                // says so.
                                String Save_Str = DataSplit[0]+":@:"+DataSplit[1]+":@:"+DataSplit[2]+":@:"+DataSplit[3]+":@:"+DataSplit[4]+":@:"+DataSplit[5]+":@:"+Title_Str+":@:"+DataSplit[7]+":@:"+DataSplit[8]; 
                                 
                                    try {
                                            // 0 overwrites the existing file
                                            FileOutputStream fos = openFileOutput("TitleFile.txt", MODE_PRIVATE);
                                            byte[] barray = Save_Str.getBytes();
                                            fos.write(barray);
                                            fos.close();
                                        
                                    // Shown only after the write and close both succeed.
                                    MessageBox("Information", " Saved..  ");

                                    }   catch(Exception t)
                                        {
                                            t.printStackTrace();
                                            MessageBox("Error", " The title was not saved.  ");
                                        }
                                
                                                                                                                
                            }   catch(Exception e)
                            {
                                e.printStackTrace();
                                MessageBox("Error", " The title was not saved.  ");
                            }
                      }
                      catch(ActivityNotFoundException anf)
                      {
                      }
                      break;

                case R.id.Today_Btn:
                      try{

                    // The reset itself happens in the Yes handler, after the user confirms.
                    TodayYesNoMessageBox("Today", " Do you want to set the D-day as today?  ");


                      }
                      catch(ActivityNotFoundException anf)
                      {
                      }
                      break;
            }
        }
    };


    /**
     * Returns null for any id other than the two date dialog ids.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;

                switch(id) {
                    case DATE_DIALOG_ID1:
                        // Activity builds each dialog id once and reuses it until the Today button
                        // removes it, so the picker starts from the date held when it was built.
                        dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
                    break;
                    case DATE_DIALOG_ID2:
                        dialog = new DatePickerDialog(this, mDateSetListener2, DesYear, DesMonth, DesDay);
                    break;
                }

        return dialog;
    }

    DatePickerDialog.OnDateSetListener mDateSetListener1 = 
        new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, 
                    int year, int monthOfYear, int dayOfMonth){ 
                // DatePicker gives a zero-based month, matching how mMonth is stored.
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;

                updateDisplay1();
            }
        };

    DatePickerDialog.OnDateSetListener mDateSetListener2 = 
        new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, 
                    int year, int monthOfYear, int dayOfMonth){ 
                DesYear = year;
                DesMonth = monthOfYear;
                DesDay = dayOfMonth;

                updateDisplay2();
            }
        };

    /**
     * Each step reads the m fields, so they must already hold the new date when this runs.
     */
    private void updateDisplay1() {

        mDateSave();
        NumImageSetup();
        Extraction();
    }

    private void updateDisplay2() {
    }


   /**
    * Both strings are parsed as "yyyy/MM/dd"; SimpleDateFormat is lenient by default, and numeric
    * fields here accept one digit, so "2024/1/5" parses. The result is toDate minus fromDate in
    * days. A parse failure returns 0, the same value as equal dates.
    */
   public static int getDiffDayCount(String fromDate, String toDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        int diffDays = 0;

        try {

            Date de = sdf.parse(toDate);
            Date ds = sdf.parse(fromDate);

            // Milliseconds are rounded to whole days, so a daylight-saving hour is no day. For
            // example, from "2024/1/1" to "2024/1/31" gives 30, and swapping the two gives -30.
            diffDays = (int) Math.round((de.getTime() - ds.getTime()) / 1000.0 / 60 / 60 / 24);

        } catch (Exception e) {}

        return diffDays;
   }

   
    /**
     * Splits each number into decimal digits. For mYear 2024 the digits are 2, (2024-2000)/100 =
     * 0, (2024-2000-0)/10 = 2 and 2024%10 = 4. mMonth 8 shows as month 9, giving 0 and 9, and day
     * 27 gives 2 and 7. A year of 10000 or more gives a first index above 9. The exception is
     * caught, and the images are left as they were.
     */
    private void NumImageSetup() {
         try {            
            int YYYY_1000 = mYear / 1000;
            int YYYY_0100 = (mYear - (YYYY_1000 * 1000)) / 100;
            int YYYY_0010 = (mYear - (YYYY_1000 * 1000) - (YYYY_0100 * 100)) / 10;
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
        } catch (Exception e) {}   
    }

    
    /**
     * The check is compared by reference (==). The callers pass string literals, which Java
     * interns, so "Std" selects the chosen date and "Des" the second date. Any other string
     * selects today. set changes only year, month and day.
     */
    private void T_Cal_Setting(String check) {
        if(check == "Std")T_Cal.set(mYear, mMonth, mDay);    
         else 
             if(check == "Des")T_Cal.set(DesYear, DesMonth, DesDay);
             else T_Cal.set(ThisYear, ThisMonth, ThisDay);
    }
    
    
    /**
     * Takes a zero-based month and returns "MM/DD/YYYY" with month and day padded to two digits,
     * so (2024, 0, 5) gives "01/05/2024". %4d pads a short year with spaces, not zeros.
     */
    private String Date_Str(int YY, int MM, int DD) {
        String MMS;
        String DDS;


        if(MM+1 < 10) MMS = String.format("0%d", MM+1);
          else MMS = String.format("%d", MM+1);        
        if(DD < 10) DDS = String.format("0%d", DD);
          else DDS = String.format("%d", DD);
        
        return String.format("%s/%s/%4d", MMS, DDS, YY);
    }
    

   /**
    * Same format that onCreate parses, so the date survives a restart.
    */
   private void mDateSave() {
     // Saves the selected date
     String Date_Str = String.format("%d:@:%d:@:%d",mYear,mMonth,mDay);

            try
                {
                    // MODE_PRIVATE overwrites, so the file only ever holds the latest date.
                    FileOutputStream fos = openFileOutput("Date_07.txt", MODE_PRIVATE);
                    byte[] barray = Date_Str.getBytes();
                    fos.write(barray);
                    fos.close();
                }   catch(Exception t)
                    {
                        t.printStackTrace();
                    }
    }

   /**
    * fromDate is the chosen date and toDate is today, both with the month turned one-based for
    * parsing. A negative difference means the chosen date is still ahead. For example, chosen
    * 2024/1/31 and today 2024/1/1 give -30, shown as 30 days left. Zero or more takes the second
    * branch, so picking today shows "[ 0 ] days have passed".
    */
   private void Extraction() {
        try {
            result_Data.setText("");                      
             
            String fromDate = String.format("%d/%d/%d",mYear,mMonth+1,mDay);
            String toDate = String.format("%d/%d/%d",ThisYear,ThisMonth+1,ThisDay);    
              
            String result_Sum_Str = "";

            result_Sum_Str = result_Sum_Str + "\n\n";
          
            int DiffToday = getDiffDayCount(fromDate, toDate);
            if(DiffToday < 0) {
                DiffToday = DiffToday * -1;
                
                // The value is made positive above, so the message counts forward to the chosen
                // date.
                result_Sum_Str = result_Sum_Str + String.format("%-15s %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
                result_Sum_Str = result_Sum_Str + String.format("%-15s %19s", "D-day", Date_Str(mYear, mMonth, mDay)) + "\n\n";
                    
                result_Sum_Str = result_Sum_Str + String.format("There are [ %d ] days left until the D-day.", DiffToday) + "\n\n";
            }       
            else {
                // The field widths vary from line to line so the dates line up under labels of
                // different lengths.
                result_Sum_Str = result_Sum_Str + String.format("%-15s  %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "Anniversary", Date_Str(mYear, mMonth, mDay)) + "\n\n";

                result_Sum_Str = result_Sum_Str + String.format("[ %d ] days have passed since the set date.", DiffToday) + "\n\n";

                // add changes T_Cal in place, so each milestone resets it to the chosen date
                // first; without the reset the offsets would add up. From 2024/1/1, adding 50 days
                // gives 20 February, shown as "02/20/2024".
                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 50);
                result_Sum_Str = result_Sum_Str + String.format("%-14s  %19s", "50   days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 100);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "100 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 150);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "150 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 200);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "200 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 300);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "300 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 500);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%19s", "500 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 1000);
                // The four-digit milestones use a narrower date column than the shorter labels
                // above.
                result_Sum_Str = result_Sum_Str + String.format("%-15s%17s", "1000 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n";

                T_Cal_Setting("Std");
                T_Cal.add(Calendar.DAY_OF_MONTH, 2000);
                result_Sum_Str = result_Sum_Str + String.format("%-15s%17s", "2000 days", Date_Str(T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH)))+ "\n\n";

            }

            // The text is set once, after the whole string is built.
            result_Data.setText(result_Sum_Str);  
        }
        catch(ActivityNotFoundException anf)
        {
        }
    }


}
