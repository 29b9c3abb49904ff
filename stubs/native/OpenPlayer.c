/*
 * Stands in for libOpenPlayer.so, the app's native FFmpeg demuxer/player behind
 * com.valvolia.opensdk.media.OpenPlayer (not in the tree). JNI_OnLoad registers OpenPlayer's natives
 * as thin forwarders to static methods of com.valvolia.nativelib.OpenPlayerLib (stubs/): a plain
 * player that keeps time over the file's length (from ffprobe) and calls OpenPlayer back; nothing is
 * decoded, drawn or heard.
 */
#include <jni.h>

static jclass lib;

#define VOID0(name) \
    static jmethodID m_##name; \
    static void n_##name(JNIEnv *env, jobject thiz) { \
        (*env)->CallStaticVoidMethod(env, lib, m_##name, thiz); }

VOID0(seek_start)
VOID0(seek_end)
VOID0(pause_play)
VOID0(resume_play)
VOID0(stop_play)

static jmethodID m_start_play, m_seek_play, m_speed, m_pitch, m_volume, m_mute, m_get_current,
        m_get_play_states;

static void n_start_play(JNIEnv *env, jobject thiz, jstring source) {
    (*env)->CallStaticVoidMethod(env, lib, m_start_play, thiz, source);
}

static void n_seek_play(JNIEnv *env, jobject thiz, jdouble percent) {
    (*env)->CallStaticVoidMethod(env, lib, m_seek_play, thiz, percent);
}

static void n_speed(JNIEnv *env, jobject thiz, jfloat speed) {
    (*env)->CallStaticVoidMethod(env, lib, m_speed, thiz, speed);
}

static void n_pitch(JNIEnv *env, jobject thiz, jfloat pitch) {
    (*env)->CallStaticVoidMethod(env, lib, m_pitch, thiz, pitch);
}

static void n_volume(JNIEnv *env, jobject thiz, jint percent) {
    (*env)->CallStaticVoidMethod(env, lib, m_volume, thiz, percent);
}

static void n_mute(JNIEnv *env, jobject thiz, jint mute) {
    (*env)->CallStaticVoidMethod(env, lib, m_mute, thiz, mute);
}

static jlong n_get_current(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticLongMethod(env, lib, m_get_current, thiz);
}

static jint n_get_play_states(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticIntMethod(env, lib, m_get_play_states, thiz);
}

#define O "Ljava/lang/Object;"
#define S "Ljava/lang/String;"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/media/OpenPlayer");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/OpenPlayerLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_seek_start = (*env)->GetStaticMethodID(env, lib, "seekStart", "(" O ")V");
    m_seek_end = (*env)->GetStaticMethodID(env, lib, "seekEnd", "(" O ")V");
    m_pause_play = (*env)->GetStaticMethodID(env, lib, "pausePlay", "(" O ")V");
    m_resume_play = (*env)->GetStaticMethodID(env, lib, "resumePlay", "(" O ")V");
    m_stop_play = (*env)->GetStaticMethodID(env, lib, "stopPlay", "(" O ")V");
    m_start_play = (*env)->GetStaticMethodID(env, lib, "startPlay", "(" O S ")V");
    m_seek_play = (*env)->GetStaticMethodID(env, lib, "seekPlay", "(" O "D)V");
    m_speed = (*env)->GetStaticMethodID(env, lib, "speed", "(" O "F)V");
    m_pitch = (*env)->GetStaticMethodID(env, lib, "pitch", "(" O "F)V");
    m_volume = (*env)->GetStaticMethodID(env, lib, "volume", "(" O "I)V");
    m_mute = (*env)->GetStaticMethodID(env, lib, "mute", "(" O "I)V");
    m_get_current = (*env)->GetStaticMethodID(env, lib, "getCurrent", "(" O ")J");
    m_get_play_states = (*env)->GetStaticMethodID(env, lib, "getPlayStates", "(" O ")I");
    JNINativeMethod methods[] = {
        {"n_start_play", "(" S ")V", (void *) n_start_play},
        {"n_seek_start", "()V", (void *) n_seek_start},
        {"n_seek_end", "()V", (void *) n_seek_end},
        {"n_seek_play", "(D)V", (void *) n_seek_play},
        {"n_speed", "(F)V", (void *) n_speed},
        {"n_pitch", "(F)V", (void *) n_pitch},
        {"n_pause_play", "()V", (void *) n_pause_play},
        {"n_resume_play", "()V", (void *) n_resume_play},
        {"n_stop_play", "()V", (void *) n_stop_play},
        {"n_volume", "(I)V", (void *) n_volume},
        {"n_mute", "(I)V", (void *) n_mute},
        {"n_get_current", "()J", (void *) n_get_current},
        {"n_get_play_states", "()I", (void *) n_get_play_states},
    };
    if ((*env)->RegisterNatives(env, cls, methods, sizeof(methods) / sizeof(methods[0])) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
