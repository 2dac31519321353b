/*
 * Turns a frames-per-second rate into one frame's length in nanoseconds; 10 fps gives 100,000,000.
 */
package jp.talrolor.android.kanji2_f_m;

//フレームレート管理（1フレームの長さをナノ秒で返す）
public class FPSManager {

	private long frameNanos; //1フレームの長さ（ナノ秒）

	public FPSManager(int fps) {
		frameNanos = 1000000000L / fps;
	}

	public long state() {
		return frameNanos;
	}
}
