/*
 * Stand-in for the app's JNI library "hidelastseen", which is not part of this source.
 * It holds none of the original's values: an ad unit is a placeholder that only the ads stand-in
 * reads, and the public key is empty, so no purchase signature ever verifies against it.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_quavotro_unseen_hidelastseen_customads_AdUnitIdSource_getAdUnit(JNIEnv *env, jobject self, jint identifier) {
    char unit[32];
    snprintf(unit, sizeof unit, "placeholder-unit-%d", (int) identifier);
    return (*env)->NewStringUTF(env, unit);
}

JNIEXPORT jstring JNICALL
Java_quavotro_unseen_hidelastseen_inappbilling_BillingManager_getPublicKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
