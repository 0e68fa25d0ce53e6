/*
 * Logs in with the phone number in args[0], logs the raw reply at each branch under the Http tag,
 * and reports the status to the listener tagged 700 from handleResult.
 */
package com.lannevio.task;

import android.util.Log;

import com.lannevio.http.BackgroundTask;
import com.lannevio.http.HttpClient;
import com.lannevio.http.JsonParser;
import com.lannevio.util.MediaUtils;

import java.util.HashMap;

public class LoginTask extends BackgroundTask{

	@Override
	protected Integer runRequest(String... args) {
		// 1: success, 2: server answered "0", 3: no response
		int result_status;
		String msg;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("phone", args[0]);
		msg = HttpClient.request("http://203.0.113.10:8080/AppServer/services/SxLogin/loginapp",
				null, map, context);
		if (!MediaUtils.isEmptyString(msg)) {
			// The reply is logged before parsing, so it reaches the log even if parsing throws.
			Log.i("Http", "Login--"+msg);
			result = JsonParser.parse(msg);
			// The data field of the first parsed object alone decides between status 1 and status
			// 2.
			String rcode = result.get(0).get("data").toString().trim();
			
			if(!"0".equals(rcode)){
				result_status = 1;
				Log.i("Http", "Login-2-"+msg);
			}else{
				Log.i("Http", "Login-3-"+msg);
				result_status = 2;
				code = "0";
			}
		} else {
			result_status = 3;
			errorMessage = "error";
			code = "0";
		}
		return result_status;
	}

	@Override
	protected void handleResult(Integer result) {
		super.handleResult(result);
		if(!cancelled){
			switch (result) {
			case 1:
				// On success the listener gets the full parsed reply, not just the data value.
				listener.onSuccess(700, this.result);
				break;
			case 2:
				listener.onFailure(700, errorMessage,code);
				break;
			case 3:
				listener.onError(700, errorMessage,code);
				break;
			}
		}
	}
}
