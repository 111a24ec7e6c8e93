/*
 * Runs a D-day counter screen. The user picks a date, which is saved to a private file and drawn
 * as eight digit images. A text panel then shows how many days remain until that date or have
 * passed since it, and after it has passed also the dates 50 to 2000 days later. onCreate loads
 * the saved title and date, creating the date file from today if it is absent, and then calls
 * updateDisplay1. That method saves the date, redraws the digits and rebuilds the text, and the
 * date picker listener and the Today confirmation both go through it too. The title button
 * rewrites one field of a nine-field title file whose fields are separated by ":@:".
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

public class Date_05 extends Activity {
    private Button DateSet_Btn;
    private Button TitleSaveBtn, Today_Btn;
    private TextView TitleTextView;
    private EditText TitleEditText;
    private TextView result_Data, result_Unit;
    private Button mPickDate, DesPickDate;
    private TextView DesDateDisplay;
    /**
     * c reads the current date; T_Cal is a scratch calendar that Extraction resets to the D-day
     * before it adds each milestone offset.
     */
    private Calendar c, T_Cal;
    /**
     * Today's date as read in onCreate or at the Today confirmation, with the month zero-based as
     * Calendar returns it (January is 0).
     */
    private int ThisYear, ThisMonth, ThisDay;
    /**
     * mYear, mMonth and mDay hold the D-day with a zero-based month, the same form DatePicker
     * reports and the date file stores. The Des fields feed only the second picker and its
     * listener.
     */
    private int mYear, mMonth, mDay, DesYear, DesMonth, DesDay;
    /**
     * One image per displayed digit: four for the year, two for the month, two for the day.
     * NumImageSetup fills them left to right.
     */
    private ImageView YYYY_1000_Img, YYYY_0100_Img, YYYY_0010_Img,YYYY_0001_Img, MM_10_Img,MM_01_Img, DD_10_Img,DD_01_Img ;

    // Date
    static final int DATE_DIALOG_ID1 = 0;
    /**
     * Ids passed to showDialog and switched on in onCreateDialog. The first edits the D-day, the
     * second the Des date.
     */
    static final int DATE_DIALOG_ID2 = 1;

    private int D_check = 1;
    /**
     * Maps a digit 0 to 9 to its drawable. onCreate fills it before the first updateDisplay1,
     * which NumImageSetup needs because it indexes by digit.
     */
    int[] Image = new int[10];

    /**
     * Shows a one-button alert. The YES handler does nothing itself, and the button press closes
     * the dialog.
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

    /**
     * Asks before moving the D-day to today. setCancelable(false) means Back cannot close it, so
     * the user must answer Yes or No.
     */
    public void TodayYesNoMessageBox(String title, String message) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setMessage(message).setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The D-day becomes the date of the tap: today is read again here,
                                // so it is the real day even after midnight. updateDisplay1 also
                                // saves it.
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
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {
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
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_05);

        // Reference
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest();
        adView.loadAd(adRequest);

        TitleEditText = (EditText) findViewById(R.id.TitleEditText);
        // TYPE_NULL keeps the soft keyboard hidden until the field is tapped. The click handler
        // then switches it to TYPE_CLASS_TEXT.
        TitleEditText.setInputType(InputType.TYPE_NULL);
        TitleEditText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((EditText) findViewById(R.id.TitleEditText)).setInputType(InputType.TYPE_CLASS_TEXT);
            }
        });

        TitleTextView = (TextView) this.findViewById(R.id.TitleTextView);
        result_Data = (TextView) findViewById(R.id.DateResult_TextView);
        result_Data.setText("");
        TitleSaveBtn = (Button) findViewById(R.id.TitleSaveBtn);
        DateSet_Btn = (Button) findViewById(R.id.DateSet_Btn);
        Today_Btn = (Button) findViewById(R.id.Today_Btn);
        YYYY_1000_Img = (ImageView) this.findViewById(R.id.YYYY_1000_ImageView);
        YYYY_0100_Img = (ImageView) this.findViewById(R.id.YYYY_0100_ImageView);
        YYYY_0010_Img = (ImageView) this.findViewById(R.id.YYYY_0010_ImageView);
        YYYY_0001_Img = (ImageView) this.findViewById(R.id.YYYY_0001_ImageView);
        MM_10_Img = (ImageView) this.findViewById(R.id.MM_10_ImageView);
        MM_01_Img = (ImageView) this.findViewById(R.id.MM_01_ImageView);
        DD_10_Img = (ImageView) this.findViewById(R.id.DD_10_ImageView);
        DD_01_Img = (ImageView) this.findViewById(R.id.DD_01_ImageView);        
        
        // Image Setting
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

        // Read - "Title"
        FileInputStream fis;
        try {
            fis = openFileInput("TitleFile.txt");
            // Sizes the buffer from available() and reads the whole file in one read call.
            byte[] buf = new byte[fis.available()];
            fis.read(buf);
            String data = new String(buf);
            fis.close();
            // The title is field index 4 of the ":@:"-separated file. If the file is missing or
            // has fewer than five fields, the exception is caught and the edit text keeps its
            // layout text.
            String[] DataSplit = data.split(":@:");
            TitleEditText.setText(DataSplit[4].trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // TextView Display
        TitleTextView.setText("   TITLE : ");

        
        // Calendar Setting
        c = Calendar.getInstance();
        T_Cal = Calendar.getInstance();
        ThisYear = c.get(Calendar.YEAR);
        ThisMonth = c.get(Calendar.MONTH);
        ThisDay = c.get(Calendar.DAY_OF_MONTH);

        // Create Date_05.txt with today's date if it does not exist yet
        FileInputStream fis2;
        try {
            // Opening and closing only probes for the file. Any exception here is taken to mean it
            // is missing, and today's date is written in its place.
            fis2 = openFileInput("Date_05.txt");
            fis2.close();
        } catch (Exception e) {
            // File Save...
            String Date_Str = String.format("%d:@:%d:@:%d", ThisYear, ThisMonth, ThisDay);
            try {
                FileOutputStream fos = openFileOutput("Date_05.txt", Context.MODE_PRIVATE);
                byte[] barray = Date_Str.getBytes();
                fos.write(barray);
                fos.close();
            } catch (Exception t) {
                t.printStackTrace();
            }
        }

        try {
            FileInputStream fis1 = openFileInput("Date_05.txt");
            byte[] buf = new byte[fis1.available()];
            fis1.read(buf);
            String data = new String(buf);
            fis1.close();
            // Parses the three fields back. If this fails, the m fields keep their default of
            // zero, and updateDisplay1 below then saves those zeros.
            String[] DataSplit = data.split(":@:");
            mYear = Integer.parseInt(DataSplit[0]);
            mMonth = Integer.parseInt(DataSplit[1]);
            mDay = Integer.parseInt(DataSplit[2]);
        } catch (Exception ed) {
            ed.printStackTrace();
        }

        // Must come after the date is loaded and Image is filled, because it saves, draws digits
        // and computes the text from these fields.
        updateDisplay1();

        // Swaps the background to the pressed image on touch down and back on touch up. Returning
        // false leaves the event unconsumed, so the click listener still runs.
        TitleSaveBtn.setOnTouchListener(new View.OnTouchListener(){ 
                public boolean onTouch(View v, MotionEvent event){ 
                    switch(event.getAction()){ 
                    case MotionEvent.ACTION_DOWN: 
                        TitleSaveBtn.setBackgroundResource(R.drawable.click_btn); 
                        break; 
                    case MotionEvent.ACTION_UP: 
                        TitleSaveBtn.setBackgroundResource(R.drawable.title_save); 
                        break; 
                    } 
                    return false; 
                }});  
        
        // Same pressed-state swap for the date button, restoring its own icon on release.
        DateSet_Btn.setOnTouchListener(new View.OnTouchListener(){ 
            public boolean onTouch(View v, MotionEvent event){           
            switch(event.getAction()){ 
            case MotionEvent.ACTION_DOWN: 
                DateSet_Btn.setBackgroundResource(R.drawable.click_btn); 
                break; 
            case MotionEvent.ACTION_UP: 
                DateSet_Btn.setBackgroundResource(R.drawable.setup_ico); 
                break; 
            } 
            return false; 
        }});

        // Same pressed-state swap for the Today button.
        Today_Btn.setOnTouchListener(new View.OnTouchListener(){ 
            public boolean onTouch(View v, MotionEvent event){           
            switch(event.getAction()){ 
            case MotionEvent.ACTION_DOWN: 
                Today_Btn.setBackgroundResource(R.drawable.click_btn); 
                break; 
            case MotionEvent.ACTION_UP: 
                Today_Btn.setBackgroundResource(R.drawable.today_ico); 
                break; 
            } 
            return false; 
        }});         
     }

    // Date Call...
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
        case DATE_DIALOG_ID1:
            // Managed dialogs are created once per id until the Today button removes them, so
            // the picker's initial date comes from these fields only when it is built.
            dialog = new DatePickerDialog(this, mDateSetListener1, mYear, mMonth, mDay);
            break;
        case DATE_DIALOG_ID2:
            // The second picker starts at the Des fields and reports to mDateSetListener2.
            dialog = new DatePickerDialog(this, mDateSetListener2, DesYear, DesMonth, DesDay);
            break;
        }
        return dialog;
    }

    // Date Listener 1... MainAnni
    DatePickerDialog.OnDateSetListener mDateSetListener1 = new DatePickerDialog.OnDateSetListener() {
        // Runs when the user confirms the first picker. The month arrives zero-based, so it is
        // stored as is.
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;

            updateDisplay1();
        }
    };

    // Date Listener 2... DesAnni
    DatePickerDialog.OnDateSetListener mDateSetListener2 = new DatePickerDialog.OnDateSetListener() {
        // Stores the second picker's result and calls updateDisplay2.
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
            DesYear = year;
            DesMonth = monthOfYear;
            DesDay = dayOfMonth;

            updateDisplay2();
        }
    };

    // Main Anniversary Dis
    private void updateDisplay1() {
        // The order is save, then redraw digits, then rebuild text. All three read the same m
        // fields, so those must be set before this call.
        mDateSave();
        NumImageSetup();
        Extraction();
    }
    
    // Destination Anniversary Dis
    private void updateDisplay2() {

    }
    
    /* 
     * Date Difference Function...
     * =============================================================================================
     * fromDate = "yyyy/mm/dd";
     * toDate   = "yyyy/mm/dd";
     * =============================================================================================
     */
    public static int getDiffDayCount(String fromDate, String toDate)
     {    
        // Both strings must use slash-separated year, month and day. Single-digit parts such as
        // "2024/1/5" parse too, which is the form Extraction passes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        int diffDay = 0;    
     
        // Rounding to the nearest day also absorbs a daylight-saving shift, where a span of days
        // is an hour short or long.
        try {
         // Milliseconds are rounded to whole days, so 2024/1/1 to 2024/1/11 gives 10. A parse
         // failure is swallowed and returns 0, which looks the same as equal dates.
         diffDay = (int) Math.round((sdf.parse(toDate).getTime() - sdf.parse(fromDate).getTime()) / 1000.0 / 60 / 60 / 24);
        }catch (Exception e){  
        }
        return diffDay;
    }

    /**
     * Splits the D-day into decimal digits and shows the matching drawable in each slot. For mYear
     * 2024, mMonth 8 and mDay 5 this gives 2,0,2,4, then 0,9 (the month is shown one-based), then
     * 0,5.
     */
    private void NumImageSetup()
    {
    // A digit outside 0 to 9, such as from a five-digit year, would index past Image. The catch
    // then ends the update and leaves the later slots unchanged.
    try {    
    int YYYY_1000 = mYear/1000;
    int YYYY_0100 = (mYear - (YYYY_1000*1000))/100;
    int YYYY_0010 = (mYear - (YYYY_1000*1000) - (YYYY_0100*100))/10;
    int YYYY_0001 = mYear%10;
    int MM_10 = (mMonth + 1)/10;
    int MM_01 = (mMonth + 1)%10;
    int DD_10 = mDay/10;
    int DD_01 = mDay%10;    
    YYYY_1000_Img.setBackgroundResource(Image[YYYY_1000]);            
    YYYY_0100_Img.setBackgroundResource(Image[YYYY_0100]);        
    YYYY_0010_Img.setBackgroundResource(Image[YYYY_0010]);        
    YYYY_0001_Img.setBackgroundResource(Image[YYYY_0001]);        
    MM_10_Img.setBackgroundResource(Image[MM_10]);        
    MM_01_Img.setBackgroundResource(Image[MM_01]);        
    DD_10_Img.setBackgroundResource(Image[DD_10]);    
    DD_01_Img.setBackgroundResource(Image[DD_01]);    
    } catch (Exception ex) {
    }
    }

    /**
     * Sets T_Cal to the chosen date (Std: D-day, Des: destination, otherwise today)...
     */    
    private void T_Cal_Setting(String check)
    {
        if(check == "Std")
           T_Cal.set(mYear, mMonth, mDay);
        else if(check == "Des")
           T_Cal.set(DesYear, DesMonth, DesDay);
        else
           T_Cal.set(ThisYear, ThisMonth, ThisDay);
     }

    /**
     * Builds "MM/DD/YYYY" from a zero-based month, padding month and day to two digits.
     * Date_Str(2024, 0, 5) returns "01/05/2024".
     */
    private String Date_Str(int YY, int MM, int DD)
  {
        String MMS, DDS;

        if(MM + 1 < 10)
           MMS = String.format("0%d", MM+1);
        else
           MMS = String.format("%d", MM+1);

        if(DD < 10)
           DDS = String.format("0%d", DD);
        else
           DDS = String.format("%d", DD);

        // %4d pads the year with spaces, not zeros, so a year below 1000 comes out right-aligned
        // in four characters.
        return String.format("%s/%s/%4d", MMS, DDS, YY);
     }
    
    // Date 값을 저장...
    private void mDateSave()
    {
        String Date_Str = String.format("%d:@:%d:@:%d", mYear, mMonth, mDay);

        try {
            FileOutputStream fos = openFileOutput("Date_05.txt", Context.MODE_PRIVATE);
            byte[] barray = Date_Str.getBytes();
            fos.write(barray);
            fos.close();
        } catch (Exception t) {
            t.printStackTrace();
        }
    }
  
    /**
     * Rebuilds the result text from the D-day and today. The difference is today minus the D-day,
     * so a D-day in the future gives a negative count.
     */
    private void Extraction()
    {
        try {
        int Diff_Day;
        String str = "", fromDate, toDate;
        
        result_Data.setText("");

        // Months are made one-based here because getDiffDayCount parses real calendar months.
        fromDate = String.format("%d/%d/%d", mYear, mMonth + 1, mDay);
        toDate = String.format("%d/%d/%d", ThisYear, ThisMonth + 1, ThisDay);
        str = str + "\n\n";
        Diff_Day = getDiffDayCount(fromDate, toDate);
        
        // Future D-day: the sign is flipped and only the days left are shown. With today at
        // 2024/1/1 and the D-day at 2024/1/11 the difference is -10, which shows as 10 days left.
        if(Diff_Day < 0)
        {
            Diff_Day = Diff_Day * -1;
            str = str + String.format("%-15s %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
            str = str + String.format("%-15s %19s", "D-day", Date_Str(mYear, mMonth, mDay)) + "\n\n";
            str = str + String.format("There are [ %d ] days left until the D-day.", Diff_Day) + "\n\n";
        }
        else {
            str = str + String.format("%-15s  %19s", "Today", Date_Str(ThisYear, ThisMonth, ThisDay)) + "\n";
            str = str + String.format("%-15s%19s", "Anniversary", Date_Str(mYear, mMonth, mDay)) + "\n\n";
            str = str + String.format("[ %d ] days have passed since the set date.", Diff_Day) + "\n\n";

            // T_Cal is reset before every add, because add changes it in place. Without the reset
            // the offsets would pile up, giving 50, 150, 300 days and so on. From a D-day of
            // 2024/1/1, adding 50 gives "02/20/2024".
            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 50);
            str = str + String.format("%-14s  %19s", "50   days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 100);
            str = str + String.format("%-15s%19s", "100 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 150);
            str = str + String.format("%-15s%19s", "150 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 200);
            str = str + String.format("%-15s%19s", "200 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 300);
            str = str + String.format("%-15s%19s", "300 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 500);
            str = str + String.format("%-15s%19s", "500 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 1000);
            // The narrower width for the four-digit labels keeps the date column lined up with the
            // rows above.
            str = str + String.format("%-15s%17s", "1000 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n";

            T_Cal_Setting("Std");
            T_Cal.add(Calendar.DATE, 2000);
            str = str + String.format("%-15s%17s", "2000 days", Date_Str( T_Cal.get(Calendar.YEAR), T_Cal.get(Calendar.MONTH), T_Cal.get(Calendar.DAY_OF_MONTH))) + "\n\n";
          }
        
        result_Data.setText(str);
        } 
        catch (ActivityNotFoundException err){}
    }
  
    /**
     * Shared by all three buttons. Each click first vibrates for 25 ms, then branches on the view
     * id.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            Vibrator vib = (Vibrator) getSystemService(Activity.VIBRATOR_SERVICE);
            vib.vibrate(25);
            switch (v.getId()) {
            case R.id.TitleSaveBtn: {
             try
             {
                String Title_Str = TitleEditText.getText().toString().trim();

                // A blank or all-space title is refused before the file is touched, because trim
                // empties it.
                if(Title_Str.equals(""))
                 MessageBox("Error", " The value is not entered.   ");
                else
                {
                // The title file must already exist, because the save rebuilds it from the current
                // contents.
                FileInputStream fis;
                try {
                    fis = openFileInput("TitleFile.txt");
                    int size = fis.available();
                    byte[] buf = new byte[size];
                    fis.read(buf);
                    String data = new String(buf);
                    fis.close();
                    String[] DataSplit = data.split(":@:");
                    // Rewrites all nine fields and replaces only index 4. If the file is missing
                    // or split yields fewer than nine parts, the exception is caught, nothing
                    // is saved, and an error says so. split drops trailing empty fields, so
                    // empty trailing fields also count as missing.
                    String Save_Str = String.format("%s:@:%s:@:%s:@:%s:@:%s:@:%s:@:%s:@:%s:@:%s",DataSplit[0], DataSplit[1], DataSplit[2], DataSplit[3], Title_Str, DataSplit[5], DataSplit[6], DataSplit[7], DataSplit[8]);
                 
                    try {
                         FileOutputStream fos = openFileOutput("TitleFile.txt", Context.MODE_PRIVATE);
                         byte[] barray = Save_Str.getBytes();
                         fos.write(barray);
                         fos.close();

                         MessageBox("Information", " Saved..  ");
                    } catch (Exception t) {
                         t.printStackTrace();
                         MessageBox("Error", " The title was not saved.  ");
                    }
               } catch (Exception ee) {
                  ee.printStackTrace();
                  MessageBox("Error", " The title was not saved.  ");
               }
         }
     } catch (ActivityNotFoundException ot) {
     }        
            } break;
            // =================================================================================
            // [ 현재 날짜 설정 ]
            // =================================================================================
            case R.id.DateSet_Btn: {
            // showDialog builds the picker once and reuses it. A date chosen earlier stays in the
            // picker unless the Today path removes it.
            try {
                D_check = 1;
                showDialog(DATE_DIALOG_ID1);
            } catch (ActivityNotFoundException ot) {
            }
            } break;
            // =================================================================================
            // [ 현재 날짜로 D-day 변경 ]
            // =================================================================================
            case R.id.Today_Btn: {
            // The change happens only in the dialog's Yes handler. This call just shows the
            // question.
            try {
                TodayYesNoMessageBox("Today", " Do you want to set the D-day as today?  ");
            } catch (ActivityNotFoundException ot) {
            }         
            } break;
          }
        }
    };
}
