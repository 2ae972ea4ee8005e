/*
 * Drives the app's launch screen: it builds the view tree, sets up crash reporting and local
 * directories, then runs a fixed chain of startup steps before handing off to MainActivity. Once a
 * stored consent value exists, the init Flow loads the banner images, may ask for two install
 * permissions, and then starts an update check on a background thread whose result is posted back
 * to the UI thread. There it either shows the update dialog or requests the project configuration.
 * Choosing to update downloads a package that is opened only if its MD5 matches the server value;
 * declining, a failed task, a failed download or a failed checksum all fall back to the
 * configuration request. A non-empty configuration response fills shared IdCardConfig and
 * ConfigHolder fields and starts the jump Flow, which opens MainActivity.
 */
package com.RALSAVO;

import anZhuo.MoMingMoKuai.TuXiangChuLi.ImageTools;
import anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo.DirUtil;
import anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo.PrefsUtil;
import anZhuo.MoMingMoKuai.ZaQiZaBa.SerialUtil;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.JiTongPeiZhiQuanJu.ConfigHolder;
import com.JiTongPeiZhiQuanJu.IdCardConfig;
import com.YingYongShouYe.MainActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okserver.download.DownloadTask;

import huoShan.AnZhuo.GongNeng.TuXiangJiaZai.BannerJumper;
import huoShan.AnZhuo.JiBen.AndComActivity;
import huoShan.AnZhuo.JiBen.AndroidViewGroup;
import huoShan.AnZhuo.JiBen.AlertDialogControl;
import huoShan.AnZhuo.JiBen.App;
import huoShan.AnZhuo.JiBen.AppInfo;
import huoShan.AnZhuo.JiBen.BaseActivity;
import huoShan.AnZhuo.JiBen.FileOpener;
import huoShan.AnZhuo.JiBen.Flow;
import huoShan.AnZhuo.JiBen.FrameControl;
import huoShan.AnZhuo.JiBen.ImageControl;
import huoShan.AnZhuo.JiBen.LinearControl;
import huoShan.AnZhuo.JiBen.ProgressDialogControl;
import huoShan.AnZhuo.JiBen.TextControl;
import huoShan.AnZhuo.WangLao.OKHTTPFangWen.HttpRequest;
import huoShan.AnZhuo.WangLao.OKHTTPFangWen.ProgressHelper;
import huoShan.AnZhuo.WangLao.OKHTTPXiaZai.DownloadHelper;
import huoShan.AnZhuo.WangLao.OKHTTPXiaZai.DownloadObserver;
import huoShan.AnZhuo.ZuJian.LunBoTu.BannerControl;
import huoShan.AnZhuo.ZuJian.LunBoTu.BannerView;
import huoShan.AnZhuo.ZuJian.ZaLei.LoadingControl;
import huoShan.AnZhuo.ZuJian.ZaLei.LoadingView;
import huoShan.Java.GongNeng.JSON.JsonParser;
import huoShan.Java.JiBen.IntUtil;
import huoShan.Java.JiBen.ListUtil;
import huoShan.Java.JiBen.TextUtil;
import huoShan.Java.JiBen.ThrowableUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;

/*
	程序启动页面
*/


public class SplashActivity extends BaseActivity
{		
	//QQ登录所需的清单片段
    protected static final String authManifestXml = "<\\@manifest\\@application > \n<activity\n            android:name=\"com.tencent.tauth.AuthActivity\"\n            android:noHistory=\"true\"\n            android:launchMode=\"singleTask\" >\n            <intent-filter>\n                <action android:name=\"android.intent.action.VIEW\" />\n                <category android:name=\"android.intent.category.DEFAULT\" />\n                <category android:name=\"android.intent.category.BROWSABLE\" />\n                <data android:scheme=\"tencentYOUR_QQ_APP_ID\" />\n            </intent-filter>\n        </activity>\n\n<activity android:name=\"com.tencent.connect.common.AssistActivity\"\n            android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n            android:configChanges=\"orientation|keyboardHidden|screenSize\"\n            />\n </@application>";
	
	
	/**
	 * Returned by GetAndroidActivityContainer and assigned in onInitAndroidActivity, so it is null
	 * until that method succeeds.
	 */
	protected LinearControl rootContainer;				//	根控件
	
