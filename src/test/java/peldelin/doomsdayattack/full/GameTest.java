/*
 * Starts the game activity under Robolectric and checks each part it wires up: the view stack, the
 * render loop, touch and key input, messages between Java and the engine, music, sound effects,
 * vibration, the accelerometer and saved data. start builds a fresh activity on a shadowed device
 * and keeps its controller in the static game, which restart and reset tear down. Engine calls are
 * checked through log lines under the tag "engine". Static flags that outlive an activity are
 * cleared in reset, but OffersWall's list is not, so tests compare its size before and after.
 */
package peldelin.doomsdayattack.full;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import gts.finaldefence.full.en.all.google.Test;
import jalratec.engine.Cocos2dxMessages;
import jalratec.engine.SaveManager;
import jalratec.engine.SfxManager;
import jalratec.engine.SoundManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;
import standin.Billing;
import standin.OffersWall;

/** The game as Android starts it: through the launcher activity Test. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static ActivityController<Test> game;

	/** Starts the game on a device with media info and an accelerometer. */
	static Aaa start() {
		// Any data source then prepares at once with a 1000 ms length, so the music players can
		// start.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context context = RuntimeEnvironment.getApplication();
		// Without this the shadow SensorManager has no accelerometer for SensorController to
		// register with.
		shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE))
				.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// setup runs create, start and resume, so onCreate and onResume have already run; Test is
		// an Aaa subclass, as the return type needs.
		game = Robolectric.buildActivity(Test.class).setup();
		return game.get();
	}

	static Aaa restart() {
		// Destroying first releases the old players; tests use this to see what a new activity
		// keeps.
		game.pause().stop().destroy();
		return start();
	}

	static ShadowSoundPool pool(SfxManager sfx) throws ReflectiveOperationException {
		// soundPool is private to SfxManager, so reflection is the only way to reach its shadow.
		java.lang.reflect.Field field = SfxManager.class.getDeclaredField("soundPool");
		field.setAccessible(true);
		return shadowOf((SoundPool) field.get(sfx));
	}

	/** A SoundPool that hands out stream handles from 101 and records those it mutes and stops. */
	@Implements(SoundPool.class)
	public static class StreamShadow extends ShadowSoundPool {
		List<Integer> muted = new ArrayList<>(), stopped = new ArrayList<>();
		/**
		 * Pre-increment makes the first stream 101 and the second 102, the IDs the tests look for
		 * in muted and stopped.
		 */
		int streams = 100;

		@Implementation
		protected int _play(int soundID, float left, float right, int priority, int loop, float rate, int playerIId) {
			// Calling super keeps ShadowSoundPool's record of played sounds, so wasResourcePlayed
			// still works.
			super._play(soundID, left, right, priority, loop, rate, playerIId);
			return ++streams;
		}

		@Implementation
		protected void _setVolume(int streamID, float left, float right) {
			// Only a left volume of zero counts as muted; other volume changes are not recorded.
			if (left == 0) {
				muted.add(streamID);
			}
		}

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}

	static List<String> engineLog() {
		List<String> msgs = new ArrayList<>();
		// Robolectric clears the log between tests, so these are this test's lines, in the order
		// logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("engine")) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	static void touch(Aaa app, int action, float x, float y) {
		// Down and event times and meta state are 0; the event goes through the view's own
		// dispatch, as a real touch would.
		app.mGLView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	@After
	public void reset() {
		game.pause().stop().destroy();
		SoundManager.bSlience = false;
		Aaa.s_Queit = false;
		Billing.setPaid(false);
	}

	/**
	 * Fully qualified because the simple name Test is the imported launcher activity.
	 */
	@org.junit.Test
	public void startOpensTheGame() {
		Aaa app = start();
		assertSame(app, Aaa.s_Context);
		assertSame(app, Cocos2dxMessages.mContext);
		assertEquals(app.getPackageResourcePath(), app.apkFilePath);
		assertNotNull(app.smSfxManager);
		ViewGroup content = app.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof SpriteGLSurfaceView);
		assertSame(app.mAdView, content.getChildAt(1));
	}

	/** The start command: prints the engine's log while the game runs a few frames and takes a tap. */
	@org.junit.Test
	public void renderLoopDrivesTheEngine() {
		// Sends log output to the console, so the engine's lines can be read as the test runs.
		ShadowLog.stream = System.out;
		Aaa app = start();
		SpriteRenderer renderer = app.mGLView.mRenderer;
		// The GL callbacks are called by hand without a GL context, so the test decides when
		// frames happen.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 800, 480);
		for (int i = 0; i < 3; i++) {
			renderer.onDrawFrame(null);
		}
		touch(app, MotionEvent.ACTION_DOWN, 10, 20);
		renderer.onDrawFrame(null);
		// Only initialisation and resize log under "engine"; the four frames and the touch add no
		// lines.
		assertEquals(List.of("initGame " + app.apkFilePath, "resizeScreen 800 480"), engineLog());
		// Three frames before the touch and one after it make four.
		assertEquals(4, renderer.frameIndex);
		assertFalse(renderer.bExit);
		assertTrue(renderer.oldTime > 0);
	}

	@org.junit.Test
	public void touchWritesDownMoveAndUp() {
		Aaa app = start();
		SpriteRenderer renderer = app.mGLView.mRenderer;
		renderer.onSurfaceCreated(null, null);
		touch(app, MotionEvent.ACTION_DOWN, 10, 20);
		touch(app, MotionEvent.ACTION_MOVE, 30, 40);
		touch(app, MotionEvent.ACTION_UP, 50, 60);
		int[] in = renderer.input;
		// Each touch fills a five-int record starting at index 5k with 1, x, y, so the third touch
		// (up at 50, 60) sits at 10 to 12; down, move and up all write 1 first.
		assertArrayEquals(new int[] {1, 10, 20, 1, 30, 40, 1, 50, 60},
				new int[] {in[0], in[1], in[2], in[5], in[6], in[7], in[10], in[11], in[12]});
		assertEquals(3, renderer.input_num_sum);
		assertFalse(app.isFinishing());
	}

	@org.junit.Test
	public void touchAfterQuitFinishesTheGame() {
		Aaa app = start();
		app.mGLView.mRenderer.onSurfaceCreated(null, null);
		Aaa.s_Queit = true;
		touch(app, MotionEvent.ACTION_DOWN, 10, 20);
		assertTrue(app.isFinishing());
	}

	@org.junit.Test
	public void dpadZoomsAndMovesOtherKeysGoToTheView() {
		Aaa app = start();
		SpriteRenderer renderer = app.mGLView.mRenderer;
		int[] keys = {KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT};
		float[][] seen = new float[4][];
		for (int i = 0; i < 4; i++) {
			app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keys[i]));
			seen[i] = new float[] {renderer.uScale, renderer.uMoveCenterX};
		}
		// Up and down change only uScale and left and right only uMoveCenterX: 1.1 after up, 0.9
		// after down, with the centre -50 after left and 50 after right.
		assertArrayEquals(new float[][] {{1.1f, 0}, {1.1f, -50}, {0.9f, -50}, {0.9f, 50}}, seen);
		// An unhandled key returns false and leaves the zoom at 0.9.
		assertFalse(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(0.9f, renderer.uScale, 0);
	}

	@org.junit.Test
	public void messagesFromTheEngine() {
		Aaa app = start();
		List<String> opened = new ArrayList<>();
		for (int type : new int[] {1, 6, 7}) {
			// Each type starts an ACTION_VIEW intent; only type 1 opens the link it is given,
			// while 6 and 7 open fixed pages.
			Cocos2dxMessages.GetMessageFromNativeHandle(type, "http://link.example/");
			Intent intent = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			opened.add(intent.getDataString());
		}
		assertEquals(List.of("http://link.example/",
				"https://market.android.com/details?id=gts.finaldefence.full.en.all.google",
				"http://www.studio.example/en/m/"), opened);

		// Type 10 hides the banner for "out" and shows it for "in"; the visibility is already
		// changed when read right after the call.
		Cocos2dxMessages.GetMessageFromNativeHandle(10, "out");
		assertEquals(View.GONE, app.mAdView.getVisibility());
		Cocos2dxMessages.GetMessageFromNativeHandle(10, "in");
		assertEquals(View.VISIBLE, app.mAdView.getVisibility());

		Billing.setPaid(true);
		// The value sent with 80 follows the type, not the string: 80 to 83 send 0 to 3, even for
		// the empty string, while 84 with "CheckOut9" sends nothing.
		String[] packs = {"CheckOut0", "CheckOut2", "CheckOut4", "", "CheckOut9"};
		for (int i = 0; i < packs.length; i++) {
			Cocos2dxMessages.GetMessageFromNativeHandle(80 + i, packs[i]);
		}
		assertEquals(List.of("SendMessageToNativeI 80 0", "SendMessageToNativeI 80 1",
				"SendMessageToNativeI 80 2", "SendMessageToNativeI 80 3"), engineLog());

		int walls = OffersWall.openedWith.size();
		// The sublist checks only the entry this call added: type 85 opens the wall with 5.
		Cocos2dxMessages.GetMessageFromNativeHandle(85, "TapJoy");
		assertEquals(List.of(5), OffersWall.openedWith.subList(walls, walls + 1));
	}

	@org.junit.Test
	public void unknownMessagesChangeNothing() {
		Aaa app = start();
		Billing.setPaid(true);
		int walls = OffersWall.openedWith.size();
		Cocos2dxMessages.GetMessageFromNativeHandle(10, "out");
		// 10 with neither "in" nor "out" keeps the banner hidden, and 80, 81 and 85 act only on
		// their own strings, so "CheckOut1" buys and opens nothing even when paid.
		int[] types = {2, 10, 80, 81, 85, 99};
		for (int type : types) {
			Cocos2dxMessages.GetMessageFromNativeHandle(type, "CheckOut1");
		}
		assertEquals(View.GONE, app.mAdView.getVisibility());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(List.of(), engineLog());
		assertEquals(walls, OffersWall.openedWith.size());
	}

	@org.junit.Test
	public void unpaidPurchaseTellsTheEngineNothing() {
		start();
		// Billing answers unpaid after reset, so no purchase message reaches the engine.
		Cocos2dxMessages.GetMessageFromNativeHandle(80, "CheckOut0");
		assertEquals(List.of(), engineLog());
	}

	@org.junit.Test
	public void messagesToTheEngine() {
		start();
		Cocos2dxMessages.SendMessgesI(3, 7);
		Cocos2dxMessages.SendMessgesS(4, "mainScene");
		assertEquals(List.of("SendMessageToNativeI 3 7", "SendMessageToNativeS 4 mainScene"), engineLog());
	}

	@org.junit.Test
	public void music() {
		SoundManager music = start().smSoundManager;
		// mMediaPlayer is track 1's player (jiemian), as setVolume(1, …) below changes its
		// volumes.
		ShadowMediaPlayer jiemian = shadowOf(music.mMediaPlayer);
		// Track 0 loops; after pause it reports not playing.
		music.play(0, true);
		music.play(1);
		assertTrue(music.isPlaying(0) && music.isPlaying(1));
		assertEquals(4.0f, jiemian.getLeftVolume(), 0);
		music.pause(0);
		music.setVolume(1, 0.5f, 0.25f);
		assertFalse(music.isPlaying(0));
		assertArrayEquals(new float[] {0.5f, 0.25f}, new float[] {jiemian.getLeftVolume(), jiemian.getRightVolume()}, 0);
		// Silence forces volume 0, and lifting it sets 1, not the 0.5 set before.
		music.setAllSilence(true);
		assertEquals(0, jiemian.getLeftVolume(), 0);
		music.setAllSilence(false);
		assertEquals(1, jiemian.getLeftVolume(), 0);
		// A stopped track can be played again.
		music.stop(1);
		assertFalse(music.isPlaying(1));
		music.play(1);
		assertTrue(music.isPlaying(1));
		music.play(0);
		// Track 0 was playing when the old activity was destroyed; the new manager's track 0 is
		// not, because onDestroy released the players.
		assertFalse(restart().smSoundManager.isPlaying(0));
	}

	@org.junit.Test
	@Config(shadows = StreamShadow.class)
	public void soundEffectsPlayByTheirId() throws Exception {
		SfxManager sfx = start().smSfxManager;
		sfx.play(0, 0);
		// IDs 0 and 17 are the first and last entries of Aaa.anSfxRaw.
		sfx.play(17, 0);
		ShadowSoundPool pool = pool(sfx);
		assertTrue(pool.wasResourcePlayed(R.raw.b_collide) && pool.wasResourcePlayed(R.raw.small_blast));
		// The two music tunes are never loaded into the effect pool.
		assertFalse(pool.wasResourcePlayed(R.raw.bj) || pool.wasResourcePlayed(R.raw.jiemian));
		sfx.setAllSilence(true);
		sfx.stopAll();
		// Both streams played above, 101 and 102, are muted and stopped, so SfxManager keeps the
		// stream IDs that play returned.
		assertTrue(((StreamShadow) pool).muted.containsAll(List.of(101, 102)) && ((StreamShadow) pool).stopped.containsAll(List.of(101, 102)));
	}

	@org.junit.Test
	public void silenceKeepsMusicAndEffectsQuiet() throws Exception {
		Aaa app = start();
		app.smSoundManager.setAllSilence(true);
		app.smSfxManager.setAllSilence(true);
		app.smSoundManager.play(1);
		app.smSfxManager.play(0, 0);
		// While silenced, music plays at volume 0 and an effect is not played at all.
		assertEquals(0, shadowOf(app.smSoundManager.mMediaPlayer).getLeftVolume(), 0);
		assertFalse(pool(app.smSfxManager).wasResourcePlayed(R.raw.b_collide));
	}

	@org.junit.Test
	public void vibration() {
		Aaa app = start();
		ShadowVibrator vibrator = shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
		app.smVibrateManager.start(100);
		assertTrue(vibrator.isVibrating());
		assertEquals(100, vibrator.getMilliseconds());
		// Delays and durations alternate; a repeat index of -1 plays the pattern once.
		long[] pattern = {0, 50, 20, 50};
		app.smVibrateManager.start(pattern, -1);
		assertArrayEquals(pattern, vibrator.getPattern());
		app.smVibrateManager.stop();
		assertFalse(vibrator.isVibrating());
	}

	@org.junit.Test
	public void accelerometerListensOnlyWhileResumed() {
		Aaa app = start();
		SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {1, 2, 3}).build());
		float[] seen = {app.smSensorController.getXValue(), app.smSensorController.getYValue(), app.smSensorController.getZValue()};
		assertArrayEquals(new float[] {1, 2, 3}, seen, 0);
		// Pausing unregisters the listener, so the second event is not seen and X stays 1.
		game.pause();
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {4, 5, 6}).build());
		assertEquals(1, app.smSensorController.getXValue(), 0);
		// Back to resumed, the state reset's pause, stop and destroy start from.
		game.resume();
	}

	@org.junit.Test
	public void savedDataIsReadBackOnlyOnceWritten() {
		Aaa app = start();
		SaveManager save = app.smSaveManager;
		save.updateData(1, 5);
		save.updateData("speed", 2.5f);
		save.updateData(2, "ace");
		// Only data written before writeDataToFile survives; key 3 is set after it and reads back
		// as the default -1 after restart.
		save.writeDataToFile();
		save.updateData(3, 7);
		save = restart().smSaveManager;
		assertEquals(5, save.getData(1, 0));
		assertEquals(2.5f, save.getData("speed", 0f), 0);
		assertEquals("ace", save.getData(2, ""));
		assertEquals(-1, save.getData(3, -1));
		// Missing keys return the given default for each type.
		assertEquals(9, save.getData("none", 9));
		assertEquals(0.5f, save.getData("none", 0.5f), 0);
		assertEquals("ace", save.getData("none", "ace"));
		// Int keys are stored under their decimal string, so key 1 appears as "1" in the
		// MySaveFile2 preferences.
		assertEquals(5, app.getSharedPreferences("MySaveFile2", Context.MODE_PRIVATE).getInt("1", 0));
	}
}
