/*
 * Four static int codes, 100 through 103, labelled background, window, vibration and language;
 * none is final.
 */
package peldelin.doomsdayattack.full;

class OutData
{
	static int OUT_BG_POOL = 100;			// 背景
	static int OUT_WIN_POOL = 101;			// 窗口
	static int OUT_VIBRATOR = 102;          // 震动
	static int OUT_LANGUAGE = 103;          // 多语言类型
}