	//界面控件
	protected LinearControl topBar;
	protected LinearControl bottomBar;
	protected FrameControl bannerFrame;
	protected BannerControl bannerView;
	protected LoadingControl loadingView;
	protected LinearControl footerContainer;
	protected ImageControl logoView;
	protected TextControl icpText;
	protected TextControl copyrightText;
	protected ProgressDialogControl downloadDialog;
	protected AlertDialogControl updateDialog;
	
	/**
	 * Starts the startup chain; it shares onFlowStep with jumpFlow, and that method tells the two
	 * apart by reference.
	 */
	protected Flow initFlow = new Flow();
	/**
	 * Started only from onConfigLoaded after a non-empty configuration body; its step opens
	 * MainActivity.
	 */
	protected Flow jumpFlow = new Flow();
	
	//远程更新信息
	protected String remoteMd5 = "";
	/**
	 * The update fields below are written on the worker thread in checkForUpdate and read later by
	 * the dialog and download callbacks on the UI thread.
	 */
	protected String updateContent = "";
	protected String updateUrl = "";
	/**
	 * Kept as text and parsed with IntUtil.parseInt only when compared with the installed
	 * versionCode.
	 */
	protected String remoteVersionCode = "";
	protected String remoteVersionName = "";
	protected String ignoreFlag = "";
	/**
	 * Reset to false whenever a dialog result with request code 100 arrives.
	 */
	protected boolean downloading = false;
	
	
	
	/*
		构造方法
	*/
	public SplashActivity()
	{
		// Both delays are set in the constructor, so they are in place before onCreateWithIntent
		// starts initFlow.
		initFlow.delayMillis=1000;
		jumpFlow.delayMillis=1000;
		// Both flows register the same handler with tag 0; the sender argument, not the tag,
		// selects the branch.
		initFlow.setStepListener(new Flow.StepListener()
		{
			@Override
			public int dispatch(Flow flow, int tag)
			{
				return onFlowStep(flow, tag);
			}			
		}, 0);
		jumpFlow.setStepListener(new Flow.StepListener()
		{
			@Override
			public int dispatch(Flow flow, int tag)
			{
				return onFlowStep(flow, tag);
			}			
		}, 0);
	}	
	
	/*
		请求返回权限
	*/
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		//判断是否授权或拒绝
		if (grantResults != null && grantResults.length > 0)
		{
			// Request code 0 matches the askPermissions call in onFlowStep, and indices 0 and 1
			// follow the order of its two permissions; denying either stores Jujue=yes, which
			// onCreateWithIntent reads into IdCardConfig.refused on the next launch, so the
			// request is then skipped.
			if (requestCode == 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
			{
				//拒绝时处理
				PrefsUtil.putValue(IdCardConfig.prefsName, "Jujue", "yes");
			}
			if (requestCode == 0 && grantResults[1] != PackageManager.PERMISSION_GRANTED)
			{
				//拒绝时处理
				PrefsUtil.putValue(IdCardConfig.prefsName, "Jujue", "yes");
			}
		}
		// updateChecked is a static flag shared with onFlowStep, so the update check runs once
		// whether it is reached from here or from the refused branch there.
		if(!IdCardConfig.updateChecked)
		{
			IdCardConfig.updateChecked = true;
			//检测更新
			checkForUpdate();
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	/*
		用以返回根容器
	*/
	@Override
	public AndroidViewGroup GetAndroidActivityContainer()
	{
		return rootContainer;
	}
	
	/*
		AndroidActivity初始化回调
	*/
	@Override
	protected boolean onInitAndroidActivity()
	{
		boolean result;
		// When base initialisation fails, no layout is inflated and false is returned, leaving
		// every control field null.
		if(!super.onInitAndroidActivity())
		{
			result = false;
		}
		else
		{
			// The layout has to be set first, because each control below wraps a view looked up by
			// id in it.
			this.setContentView(R.layout.rg_n87721);				//	布局视图	
			//初始化控件
			rootContainer=new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n87721));
			// Every wrapper follows the same pattern: build it around the found view, then call
			// onInitControlContent before setting any property.
			rootContainer.onInitControlContent(this, null);

			topBar=new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n87723));
			topBar.onInitControlContent(this, null);
			topBar.setBackgroundColor(Color.WHITE);

