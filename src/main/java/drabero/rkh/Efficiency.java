/*
 * Converts one fuel-efficiency figure, entered in a unit chosen from a spinner, into all three
 * supported units. The click handler parses the entry, scales it by 10,000,000 and brings it to
 * km/l according to the spinner position. It then derives the three outputs from that value, and
 * only after that checks which view was clicked. It divides the scale back out and writes each
 * value to six decimals. onCreate fills the spinner in the order the handler's switch relies on
 * and registers the listener on the single button.
 */
package drabero.rkh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.ArrayList;

// 연비
public class Efficiency extends Activity {

    private Spinner spinner;
    private ArrayAdapter<String> adapter;
    private TextView result;
    private TextView result_Unit;
    Intent intent;
    ArrayList<String> list;

    View.OnClickListener mClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            // 진동모드 설정
            Vibrator vibe = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            vibe.vibrate(25);

            Double value_std;
            Double value_0;
            Double value_1;
            Double value_2;

            // value_2 gets no starting value here. The compiler accepts that because the catch
            // returns, so every later read follows its assignment inside the try.
            value_std = 0.0;
            value_0 = 0.0;
            value_1 = 0.0;

            // 사용자에게 리력된 인수를 실수형변수 value *1e7 한다.
            TextView Length_EditText = (TextView)findViewById(R.id.Length_EditText);

            String InputStr = Length_EditText.getText().toString().trim();
            // A blank entry is rejected before parsing with its own message. Any other text goes
            // to Double.parseDouble, whose failure lands in the catch below.
            if (InputStr.isEmpty())
            {
                MessageBox("Error", " The value to be converted has not been entered."+"\n"+"Please check and try again.  ");
                return;
            }

            try {
                // The 10,000,000 scale is divided out again before display, so it leaves the
                // printed digits unchanged apart from double rounding.
                value_std = Double.parseDouble(InputStr) * 10000000.0;

                int spinner_index = spinner.getSelectedItemPosition();

                // km/l_0    mi/g_1     l/100km_2
                switch(spinner_index) {
                    // Positions must match the list order in onCreate: 0 km/l, 1 mi/g, 2 l/100km.
                    // Dividing by the unit's factor gives km/l; l/100km is 100 ÷ km/l, taken on
                    // the unscaled value. A position of -1 (nothing selected) matches no case and
                    // leaves the value unscaled.
                    case 0 : value_std = value_std/1.0; break;
                    case 1 : value_std = value_std/(2.352146);  break;
                    // For l/100km the scale is removed before taking 100 ÷ x and then put back.
                    // Tracing 8 l/100km: 8e7 becomes 100 ÷ 8 × 1e7 = 1.25e8, which is 12.5 km/l.
                    case 2 : value_std = 100.0/(value_std/10000000.0)*10000000.0;  break;
                }

                // Each output is the km/l value times the same factor used above, and l/100km is
                // 100 ÷ km/l again. For example, 10 entered as mi/g gives about 4.2514 km/l and
                // 10 mi/g again, and 10 km/l gives 10 l/100km.
                value_0 = (1.0)*value_std;
                value_1 = (2.352146)*value_std;
                // Tracing 8 l/100km further, this line gives back 100 ÷ 12.5 = 8. An entry of 0 as
                // l/100km makes 100 ÷ 0.0 infinite without an exception, so km/l and mi/g print as
                // Infinity and l/100km prints as 0.000000.
                value_2 = 100.0/(value_std/10000000.0)*10000000.0;

            } catch (Exception e) {
                // The catch covers parsing and every conversion. On failure the result view keeps
                // what it last showed, since it is only cleared inside the button case.
                MessageBox("Error", " There is an error in the entered value."+"\n"+"Please check and try again.  ");
                return;
            }


            // All values are computed before this switch, so a click on any view using this
            // listener gets validated. Only Length_Btn produces output.
            switch (v.getId()) {
                case R.id.Length_Btn: {
                    try {
                        // 텍스트필드 지우기
                        result.setText("");
                        String str_value = "";

                        // km/l
                        Double fun_value_0 = value_0 /10000000.0;
                        // %.6f rounds to six decimals with the default locale, so the decimal
                        // separator follows the device settings.
                        String str_0 = String.format("%.6f",fun_value_0);

                        // mi/g
                        Double fun_value_1 = value_1 /10000000.0;
                        String str_1 = String.format("%.6f",fun_value_1);

                        // l/100km
                        Double fun_value_2 = value_2 /10000000.0;
                        String str_2 = String.format("%.6f",fun_value_2);

                        // The suffixes are padded with spaces so the unit names sit roughly in a
                        // column after the six-decimal figures.
                        String str_Suffix1 = "           km/l";
                        String str_Suffix2 = "           mi/g";
                        String str_Suffix3 = "    l/100km";

                        // 결과초기화
                        str_value = str_value+"\n"; str_value = str_value+"\n"; str_value = str_value+"\n";

                        str_value = str_value + String.format("%s%s", str_0, str_Suffix1); str_value = str_value+"\n";
                        str_value = str_value + String.format("%s%s", str_1, str_Suffix2); str_value = str_value+"\n";
                        str_value = str_value + String.format("%s%s", str_2, str_Suffix3); str_value = str_value+"\n"; str_value = str_value+"\n";

                        //연산된 값을 출력한다.
                        result.setText(str_value);

                    } catch (ActivityNotFoundException activityException) {
                    }
                }
            }
        }
    };

    // 사용자화면에 경고메시지 표시
    public void MessageBox(String Title, String Msg) {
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
        setContentView(R.layout.efficiency);

        AdView adView = (AdView) this.findViewById(R.id.adView);            // 광고붙임
        adView.loadAd(new AdRequest());                                     // 광고얻기

//		결과를 현시한는 textview출력
        result = (TextView) findViewById(R.id.Length_TextView);
        result.setText("");

        spinner = (Spinner) findViewById(R.id.Length_Spinner);

        // Adapter
        list = new ArrayList<String>();
        list.add("km/l");
        list.add("mi/g");
        list.add("l/100km");

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Selecting position 0 makes km/l the default input unit.
        spinner.setSelection(0);

        findViewById(R.id.Length_Btn).setOnClickListener(mClickListener);
    }
}
