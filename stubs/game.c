/*
 * Stand-in for the game's native engine (libgame.so), which is not part of this project.
 * It holds only the five entry points that the Java half declares. Each call except gameRender
 * is logged through android.util.Log with the tag "engine", as the real engine logs to logcat;
 * gameRender draws nothing and asks the game to go on.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void logEngine(JNIEnv *env, const char *fmt, ...)
{
	char msg[1024];
	va_list args;
	va_start(args, fmt);
	vsnprintf(msg, sizeof msg, fmt, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "engine"), (*env)->NewStringUTF(env, msg));
}

JNIEXPORT void JNICALL Java_peldelin_doomsdayattack_full_Aaa_initGame(JNIEnv *env, jobject app, jstring apkPath)
{
	const char *path = (*env)->GetStringUTFChars(env, apkPath, NULL);
	logEngine(env, "initGame %s", path);
	(*env)->ReleaseStringUTFChars(env, apkPath, path);
}

JNIEXPORT void JNICALL Java_peldelin_doomsdayattack_full_Aaa_resizeScreen(JNIEnv *env, jobject app, jint w, jint h)
{
	logEngine(env, "resizeScreen %d %d", w, h);
}

JNIEXPORT jboolean JNICALL Java_peldelin_doomsdayattack_full_Aaa_gameRender(JNIEnv *env, jobject app, jintArray input)
{
	return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_jalratec_engine_Cocos2dxMessages_SendMessageToNativeI(JNIEnv *env, jclass cls, jint type, jint para)
{
	logEngine(env, "SendMessageToNativeI %d %d", type, para);
}

JNIEXPORT void JNICALL Java_jalratec_engine_Cocos2dxMessages_SendMessageToNativeS(JNIEnv *env, jclass cls, jint type, jstring para)
{
	const char *s = (*env)->GetStringUTFChars(env, para, NULL);
	logEngine(env, "SendMessageToNativeS %d %s", type, s);
	(*env)->ReleaseStringUTFChars(env, para, s);
}
