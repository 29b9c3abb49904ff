/*
 * Stands in for libffmpeg_cmd.so, the app's native ffmpeg/ffprobe command runner (not in the tree).
 * JNI_OnLoad registers com.valvolia.opensdk.cmd.FFmpegCmd's native methods as thin forwarders to
 * static methods of com.valvolia.nativelib.FFmpegCmdLib (stubs/), which runs Debian's ffmpeg/ffprobe.
 */
#include <jni.h>

static jclass lib;
static jmethodID m_exit, m_init, m_probe, m_exec;

static void n_exit(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, lib, m_exit, thiz);
}

static void n_initCallCmd(JNIEnv *env, jobject thiz) {
    (*env)->CallStaticVoidMethod(env, lib, m_init, thiz);
}

static jstring n_ffprobe_exec(JNIEnv *env, jobject thiz, jint argc, jobjectArray argv) {
    return (jstring) (*env)->CallStaticObjectMethod(env, lib, m_probe, thiz, argc, argv);
}

static jint n_exec(JNIEnv *env, jobject thiz, jint argc, jobjectArray argv) {
    return (*env)->CallStaticIntMethod(env, lib, m_exec, thiz, argc, argv);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass cls = (*env)->FindClass(env, "com/valvolia/opensdk/cmd/FFmpegCmd");
    jclass l = (*env)->FindClass(env, "com/valvolia/nativelib/FFmpegCmdLib");
    if (cls == NULL || l == NULL) return JNI_ERR;
    lib = (jclass) (*env)->NewGlobalRef(env, l);
    m_exit = (*env)->GetStaticMethodID(env, lib, "exit", "(Ljava/lang/Object;)V");
    m_init = (*env)->GetStaticMethodID(env, lib, "initCallCmd", "(Ljava/lang/Object;)V");
    m_probe = (*env)->GetStaticMethodID(env, lib, "ffprobeExec", "(Ljava/lang/Object;I[Ljava/lang/String;)Ljava/lang/String;");
    m_exec = (*env)->GetStaticMethodID(env, lib, "exec", "(Ljava/lang/Object;I[Ljava/lang/String;)I");
    JNINativeMethod methods[] = {
        {"exit", "()V", (void *) n_exit},
        {"initCallCmd", "()V", (void *) n_initCallCmd},
        {"ffprobe_exec", "(I[Ljava/lang/String;)Ljava/lang/String;", (void *) n_ffprobe_exec},
        {"exec", "(I[Ljava/lang/String;)I", (void *) n_exec},
    };
    if ((*env)->RegisterNatives(env, cls, methods, 4) != 0) return JNI_ERR;
    return JNI_VERSION_1_6;
}
