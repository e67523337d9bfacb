/*
 * At process start, when AppActivity.M_CURRENT_PLATFORM is 2, loads the megjb native library and
 * initialises the dcLoader Utils SDK with a pay-result listener that discards results.
 */
package com.zalrilin.gamejni;

import android.app.Application;

import com.unicom.dcLoader.Utils;

import org.cocos2dx.cpp.AppActivity;

public class MyApplication extends Application{
    @Override
	public void onCreate() {
		super.onCreate();
		if(AppActivity.M_CURRENT_PLATFORM == 2){
            System.loadLibrary("megjb");
			Utils.getInstances().initSDK(this, new Utils.UnipayPayResultListener() {
				@Override
				public void PayResult(String arg0, int arg1, int arg2, String arg3) {
				}
			});
		}
	}
}
