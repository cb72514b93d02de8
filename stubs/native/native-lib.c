/*
 * Stand-in for libnative-lib. The Java sources name nativeApi but say nothing of its work, so it
 * only returns; it lets System.loadLibrary("native-lib") and the call from MainActivity succeed.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_com_android_main_MainActivity_nativeApi(JNIEnv *env, jclass clazz, jobject ctx) {
    (void) env;
    (void) clazz;
    (void) ctx;
}
