/*
 * Second menu screen with nine captioned buttons, one per unit-conversion category, each opening
 * its own converter activity. onCreate inflates the layout, requests a banner ad, stores the nine
 * buttons and nine caption views in fields, and attaches a shared click listener plus one touch
 * listener per button. onStart later writes the caption texts, so it depends on those fields being
 * set first. Touching a button toggles its background between a common pressed image and its own
 * image. A completed click vibrates and launches the converter matching that button's id.
 */
package drabero.rkh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class MainGroup_2  extends Activity 
{
	 /**
	  * Overwritten by every click branch with a fresh intent for the chosen converter; no other
	  * method reads it.
	  */
	 Intent intent;

	  /**
	   * Index n of the Btn_ fields pairs with caption Name_n and with the layout ids btn_n and
	   * Name_n.
	   */
	  private Button Btn_01,Btn_02,Btn_03,Btn_04,Btn_05,Btn_06, Btn_07,Btn_08,Btn_09;
	  private TextView Name_01, Name_02,Name_03, Name_04, Name_05,Name_06,Name_07,Name_08,Name_09;    
	  
	  /**
	   * Rewrites all nine captions each time the screen comes into view, for instance after the
	   * user backs out of a converter.
	   */
	  protected void onStart() 
      {
          super.onStart(); 
          // A failure on one caption, such as a null view, is printed and stops the captions that
          // follow it from being set.
          try 
 		 {
        	  Name_01.setText("Length");
        	  Name_02.setText("Area");
        	  Name_03.setText("Weight");
	          Name_04.setText("Volume");
       	      Name_05.setText("Temperature");
       	      Name_06.setText("Pressure");
       	      Name_07.setText("Speed");
       	   Name_08.setText("Fuel efficiency");
     	      Name_09.setText("Data");
	     } catch(Exception e) { e.printStackTrace(); }
      } 
	 
	   public void onCreate(Bundle savedInstanceState) 
    {
          super.onCreate(savedInstanceState);
          // Has to come first: the findViewById lookups below only find views inside this inflated
          // layout.
          setContentView(R.layout.main_group2);

  	      AdView adView = (AdView)this.findViewById(R.id.adView);
  	      // Fire-and-forget ad request; nothing below waits for its result.
  	      adView.loadAd(new AdRequest());

        Btn_01 = (Button)findViewById(R.id.btn_1);
        Btn_02 = (Button)findViewById(R.id.btn_2);
        Btn_03 = (Button)findViewById(R.id.btn_3);
        Btn_04 = (Button)findViewById(R.id.btn_4);
        Btn_05 = (Button)findViewById(R.id.btn_5);
        Btn_06 = (Button)findViewById(R.id.btn_6);
        Btn_07 = (Button)findViewById(R.id.btn_7);
        Btn_08 = (Button)findViewById(R.id.btn_8);
        Btn_09 = (Button)findViewById(R.id.btn_9);
        
        Name_01 = (TextView)findViewById(R.id.Name_01);             
        Name_02 = (TextView)findViewById(R.id.Name_02);             
        Name_03 = (TextView)findViewById(R.id.Name_03);
        Name_04 = (TextView)findViewById(R.id.Name_04);
        Name_05 = (TextView)findViewById(R.id.Name_05);
        Name_06 = (TextView)findViewById(R.id.Name_06);
        Name_07 = (TextView)findViewById(R.id.Name_07);
        Name_08 = (TextView)findViewById(R.id.Name_08);
        Name_09 = (TextView)findViewById(R.id.Name_09);

        // The same listener object is registered on all nine buttons; onClick branches on the view
        // id to pick the target.
        Btn_01.setOnClickListener(mClickListener);
        Btn_02.setOnClickListener(mClickListener);
        Btn_03.setOnClickListener(mClickListener);
        Btn_04.setOnClickListener(mClickListener);
        Btn_05.setOnClickListener(mClickListener);
        Btn_06.setOnClickListener(mClickListener);
        Btn_07.setOnClickListener(mClickListener);
        Btn_08.setOnClickListener(mClickListener);
        Btn_09.setOnClickListener(mClickListener);
 
	     // ACTION_DOWN switches to the shared pressed image and ACTION_UP restores b1_length.
	     // Other actions leave the background unchanged, and the eight listeners that follow
	     // repeat this with their own images.
	     Btn_01.setOnTouchListener(new View.OnTouchListener() 
	     {
		   @Override
		 public boolean onTouch( View v, MotionEvent event )
		 {
     	 	  switch ( event.getAction() )
     	 	  {
     	 	   case MotionEvent.ACTION_DOWN:
     	 		   Btn_01.setBackgroundResource(R.drawable.btnclick); 
     	 		  break;
     	 	  case MotionEvent.ACTION_UP:
     	 		 Btn_01.setBackgroundResource(R.drawable.b1_length); 
     	 		break;
     	 	   }
     	 	 // False means the touch is not consumed, which lets the button go on to deliver its
     	 	 // click to mClickListener.
     	 	 return false;
		}
	}); 
	    Btn_02.setOnTouchListener(new View.OnTouchListener() 
	    {
      @Override
     public boolean onTouch( View v, MotionEvent event )
     {
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		   Btn_02.setBackgroundResource(R.drawable.btnclick); 
  		 break;
  	  case MotionEvent.ACTION_UP:
  		 Btn_02.setBackgroundResource(R.drawable.b2_area); 
  		 break;
  	  }
  	 return false;
     }
 }); 
    Btn_03.setOnTouchListener(new View.OnTouchListener() {
      @Override
     public boolean onTouch( View v, MotionEvent event )
     {
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		 Btn_03.setBackgroundResource(R.drawable.btnclick); 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		 Btn_03.setBackgroundResource(R.drawable.b3_weight); 
  		  break;
  	  }
  	 return false;
     }
    }); 

