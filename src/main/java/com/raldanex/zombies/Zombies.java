/*
 * Hosts the Cocos2d-x game and connects its shop to the purchase SDK. onCreate stores this
 * activity and creates the shared listener and the Purchase instance in static fields, then
 * initialises the SDK. The game calls buy with a shop dialog ID, which is posted to a main-looper
 * handler that maps the ID to a pay code and places the order. PurcharListener later maps that pay
 * code back to a point and reports it through the native buySuccess. The handler reads the static
 * fields, so onCreate must run before any purchase is requested.
 */
package com.raldanex.zombies;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Zombies extends Cocos2dxActivity{

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";
	private static  PurcharListener pListener ;
	private static Purchase purchase;

	private static final String LEASE_PAYCODE = "";

    static Activity activity = null;
	static{
		// These load when the class loads, before any native method below can be resolved; if one
		// fails to load, class initialisation throws UnsatisfiedLinkError.
		System.loadLibrary("casdkjni");
		System.loadLibrary("identifyapp");
		System.loadLibrary("cocos2dcpp");
	}
	/**
	 * The bodies come from the libraries loaded above, and PurcharListener calls this with the
	 * shop number as the point.
	 */
	public static native void buySuccess(String paycode,int point);
	public static native void buyCancel(String paycode,int point);
	//购买框的ID
	public static final String SHOP_DIALOG_6 = "com.raldanex.zombies.shop_dialog_6";
	public static final String SHOP_DIALOG_7 = "com.raldanex.zombies.shop_dialog_7";
	public static final String SHOP_DIALOG_9 = "com.raldanex.zombies.shop_dialog_9";
	public static final String SHOP_DIALOG_11 = "com.raldanex.zombies.shop_dialog_11";
	public static final String SHOP_DIALOG_12 = "com.raldanex.zombies.shop_dialog_12";
	public static final String SHOP_DIALOG_13 = "com.raldanex.zombies.shop_dialog_13";
	public static final String SHOP_DIALOG_14 = "com.raldanex.zombies.shop_dialog_14";
	public static final String SHOP_DIALOG_15 = "com.raldanex.zombies.shop_dialog_15";
	public static final String SHOP_DIALOG_16 = "com.raldanex.zombies.shop_dialog_16";
	public static final String SHOP_DIALOG_17 = "com.raldanex.zombies.shop_dialog_17";
	public static final String SHOP_DIALOG_18 = "com.raldanex.zombies.shop_dialog_18";
	public static final String SHOP_DIALOG_19 = "com.raldanex.zombies.shop_dialog_19";
	public static final String SHOP_DIALOG_20 = "com.raldanex.zombies.shop_dialog_20";
	public static final String SHOP_DIALOG_21 = "com.raldanex.zombies.shop_dialog_21";
	public static final String SHOP_DIALOG_22 = "com.raldanex.zombies.shop_dialog_22";
	

	// Orders run on the main thread; the shop dialog ID selects the pay code
	static Handler handler=new Handler(Looper.getMainLooper()){
		@Override
		public void handleMessage(Message msg)
		{	
			// A message without a "type" string yields null, so the equals below throws a
			// NullPointerException that the catch prints and nothing is ordered; an unknown ID
			// matches no branch and is also ignored.
			String message=msg.getData().getString("type");
		     try{
		    	 if(message.equals(SHOP_DIALOG_6))
		    	 {
		    		 // order uses the static activity and pListener that onCreate sets, so calling
		    		 // buy before onCreate has run cannot work.
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620306", pListener);
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_7))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620305", pListener);		    		
		    	 }
		    	
		    	 else if(message.equals(SHOP_DIALOG_9))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620311", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_11))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620310", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_12))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620309", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_13))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620308", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_14))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620307", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_15))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620301", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_16))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620302", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_17))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620312", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_18))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620313", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_19))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620303", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_20))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620304", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_21))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620314", pListener);		    		
		    	 }
		    	 else if(message.equals(SHOP_DIALOG_22))
		    	 {
		    		 purchase.order(activity, LEASE_PAYCODE+"30000917620315", pListener);		    		
		    	 }
		    	 
		     }
		     catch(Exception e)
		     {
		    	 // Errors from order are printed and then dropped, so the caller of buy gets no
		    	 // signal that the order failed.
		    	 e.printStackTrace();
		     }
		    
		    super.handleMessage(msg);    
		}    	
		};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored statically so the shared main-thread handler, which has no activity of its own,
		// can pass it to order.
		activity = this;
		pListener   = new PurcharListener();
			purchase = Purchase.getInstance();
			// If setAppInfo or init throws, the error is only printed and the activity still
			// starts.
			try {
				purchase.setAppInfo(APPID, APPKEY);
				purchase.init(activity,pListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
	
		
	}
   

   
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {  
	        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);  
	        // Requests an RGB565 surface with no alpha channel, a 16-bit depth buffer and an 8-bit
	        // stencil buffer.
	        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);    
	        return glSurfaceView;    
	}
    
    /**
     * Safe to call from any thread, because it only posts the dialog ID under the key "type",
     * which must match the key that handleMessage reads, and the order itself then runs on the
     * main looper.
     */
    public void buy(String type)
	   {  
		 Log.v("aaaa", "nihao"); 
		   Log.w("11", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~!!");

		   Log.v("11", "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~!!");
		   Message msg=new Message();
			Bundle data=new Bundle();
			data.putString("type", type);
			msg.setData(data);
			handler.sendMessage(msg);
	   }
    
   
    @Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
    
  
}
