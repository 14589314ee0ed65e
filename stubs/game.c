/* Stand-in for libgame, the game's native code, which is not in this project: each call from Java is logged under tag "game". */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *line)
{
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_pay_MyJavaToC_OnBackKey(JNIEnv *env, jclass cls)
{
    logLine(env, "OnBackKey");
}

JNIEXPORT void JNICALL Java_com_pay_MyJavaToC_ADOver(JNIEnv *env, jclass cls, jint result)
{
    char line[32];
    snprintf(line, sizeof line, "ADOver %d", result);
    logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_pay_MyJavaToC_payResult(JNIEnv *env, jclass cls, jint payid, jint itemID, jint result)
{
    char line[64];
    snprintf(line, sizeof line, "payResult %d %d %d", payid, itemID, result);
    logLine(env, line);
}