Btn_04.setOnTouchListener(new View.OnTouchListener() {
    @Override
 public boolean onTouch( View v, MotionEvent event )
 {
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		  Btn_04.setBackgroundResource(R.drawable.btnclick); 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		  Btn_04.setBackgroundResource(R.drawable.b4_volume);
  		  break;
  	  }
  	 return false;
 }  
}); 
Btn_05.setOnTouchListener(new View.OnTouchListener() {
	  @Override
 public boolean onTouch( View v, MotionEvent event )
 {
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		 Btn_05.setBackgroundResource(R.drawable.btnclick); 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		 Btn_05.setBackgroundResource(R.drawable.b5_temperature); 
  		  break;
  	  }
  	 return false;
 }  
}); 
Btn_06.setOnTouchListener(new View.OnTouchListener() {
	  @Override
public boolean onTouch( View v, MotionEvent event )
{
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		 Btn_06.setBackgroundResource(R.drawable.btnclick); 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		Btn_06.setBackgroundResource(R.drawable.b6_pressure); 
  		  break;
  	  }
  	 return false;
}       	
  });
Btn_07.setOnTouchListener(new View.OnTouchListener() {
	  @Override
public boolean onTouch( View v, MotionEvent event )
{
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		 Btn_07.setBackgroundResource(R.drawable.btnclick);   		 	   		 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		Btn_07.setBackgroundResource(R.drawable.b7_speed);    
  		  break;
  	  }
  	 return false;
}       	
 });
Btn_08.setOnTouchListener(new View.OnTouchListener() {
	  @Override
public boolean onTouch( View v, MotionEvent event )
{
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		 Btn_08.setBackgroundResource(R.drawable.btnclick);   		 	
  		  break;
  	  case MotionEvent.ACTION_UP:
  		Btn_08.setBackgroundResource(R.drawable.b8_efficience);      
  		  break;
  	  }
  	 return false;
}       	
 });
Btn_09.setOnTouchListener(new View.OnTouchListener() {
	  @Override
public boolean onTouch( View v, MotionEvent event )
{
  	  switch ( event.getAction() )
  	  {
  	  case MotionEvent.ACTION_DOWN:
  		Btn_09.setBackgroundResource(R.drawable.btnclick);   		 
  		  break;
  	  case MotionEvent.ACTION_UP:
  		Btn_09.setBackgroundResource(R.drawable.b9_dataamount);     
  		  break;
  	  }
  	 return false;
}       	
 });
    }

   /**
    * Id-to-activity table: btn_1 opens Length, btn_5 opens Temperature, btn_9 opens DataAmount,
    * and so on. An id not listed produces only the vibration.
    */
   View.OnClickListener mClickListener = new View.OnClickListener() 
   {
	    public void onClick(View v) {
	    	Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
	    	// Vibrates for 25 milliseconds on every click, before any target is chosen.
	    	vib.vibrate(25);
	    	switch (v.getId()) {
	    	  case R.id.btn_1:
            	try {
					intent = new Intent(MainGroup_2.this, Length.class);
            		startActivity(intent);	
				} 
            	catch(ActivityNotFoundException e) {  } 
                 break;
    	      case R.id.btn_2:
	 	        	try { 
                     intent = new Intent(MainGroup_2.this, Area.class);
	 		         startActivity(intent);	}
	 	        	catch(ActivityNotFoundException e) {  }		
	 	         break;
    	case R.id.btn_3:
        	try {intent = new Intent(MainGroup_2.this, Weight.class);
               	startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		
         break;
    	case R.id.btn_4:
        	try {
        		intent = new Intent(MainGroup_2.this, Volume.class);
               	startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		
         break;
    	case R.id.btn_5:
        	try {
                 intent = new Intent(MainGroup_2.this, Temperature.class);
		         startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		
         break;
    	case R.id.btn_6:
        	try {
                 intent = new Intent(MainGroup_2.this, Pressure.class);
       	startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		
         break;
         
		 case R.id.btn_7:  
         	try {
                 intent = new Intent(MainGroup_2.this, Speed.class);
		         startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		 
			 break;
			 
		 case R.id.btn_8:  
         	try {
                 intent = new Intent(MainGroup_2.this, Efficiency.class);
		         startActivity(intent);	}
        	catch(ActivityNotFoundException e) {  }		   
			 break;
			 
		 case R.id.btn_9:  
	         	try {
	                 intent = new Intent(MainGroup_2.this, DataAmount.class);
			         startActivity(intent);	}
	        	catch(ActivityNotFoundException e) {  }		   
				 break;
    	}
	   }
   };   
}
