/*
 * Stands in for libfdkcodec.so, the app's native fdk-aac encoder behind
 * com.valvolia.opensdk.filehelper.fdkaac.FdkAAC (not in the tree). JNI_OnLoad registers its natives
 * as thin forwarders to static methods of com.valvolia.nativelib.FdkAACLib (stubs/), which encodes
 * AAC-LC in ADTS frames through Debian's ffmpeg (its own aac encoder; Debian's has no libfdk_aac).
 */
#include <jni.h>

static jclass lib;
static jmethodID m_init, m_encode, m_release;

static jint n_init(JNIEnv *env, jobject thiz, jint profile, jint channels, jint rate) {
    return (*env)->CallStaticIntMethod(env, lib, m_init, thiz, profile, channels, rate);
}

static jbyteArray n_encode(JNIEnv *env, jobject thiz, jbyteArray pcm) {
    return (jbyteArray) (*env)->CallStaticObjectMethod(env, lib, m_encode, thiz, pcm);
}

static void n_release(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, lib, m_release, thiz);
}

#define O "Ljava/lang/Object;"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/filehelper/fdkaac/FdkAAC");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/FdkAACLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_init = (*env)->GetStaticMethodID(env, lib, "initEncoder", "(" O "III)I");
    m_encode = (*env)->GetStaticMethodID(env, lib, "encode", "(" O "[B)[B");
    m_release = (*env)->GetStaticMethodID(env, lib, "releaseEncoder", "(" O ")V");
    JNINativeMethod methods[] = {
        {"initEncoder", "(III)I", (void *) n_init},
        {"encode", "([B)[B", (void *) n_encode},
        {"releaseEncoder", "()V", (void *) n_release},
    };
    if ((*env)->RegisterNatives(env, cls, methods, sizeof(methods) / sizeof(methods[0])) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
