/*
 * Static wrappers over GDTAction and ActionUtils for app start, register, login, purchase and
 * custom events, each logged through SDKTools first. yuanToFee turns a yuan price string into a
 * fen integer string for the purchase report.
 */
package com.platform.sdk.event;

import android.app.Application;

import com.ck.sdk.utils.SDKTools;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;

import org.json.JSONException;
import org.json.JSONObject;

public class CKSDKGDTSDK {
	
	public static String TAG = "GDTSDK";
	
	/**
	 * Starts at 0 and is set to 1 by CKSDKEventUtils on the channel init event. While it is 0,
	 * custom events for this tracker are dropped.
	 */
	public static int GDTSDKTag = 0;

	public static void CKGDTSDKInit(Application application, String ActionSetID, String SecretKey, String youChannel) {

		SDKTools.logd("CKGDTSDKInit");
		SDKTools.logd("ActionSetID="+ActionSetID);
		GDTAction.init(application,ActionSetID,SecretKey);
		// Every init is followed by one START_APP action.
		GDTAction.logAction("START_APP");
		
	}

	public static void CKGDTSDKRegister(String accountId) {
		SDKTools.logd("CKGDTSDKRegister:"+accountId);
		JSONObject actionParam = new JSONObject();
		try {
			actionParam.put("userid", accountId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		GDTAction.logAction("REGISTER", actionParam);
	}

	public static void CKGDTSDKLogin(String accountId) {
		SDKTools.logd("CKGDTSDKLogin:"+accountId);
		ActionUtils.onLogin(accountId, true);
	}

	/**
	 * The price is in yuan, taken from the bundle's "price". It is converted to fen before reporting.
	 */
	public static void CKGDTSDKPay(String goodsName, String price,
			String goodsId, String payType) {
		SDKTools.logd("CKGDTSDKPay:.."+goodsName+".."+goodsId+".."+ (Integer.parseInt(CKSDKGDTSDK.yuanToFee(price)))+"。。。"+payType);
		// Reports a quantity of 1 in CNY with the fen amount. Integer.parseInt throws
		// NumberFormatException for amounts above Integer.MAX_VALUE fen.
		ActionUtils.onPurchase("付费道具", goodsName, goodsId, 1, payType, "CNY", Integer.parseInt(CKSDKGDTSDK.yuanToFee(price)), true);
		
	}
	
	public static void CKGDTSDKEvent(String eventId)
	{
		SDKTools.logd("CKGDTSDKEvent:"+eventId);
		GDTAction.logAction(eventId);
	}
	
	/**
	 * Works on the text, not a double, and truncates rather than rounds. Examples: "12" gives
	 * "1200", "1.5" gives "150", "3.456" gives "345", "7." gives "700", and "￥1,234.5" gives
	 * "123450". Non-numeric text makes Long.valueOf throw NumberFormatException.
	 */
	public static  String yuanToFee(String amount) {
		String AMOUNT_PATTERN = "\\$|\\￥|\\,";// 需要过滤的特殊字符
		String valueString = amount.replaceAll(AMOUNT_PATTERN, "");
		int point = valueString.indexOf(".");// 默认该金额是以元为单位
		int length = valueString.length();
		Long amLong;
		if (point == -1) {
			amLong = Long.valueOf(valueString + "00");// 将元转换成分
		} else {
			// At least two digits follow the point, so the text is cut after the second decimal
			// place.
			if (length - point >= 3) {
				amLong = Long.valueOf(valueString.substring(0, point + 3)
						.replace(".", ""));
			} else if (length - point == 2) {
				// Exactly one decimal digit follows the point, so a zero is appended to reach fen.
				amLong = Long.valueOf(valueString.substring(0, point + 2)
						.replace(".", "") + 0);
			} else {
				// The point is the last character; it is dropped and "00" is appended.
				amLong = Long.valueOf(valueString.substring(0, point + 1)
						.replace(".", "") + "00");
			}
		}
		return amLong.toString();
	}
	
}