			bottomBar=new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n87724));
			bottomBar.onInitControlContent(this, null);

			bannerFrame=new FrameControl(this, (FrameLayout)findViewById(R.id.rg_n87725));
			bannerFrame.onInitControlContent(this, null);

			bannerView=new BannerControl(this, (BannerView)findViewById(R.id.rg_n87726));
			bannerView.onInitControlContent(this, null);
			// Banner clicks are routed to onBannerItemClick with tag 0.
			bannerView.setItemClickListener(new BannerControl.ItemClickListener()
			{
				@Override
				public int dispatch(BannerControl view, int position, Object item, ImageControl target, int tag)
				{
					return onBannerItemClick(view, position, item, target, tag);
				}			
			}, 0);

			loadingView=new LoadingControl(this, (LoadingView)findViewById(R.id.rg_n87727));
			loadingView.onInitControlContent(this, null);
			loadingView.setLoadingRes(R.drawable.loadingb);


			footerContainer=new LinearControl(this, (LinearLayout)findViewById(R.id.rg_n87728));
			footerContainer.onInitControlContent(this, null);

			logoView=new ImageControl(this, (ImageView)findViewById(R.id.rg_n87729));
			logoView.onInitControlContent(this, null);
			logoView.setImageResource(R.drawable.ga);

			icpText=new TextControl(this, (TextView)findViewById(R.id.rg_n87730));
			icpText.onInitControlContent(this, null);
			icpText.setText("(APP.EXAMPLE)粤公网安备 00000000000000号");
			icpText.setTextSize(8.00);
			icpText.setTextColor(0xFF606060);

			copyrightText=new TextControl(this, (TextView)findViewById(R.id.rg_n87731));
			copyrightText.onInitControlContent(this, null);
			copyrightText.setText("Copyright © 2022 idcard. All rights reserved.");
			copyrightText.setTextSize(8.00);
			copyrightText.setTextColor(0xFF606060);

			
			result = true;
		}
		return result;
	}

	
	
	/*
		创建后回调
	*/
	@Override
	public void onCreateWithIntent(Intent intent, Object[] res, int reqCode)
	{
		// When the intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, finishApp is called and nothing
		// below runs, including super.onCreateWithIntent.
		if((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0)
		{
			AndComActivity.finishApp(this);			
		}
		else
		{
			//错误提示程序
			CaocConfig.Builder.create().showRestartButton(true).apply();
			CaocConfig.Builder.create().showErrorDetails(true).apply();
			CaocConfig.Builder.create().backgroundMode(CaocConfig.BACKGROUND_MODE_SHOW_CUSTOM).apply();
			CustomActivityOnCrash.install(App.sGetApp());
			
			// Must come before the prefs read below, because prepareDirectories sets
			// IdCardConfig.prefsName, the file every PrefsUtil call uses.
			this.prepareDirectories();
			
			IdCardConfig.refused=PrefsUtil.getValue(IdCardConfig.prefsName,"Jujue");
			// The download dialog shares onUpdateDialogResult with the update dialog; that method
			// separates them by request code 100 first and by sender second.
			downloadDialog=ProgressDialogControl.create(this);	// 创建下载框
			downloadDialog.setButtonListener(new AlertDialogControl.ButtonListener()
			{
			@Override
			public int dispatch(AlertDialogControl dialog, int requestCode, int which)
			{
				return onUpdateDialogResult(dialog, requestCode, which);
			}			
		},0);
		
			// Created before initFlow starts, because the update path that shows this dialog can
			// only begin after the flow runs.
			updateDialog=AlertDialogControl.create(this);// 创建更新提示框
			updateDialog.setTitle("新版本提示");
			updateDialog.addButton("暂不更新",DialogInterface.BUTTON_NEGATIVE);
			updateDialog.addButton("升级为新版",DialogInterface.BUTTON_POSITIVE);
			updateDialog.setButtonListener(new AlertDialogControl.ButtonListener()
			{
				@Override
				public int dispatch(AlertDialogControl dialog, int requestCode, int which)
				{
					return onUpdateDialogResult(dialog, requestCode, which);
				}			
			},0);
			
			//启动程序
			this.initFlow.start();
			
			super.onCreateWithIntent(intent, res, reqCode);
		}
	}
	
	/*
		窗口恢复回调
	*/
	@Override
	public void onResumed()
	{
		super.onResumed();
		// Marks this activity through setForeground with false on every resume, after the base
		// class has handled it.
		AndComActivity.setForeground(this, false);
	}
	
	
	/*
	    加载广告图片列表
	*/
	protected void loadAdImages() 
	{
		// Two fixed image URLs are passed to the banner in this order, with null as the second
		// argument.
		ArrayList<String> images=new ArrayList<String>();
		ListUtil.addItem(images,"http://img.server.example/idcard/idcard/cityweizhang_ys22Cf/ad1.jpg");
		ListUtil.addItem(images,"http://img.server.example/idcard/idcard/cityweizhang_ys22Cf/ad2.jpg");
      	bannerView.setImages(images, null);
	}
	
	/**
     * 准备资源目录
     */
    protected void prepareDirectories() {
		
        // The conf and temp paths are built from the files directory, e.g. <files>/conf and
        // <files>/temp.
        File filesDir = App.getContext().getFilesDir();//获取应用程序内可见的缓存目录（data/data/包名/files）
        IdCardConfig.confDir = filesDir.getAbsolutePath() + "/conf";//配置目录
        IdCardConfig.tempDir = filesDir.getAbsolutePath() + "/temp";//临时目录
        // prefsName is a file path inside confDir rather than a plain name, so reads and writes of
        // Jujue, shouquan and tempkey all go to conf.dat.
        IdCardConfig.prefsName=IdCardConfig.confDir + "/conf.dat";
        DirUtil.makeDirs(IdCardConfig.tempDir);//创建临时目录
		
        // Short-circuit order: makeDirs is tried only when confDir is missing, and the toast
        // appears only if that creation fails; the result of creating tempDir is not checked.
        if (!DirUtil.exists(IdCardConfig.confDir) && !DirUtil.makeDirs(IdCardConfig.confDir)) {
            App.showToast("创建缓存目录失败",false);
        }
        
        // The sample image is written from resources only when the file is absent, so later
        // launches reuse the existing copy.
        IdCardConfig.sampleImagePath=IdCardConfig.tempDir+"/yangli.png";//样例图片本地路径
		File tempFile = new File(IdCardConfig.sampleImagePath);//用于判断是否存在
		if(!tempFile.exists())//若图片不存在，从res资源读取
		{
			ImageTools.writeDrawable(IdCardConfig.sampleImagePath, R.drawable.yangli, true, 1);
		}
		//将获取的授权与token重新赋值
		IdCardConfig.consent=PrefsUtil.getValue(IdCardConfig.prefsName,"shouquan");
		IdCardConfig.tempKey=PrefsUtil.getValue(IdCardConfig.prefsName,"tempkey");
		//判断是否用户第一次打开
		if(IdCardConfig.consent.equals(""))
		{
			AndComActivity.sStartNewActivity(this, PrivacyActivity.class, null, 0, 0);
			AndComActivity.setTransition(this, 6);
		}
	}
	
	
	/**
     * 检测更新
     */
    protected void checkForUpdate()
	{
		// getSync blocks, so the request runs on a new thread, and all UI work is posted back
		// through runOnUiThread.
		new Thread(() ->
		{
			HttpRequest update = new HttpRequest();
			String url="http://appid.server.example:16996/api/update";
			// The body is unwrapped in steps: the updateapp string, then the dataoA array, then
			// its first element. If the array is missing, result becomes "" and every field takes
			// its default, e.g. updateContent "暂无更新介绍" and remoteVersionCode "".
			String result = TextUtil.toText(update.getSync(url,0,null,null, -1, -1, null,false,false,null,null,null,null).body());
			result = JsonParser.getString(result,"updateapp","");	//远程更新数据
			String[] dataUpdate = JsonParser.getStringArray(result,"dataoA",null);//取数组dataoA
			result = "";
			if (dataUpdate != null) result=dataUpdate[0];//取第一个元素
			remoteMd5 = JsonParser.getString(result,"md5","");	//MD5的值
			updateContent = JsonParser.getString(result,"update_content","暂无更新介绍");	//更新信息
			updateUrl = JsonParser.getString(result,"update_url","");	//更新下载链接
			remoteVersionCode = JsonParser.getString(result,"update_ver_code","");	//远程代码版本
			remoteVersionName = JsonParser.getString(result,"update_ver_name","");	//远程名称版本
			ignoreFlag = JsonParser.getString(result,"ignore_able","");	//是否可忽略
			SerialUtil.getSerial().replace(":","");
			//判断是否需要更新
			runOnUiThread(() ->
			{
				// Example: installed versionCode 5 and remote "6" shows the dialog; a remote value
				// of 5 or lower goes straight to fetchConfig.
				if (AppInfo.versionCode() < IntUtil.parseInt(remoteVersionCode))
				{
					updateDialog.setMessage(updateContent);
					updateDialog.show();	
					//设置显示颜色
					updateDialog.setColors(0xFF0074DD, 0xFFC0C0C0, Color.BLACK);
				}
				else
				{
					this.fetchConfig();
				}
			});
		}).start();
    }
	
	
	/*
		请求查询,从服务端获取项目配置
	*/
	protected void fetchConfig()
	{
		// Success and error listeners are both registered with tag 1, the same tag sendAsync uses
		// below, and onConfigLoaded acts only on tag 1.
		HttpRequest http = new HttpRequest();	//项目配置
		HttpParams params = new HttpParams();
		http.setSuccessListener(new HttpRequest.SuccessListener()
		{
			@Override
			public int dispatch(HttpRequest request, int tag, String result, Response response, Object userData, int errCode)
			{
				return onConfigLoaded(request, tag, result, response, userData, errCode);
			}			
		},1);
		http.setErrorListener(new HttpRequest.ErrorListener()
		{
			@Override
			public int dispatch(HttpRequest request, int tag, Throwable error, Response response, Object userData, int errCode)
			{
				return onConfigError(request, tag, error, response, userData, errCode);
			}			
		},1);
		
		// type 8000 selects the configuration; onConfigLoaded reads the reply under the key
		// "8000".
		params.put("type","8000",false);
		params.put("tempkey", "xxx", false);
		http.sendAsync("http://appid.server.example:16996",1, params, null, -1, -1, null, 0, false,false, null, null, null, null);
	}
	
	
	/*
		流程步骤事件
	*/
	protected int onFlowStep(Flow sender, int stepNo)
	{
		// Senders are compared by reference against the two Flow fields; any other sender falls
		// through and 0 is returned.
		if(this.initFlow == sender)
		{
			if(!IdCardConfig.consent.equals(""))//已同意授权
			{
				//加载广告图片
			    this.loadAdImages();
				this.initFlow.cancel();
				// When the stored refused flag is yes, no permission dialog is shown and the
				// update check starts directly, guarded by updateChecked.
				if(!IdCardConfig.refused.equals("yes"))//判断用户是否拒绝
				{
					// These two names, in this order, are the indices 0 and 1 that
					// onRequestPermissionsResult checks under request code 0.
					String[] permissions = new String[2];
					permissions[0]= "android.permission.REQUEST_INSTALL_PACKAGES";//下载
					permissions[1]= "android.permission.INSTALL_PACKAGES";//下载
					askPermissions(permissions,0);
				}
				else if(!IdCardConfig.updateChecked)
				{
					IdCardConfig.updateChecked = true;
					//检测更新
					this.checkForUpdate();
				}
			}
		}
		else if(this.jumpFlow == sender)
		{
			// jumpFlow is cancelled before MainActivity opens with transition 2.
			this.jumpFlow.cancel();
			AndComActivity.sStartNewActivity(this, MainActivity.class, null, 0, 0);
			AndComActivity.setTransition(this, 2);
		}
		return 0;
	}
	
	
	/*
		更新对话框结果处理
	*/
	protected int onUpdateDialogResult(AlertDialogControl sender, int requestCode, int buttonNo)
	{
		// Request code 100 is checked before the sender: positive relaunches, negative stores
		// Jujue=yes like a permission denial, and both reset downloading.
		if(requestCode == 100)
		{
			if(buttonNo == DialogInterface.BUTTON_POSITIVE)
			{
				AndComActivity.relaunch(this);
			}
			else if(buttonNo == DialogInterface.BUTTON_NEGATIVE)
			{
				PrefsUtil.putValue(IdCardConfig.prefsName,"Jujue","yes");
			}
			downloading=false;
		}
		else if(sender == updateDialog)
		{
			if(buttonNo == DialogInterface.BUTTON_POSITIVE)
			{
				// A null task means creation failed, so a toast is shown and startup continues
				// with fetchConfig instead of updating.
				DownloadTask task = DownloadHelper.createTask("updata",updateUrl,0, null,null,false,false, null, null, null, null);
				if (task!=null)
				{
					DownloadObserver observer= new DownloadObserver(null);
					observer.setStartListener(new DownloadObserver.StartListener()
					{
						@Override
						public int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress)
						{
							return onDownloadStart(observer, tag, userData, progress);
						}			
					}, 0);
					observer.setProgressListener(new DownloadObserver.ProgressListener()
					{
						@Override
						public int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress)
						{
							return onDownloadProgress(observer, tag, userData, progress);
						}			
					}, 0);
					observer.setErrorListener(new DownloadObserver.ErrorListener()
					{
						@Override
						public int dispatch(DownloadObserver observer, int tag, Object userData, Progress progress)
						{
							return onDownloadFailed(observer, tag, userData, progress);
						}			
					}, 0);
					observer.setFinishListener(new DownloadObserver.FinishListener()
					{
						@Override
						public int dispatch(DownloadObserver observer, int tag, Object userData, File file, Progress progress)
						{
							return onDownloadComplete(observer, tag, userData, file, progress);
						}			
					}, 0);
					// The observer is registered before start(), so the task's first events
					// already reach the handlers set above.
					task.register(observer);
					task.save();
					task.start();
				}
				else
				{
					App.showToast("任务创建失败！",false);
					fetchConfig();
				}
			}
			else if(buttonNo == DialogInterface.BUTTON_NEGATIVE)
			{
				// Declining dismisses the dialog and continues startup with the configuration
				// request.
				updateDialog.dismiss();
				fetchConfig();
			}
		}
		return 0;
	}
	

	/**
     * 项目配置加载完成
     */
    protected int onConfigLoaded(HttpRequest http, int tag, String result, Response response, Object userData, int errCode)
	{
		if(tag == 1)
		{
			// The raw body is kept in ConfigHolder.responseBody and tested for emptiness at the
			// end to decide whether to leave the splash screen.
			ConfigHolder.responseBody = result;//将请求结果赋值给响应体
			// Configuration sits under key "8000"; each array field is set to null when its key is
			// absent.
			result = JsonParser.getString(ConfigHolder.responseBody,"8000","");	//获取项目配置
			IdCardConfig.payStatus = JsonParser.getString(result,"paystatus","");
			IdCardConfig.tabTitles = JsonParser.getStringArray(result,"dataoD",null);
            ConfigHolder.extraConfig = JsonParser.getStringArray(result,"dataoF",null);
            IdCardConfig.tabIcons = JsonParser.getStringArray(result,"dataoB",null);
			IdCardConfig.tabUrls =JsonParser.getStringArray(result,"dataoJ",null);
			IdCardConfig.sampleKeys = JsonParser.getStringArray(result,"dataoK",null);
			IdCardConfig.sampleValues = JsonParser.getStringArray(result,"dataoL",null);
			IdCardConfig.menuItems = JsonParser.getStringArray(result,"dataoM",null);
			String[] dataoE = JsonParser.getStringArray(result,"dataoE",null);	//数据数组dataoE
			// Only dataoE[0] supplies the URL and text fields; a missing or empty array leaves
			// those IdCardConfig fields unchanged.
			if(dataoE != null && dataoE.length>=1)
			{
				IdCardConfig.newUrl = JsonParser.getString(dataoE[0],"newurl","");
				IdCardConfig.newUrlA = JsonParser.getString(dataoE[0],"newurl_a","");
				IdCardConfig.userRegUrl = JsonParser.getString(dataoE[0],"urla","");
				IdCardConfig.privacyPolicyUrl = JsonParser.getString(dataoE[0],"urlb","");
				IdCardConfig.menuUrl= JsonParser.getString(dataoE[0],"caidanurl","");
				IdCardConfig.tip= JsonParser.getString(dataoE[0],"ts","");
				IdCardConfig.rTip = JsonParser.getString(dataoE[0],"rtishi","");
				IdCardConfig.disclaimer = JsonParser.getString(dataoE[0],"mianzeshengming","");	//免责声明
			}
			String[] dataoI = JsonParser.getStringArray(result,"dataoI",null);
			if(dataoI!= null )
			{
				IdCardConfig.responseText=dataoI[0];
			}
			// With an empty body a message is shown and jumpFlow is not started, so the app stays
			// on this screen.
			if(ConfigHolder.responseBody.equals(""))
			{
				AndComActivity.showMessage(this,"请求数据失败,请重新后再试！");
			}
			else
			{
				//跳转主页
				this.jumpFlow.start();
			}
		}
		return 0;
	}
	
	/**
     * 加载异常失败
     */
    protected int onConfigError(HttpRequest http, int tag, Throwable error, Response response, Object userData, int errCode)
	{
		// The description of the Throwable is appended to the fixed no-network text.
		AndComActivity.showMessage(this,"没有可用的网络,请检查网络！"+ThrowableUtil.describe(error));
		return 0;
	}
	
	/**
     * 下载开始
     */
    protected int onDownloadStart(DownloadObserver observer, int tag, Object userData, Progress progress)
	{
		// No action on start; returns 0.
		return 0;
	}
	
	/**
     * 下载进度
     */
    protected int onDownloadProgress(DownloadObserver observer, int tag, Object userData, Progress progress)
	{
	    // Each progress event dismisses updateDialog and reapplies every setting of downloadDialog
	    // before showing it again.
	    updateDialog.dismiss();
		downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// fraction is scaled to a percentage with max 100: 0.42 gives 42, and the secondary bar is
		// set 20 above it, giving 62.
		downloadDialog.setProgress((int)(ProgressHelper.fraction(progress)*100.0d));
		downloadDialog.setSecondaryProgress((int)(ProgressHelper.fraction(progress)*100.0d)+20);
		downloadDialog.setMax(100);
		downloadDialog.setTitle("更新中");
		// The speed field is appended with the kb/s suffix as it is, without conversion.
		downloadDialog.setMessage(progress.speed+"kb/s");
		downloadDialog.show();
		return 0;
	}
	
	/**
     * 下载错误处理
     */
    protected int onDownloadFailed(DownloadObserver observer, int tag, Object userData, Progress progress)
	{
		// On failure the progress dialog closes and startup falls back to the configuration
		// request.
		downloadDialog.dismiss();
		App.showToast("下载失败！",false);
		fetchConfig();
		return 0;
	}
	
	/**
     * 已完成
     */
    protected int onDownloadComplete(DownloadObserver observer, int tag, Object userData, File file, Progress progress)
	{
		downloadDialog.dismiss();
		String fileMd5 = computeFileMd5(file);
		// The file is accepted only when both hashes exist, the trimmed remote value is not blank,
		// and they match ignoring case, e.g. remote " 9E10...A1 " matches local "9e10...a1".
		if (fileMd5 == null || remoteMd5 == null || remoteMd5.trim().equals("") || !fileMd5.equalsIgnoreCase(remoteMd5.trim()))
		{
			App.showToast("安装包校验失败！",false);
			// A rejected file is deleted before startup falls back to fetchConfig.
			if (file != null)
			{
				file.delete();
			}
			fetchConfig();
			return 0;
		}
	    App.showToast("下载完成,安装新文件",false);
		// Only a verified file reaches FileOpener.
		FileOpener.openFile(this,file);
		return 0;
	}
	
	/*
		计算文件的MD5值（小写十六进制）
	*/
	private static String computeFileMd5(File file)
	{
		// null or a path that is not a regular file yields null, which onDownloadComplete treats
		// as a failed check.
		if (file == null || !file.isFile())
		{
			return null;
		}
		InputStream in = null;
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			// The file is read in 8192-byte chunks; only the len bytes actually read are fed to
			// the digest.
			byte[] buffer = new byte[8192];
			int len;
			while ((len = in.read(buffer)) != -1)
			{
				digest.update(buffer, 0, len);
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : digest.digest())
			{
				// Each byte is masked to 0..255 and printed as two lowercase hex digits, e.g. -1
				// becomes "ff", so a 16-byte MD5 gives 32 characters.
				sb.append(String.format("%02x", b & 0xFF));
			}
			return sb.toString();
		}
		catch (Exception e)
		{
			// Any exception, including a missing algorithm or a read error, is turned into null.
			return null;
		}
		finally
		{
			// The stream is closed in finally, and close errors are swallowed so they cannot
			// replace the returned value.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception ignored)
				{
				}
			}
		}
	}
	
	/*
		BannerItem点击事件
	*/
	protected int onBannerItemClick(BannerControl  sender, int index, Object item, ImageControl target, int tag)
	{
		// Only clicks from bannerView are handled; the item is converted to text and passed with
		// the clicked image to BannerJumper.jump.
		if(sender == bannerView)
		{
			BannerJumper.jump(this, TextUtil.toText(item), target);
		}
		return 0;
	}
	
}
