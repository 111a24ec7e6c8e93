/*
 * Runs two independent discount calculators on one screen that share a single result view. The
 * first button reads a principal and a discount percentage, then derives the amount taken off and
 * the price left. The second button reads a principal and a price after discount, then works back
 * to the amount and the percentage. Both paths trim their inputs and check them. On a blank or
 * non-numeric entry they show an alert and stop; otherwise they replace the result text. onCreate
 * must bind the four input fields and the result view before either button is handled, because the
 * listener reads them directly.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class Discount extends Activity {

    // 할인된금액 또는 할인율 또는 원금 또는 할인후 액수

    private TextView OrgPrice1_EditText;                                        // 원금
    private TextView PercentEditText;                                           // 할인율
    private TextView OrgPrice2_EditText;                                        // 원금
    private TextView AfterPriceEditText;                                        // 할인후

    private TextView result_Data;
    /**
     * These string and float fields hold the values read by the latest click. Each button
     * overwrites its own pair before computing and returns if parsing fails, so the starting
     * values of 1000 never reach a result.
     */
    String OrgPrice1_Str = "1000";                                              // 오픈시 항목의 값
    float OrgPrice1_Float = (float) 1000.0;
    String Percent_Str = "1000";
    float Percent_Float = (float) 1000.0;
    String OrgPrice2_Str = "1000";                                              // 오픈시 항목의 값
    float OrgPrice2_Float = (float) 1000.0;
    String AfterPrice_Str = "1000";
    float AfterPrice_Float = (float) 1000.0;

    int InputType = 0;

    // 사용자가 결과자료표시단추를 눌렀을때
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 진동모드 설정
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 25 ms on every click, before any input check, so even a rejected entry
            // gives feedback.
            vibe.vibrate(25);

            switch (v.getId()) {
                // 결과자료표시(1)단추
                case R.id.DataExtraction1_Btn:
                    try {
                        float DisPrice;
                        float AftPrice;
                        String mark = "%";

                        String str = "";
                        // Clearing first means a click that fails validation leaves the result
                        // view empty instead of showing an earlier answer.
                        result_Data.setText("");

                        // 결과자료에 공백삭제등의 전처리
                        OrgPrice1_Str = OrgPrice1_EditText.getText().toString().trim();
                        Percent_Str = PercentEditText.getText().toString().trim();

                        // Blank is checked before parsing so each field gets its own message.
                        // MessageBox does not wait for the user, so the return is what stops the
                        // calculation.
                        if (OrgPrice1_Str.isEmpty()) {
                            MessageBox("Error", " The value is not entered. [principal] ");
                            return;
                        }

                        if (Percent_Str.isEmpty()) {
                            MessageBox("Error", " The value is not entered. [discount rate] ");
                            return;
                        }

                        // 입력된값을 실수형식으로 변환 시킨다.
                        try {
                            // Float.parseFloat throws NumberFormatException on text that is not a
                            // number. The outer catch handles only ActivityNotFoundException, so
                            // this inner catch is what turns a bad entry into an alert.
                            OrgPrice1_Float = Float.parseFloat(OrgPrice1_Str);
                            Percent_Float = Float.parseFloat(Percent_Str);
                        } catch (Exception e) {
                            MessageBox("Error", "One of the entered values is not in numbers." + "\n" + "Please check and try again.  ");
                            return;
                        }


                        // 할인된금액
                        DisPrice = OrgPrice1_Float * Percent_Float / (float)100.0;

                        // 할인후
                        AftPrice = OrgPrice1_Float - DisPrice;

                        // 출력
                        str = str + String.format("principal      : %s\n", OrgPrice1_Str);
                        // Like the principal line above, the rate is echoed as the trimmed text
                        // typed, not the parsed float, so an entry of 15.0 stays 15.0. The percent
                        // sign comes in through the mark argument.
                        str = str + String.format("discount rate  : %s (%s)\n", Percent_Str, mark);
                        // %.0f rounds to whole units. A principal of 1000 at 15 gives 1000 × 15 ÷
                        // 100 = 150 off and 850 after. A principal of 1005 at 15 gives 150.75 and
                        // 854.25, shown as 151 and 854.
                        str = str + String.format("discount amount: %.0f\n", DisPrice);
                        str = str + String.format("after discount : %.0f\n", AftPrice);

                        // 결과자료를 텍스트표시에 현시한다.
                        result_Data.setText(str);
                    } catch (ActivityNotFoundException activityException) {
                    }
                    break;

                // 결과자료표시(2)단추
                case R.id.DataExtraction2_Btn:
                    try {
                        float DisPrice; float DisPer;

                        String mark = "%";

                        String str = "";
                        result_Data.setText("");

                        // 결과자료에 공백삭제등의 전처리
                        OrgPrice2_Str = OrgPrice2_EditText.getText().toString().trim();
                        AfterPrice_Str = AfterPriceEditText.getText().toString().trim();

                        if (OrgPrice2_Str.isEmpty()) {
                            MessageBox("Error", " The value is not entered. [principal] ");
                            return;
                        }

                        if (AfterPrice_Str.isEmpty()) {
                            MessageBox("Error", " The value is not entered. [price after discount] ");
                            return;
                        }

                        // 입력된값을 실수형식으로 변환 시킨다.
                        try {
                            OrgPrice2_Float = Float.parseFloat(OrgPrice2_Str);
                            AfterPrice_Float = Float.parseFloat(AfterPrice_Str);
                        } catch (Exception e) {
                            MessageBox("Error", "One of the entered values is not in numbers." + "\n" + "Please check and try again.  ");
                            return;
                        }


                        // 할인된금액
                        DisPrice = OrgPrice2_Float - AfterPrice_Float;

                        // 할인율
                        DisPer = (DisPrice / OrgPrice2_Float) * 100;

                        // 출력
                        str = str + String.format("principal      : %s\n", OrgPrice2_Str);
                        // The rate is (principal − price after) ÷ principal × 100, shown to one
                        // decimal, so a principal of 1000 and 850 after gives 150 off and 15.0. A
                        // principal of 0 divides by zero in float, which does not throw, so the
                        // rate prints as NaN or an infinity.
                        str = str + String.format("discount rate  : %.1f (%s)\n", DisPer, mark);
                        str = str + String.format("discount amount: %.0f\n", DisPrice);
                        // The after-discount line echoes the typed text, so only the rate and the
                        // amount lines are rounded.
                        str = str + String.format("after discount : %s\n", AfterPrice_Str);

                        // 결과자료를 텍스트표시에 현시한다.
                        result_Data.setText(str);
                    } catch (ActivityNotFoundException activityException) {
                    }
                    break;

                default:
                    break;
            }
        }
    };

    // 사용자화면에 경고메시지 표시
    public void MessageBox(String Title, String Msg) {
        // Builds and shows a one-button alert. The YES listener is empty because the dialog closes
        // itself when the button is pressed, and show() returns at once, so each caller must
        // return on its own.
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setTitle(Title);                                             // 제목
        ad.setMessage(Msg);                                             // 내용
        ad.setPositiveButton("YES", new DialogInterface.OnClickListener() {      // 버튼에넣기
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        ad.show();
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply every id looked up below. findViewById returns null for an id it
        // cannot find, and the first use of that field would then throw.
        setContentView(R.layout.discount);

        AdView adView = (AdView) this.findViewById(R.id.adView);            // 광고붙임
        adView.loadAd(new AdRequest());                                     // 광고얻기

        OrgPrice1_EditText = (EditText)findViewById(R.id.OrgPrice1_EditText);
        PercentEditText = (EditText)findViewById(R.id.PercentEditText);
        OrgPrice2_EditText = (EditText)findViewById(R.id.OrgPrice2_EditText);
        AfterPriceEditText = (EditText)findViewById(R.id.AfterPriceEditText);

        result_Data = (TextView)findViewById(R.id.DateResult_TextView);     // 텍스트표시

        result_Data.setText("");

        // Dxtraction button의 click 처리
        findViewById(R.id.DataExtraction1_Btn).setOnClickListener(mClickListener);
        // Both buttons share one listener, which tells them apart by view id.
        findViewById(R.id.DataExtraction2_Btn).setOnClickListener(mClickListener);
    }
}
