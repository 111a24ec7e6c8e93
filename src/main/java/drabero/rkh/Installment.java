/*
 * Works out interest and the payout at maturity for either a lump-sum deposit or a monthly
 * installment plan. The click handler reads the amount, the number of months and an annual
 * percentage rate. It takes the plan, the interest method and the tax rate from three spinners. It
 * then prints the principal, interest before tax, tax, interest after tax and the total. Spinner
 * positions are read as bare indexes, so the order of the lists built in onCreate decides which
 * branch runs.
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
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Installment extends Activity {

    private Spinner YekumJekkumSpinner;
    private Spinner DanRiSpinner;
    private Spinner TaxSpinner;
    private ArrayAdapter<String> adapter;
    ArrayList<String> list;

    private TextView MoneyEditText;
    /**
     * Each click re-reads and re-parses all three inputs and returns if parsing fails, so these
     * starting values never reach a result.
     */
    String Money_Str = "1000000";
    float Money_Float = (float) 1000000.0;

    private TextView MonthEditText;
    String Month_Str = "12";
    float Month_Float = (float) 12.0;
    int Month_Int = 12;

    private TextView PercentEditText;
    String Percent_Str = "5";
    float Percent_Float = (float) 5.0;

    private TextView result_Data;

    int InputType = 0;

    // 사용자가 결과자료표시단추를 눌렀을때
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // 진동모드 설정
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(25);

            switch (v.getId()) {
                case R.id.DataExtractionBtn:
                    try {
                        // All five outputs are floats, so large amounts or long periods are
                        // rounded to about seven significant digits before %.0f formatting.
                        float Total; float BeforeTax; float Tax; float AfterTax; float ExpiryAllow;
                        float TaxPercent;
                        int YekumJekkum_index;
                        int DanRi_index;
                        int Tax_index;

                        String str = "";

                        // 결과자료에 공백삭제등의 전처리
                        Money_Str = MoneyEditText.getText().toString().trim();
                        Month_Str = MonthEditText.getText().toString().trim();
                        Percent_Str = PercentEditText.getText().toString().trim();

                        // Each blank field gets its own alert. MessageBox does not wait for the
                        // user, so the return is what stops the calculation.
                        if (Money_Str.isEmpty()) {
                            MessageBox("Error", " The amount is not entered.   ");
                            return;
                        }

                        if (Month_Str.isEmpty()) {
                            MessageBox("Error", " The period is not entered.   ");
                            return;
                        }

                        if (Percent_Str.isEmpty()) {
                            MessageBox("Error", " The interest rate is not entered.   ");
                            return;
                        }

                        // 입력된값을 실수형식으로 변환 시킨다.
                        try {
                            Money_Float = Float.parseFloat(Money_Str);
                            Month_Float = Float.parseFloat(Month_Str);
                            // The percentage becomes a yearly fraction here, and each formula
                            // below divides it by 12 for a monthly rate. An entry of 5 becomes
                            // 0.05, or 0.05 ÷ 12 per month.
                            Percent_Float = Float.parseFloat(Percent_Str) / 100;
                        } catch (Exception e) {
                            MessageBox("Error", "One of the entered values is not in numbers." + "\n" + "Please check and try again.  ");
                            return;
                        }


                        // 스핀으로 선택한 값을 구한다.
                        YekumJekkum_index = YekumJekkumSpinner.getSelectedItemPosition();
                        DanRi_index = DanRiSpinner.getSelectedItemPosition();
                        // Tax follows the TaxSpinner order. Position 0 (General) uses 0.154 and
                        // position 1 (Preference) uses 0.095. Any other position, including
                        // Tax-free, uses 0.
                        Tax_index = TaxSpinner.getSelectedItemPosition();

                        // 과세방법
                        if(Tax_index == 0) TaxPercent = (float)0.154;
                        else if(Tax_index == 1) TaxPercent = (float)0.095;
                        else TaxPercent = (float)0.0;

                        // The interest loops add into BeforeTax, so it must start at 0. Setting
                        // all five here also lets them be printed after the try even if it exits
                        // early.
                        Total = 0; BeforeTax = 0; Tax = 0; AfterTax = 0; ExpiryAllow = 0;
                        // 결과를 산출한다.
                        try {
                            // 예금
                            if(YekumJekkum_index == 0) {
                                // For a lump sum the principal is the entered amount. With
                                // 1,000,000, 12 months and 5%, simple interest is 1,000,000 × 0.05
                                // ÷ 12 × 12 = 50,000. Tax at 0.154 is 7,700, leaving 42,300 and a
                                // total of 1,042,300.
                                Total = Money_Float;        // 원금
                                // 단리와 월복리
                                if(DanRi_index == 0) {
                                    // Simple interest
                                    BeforeTax = Money_Float*Percent_Float/12*Month_Float;
                                }
                                else {
                                    // Monthly compounded interest
                                    for(int i=1; i <= Month_Float; i++){
                                        // Each month adds a month's interest on the principal plus
                                        // the interest so far, so 1,000,000 over 12 months at 5%
                                        // earns about 51,162. The loop runs once per whole month
                                        // up to Month_Float, so 6.5 runs 6 times. A period of 0 or
                                        // fewer months runs no loop and gives no interest.
                                        BeforeTax = BeforeTax + (Money_Float + BeforeTax)*Percent_Float/12;
                                    }
                                }

                                Tax = BeforeTax*TaxPercent;
                                AfterTax = BeforeTax-Tax;
                                ExpiryAllow = Total+AfterTax;
                            }

                            // 적금
                            else {
                                // For installments the amount is paid every month, so the
                                // principal is amount × months, for example 1,000,000 × 12 =
                                // 12,000,000.
                                Total = Money_Float*Month_Float;
                                // 단리와 월복리
                                if(DanRi_index == 0) {
                                    for(int i=1; i <= Month_Float; i++){
                                        // In month i the balance is i payments, each earning one
                                        // month's interest. With 1,000,000, 12 months and 5%, that
                                        // is 1,000,000 × 0.05 ÷ 12 × (1 + … + 12 = 78) = 325,000.
                                        BeforeTax = BeforeTax + Money_Float*i*Percent_Float/12;
                                    }
                                }
                                else {
                                    for(int i=1; i <= Month_Float; i++){
                                        // Compounding adds the interest so far to the i paid
                                        // installments before taking the month's interest. For a
                                        // positive rate it therefore ends above the simple figure
                                        // for the same inputs.
                                        BeforeTax = BeforeTax + (Money_Float*i+BeforeTax)*Percent_Float/12;
                                    }
                                }
                                // Tax is taken from the interest only, and the after-tax interest
                                // is then added to the principal for the payout.
                                Tax = BeforeTax*TaxPercent;
                                AfterTax = BeforeTax-Tax;
                                ExpiryAllow = Total+AfterTax;
                            }
                        }catch (Exception e) {
                        }

                        // 변수Data에 모든값을 추가
                        str = str+String.format("Principal         : %.0f\n", Total);
                        str = str+String.format("Pre-tax interest  : %.0f\n", BeforeTax);
                        str = str+String.format("Tax               : %.0f\n",Tax);
                        str = str+String.format("After-tax interest: %.0f\n",AfterTax);
                        str = str+String.format("Expiry allowance  : %.0f\n",ExpiryAllow);

                        // The result view is only replaced here, so a click rejected by the checks
                        // above leaves the previous result on screen.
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
        // Shows a dialog whose YES button has an empty listener. The dialog closes on its own, and
        // because show() does not wait, each caller returns right after it.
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
        setContentView(R.layout.installment);

        AdView adView = (AdView) this.findViewById(R.id.adView);            // 광고붙임
        adView.loadAd(new AdRequest());                                     // 광고얻기

        YekumJekkumSpinner = (Spinner)findViewById(R.id.YekumJekkumSpinner);
        DanRiSpinner = (Spinner)findViewById(R.id.DanRiSpinner);
        TaxSpinner = (Spinner)findViewById(R.id.TaxSpinner);

        // Adapter
        list = new ArrayList<String>();
        list.add("Saving");
        // The order matters: the handler treats position 0 as a lump-sum deposit and any other
        // position as installments.
        list.add("Installment saving");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        YekumJekkumSpinner.setAdapter(adapter);
        // Position 1 makes installment saving the default plan.
        YekumJekkumSpinner.setSelection(1);

        // Adapter
        list = new ArrayList<String>();
        // A new list is built for each spinner because an ArrayAdapter keeps using the list it was
        // given. Refilling the same list would change the earlier spinner's entries. The handler
        // treats position 0 here as simple interest and any other position as monthly compounding.
        list.add("Simple interest");
        list.add("Monthly compounded interest");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        DanRiSpinner.setAdapter(adapter);
        // Simple interest is the default method.
        DanRiSpinner.setSelection(0);

        // Adapter
        list = new ArrayList<String>();
        list.add("General");
        list.add("Preference");
        list.add("Tax-free");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        TaxSpinner.setAdapter(adapter);
        // The General rate of 0.154 is the default tax.
        TaxSpinner.setSelection(0);

        MoneyEditText = (EditText)findViewById(R.id.MoneyEditText);
        MonthEditText = (EditText)findViewById(R.id.MonthEditText);
        PercentEditText = (EditText)findViewById(R.id.PercentEditText);

        result_Data = (TextView)findViewById(R.id.DateResult_TextView);     // 텍스트표시

        result_Data.setText("");

        // Dxtraction button의 click 처리
        findViewById(R.id.DataExtractionBtn).setOnClickListener(mClickListener);

    }
}
