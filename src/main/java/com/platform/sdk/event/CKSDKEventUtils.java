/*
 * Routes SDK events, carried in a Bundle under "EventType", to CKSDKTracking and CKSDKGDTSDK,
 * depending on whether the JSON config holds a "tracking" or a "ylh" entry. For each tracker, the
 * channel init event initializes it and sets its static tag. Later events are dropped while that
 * tag is 0; otherwise they pass the entry's regex "exclude" and "include" lists before CKSDKEvent
 * forwards them. Login and pay events go through their own methods, which check neither the tags
 * nor the lists.
 */
package com.platform.sdk.event;

import android.os.Bundle;

import com.ck.sdk.Interface.CKUnionSDK;
import com.ck.sdk.utils.SDKTools;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class CKSDKEventUtils {
	
	/**
	 * Stays null until CKSDKEventLogin handles an SDK_LOGIN_CK_OK bundle.
	 */
	public static  String user_id;
	
	/**
	 * regex is a regular expression and find() accepts a match anywhere, so the pattern "PAY"
	 * matches "SDK_PAY_OK". An invalid pattern throws PatternSyntaxException, which is not caught
	 * here.
	 */
	private static boolean matchString(String text,String regex)
	{
		return Pattern.compile(regex).matcher(text).find();
	}

	public static void CKSDKEventInit(JSONObject jsonObj, Bundle bundle) {
		// The label lets an exclude match leave only this block, so the ylh block still runs. A
		// JSONException from malformed JSON or a missing key is caught and also ends only this
		// block.
		tracking: if(!jsonObj.isNull("tracking"))
		{
			try {
				// getString followed by a reparse accepts the entry either as a nested object or
				// as JSON text.
				JSONObject trackinitparam = new JSONObject(jsonObj.getString("tracking"));
				SDKTools.logd("开始热云上报");
				
				// The init event itself is not forwarded as a custom event; it only sets the tag
				// and initializes.
				if(bundle.getString("EventType").equals("SDK_INIT_CHANNE_OK"))
				{
					CKSDKTracking.TrackTag = 1;
					CKSDKTracking.CKSDKTrackInit(CKUnionSDK.application, trackinitparam.getString("appKey"), trackinitparam.getString("channelId"));
				}
				else if (CKSDKTracking.TrackTag != 0) 
				{
					// Exclude runs before include. A match skips only the rest of this block.
					if(!trackinitparam.isNull("exclude"))
					{
						if(trackinitparam.getJSONArray("exclude").length()>0)
						{
							for(int i = 0; i < trackinitparam.getJSONArray("exclude").length();i++)
							{
								if(matchString(bundle.getString("EventType"), ""+trackinitparam.getJSONArray("exclude").get(i)))
								{
									SDKTools.logd("tracking exclude有值:"+trackinitparam.getJSONArray("exclude").get(i)+":"+bundle.getString("EventType"));
									break tracking;
								}
							}
						}
					}
					// With no "include" key, or an empty array, every event that was not excluded
					// is forwarded. For example, with exclude ["PAY"] and include
					// ["LOGIN","SDK_"], "SDK_LOGIN_OK" is sent once, through "LOGIN", while
					// "SDK_PAY_OK" is dropped.
					if(!trackinitparam.isNull("include"))
					{
						if(trackinitparam.getJSONArray("include").length()>0)
						{
							// The event is sent once, on the first include pattern it matches.
							for(int i = 0; i < trackinitparam.getJSONArray("include").length();i++)
							{
								if(matchString(bundle.getString("EventType"), ""+trackinitparam.getJSONArray("include").get(i)))
								{
									SDKTools.logd("tracking include有值:"+trackinitparam.getJSONArray("include").get(i)+":"+bundle.getString("EventType"));
									 CKSDKEvent("tracking",bundle);
									 break;
								}
							}
						}
						else
						{
							 CKSDKEvent("tracking",bundle);
						}
					}
					else
					{
						 CKSDKEvent("tracking",bundle);
					}
				}
				
				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if(!jsonObj.isNull("ylh"))
		{
			SDKTools.logd("开始ylh上报");
			try {
				JSONObject ylhsinitparam = new JSONObject(jsonObj.getString("ylh"));
				
				if(bundle.getString("EventType").equals("SDK_INIT_CHANNE_OK"))
				{
					CKSDKGDTSDK.GDTSDKTag = 1;
					CKSDKGDTSDK.CKGDTSDKInit(CKUnionSDK.application, ylhsinitparam.getString("appid"),ylhsinitparam.getString("secretKey"), "coco");
					CKSDKEventLogin(jsonObj,bundle);
				}
				else if (CKSDKGDTSDK.GDTSDKTag != 0) 
				{
					if(!ylhsinitparam.isNull("exclude"))
					{
						SDKTools.logd("ylh exclude 1111");
						if(ylhsinitparam.getJSONArray("exclude").length()>0)
						{
							SDKTools.logd("ylh exclude有值");
							for(int i = 0; i < ylhsinitparam.getJSONArray("exclude").length();i++)
							{
								if(matchString(bundle.getString("EventType"), ""+ylhsinitparam.getJSONArray("exclude").get(i)))
								{
									SDKTools.logd("ylh exclude有值:"+ylhsinitparam.getJSONArray("exclude").get(i)+":"+bundle.getString("EventType"));
									// Unlike the labeled break above, this return leaves the whole
									// method, so the toutiao check below is skipped for excluded
									// events.
									return;
								}
							}
						}
					}
					if(!ylhsinitparam.isNull("include"))
					{
						SDKTools.logd("ylh include 1111");
						if(ylhsinitparam.getJSONArray("include").length()>0)
						{
							SDKTools.logd("ylh include有值"+ylhsinitparam.getJSONArray("include"));
							for(int i = 0; i < ylhsinitparam.getJSONArray("include").length();i++)
							{
								SDKTools.logd("ylh include有值1:"+ylhsinitparam.getJSONArray("include").get(i));
								if(matchString(bundle.getString("EventType"), ""+ylhsinitparam.getJSONArray("include").get(i)))
								{
									SDKTools.logd("ylh include有值2:"+ylhsinitparam.getJSONArray("include").get(i)+":"+bundle.getString("EventType"));
									 CKSDKEvent("ylh",bundle);
									 break;
								}
							}
						}
						else
						{
							 CKSDKEvent("ylh",bundle);
						}
					}
					else
					{
						 CKSDKEvent("ylh",bundle);
					}
				}
				
				
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		// A toutiao entry is only logged; no tracker is called.
		if(!jsonObj.isNull("toutiao"))
		{
			SDKTools.logd("开始头条上报");
			
		}
	}


	/**
	 * Tracker names other than "tracking" and "ylh" are logged and then ignored.
	 */
	public static void CKSDKEvent(String trackerName,Bundle bundle)
	{
		SDKTools.logd("自定义上报："+trackerName+"...."+bundle.getString("EventType"));
		if(trackerName.equals("tracking"))
		{
			CKSDKTracking.CKSDKTrackEvent(bundle.getString("EventType"));
		}
		else if (trackerName.equals("ylh")) 
		{
			CKSDKGDTSDK.CKGDTSDKEvent(bundle.getString("EventType"));
		}
	}


	/**
	 * Each tracker in the config handles login. A new account is reported as a register and then
	 * as a login.
	 */
	public static void CKSDKEventLogin(JSONObject jsonObj, Bundle bundle) {
		if(!jsonObj.isNull("tracking"))
		{
			if(bundle.getString("EventType").equals("SDK_LOGIN_CK_OK"))
			{
				SDKTools.logd("开始tracking登录上报");
				CKSDKEventUtils.user_id = bundle.getString("userid");
				// Bundle.getInt returns 0 for a missing "is_register", so such a bundle is
				// reported as a login only.
				if(bundle.getInt("is_register")==1)
				{
					CKSDKTracking.CKSDKTrackRegister(bundle.getString("userid"));
					CKSDKTracking.CKSDKTrackLogin(bundle.getString("userid"));
				}
				else
				{
					CKSDKTracking.CKSDKTrackLogin(bundle.getString("userid"));
				}
			}
		}
		if (!jsonObj.isNull("ylh")) 
		{
			if(bundle.getString("EventType").equals("SDK_LOGIN_CK_OK"))
			{
				SDKTools.logd("开始ylh登录上报");
				CKSDKEventUtils.user_id = bundle.getString("userid");
				if(bundle.getInt("is_register")==1)
				{
					CKSDKGDTSDK.CKGDTSDKRegister(bundle.getString("userid"));
					CKSDKGDTSDK.CKGDTSDKLogin(bundle.getString("userid"));
				}
				else
				{
					CKSDKGDTSDK.CKGDTSDKLogin(bundle.getString("userid"));
				}
			}
		}
	}


	/**
	 * Each tracker in the config reports the payment. The tracking path parses "price" as a float
	 * and throws NumberFormatException on non-numeric text. The ylh path passes the raw string on
	 * for yuan-to-fen conversion.
	 */
	public static void CKSDKEventPay(JSONObject jsonObj, Bundle bundle)
	{
		if(!jsonObj.isNull("tracking"))
		{
			if(bundle.getString("EventType").equals("SDK_PAY_OK"))
			{
				SDKTools.logd("开始tracking支付上报");
				CKSDKTracking.CKSDKTrackPay(bundle.getString("OrderId"), "FREE", "CNY", Float.parseFloat(bundle.getString("price")));
				
			}
		}
		if (!jsonObj.isNull("ylh")) 
		{
			
			if(bundle.getString("EventType").equals("SDK_PAY_OK"))
			{
				SDKTools.logd("开始ylh支付上报");
				CKSDKGDTSDK.CKGDTSDKPay(bundle.getString("goodsName"), bundle.getString("price"),bundle.getString("goodsId"), bundle.getString("pay_type"));
			}
		}
	}
}
