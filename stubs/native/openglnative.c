/*
 * Stand-in for the app's native library "openglnative" (the GL camera view, the camera renderer
 * with its filters and the encoder renderer), which is not available. JNI_OnLoad registers the
 * native methods of CameraView2Utils, CameraRender2, MediaEncodec and MediaRender as thin
 * forwarders to static methods of com.valvolia.opensdk.opengl.OpenGLNative (stubs/), which does
 * the work: no GL, the surfaces are only linked and the callbacks the library makes are made.
 */
#include <jni.h>

static jclass gStand;

#define SM(name, sig) (*env)->GetStaticMethodID(env, gStand, name, sig)

/* CameraView2Utils (static natives) */
static void v_setFileDir(JNIEnv *env, jclass c, jstring dir) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewSetFileDir", "(Ljava/lang/String;)V"), dir); }
static jlong v_init(JNIEnv *env, jclass c, jobject am) { return (*env)->CallStaticLongMethod(env, gStand, SM("viewInit", "()J")); }
static void v_created(JNIEnv *env, jclass c, jlong p, jobject s) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewSurfaceCreated", "(JLjava/lang/Object;)V"), p, s); }
static void v_changed(JNIEnv *env, jclass c, jlong p, jint w, jint h) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewSurfaceChanged", "(JII)V"), p, w, h); }
static void v_destroyed(JNIEnv *env, jclass c, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewSurfaceDestroyed", "(J)V"), p); }
static void v_setRender(JNIEnv *env, jclass c, jlong p, jlong r) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewSetRender", "(JJ)V"), p, r); }
static void v_setFPS(JNIEnv *env, jclass c, jlong p, jint fps) { }
static void v_destroy(JNIEnv *env, jclass c, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("viewDestroy", "(J)V"), p); }

/* CameraRender2 */
static jlong r_init(JNIEnv *env, jobject t, jobject am, jint f, jint b) { return (*env)->CallStaticLongMethod(env, gStand, SM("renderInit", "(Ljava/lang/Object;)J"), t); }
static void r_destroy(JNIEnv *env, jobject t, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("renderDestroy", "(J)V"), p); }
static void r_effect(JNIEnv *env, jobject t, jlong p, jint k, jint v) { }
static void r_type(JNIEnv *env, jobject t, jlong p, jint f, jint b) { }
static void r_reset(JNIEnv *env, jobject t, jlong p) { }
static void r_stop(JNIEnv *env, jobject t, jlong p, jboolean s) { }
static void r_angle(JNIEnv *env, jobject t, jlong p, jfloat a, jfloat x, jfloat y, jfloat z) { }
static void r_shot(JNIEnv *env, jobject t, jlong p, jboolean s) { (*env)->CallStaticVoidMethod(env, gStand, SM("renderTakeShot", "(JZ)V"), p, s); }
static void r_screen(JNIEnv *env, jobject t, jlong p, jboolean s) { (*env)->CallStaticVoidMethod(env, gStand, SM("renderTakeShot", "(JZ)V"), p, s); }
static void r_size(JNIEnv *env, jobject t, jlong p, jint w, jint h) { }
static void r_ratio(JNIEnv *env, jobject t, jlong p, jfloat r) { }

/* MediaEncodec */
static jlong e_init(JNIEnv *env, jobject t, jobject am, jlong render) { return (*env)->CallStaticLongMethod(env, gStand, SM("encodecInit", "(Ljava/lang/Object;J)J"), t, render); }
static void e_destroy(JNIEnv *env, jobject t, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("encodecDestroy", "(J)V"), p); }
static void e_start(JNIEnv *env, jobject t, jlong p, jobject s) { (*env)->CallStaticVoidMethod(env, gStand, SM("encodecStart", "(JLjava/lang/Object;)V"), p, s); }
static void e_stop(JNIEnv *env, jobject t, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("encodecStop", "(J)V"), p); }

