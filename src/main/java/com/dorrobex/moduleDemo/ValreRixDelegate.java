/*
 * Plugs into the host framework's application lifecycle to initialise the app manager, in the main
 * process only. The activity callbacks are empty, and supportMulti returns true.
 */
package com.dorrobex.moduleDemo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.valrerix.smarthome.ValreRixAppManager;
import com.uzmap.pkg.uzcore.UZCoreUtil;
import com.uzmap.pkg.uzcore.uzmodule.AppInfo;
import com.uzmap.pkg.uzcore.uzmodule.ApplicationDelegate;

public class ValreRixDelegate extends ApplicationDelegate
{

	@Override
	public void onApplicationCreate(Context context, AppInfo info)
	{

		Log.i("apicloud", "demo app onApplicationCreate");
		// Android creates the Application in each process of the app, so this check keeps init
		// from running in any process other than the main one.
		boolean isMainProcess = UZCoreUtil.isMainProcess(context);
		if(isMainProcess)
		{
			//初始化App
			ValreRixAppManager.instance().init((Application) context);
		}
	}

	@Override
	public void onActivityFinish(Activity activity, AppInfo info)
	{


	}

	@Override
	public void onActivityPause(Activity activity, AppInfo info)
	{


	}

	@Override
	public void onActivityResume(Activity activity, AppInfo info)
	{


	}

	@Override
	public boolean supportMulti()
	{
		return true;
	}

}
