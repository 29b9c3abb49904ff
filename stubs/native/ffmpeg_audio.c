/*
 * Stands in for libffmpeg_audio.so, the app's native audio engine behind
 * com.valvolia.opensdk.media.AudioPlayer (not in the tree). JNI_OnLoad registers the natives the app
 * calls as thin forwarders to static methods of com.valvolia.nativelib.AudioPlayerLib (stubs/):
 * playback there is a stand-in that keeps time (no speaker); files are written with Debian's ffmpeg.
 */
#include <jni.h>

static jclass lib;

#define VOID0(name) \
    static jmethodID m_##name; \
    static void n_##name(JNIEnv *env, jobject thiz) { \
        (*env)->CallStaticVoidMethod(env, lib, m_##name, thiz); }

VOID0(stop)
VOID0(resume)
VOID0(pause)
VOID0(seekOn)
VOID0(seekOff)

static jmethodID m_playFileBySeek, m_playFile, m_seek, m_getPlayState, m_getDuration, m_getNowTime,
        m_setEquitableDB, m_playEquitable, m_createEquitableFile, m_setFadeInfo, m_playFade;

static void n_playFileBySeek(JNIEnv *env, jobject thiz, jstring path, jdouble percent, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_playFileBySeek, thiz, path, percent, rate);
}

static void n_playFile(JNIEnv *env, jobject thiz, jstring path, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_playFile, thiz, path, rate);
}

static void n_seek(JNIEnv *env, jobject thiz, jdouble percent) {
    (*env)->CallStaticVoidMethod(env, lib, m_seek, thiz, percent);
}

static jint n_getPlayState(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticIntMethod(env, lib, m_getPlayState, thiz);
}

static jlong n_getDuration(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticLongMethod(env, lib, m_getDuration, thiz);
}

static jlong n_getNowTime(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticLongMethod(env, lib, m_getNowTime, thiz);
}

static void n_setEquitableDB(JNIEnv *env, jobject thiz, jdouble a, jdouble b, jdouble c) {
    (*env)->CallStaticVoidMethod(env, lib, m_setEquitableDB, thiz, a, b, c);
}

static void n_playEquitable(JNIEnv *env, jobject thiz, jstring path, jdouble a, jdouble b, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_playEquitable, thiz, path, a, b, rate);
}

static void n_createEquitableFile(JNIEnv *env, jobject thiz, jstring path, jstring out, jint rate,
                                  jstring format, jdouble a, jdouble b) {
    (*env)->CallStaticVoidMethod(env, lib, m_createEquitableFile, thiz, path, out, rate, format, a, b);
}

static void n_setFadeInfo(JNIEnv *env, jobject thiz, jint in, jint out, jint start, jint duration) {
    (*env)->CallStaticVoidMethod(env, lib, m_setFadeInfo, thiz, in, out, start, duration);
}

static void n_playFade(JNIEnv *env, jobject thiz, jstring path, jint in, jint out, jint start,
                       jint duration, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_playFade, thiz, path, in, out, start, duration, rate);
}

#define O "Ljava/lang/Object;"
#define S "Ljava/lang/String;"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/media/AudioPlayer");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/AudioPlayerLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_stop = (*env)->GetStaticMethodID(env, lib, "stop", "(" O ")V");
    m_resume = (*env)->GetStaticMethodID(env, lib, "resume", "(" O ")V");
    m_pause = (*env)->GetStaticMethodID(env, lib, "pause", "(" O ")V");
    m_seekOn = (*env)->GetStaticMethodID(env, lib, "seekOn", "(" O ")V");
    m_seekOff = (*env)->GetStaticMethodID(env, lib, "seekOff", "(" O ")V");
    m_playFileBySeek = (*env)->GetStaticMethodID(env, lib, "playFileBySeek", "(" O S "DI)V");
    m_playFile = (*env)->GetStaticMethodID(env, lib, "playFile", "(" O S "I)V");
    m_seek = (*env)->GetStaticMethodID(env, lib, "seek", "(" O "D)V");
    m_getPlayState = (*env)->GetStaticMethodID(env, lib, "getPlayState", "(" O ")I");
    m_getDuration = (*env)->GetStaticMethodID(env, lib, "getDuration", "(" O ")J");
    m_getNowTime = (*env)->GetStaticMethodID(env, lib, "getNowTime", "(" O ")J");
    m_setEquitableDB = (*env)->GetStaticMethodID(env, lib, "setEquitableDB", "(" O "DDD)V");
    m_playEquitable = (*env)->GetStaticMethodID(env, lib, "playEquitable", "(" O S "DDI)V");
    m_createEquitableFile = (*env)->GetStaticMethodID(env, lib, "createEquitableFile", "(" O S S "I" S "DD)V");
    m_setFadeInfo = (*env)->GetStaticMethodID(env, lib, "setFadeInfo", "(" O "IIII)V");
    m_playFade = (*env)->GetStaticMethodID(env, lib, "playFade", "(" O S "IIIII)V");
    JNINativeMethod methods[] = {
        {"stop", "()V", (void *) n_stop},
        {"resume", "()V", (void *) n_resume},
        {"pause", "()V", (void *) n_pause},
        {"seekOn", "()V", (void *) n_seekOn},
        {"seekOff", "()V", (void *) n_seekOff},
        {"playFileBySeek", "(" S "DI)V", (void *) n_playFileBySeek},
        {"playFile", "(" S "I)V", (void *) n_playFile},
        {"seek", "(D)V", (void *) n_seek},
        {"getPlayState", "()I", (void *) n_getPlayState},
        {"getDuration", "()J", (void *) n_getDuration},
        {"getNowTime", "()J", (void *) n_getNowTime},
        {"setEquitableDB", "(DDD)V", (void *) n_setEquitableDB},
        {"playEquitable", "(" S "DDI)V", (void *) n_playEquitable},
        {"createEquitableFile", "(" S S "I" S "DD)V", (void *) n_createEquitableFile},
        {"setFadeInfo", "(IIII)V", (void *) n_setFadeInfo},
        {"playFade", "(" S "IIIII)V", (void *) n_playFade},
    };
    if ((*env)->RegisterNatives(env, cls, methods, sizeof(methods) / sizeof(methods[0])) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
