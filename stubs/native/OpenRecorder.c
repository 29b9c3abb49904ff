/*
 * Stands in for libOpenRecorder.so, the app's native OpenSL ES recorder behind
 * com.valvolia.opensdk.media.OpenRecorder (not in the tree). JNI_OnLoad registers OpenRecorder's
 * natives as thin forwarders to static methods of com.valvolia.nativelib.OpenRecorderLib (stubs/):
 * a plain microphone that feeds the recorder's callbacks with PCM from a WAV file named by a system
 * property, else silence.
 */
#include <jni.h>

static jclass lib;

#define VOID0(name) \
    static jmethodID m_##name; \
    static void n_##name(JNIEnv *env, jobject thiz) { \
        (*env)->CallStaticVoidMethod(env, lib, m_##name, thiz); }

VOID0(pause_record)
VOID0(resume_record)
VOID0(stop_record)

static jmethodID m_start_record, m_is_recording, m_get_states, m_gain, m_jz, m_lc, m_rs, m_channel, m_type;

static void n_start_record(JNIEnv *env, jobject thiz, jint rate, jint format, jboolean samsung, jint type, jint channel) {
    (*env)->CallStaticVoidMethod(env, lib, m_start_record, thiz, rate, format, samsung, type, channel);
}

static jboolean n_is_recording(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticBooleanMethod(env, lib, m_is_recording, thiz);
}

static jint n_get_record_states(JNIEnv *env, jobject thiz) {
    return (*env)->CallStaticIntMethod(env, lib, m_get_states, thiz);
}

static void n_set_gain_rate(JNIEnv *env, jobject thiz, jdouble rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_gain, thiz, rate);
}

static void n_set_jz_rate(JNIEnv *env, jobject thiz, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_jz, thiz, rate);
}

static void n_set_lc_rate(JNIEnv *env, jobject thiz, jint rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_lc, thiz, rate);
}

static void n_set_rs_switch(JNIEnv *env, jobject thiz, jdouble rate) {
    (*env)->CallStaticVoidMethod(env, lib, m_rs, thiz, rate);
}

static void n_set_device_channel(JNIEnv *env, jobject thiz, jint channel, jboolean back) {
    (*env)->CallStaticVoidMethod(env, lib, m_channel, thiz, channel, back);
}

static void n_set_device_type(JNIEnv *env, jobject thiz, jint type) {
    (*env)->CallStaticVoidMethod(env, lib, m_type, thiz, type);
}

#define O "Ljava/lang/Object;"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/media/OpenRecorder");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/OpenRecorderLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_pause_record = (*env)->GetStaticMethodID(env, lib, "pauseRecord", "(" O ")V");
    m_resume_record = (*env)->GetStaticMethodID(env, lib, "resumeRecord", "(" O ")V");
    m_stop_record = (*env)->GetStaticMethodID(env, lib, "stopRecord", "(" O ")V");
    m_start_record = (*env)->GetStaticMethodID(env, lib, "startRecord", "(" O "IIZII)V");
    m_is_recording = (*env)->GetStaticMethodID(env, lib, "isRecording", "(" O ")Z");
    m_get_states = (*env)->GetStaticMethodID(env, lib, "getRecordStates", "(" O ")I");
    m_gain = (*env)->GetStaticMethodID(env, lib, "setGainRate", "(" O "D)V");
    m_jz = (*env)->GetStaticMethodID(env, lib, "setJzRate", "(" O "I)V");
    m_lc = (*env)->GetStaticMethodID(env, lib, "setLcRate", "(" O "I)V");
    m_rs = (*env)->GetStaticMethodID(env, lib, "setRsSwitch", "(" O "D)V");
    m_channel = (*env)->GetStaticMethodID(env, lib, "setDeviceChannel", "(" O "IZ)V");
    m_type = (*env)->GetStaticMethodID(env, lib, "setDeviceType", "(" O "I)V");
    JNINativeMethod methods[] = {
        {"isOpenslRecording", "()Z", (void *) n_is_recording},
        {"n_get_record_states", "()I", (void *) n_get_record_states},
        {"n_pause_record", "()V", (void *) n_pause_record},
        {"n_resume_record", "()V", (void *) n_resume_record},
        {"n_set_gain_rate", "(D)V", (void *) n_set_gain_rate},
        {"n_set_jz_rate", "(I)V", (void *) n_set_jz_rate},
        {"n_set_lc_rate", "(I)V", (void *) n_set_lc_rate},
        {"n_set_rs_switch", "(D)V", (void *) n_set_rs_switch},
        {"n_start_record", "(IIZII)V", (void *) n_start_record},
        {"n_stop_record", "()V", (void *) n_stop_record},
        {"setDeviceChannel", "(IZ)V", (void *) n_set_device_channel},
        {"setDeviceType", "(I)V", (void *) n_set_device_type},
    };
    if ((*env)->RegisterNatives(env, cls, methods, sizeof(methods) / sizeof(methods[0])) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
