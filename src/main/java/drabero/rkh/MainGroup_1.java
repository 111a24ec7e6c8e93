/*
 * Menu screen that shows eight captioned buttons, each opening its own calculator activity.
 * onCreate inflates the layout, requests a banner ad and looks up the buttons and caption views
 * into fields. It then attaches one shared click listener and a separate touch listener to each
 * button. onStart, which the platform calls after onCreate, fills in the captions. The touch
 * listeners only swap a button's background between a pressed image and that button's own image;
 * the click listener vibrates and starts the activity tied to the tapped button's id.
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

public class MainGroup_1  extends Activity 
{
	 /**
	  * Shared by every click branch: each one overwrites it with a new explicit intent just before
	  * starting the activity, so it only ever holds the most recently launched target.
	  */
	 Intent intent;

	  /**
	   * Assigned in onCreate from the layout. The listeners and onStart read them, so they must be
	   * set before any touch, click or onStart can reach them.
	   */
	  private Button Btn_01,Btn_02,Btn_03,Btn_04,Btn_05,Btn_06, Btn_07,Btn_08;
	  private TextView Name_01, Name_02,Name_03, Name_04, Name_05,Name_06,Name_07,Name_08;    
	  
	  /**
	   * Called each time the screen becomes visible, including on return from a launched
	   * calculator, so the captions are written again every time. It relies on onCreate having
	   * already filled the Name_ fields.
	   */
	  protected void onStart() 
      {
        super.onStart(); 
        // Any exception here, such as a caption field left null because its id is absent from the
        // layout, is printed. The captions after the failing line are then left unset.
        try 
		 {
        	  Name_01.setText("General Calculator");
        	  Name_02.setText("Ovulation Day");
        	  Name_03.setText("Obesity Measurement");
	          Name_04.setText("Lunar, Solar Conversion");
       	      Name_05.setText("Saving Interest");
       	      Name_06.setText("Discount Calculation");
       	      Name_07.setText("Quit-Smoking Management");
       	      Name_08.setText("Building Unit Conversion");
	     } catch(Exception e) { e.printStackTrace(); }
    } 
	
	   /**
	    * Runs once per activity instance and wires everything the other callbacks use. The order
	    * matters: layout first, then lookups, then listeners.
	    */
	   public void onCreate(Bundle savedInstanceState) 
      {
	        super.onCreate(savedInstanceState);
	        // Must precede every findViewById call below, because those lookups search this
	        // layout's view tree.
	        setContentView(R.layout.main_group1);
	        
	    	AdView adView = (AdView)this.findViewById(R.id.adView);
	    	// Only starts the ad load; the buttons below are wired whether or not an ad ever
	    	// arrives.
	    	adView.loadAd(new AdRequest());
	
	            Btn_01 = (Button)findViewById(R.id.btn_1);
	            Btn_02 = (Button)findViewById(R.id.btn_2);
	            Btn_03 = (Button)findViewById(R.id.btn_3);
	            Btn_04 = (Button)findViewById(R.id.btn_4);
	            Btn_05 = (Button)findViewById(R.id.btn_5);
	            Btn_06 = (Button)findViewById(R.id.btn_6);
	            Btn_07 = (Button)findViewById(R.id.btn_7);
	            Btn_08 = (Button)findViewById(R.id.btn_8);
	             
	            Name_01 = (TextView)findViewById(R.id.Name_01);             
	            Name_02 = (TextView)findViewById(R.id.Name_02);             
	            Name_03 = (TextView)findViewById(R.id.Name_03);
	            Name_04 = (TextView)findViewById(R.id.Name_04);
	            Name_05 = (TextView)findViewById(R.id.Name_05);
	            Name_06 = (TextView)findViewById(R.id.Name_06);
	            Name_07 = (TextView)findViewById(R.id.Name_07);
	            Name_08 = (TextView)findViewById(R.id.Name_08);

	            // A single listener instance serves all eight buttons and tells them apart by view
	            // id inside onClick.
	            Btn_01.setOnClickListener(mClickListener);
	            Btn_02.setOnClickListener(mClickListener);
	            Btn_03.setOnClickListener(mClickListener);
	            Btn_04.setOnClickListener(mClickListener);
	            Btn_05.setOnClickListener(mClickListener);
	            Btn_06.setOnClickListener(mClickListener);
	            Btn_07.setOnClickListener(mClickListener);
	            Btn_08.setOnClickListener(mClickListener);
	          
	            // Pressed-state feedback: ACTION_DOWN shows the shared pressed image and ACTION_UP
	            // restores this button's normal image. Any other action, such as a move, leaves
	            // the background as it is.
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
	    		   	 		 Btn_01.setBackgroundResource(R.drawable.c1_cal); 
	    		   	 		break;
	    		   	 	   }
	    		   	 	 // Returning false leaves the event unconsumed, so the button's own
	    		   	 	 // handling still runs and the click listener fires on release.
	    		   	 	 return false;
					}
				}); 
     	           // Same pressed/normal swap as the first button. Only the normal image restored
     	           // on ACTION_UP differs, and the same holds for the remaining six touch
     	           // listeners.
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
				   		Btn_02.setBackgroundResource(R.drawable.c9_ovulationday); 
				   		 break;
				   	  }
				   	 return false;
					}					
				}); 	  
     	          Btn_03.setOnTouchListener(new View.OnTouchListener() 
     	          {
						    @Override
						  public boolean onTouch( View v, MotionEvent event )
						  {
					  	  switch ( event.getAction() )
					   	  {
					   	  case MotionEvent.ACTION_DOWN:
					   		 Btn_03.setBackgroundResource(R.drawable.btnclick); 
					   		  break;
					   	  case MotionEvent.ACTION_UP:
					   		 Btn_03.setBackgroundResource(R.drawable.c3_bmi); 
					   		  break;
					   	  }
					   	 return false;
						}	
				}); 
					
     	          Btn_04.setOnTouchListener(new View.OnTouchListener() 
     	          {
	  	             @Override
	  	          public boolean onTouch( View v, MotionEvent event )
	  	          {
	  	       	  switch ( event.getAction() )
	  	    	   {
	  	    	   case MotionEvent.ACTION_DOWN:
	  	    		   Btn_04.setBackgroundResource(R.drawable.btnclick);  
	  	    		  break;
	  	    	   case MotionEvent.ACTION_UP:
	  	    		   Btn_04.setBackgroundResource(R.drawable.c4_lunar);  
	  	    		  break;
	  	    	   }
	  	    	 return false;
	  	          }		  	
     	          });
     	          
  	           Btn_05.setOnTouchListener(new View.OnTouchListener() 
  	           {
					@Override
				  public boolean onTouch( View v, MotionEvent event )
				  {
				   	  switch ( event.getAction() )
				   	  {
					     case MotionEvent.ACTION_DOWN:
					    	 Btn_05.setBackgroundResource(R.drawable.btnclick);  		 
					    	  break;
				   	  case MotionEvent.ACTION_UP:
				   		 Btn_05.setBackgroundResource(R.drawable.c5_jekum); 
				   		  break;
				   	  }
				   	 return false;
				  }	              
  	          }); 		          

  	        Btn_06.setOnTouchListener(new View.OnTouchListener() 
  	        {
				@Override
				public boolean onTouch( View v, MotionEvent event )
				{
				   	  switch ( event.getAction() )
				   	  {
				   	  case MotionEvent.ACTION_DOWN:
				   		  Btn_06.setBackgroundResource(R.drawable.btnclick); 
				   		  break;
				   	  case MotionEvent.ACTION_UP:
				   		  Btn_06.setBackgroundResource(R.drawable.c6_discount);
				   		  break;
				   	  }
				   	 return false;
				}  
  	        });
	          
  	           Btn_07.setOnTouchListener(new View.OnTouchListener() 
  	           {
					@Override
				  public boolean onTouch( View v, MotionEvent event )
				  {
				   	  switch ( event.getAction() )
				   	  {
					     case MotionEvent.ACTION_DOWN:
					    	 Btn_07.setBackgroundResource(R.drawable.btnclick);   		 	   		 
					    	  break;
				   	  case MotionEvent.ACTION_UP:
				   		 Btn_07.setBackgroundResource(R.drawable.c7_nosmoke);    
				   		  break;
				   	  }
				   	 return false;
				  }		           
  	          }); 
  	           
  	              Btn_08.setOnTouchListener(new View.OnTouchListener() 
  	              {
						@Override
					  public boolean onTouch( View v, MotionEvent event )
					  {
					   	  switch ( event.getAction() )
					   	  {
						     case MotionEvent.ACTION_DOWN:
						    	 Btn_08.setBackgroundResource(R.drawable.btnclick);   		 	
						    	  break;
					   	  case MotionEvent.ACTION_UP:
					   		 Btn_08.setBackgroundResource(R.drawable.c8_apart);      
					   		  break;
					   	  }
					   	 return false;
					  }	  	              
  	              });
	         
	}
	     /**
	      * Maps each button id to one target activity class; for example, a tap on btn_3 starts
	      * BMI and btn_8 starts ApartArea. A view id with no matching case gets only the
	      * vibration.
	      */
	     View.OnClickListener mClickListener = new View.OnClickListener() 
	     {
		    public void onClick(View v) {
		    	Vibrator vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		    	// A 25 millisecond buzz as tap feedback, given before the switch, so it happens
		    	// even when no activity ends up starting.
		    	vib.vibrate(25);
		    	switch (v.getId()) {
		    	  case R.id.btn_1:
	            	try {
						intent = new Intent(MainGroup_1.this, Calculator.class);
	            		startActivity(intent);	
					} 
	            	catch(ActivityNotFoundException e) {  } 
	                 break;        
	    	      case R.id.btn_2:
		 	        	try { 
                         intent = new Intent(MainGroup_1.this, OvulationDay.class);
		 		         startActivity(intent);	}
		 	        	catch(ActivityNotFoundException e) {  }		
		 	         break;
		    	case R.id.btn_3:
		        	try {intent = new Intent(MainGroup_1.this, BMI.class);
	               	startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		
		         break;
		    	case R.id.btn_4:
		        	try {
		        		intent = new Intent(MainGroup_1.this, LunarCalendar.class);
	               	startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		
		         break;
		    	case R.id.btn_5:
		        	try {
                     intent = new Intent(MainGroup_1.this, Installment.class);
			         startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		
		         break;
		    	case R.id.btn_6:
		        	try {
                     intent = new Intent(MainGroup_1.this, Discount.class);
		       	startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		
		         break;
		         
				 case R.id.btn_7:  
		         	try {
	                     intent = new Intent(MainGroup_1.this, NoSmoke.class);
			         startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		 
					 break;
					 
				 case R.id.btn_8:  
		         	try {
	                     intent = new Intent(MainGroup_1.this, ApartArea.class);
			         startActivity(intent);	}
		        	catch(ActivityNotFoundException e) {  }		   
					 break;
	    	}
		   }
	  };   
  }
