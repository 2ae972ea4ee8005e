/*
 * Robolectric tests of the SplashActivity launch flow. Before each test, setUp copies the fixtures
 * under stubs/data into a fresh temporary folder and points one shared local AppServer at that
 * copy. Each test then drives the splash through consent, permissions, the update check, the
 * config load or the banner. It checks the outcome through started intents, dialog messages,
 * toasts and stored prefs. The helpers advance Robolectric's paused main looper and poll until
 * background threads have posted their results.
 */
package com.RALSAVO;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.TextView;

import anZhuo.MoMingMoKuai.WenJianMuLuCaoZuo.PrefsUtil;
import com.JiTongPeiZhiQuanJu.IdCardConfig;
import com.YingYongShouYe.MainActivity;
import huoShan.AnZhuo.ZuJian.LunBoTu.BannerView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
	/**
	 * The server is static, so it is created once and reused across tests.
	 * serverDownShowsNetworkMessage stops it and sets it to null, which makes the next setUp start
	 * a new one.
	 */
	static AppServer server;
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	File data;

	@Before
	public void setUp() throws Exception
	{
		data = folder.newFolder();
		// The copy uses the cp command, so the tests need a Unix-like host. waitFor blocks until
		// the copy ends, before the server is pointed at the folder.
		new ProcessBuilder("cp", "-r", "stubs/data/.", data.getPath()).start().waitFor();
		if(server == null)
		{
			server = new AppServer(data);
			server.start();
		}
		// The reused server is pointed at this test's fresh copy, so a fixture that one test
		// deleted or changed does not leak into the next test.
		server.data = data;
		IdCardConfig.updateChecked = false;
	}

	static SplashActivity start(int flags)
	{
		// setup() runs create, start and resume in turn. The flags let a test imitate a relaunch,
		// for example with FLAG_ACTIVITY_BROUGHT_TO_FRONT.
		return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addFlags(flags)).setup().get();
	}

	//再次启动，过第一步
	static SplashActivity consented(String jujue)
	{
		String conf = RuntimeEnvironment.getApplication().getFilesDir() + "/conf";
		// The folder must exist first, because PrefsUtil swallows the IOException from writing
		// into a missing folder and would store nothing.
		new File(conf).mkdirs();
		PrefsUtil.putValue(conf + "/conf.dat", "shouquan", "1");
		// With "yes" the splash requests no permissions, as noNewerVersionLoadsConfigAndOpensHome
		// checks. With "" it asks for them.
		PrefsUtil.putValue(conf + "/conf.dat", "Jujue", jujue);
		SplashActivity splash = start(0);
		// One second of looper time lets callbacks that the splash posted with a delay during
		// start run before the test continues.
		idle(1000);
		return splash;
	}

	static void idle(long millis)
	{
		// Advances the main looper's clock and runs every task that falls due within the span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		// Polls at most 300 times. Each pass sleeps 20 ms of real time for background threads and
		// advances 100 ms of looper time for posted callbacks, so the wait lasts about 6 s real
		// time and 30 s looper time at most.
		for(int i = 0; i < 300 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(20);
			idle(100);
		}
		// Checking once more after the loop makes a timeout fail the test instead of passing
		// silently.
		assertTrue(done.getAsBoolean());
	}

	static Intent started() throws InterruptedException
	{
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		// peek does not consume the intent, so the second call returns the same one that the wait
		// saw.
		return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
	}

	static void press(int button) throws InterruptedException
	{
		// A dialog with a non-empty message must be showing before its button is clicked;
		// otherwise getLatestAlertDialog could be null or stale.
		waitFor(() -> !message().isEmpty());
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
	}

	static String message()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Gives "" when no dialog exists yet, so waiting for a non-empty message means some dialog
		// with text has appeared.
		return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
	}

	void noUpdate() throws Exception
	{
		// Overwrites the fixture with an empty update URL and version code 1. The tests that call
		// this then expect no update dialog and go straight to loading the config.
		Files.writeString(new File(data, "update.json").toPath(), "{\"update_url\":\"\",\"update_ver_code\":\"1\"}");
	}

	@Test
	public void startShowsScreenAndPreparesFiles()
	{
		// A first launch with no stored consent.
		SplashActivity splash = start(0);
		TextView copyright = splash.findViewById(R.id.rg_n87731);
		assertEquals("Copyright © 2022 idcard. All rights reserved.", copyright.getText().toString());
		assertTrue(new File(splash.getFilesDir(), "conf").isDirectory());
		// The splash is expected to have written a non-empty sample image into temp.
		assertTrue(new File(splash.getFilesDir(), "temp/yangli.png").length() > 0);
		// Checks that a crash handler whose class name starts with cat.ereza is installed as the
		// default handler.
		assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("cat.ereza"));
		// A second start with FLAG_ACTIVITY_BROUGHT_TO_FRONT must leave that new splash finishing
		// at once.
		assertTrue(start(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).isFinishing());
	}

	@Test
	public void consentIsAskedOnceThenPermissions()
	{
		SplashActivity splash = start(0);
		// Without stored consent, the splash's first started activity is the privacy page.
		Intent privacy = shadowOf(splash).getNextStartedActivity();
		// Two instances are built from the same intent: one checks the refuse path and the other
		// the agree path.
		PrivacyActivity refused = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
		refused.findViewById(R.id.refuse).performClick();
		assertTrue(refused.isFinishing());
		PrivacyActivity consent = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
		consent.findViewById(R.id.agree).performClick();
		assertTrue(consent.isFinishing());
		// After consent, idling lets the splash go on and request its two permissions.
		idle(1000);
		assertEquals(2, shadowOf(splash).getLastRequestedPermission().requestedPermissions.length);
		// The queue is cleared so the check below sees only what the second start launches. That
		// start must not open the privacy page again.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		assertFalse(String.valueOf(shadowOf(start(0)).getNextStartedActivity()).contains("PrivacyActivity"));
	}

	@Test
	public void refusedPermissionIsStoredThenUpdateIsChecked() throws Exception
	{
		SplashActivity splash = consented("");
		// Grant result -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED, so the first
		// permission is refused. The test expects Jujue=yes to be stored for later launches.
		splash.onRequestPermissionsResult(0, shadowOf(splash).getLastRequestedPermission().requestedPermissions, new int[] {-1, 0});
		assertEquals("yes", PrefsUtil.getValue(IdCardConfig.prefsName, "Jujue"));
		// update.json is left as copied, so the fixture's update notes appear in the update
		// dialog.
		waitFor(() -> message().equals("修复了一些问题"));
		// Earlier intents are cleared so started() sees only what follows the negative (skip
		// update) button, which should be MainActivity.
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void noNewerVersionLoadsConfigAndOpensHome() throws Exception
	{
		noUpdate();
		SplashActivity splash = consented("yes");
		// The stored Jujue=yes means no permission request is made.
		assertNull(shadowOf(splash).getLastRequestedPermission());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
		// These values come from the served fixtures. emptyConfigShowsMessage shows that without
		// 8000.json the config load fails.
		assertEquals("查询", IdCardConfig.tabTitles[1]);
		assertEquals("p2", IdCardConfig.privacyPolicyUrl);
		assertEquals("首页", ((TextView)main.findViewById(R.id.main)).getText().toString());
	}

	@Test
	public void emptyConfigShowsMessage() throws Exception
	{
		noUpdate();
		// Removing 8000.json from the served folder leads to the failure message that is awaited
		// below.
		new File(data, "8000.json").delete();
		consented("yes");
		waitFor(() -> message().equals("请求数据失败,请重新后再试！"));
	}

	@Test
	public void serverDownShowsNetworkMessage() throws Exception
	{
		// Stopping the server makes the request fail with ConnectException. Setting it to null
		// also makes the next setUp start a new server.
		server.stop();
		server = null;
		consented("yes");
		waitFor(() -> message().startsWith("没有可用的网络,请检查网络！java.net.ConnectException"));
	}

	@Test
	public void upgradeDownloadsChecksAndInstalls() throws Exception
	{
		consented("yes");
		// The positive button accepts the update. The install intent must carry the APK MIME type
		// and a file whose bytes match the served app.apk.
		press(DialogInterface.BUTTON_POSITIVE);
		Intent install = started();
		// The progress dialog is still the latest dialog when the installer is started.
		assertEquals("更新中", String.valueOf(shadowOf(ShadowDialog.getLatestDialog()).getTitle()));
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertArrayEquals(Files.readAllBytes(new File(data, "app.apk").toPath()), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void changedPackageFailsCheck() throws Exception
	{
		SplashActivity splash = consented("yes");
		waitFor(() -> !message().isEmpty());
		// The package is changed only after the update dialog is up, so the downloaded bytes no
		// longer pass the splash's check. The test then expects a toast, the download deleted and
		// MainActivity opened.
		Files.writeString(new File(data, "app.apk").toPath(), "changed");
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertEquals("安装包校验失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(new File(splash.getFilesDir(), "download/app.apk").exists());
	}

	@Test
	public void failedDownloadShowsMessageAndGoesOn() throws Exception
	{
		consented("yes");
		// With app.apk gone the download fails. The splash should still go on to MainActivity
		// after showing the toast.
		new File(data, "app.apk").delete();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
		assertEquals("下载失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerShowsAdsInTurnAndOpensTapped() throws Exception
	{
		BannerView banner = consented("yes").findViewById(R.id.rg_n87726);
		// BannerView loads its bitmaps on a background thread, so the test waits until both
		// fixture images are in.
		waitFor(() -> banner.images.length == 2);
		// setImages starts from position -1, so (-1+1)%2=0 shows the first image at once. After
		// 3000 ms, (0+1)%2=1 shows the second image.
		idle(3000);
		assertSame(banner.images[1], ((BitmapDrawable)banner.getDrawable()).getBitmap());
		banner.performClick();
		// Tapping opens the current (second) item's URL with a view intent.
		assertEquals("http://img.server.example/idcard/idcard/cityweizhang_ys22Cf/ad2.jpg", started().getDataString());
	}
}