/* MediaRender */
static jlong m_init(JNIEnv *env, jobject t, jobject am, jint tex) { return (*env)->CallStaticLongMethod(env, gStand, SM("mediaRenderInit", "(I)J"), tex); }
static void m_tex(JNIEnv *env, jobject t, jlong p, jint tex) { (*env)->CallStaticVoidMethod(env, gStand, SM("mediaRenderSetTexture", "(JI)V"), p, tex); }
static void m_destroy(JNIEnv *env, jobject t, jlong p) { (*env)->CallStaticVoidMethod(env, gStand, SM("mediaRenderDestroy", "(J)V"), p); }

static JNINativeMethod viewMethods[] = {
    {"setFileDir", "(Ljava/lang/String;)V", (void *) v_setFileDir},
    {"init_", "(Landroid/content/res/AssetManager;)J", (void *) v_init},
    {"onSurfaceCreated", "(JLandroid/view/Surface;)V", (void *) v_created},
    {"onSurfaceChanged", "(JII)V", (void *) v_changed},
    {"onSurfaceDestroyed", "(J)V", (void *) v_destroyed},
    {"setRender_", "(JJ)V", (void *) v_setRender},
    {"setFPS", "(JI)V", (void *) v_setFPS},
    {"destroy_", "(J)V", (void *) v_destroy},
};
static JNINativeMethod renderMethods[] = {
    {"init_", "(Landroid/content/res/AssetManager;II)J", (void *) r_init},
    {"destroy_", "(J)V", (void *) r_destroy},
    {"setFilterEffect", "(JII)V", (void *) r_effect},
    {"setFilterType_", "(JII)V", (void *) r_type},
    {"resetMatrix_", "(J)V", (void *) r_reset},
    {"stopPreview_", "(JZ)V", (void *) r_stop},
    {"setAngle_", "(JFFFF)V", (void *) r_angle},
    {"startTakeShot_", "(JZ)V", (void *) r_shot},
    {"startScreenShot_", "(JZ)V", (void *) r_screen},
    {"setCameraSize", "(JII)V", (void *) r_size},
    {"setRatio", "(JF)V", (void *) r_ratio},
};
static JNINativeMethod encodecMethods[] = {
    {"init_", "(Landroid/content/res/AssetManager;J)J", (void *) e_init},
    {"destroy_", "(J)V", (void *) e_destroy},
    {"start", "(JLandroid/view/Surface;)V", (void *) e_start},
    {"stop", "(J)V", (void *) e_stop},
};
static JNINativeMethod mediaRenderMethods[] = {
    {"init_", "(Landroid/content/res/AssetManager;I)J", (void *) m_init},
    {"setTextureId_", "(JI)V", (void *) m_tex},
    {"destroy_", "(J)V", (void *) m_destroy},
};

static int reg(JNIEnv *env, const char *name, JNINativeMethod *m, int n) {
    jclass c = (*env)->FindClass(env, name);
    if (c == NULL) return -1;
    return (*env)->RegisterNatives(env, c, m, n);
}

JNIEXPORT jint JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return -1;
    jclass s = (*env)->FindClass(env, "com/valvolia/opensdk/opengl/OpenGLNative");
    if (s == NULL) return -1;
    gStand = (*env)->NewGlobalRef(env, s);
    if (reg(env, "com/valvolia/opensdk/opengl/videoplay/CameraView2Utils", viewMethods, sizeof(viewMethods) / sizeof(viewMethods[0])) < 0) return -1;
    if (reg(env, "com/valvolia/opensdk/opengl/CameraRender2", renderMethods, sizeof(renderMethods) / sizeof(renderMethods[0])) < 0) return -1;
    if (reg(env, "com/valvolia/opensdk/opengl/MediaEncodec", encodecMethods, sizeof(encodecMethods) / sizeof(encodecMethods[0])) < 0) return -1;
    if (reg(env, "com/valvolia/opensdk/opengl/MediaRender", mediaRenderMethods, sizeof(mediaRenderMethods) / sizeof(mediaRenderMethods[0])) < 0) return -1;
    return JNI_VERSION_1_6;
}
