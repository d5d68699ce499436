/*
 * Stand-in for libtvcore2, the platform's native engine: a thin JNI library that hands every native
 * of com.zalmemex.engine.NativeEngine and com.zalmemex.engine.Directory on to the static method of
 * the same name and signature in the Java class tvcore.Platform (stubs/java/tvcore), which does the
 * work. The class is looked up through the class loader of the calling class, so it resolves inside
 * Robolectric's sandbox loader as well as in a plain JVM. An exception thrown by the Java side (for
 * example a TVCoreException) stays pending and reaches the caller; tvcore.PlatformException(code)
 * becomes com.zalmemex.engine.TVCoreException(code), the exception the real library throws.
 */
#include <jni.h>
#include <pthread.h>
#include <stddef.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject cached_loader;   /* global ref, or NULL for the bootstrap loader */
static jclass cached_platform;  /* global ref */

/* The class called name (dotted) as Class.forName finds it with the class loader of caller. */
static jclass load(JNIEnv *env, jclass caller, const char *name, jobject *loader_out) {
    jclass class_class = (*env)->FindClass(env, "java/lang/Class");
    if (class_class == NULL) return NULL;
    jmethodID get_loader = (*env)->GetMethodID(env, class_class, "getClassLoader", "()Ljava/lang/ClassLoader;");
    if (get_loader == NULL) return NULL;
    jobject loader = (*env)->CallObjectMethod(env, caller, get_loader);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (loader_out != NULL) *loader_out = loader;
    jmethodID for_name = (*env)->GetStaticMethodID(env, class_class, "forName",
            "(Ljava/lang/String;ZLjava/lang/ClassLoader;)Ljava/lang/Class;");
    if (for_name == NULL) return NULL;
    jstring jname = (*env)->NewStringUTF(env, name);
    if (jname == NULL) return NULL;
    jclass cls = (jclass) (*env)->CallStaticObjectMethod(env, class_class, for_name, jname, JNI_TRUE, loader);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return cls;
}

/*
 * The Java side refuses with tvcore.PlatformException(code); the caller gets what the engine
 * throws, com.zalmemex.engine.TVCoreException(code). Any other exception passes unchanged.
 */
static void rethrow(JNIEnv *env, jclass caller) {
    jthrowable thrown = (*env)->ExceptionOccurred(env);
    if (thrown == NULL) return;
    (*env)->ExceptionClear(env);
    jclass refusal = load(env, caller, "tvcore.PlatformException", NULL);
    if (refusal == NULL || !(*env)->IsInstanceOf(env, thrown, refusal)) {
        if (!(*env)->ExceptionCheck(env)) (*env)->Throw(env, thrown);
        return;
    }
    jfieldID code_field = (*env)->GetFieldID(env, refusal, "code", "I");
    if (code_field == NULL) return;
    jint code = (*env)->GetIntField(env, thrown, code_field);
    jclass error = load(env, caller, "com.zalmemex.engine.TVCoreException", NULL);
    if (error == NULL) return;
    jmethodID init = (*env)->GetMethodID(env, error, "<init>", "(I)V");
    if (init == NULL) return;
    jobject exception = (*env)->NewObject(env, error, init, code);
    if (exception != NULL) (*env)->Throw(env, (jthrowable) exception);
}

