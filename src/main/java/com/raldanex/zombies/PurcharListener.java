/*
 * Receives the purchase SDK's callbacks for orders that Zombies places, and only onBillingFinish
 * does any work; the other callbacks are empty. When billing finishes with one of two accepted
 * result codes, it reads the pay code from the result map and turns it back into the point number
 * passed to the native Zombies.buySuccess. Each pay code here must pair with the one that
 * Zombies.handler orders for the same shop dialog, or the player is credited with the wrong item.
 */
package com.raldanex.zombies;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

public class PurcharListener implements OnPurchaseListener{
private Activity activity;
private Handler handler;

	
	@Override
	public void onAfterApply() {

	}

	
	@Override
	public void onAfterDownload() {

	}


	@Override
	public void onBeforeApply() {

	}

	
	@Override
	public void onBeforeDownload() {

	}

	
	@Override//交易结束，请在该方法中处理交易后的信息
	public void onBillingFinish(String code, HashMap result) {
		// Any other result code falls through with no call, so the native side hears nothing about
		// it, and buyCancel is not called from this method.
		if (code.equals("1030000")||
				code.equals("1020000")) {                            	
			// A result with no "Paycode" entry leaves paycode null, and the first equals call
			// below then throws out of this callback.
			String paycode = (String) result.get("Paycode");      
			System.out.println(paycode);
            // Each pay code maps back to the number in its shop dialog ID; for example,
            // SHOP_DIALOG_15 orders 30000917620301, which arrives here and becomes point 15.
            if (paycode.equals("30000917620301")) {
            	// The first four pay codes credit the point only when the result code is 1030000,
            	// and with 1020000 they fall through silently, while the later codes credit on
            	// either accepted result.
            	if(code.equals("1030000"))
            	{Zombies.buySuccess("", 15);
            	}
            } 
            else if(paycode.equals("30000917620302")) {      
            	if(code.equals("1030000"))
            	{	Zombies.buySuccess("", 16);
            	}
            } 
            else if(paycode.equals("30000917620303")) {      
          	if(code.equals("1030000"))
          	{Zombies.buySuccess("", 19);
          	}
          } 
            else if(paycode.equals("30000917620304")) {      
          	if(code.equals("1030000"))
          	{Zombies.buySuccess("", 20);
          	}
          }
            else if(paycode.equals("30000917620305")) {      
          	// For 30000917620305 with either accepted code, the call is buySuccess("", 7), which
          	// matches SHOP_DIALOG_7 in Zombies.
          	Zombies.buySuccess("", 7);
          }
            else if(paycode.equals("30000917620306")) {      
          	Zombies.buySuccess("", 6);
          }
            else if(paycode.equals("30000917620307")) {      
          	Zombies.buySuccess("", 14);
          }
            else if(paycode.equals("30000917620308")) {      
          	Zombies.buySuccess("", 13);
          }
            else if(paycode.equals("30000917620309")) {      
          	Zombies.buySuccess("", 12);
          }
            else if(paycode.equals("30000917620310")) {      
          	Zombies.buySuccess("", 11);
          }
            else if(paycode.equals("30000917620311")) {      
          	Zombies.buySuccess("", 9);
          }
            else if(paycode.equals("30000917620312")) {      
          	Zombies.buySuccess("", 17);
          }
            else if(paycode.equals("30000917620313")) {      
          	Zombies.buySuccess("", 18);
          }
            else if(paycode.equals("30000917620314")) {      
          	Zombies.buySuccess("", 21);
          }
            else  if(paycode.equals("30000917620315")){      
          	Zombies.buySuccess("", 22);
          }	
	}
		
}
	@Override//初始化结果
	public void onInitFinish(String arg0) {

	}


	@Override//查询结束，请处理查询后的结果
	public void onQueryFinish(String arg0, HashMap arg1) {

	}

	
	@Override//退订结果
	public void onUnsubscribeFinish(String arg0) {

	}

}
