// Stand-in for the MM billing SDK's Purchase, which is outside code: no billing service is
// reached, and every order is answered unpaid. The result map carries the ordered "Paycode".
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {

	/** Result code of an order that is not paid: neither of the SDK's success codes. */
	public static final String UNPAID = "unpaid";

	private static final Purchase INSTANCE = new Purchase();

	private Purchase() {
	}

	public static Purchase getInstance() {
		return INSTANCE;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(UNPAID, result);
	}
}
