/*
 * Stands in for libffmpeg_util.so, the app's native audio helpers (not in the tree).
 * JNI_OnLoad registers com.valvolia.opensdk.media.FFmpegUtil's natives that the app calls (getWave,
 * getWaveTime) as thin forwarders to static methods of com.valvolia.nativelib.FFmpegUtilLib (stubs/),
 * which decodes the file with Debian's ffmpeg.
 */
#include <jni.h>

static jclass lib;
static jmethodID m_wave, m_time;

static jbyteArray n_getWave(JNIEnv *env, jclass cls, jstring path, jint len) {
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, lib, m_wave, path, len);
}

static jlong n_getWaveTime(JNIEnv *env, jclass cls, jstring path, jint type) {
    return (*env)->CallStaticLongMethod(env, lib, m_time, path, type);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/media/FFmpegUtil");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/FFmpegUtilLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_wave = (*env)->GetStaticMethodID(env, lib, "getWave", "(Ljava/lang/String;I)[B");
    m_time = (*env)->GetStaticMethodID(env, lib, "getWaveTime", "(Ljava/lang/String;I)J");
    JNINativeMethod methods[] = {
        {"getWave", "(Ljava/lang/String;I)[B", (void *) n_getWave},
        {"getWaveTime", "(Ljava/lang/String;I)J", (void *) n_getWaveTime},
    };
    if ((*env)->RegisterNatives(env, cls, methods, 2) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