/* tvcore.Platform as seen by the class loader of caller, kept for the last loader seen. */
static jclass platform(JNIEnv *env, jclass caller) {
    jclass class_class = (*env)->FindClass(env, "java/lang/Class");
    if (class_class == NULL) return NULL;
    jmethodID get_loader = (*env)->GetMethodID(env, class_class, "getClassLoader", "()Ljava/lang/ClassLoader;");
    if (get_loader == NULL) return NULL;
    jobject loader = (*env)->CallObjectMethod(env, caller, get_loader);
    if ((*env)->ExceptionCheck(env)) return NULL;
    jclass found = NULL;
    pthread_mutex_lock(&lock);
    if (cached_platform != NULL && (*env)->IsSameObject(env, cached_loader, loader)) {
        found = cached_platform;
    }
    pthread_mutex_unlock(&lock);
    if (found != NULL) return found;
    jmethodID for_name = (*env)->GetStaticMethodID(env, class_class, "forName",
            "(Ljava/lang/String;ZLjava/lang/ClassLoader;)Ljava/lang/Class;");
    if (for_name == NULL) return NULL;
    jstring name = (*env)->NewStringUTF(env, "tvcore.Platform");
    if (name == NULL) return NULL;
    jclass cls = (jclass) (*env)->CallStaticObjectMethod(env, class_class, for_name, name, JNI_TRUE, loader);
    if ((*env)->ExceptionCheck(env) || cls == NULL) return NULL;
    pthread_mutex_lock(&lock);
    if (cached_platform != NULL) (*env)->DeleteGlobalRef(env, cached_platform);
    if (cached_loader != NULL) (*env)->DeleteGlobalRef(env, cached_loader);
    cached_platform = (jclass) (*env)->NewGlobalRef(env, cls);
    cached_loader = loader == NULL ? NULL : (*env)->NewGlobalRef(env, loader);
    found = cached_platform;
    pthread_mutex_unlock(&lock);
    return found;
}

