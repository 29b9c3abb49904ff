/*
 * Stands in for libalame_mp3.so, the app's native LAME bridge behind
 * com.valvolia.opensdk.filehelper.mp3lib.Mp3Alame (not in the tree). JNI_OnLoad registers its
 * natives as thin forwarders to static methods of com.valvolia.nativelib.Mp3AlameLib (stubs/), which
 * encodes through Debian's ffmpeg (libmp3lame).
 */
#include <jni.h>

static jclass lib;
static jmethodID m_version, m_create, m_encode, m_flush, m_destroy;

static jstring n_version(JNIEnv *env, jobject thiz) {
    return (jstring) (*env)->CallStaticObjectMethod(env, lib, m_version, thiz);
}

static jint n_create(JNIEnv *env, jobject thiz, jint channels, jint byteCount, jint rate, jint quality, jint mode,
                     jint vbr, jobjectArray info) {
    return (*env)->CallStaticIntMethod(env, lib, m_create, thiz, channels, byteCount, rate, quality, mode, vbr, info);
}

static jint n_encode(JNIEnv *env, jobject thiz, jlong id, jbyteArray pcm, jint read, jbyteArray out, jint size) {
    return (*env)->CallStaticIntMethod(env, lib, m_encode, thiz, id, pcm, read, out, size);
}

static jint n_flush(JNIEnv *env, jobject thiz, jlong id, jbyteArray out, jint size) {
    return (*env)->CallStaticIntMethod(env, lib, m_flush, thiz, id, out, size);
}

static jint n_destroy(JNIEnv *env, jobject thiz, jlong id) {
    return (*env)->CallStaticIntMethod(env, lib, m_destroy, thiz, id);
}

#define O "Ljava/lang/Object;"

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/filehelper/mp3lib/Mp3Alame");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/Mp3AlameLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_version = (*env)->GetStaticMethodID(env, lib, "version", "(" O ")Ljava/lang/String;");
    m_create = (*env)->GetStaticMethodID(env, lib, "createMp3Codec", "(" O "IIIIII[Ljava/lang/String;)I");
    m_encode = (*env)->GetStaticMethodID(env, lib, "encodeMp3", "(" O "J[BI[BI)I");
    m_flush = (*env)->GetStaticMethodID(env, lib, "flush", "(" O "J[BI)I");
    m_destroy = (*env)->GetStaticMethodID(env, lib, "destroyMp3Codec", "(" O "J)I");
    JNINativeMethod methods[] = {
        {"version", "()Ljava/lang/String;", (void *) n_version},
        {"createMp3Codec", "(IIIIII[Ljava/lang/String;)I", (void *) n_create},
        {"encodeMp3", "(J[BI[BI)I", (void *) n_encode},
        {"flush", "(J[BI)I", (void *) n_flush},
        {"destroyMp3Codec", "(J)I", (void *) n_destroy},
    };
    if ((*env)->RegisterNatives(env, cls, methods, sizeof(methods) / sizeof(methods[0])) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