/* The Java method name(desc) of tvcore.Platform; NULL with an exception pending when missing. */
static jclass target(JNIEnv *env, jclass caller, const char *name, const char *desc, jmethodID *method) {
    jclass cls = platform(env, caller);
    if (cls == NULL) return NULL;
    *method = (*env)->GetStaticMethodID(env, cls, name, desc);
    if (*method == NULL) return NULL;
    return cls;
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_create(JNIEnv *env, jclass caller, jbyteArray installKeyOrNull, jbyteArray deviceSignPubOrNull, jobjectArray stunHostsOrNull, jbyteArray saltOrNull, jint cacheMb, jstring geoPathOrNull, jstring creds_path, jstring dht_ip_limits_path, jstring trust_dir_path, jstring userAgent, jstring platform, jstring brandModel, jint playerBufferMs, jint maxUploadMbps, jint maxDownloadMbps, jint maxConnections, jint adaptiveMaxConns, jint roleOverride, jint listenPort, jint preconnect, jint wsDebug) {
    jmethodID m;
    jclass p = target(env, caller, "create", "([B[B[[B[BILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IIIIIIIII)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, installKeyOrNull, deviceSignPubOrNull, stunHostsOrNull, saltOrNull, cacheMb, geoPathOrNull, creds_path, dht_ip_limits_path, trust_dir_path, userAgent, platform, brandModel, playerBufferMs, maxUploadMbps, maxDownloadMbps, maxConnections, adaptiveMaxConns, roleOverride, listenPort, preconnect, wsDebug);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_login(JNIEnv *env, jclass caller, jlong handle, jstring email, jstring password) {
    jmethodID m;
    jclass p = target(env, caller, "login", "(JLjava/lang/String;Ljava/lang/String;)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, email, password);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_codeLogin(JNIEnv *env, jclass caller, jlong handle, jstring code) {
    jmethodID m;
    jclass p = target(env, caller, "codeLogin", "(JLjava/lang/String;)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, code);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_logout(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "logout", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle);
    rethrow(env, caller);
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_ticket(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "ticket", "(J)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_renew(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "renew", "(J)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jobjectArray JNICALL Java_com_zalmemex_engine_NativeEngine_credential(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "credential", "(J)[Ljava/lang/Object;", &m);
    if (p == NULL) return NULL;
    jobjectArray r = (jobjectArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_deviceKeys(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "deviceKeys", "(J)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_deviceSignPub(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "deviceSignPub", "(J)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_catalog(JNIEnv *env, jclass caller, jlong handle, jstring filterJson) {
    jmethodID m;
    jclass p = target(env, caller, "catalog", "(JLjava/lang/String;)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, filterJson);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_call(JNIEnv *env, jclass caller, jlong handle, jint method, jbyteArray request) {
    jmethodID m;
    jclass p = target(env, caller, "call", "(JI[B)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, method, request);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_vodManifest(JNIEnv *env, jclass caller, jlong handle, jboolean directAccess) {
    jmethodID m;
    jclass p = target(env, caller, "vodManifest", "(JZ)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, directAccess);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_vodOpen(JNIEnv *env, jclass caller, jlong handle, jstring contentId, jobjectArray brokerHosts) {
    jmethodID m;
    jclass p = target(env, caller, "vodOpen", "(JLjava/lang/String;[[B)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, handle, contentId, brokerHosts);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_vodRead(JNIEnv *env, jclass caller, jlong handle, jbyteArray buffer, jint offset, jint length, jint timeoutMs) {
    jmethodID m;
    jclass p = target(env, caller, "vodRead", "(J[BIII)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, buffer, offset, length, timeoutMs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_vodClose(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "vodClose", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle);
    rethrow(env, caller);
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_vodSegment(JNIEnv *env, jclass caller, jlong handle, jstring url, jlong contentId, jlong sessionId, jlongArray range) {
    jmethodID m;
    jclass p = target(env, caller, "vodSegment", "(JLjava/lang/String;JJ[J)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, handle, url, contentId, sessionId, range);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_vodReaderFree(JNIEnv *env, jclass caller, jlong reader) {
    jmethodID m;
    jclass p = target(env, caller, "vodReaderFree", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, reader);
    rethrow(env, caller);
}

JNIEXPORT jlongArray JNICALL Java_com_zalmemex_engine_NativeEngine_vodStats(JNIEnv *env, jclass caller, jlong handle, jobjectArray hosts) {
    jmethodID m;
    jclass p = target(env, caller, "vodStats", "(J[Ljava/lang/String;)[J", &m);
    if (p == NULL) return NULL;
    jlongArray r = (jlongArray) (*env)->CallStaticObjectMethod(env, p, m, handle, hosts);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_setFetcher(JNIEnv *env, jclass caller, jlong handle, jobject fetches) {
    jmethodID m;
    jclass p = target(env, caller, "setFetcher", "(JLjava/lang/Object;)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, fetches);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_replayOpen(JNIEnv *env, jclass caller, jlong handle, jlong eventId, jlong startMs, jlong seekMs, jboolean live, jstring clientInfo, jobjectArray brokerHosts) {
    jmethodID m;
    jclass p = target(env, caller, "replayOpen", "(JJJJZLjava/lang/String;[[B)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, handle, eventId, startMs, seekMs, live, clientInfo, brokerHosts);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_connect(JNIEnv *env, jclass caller, jlong handle, jstring broker, jstring contentId, jint flags) {
    jmethodID m;
    jclass p = target(env, caller, "connect", "(JLjava/lang/String;Ljava/lang/String;I)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, handle, broker, contentId, flags);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_read(JNIEnv *env, jclass caller, jlong handle, jbyteArray buffer, jint offset, jint length, jint timeoutMs) {
    jmethodID m;
    jclass p = target(env, caller, "read", "(J[BIII)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, buffer, offset, length, timeoutMs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_setPortMapping(JNIEnv *env, jclass caller, jlong handle, jboolean enabled) {
    jmethodID m;
    jclass p = target(env, caller, "setPortMapping", "(JZ)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, enabled);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_setUploadPolicy(JNIEnv *env, jclass caller, jlong handle, jint minUploadBps, jint teardownGraceSecs, jint replaceTimeoutSecs) {
    jmethodID m;
    jclass p = target(env, caller, "setUploadPolicy", "(JIII)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, minUploadBps, teardownGraceSecs, replaceTimeoutSecs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_setBrokers(JNIEnv *env, jclass caller, jlong handle, jobjectArray hosts, jobjectArray hints) {
    jmethodID m;
    jclass p = target(env, caller, "setBrokers", "(J[Ljava/lang/String;[Ljava/lang/String;)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle, hosts, hints);
    rethrow(env, caller);
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_setStartBuffer(JNIEnv *env, jclass caller, jlong handle, jint millis) {
    jmethodID m;
    jclass p = target(env, caller, "setStartBuffer", "(JI)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle, millis);
    rethrow(env, caller);
}

JNIEXPORT jboolean JNICALL Java_com_zalmemex_engine_NativeEngine_playerBuffer(JNIEnv *env, jclass caller, jlong handle, jint millis) {
    jmethodID m;
    jclass p = target(env, caller, "playerBuffer", "(JI)Z", &m);
    if (p == NULL) return 0;
    jboolean r = (*env)->CallStaticBooleanMethod(env, p, m, handle, millis);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_authorizeLive(JNIEnv *env, jclass caller, jlong handle, jlong event, jstring baseUrl) {
    jmethodID m;
    jclass p = target(env, caller, "authorizeLive", "(JJLjava/lang/String;)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, event, baseUrl);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_setFranchise(JNIEnv *env, jclass caller, jlong handle, jstring franchiseKey) {
    jmethodID m;
    jclass p = target(env, caller, "setFranchise", "(JLjava/lang/String;)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle, franchiseKey);
    rethrow(env, caller);
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_vodFetch(JNIEnv *env, jclass caller, jlong handle, jstring url, jint maxBytes) {
    jmethodID m;
    jclass p = target(env, caller, "vodFetch", "(JLjava/lang/String;I)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, url, maxBytes);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_vodPlaylist(JNIEnv *env, jclass caller, jlong handle, jstring url) {
    jmethodID m;
    jclass p = target(env, caller, "vodPlaylist", "(JLjava/lang/String;)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, url);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_setNetwork(JNIEnv *env, jclass caller, jlong handle, jint networkType, jint flags, jstring gateway) {
    jmethodID m;
    jclass p = target(env, caller, "setNetwork", "(JIILjava/lang/String;)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, networkType, flags, gateway);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_NativeEngine_fetchDone(JNIEnv *env, jclass caller, jlong handle, jlong fetchId, jint status, jbyteArray body, jint length) {
    jmethodID m;
    jclass p = target(env, caller, "fetchDone", "(JJI[BI)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, handle, fetchId, status, body, length);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_assocCall(JNIEnv *env, jclass caller, jlong handle, jint cls, jbyteArray request, jint timeoutMs) {
    jmethodID m;
    jclass p = target(env, caller, "assocCall", "(JI[BI)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, cls, request, timeoutMs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlong JNICALL Java_com_zalmemex_engine_NativeEngine_assocStream(JNIEnv *env, jclass caller, jlong handle, jint cls, jbyteArray request, jint timeoutMs) {
    jmethodID m;
    jclass p = target(env, caller, "assocStream", "(JI[BI)J", &m);
    if (p == NULL) return 0;
    jlong r = (*env)->CallStaticLongMethod(env, p, m, handle, cls, request, timeoutMs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_assocClose(JNIEnv *env, jclass caller, jlong assoc) {
    jmethodID m;
    jclass p = target(env, caller, "assocClose", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, assoc);
    rethrow(env, caller);
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_streamRecv(JNIEnv *env, jclass caller, jlong stream, jint timeoutMs) {
    jmethodID m;
    jclass p = target(env, caller, "streamRecv", "(JI)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, stream, timeoutMs);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_streamFree(JNIEnv *env, jclass caller, jlong stream) {
    jmethodID m;
    jclass p = target(env, caller, "streamFree", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, stream);
    rethrow(env, caller);
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_stop(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "stop", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle);
    rethrow(env, caller);
}

JNIEXPORT jbyteArray JNICALL Java_com_zalmemex_engine_NativeEngine_resume(JNIEnv *env, jclass caller, jlong handle, jstring contentId, jbyteArray state) {
    jmethodID m;
    jclass p = target(env, caller, "resume", "(JLjava/lang/String;[B)[B", &m);
    if (p == NULL) return NULL;
    jbyteArray r = (jbyteArray) (*env)->CallStaticObjectMethod(env, p, m, handle, contentId, state);
    rethrow(env, caller);
    return r;
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_free(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "free", "(J)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle);
    rethrow(env, caller);
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_play(JNIEnv *env, jclass caller, jlong handle, jlong eventId, jstring filePath) {
    jmethodID m;
    jclass p = target(env, caller, "play", "(JJLjava/lang/String;)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle, eventId, filePath);
    rethrow(env, caller);
}

JNIEXPORT void JNICALL Java_com_zalmemex_engine_NativeEngine_setListener(JNIEnv *env, jclass caller, jlong handle, jobject events) {
    jmethodID m;
    jclass p = target(env, caller, "setListener", "(JLjava/lang/Object;)V", &m);
    if (p == NULL) return;
    (*env)->CallStaticVoidMethod(env, p, m, handle, events);
    rethrow(env, caller);
}

JNIEXPORT jlongArray JNICALL Java_com_zalmemex_engine_NativeEngine_stats(JNIEnv *env, jclass caller, jlong handle) {
    jmethodID m;
    jclass p = target(env, caller, "stats", "(J)[J", &m);
    if (p == NULL) return NULL;
    jlongArray r = (jlongArray) (*env)->CallStaticObjectMethod(env, p, m, handle);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlongArray JNICALL Java_com_zalmemex_engine_NativeEngine_netStats(JNIEnv *env, jclass caller, jlong handle, jobjectArray hosts) {
    jmethodID m;
    jclass p = target(env, caller, "netStats", "(J[Ljava/lang/String;)[J", &m);
    if (p == NULL) return NULL;
    jlongArray r = (jlongArray) (*env)->CallStaticObjectMethod(env, p, m, handle, hosts);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jlongArray JNICALL Java_com_zalmemex_engine_NativeEngine_links(JNIEnv *env, jclass caller, jlong handle, jobjectArray hosts) {
    jmethodID m;
    jclass p = target(env, caller, "links", "(J[Ljava/lang/String;)[J", &m);
    if (p == NULL) return NULL;
    jlongArray r = (jlongArray) (*env)->CallStaticObjectMethod(env, p, m, handle, hosts);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_zalmemex_engine_NativeEngine_strerror(JNIEnv *env, jclass caller, jint code) {
    jmethodID m;
    jclass p = target(env, caller, "strerror", "(I)Ljava/lang/String;", &m);
    if (p == NULL) return NULL;
    jstring r = (jstring) (*env)->CallStaticObjectMethod(env, p, m, code);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_Directory_nEncontroAddr(JNIEnv *env, jclass caller, jstring code, jobjectArray out) {
    jmethodID m;
    jclass p = target(env, caller, "nEncontroAddr", "(Ljava/lang/String;[Ljava/lang/String;)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, code, out);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_Directory_nEncontroSeal(JNIEnv *env, jclass caller, jstring code, jstring addr, jbyteArray payload, jobjectArray out) {
    jmethodID m;
    jclass p = target(env, caller, "nEncontroSeal", "(Ljava/lang/String;Ljava/lang/String;[B[[B)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, code, addr, payload, out);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_Directory_nEncontroOpen(JNIEnv *env, jclass caller, jstring code, jstring addr, jbyteArray envelope, jobjectArray out) {
    jmethodID m;
    jclass p = target(env, caller, "nEncontroOpen", "(Ljava/lang/String;Ljava/lang/String;[B[[B)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, code, addr, envelope, out);
    rethrow(env, caller);
    return r;
}

JNIEXPORT jint JNICALL Java_com_zalmemex_engine_Directory_nEd25519Verify(JNIEnv *env, jclass caller, jbyteArray key, jbyteArray message, jbyteArray signature) {
    jmethodID m;
    jclass p = target(env, caller, "nEd25519Verify", "([B[B[B)I", &m);
    if (p == NULL) return 0;
    jint r = (*env)->CallStaticIntMethod(env, p, m, key, message, signature);
    rethrow(env, caller);
    return r;
}
