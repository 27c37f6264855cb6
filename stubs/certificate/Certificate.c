/*
 * Stand-in for libCertificate, the native licence check of com.special.synthesize.secret.danger.Certificate,
 * which is not to be had. It keeps what the framework registers (Order.DATA with a key and an object) and
 * answers a question for a key (Order.DATA with the key alone). Having no way to check the app's certificate,
 * it always answers with the unlicensed object, registered under the key + "_0".
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define CAPACITY 32

static char *keys[CAPACITY];
static jobject values[CAPACITY];
static int count;

static int find(const char *key) {
    for (int i = 0; i < count; i++)
        if (strcmp(keys[i], key) == 0) return i;
    return -1;
}

JNIEXPORT jobject JNICALL
Java_com_special_synthesize_secret_danger_Certificate_onIntent(JNIEnv *env, jobject self, jobject order,
                                                               jobject data, jobject data1) {
    jmethodID name = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, order), "name", "()Ljava/lang/String;");
    jstring orderName = (jstring) (*env)->CallObjectMethod(env, order, name);
    const char *o = (*env)->GetStringUTFChars(env, orderName, NULL);
    int isData = strcmp(o, "DATA") == 0;
    (*env)->ReleaseStringUTFChars(env, orderName, o);
    if (!isData || data == NULL) return NULL;

    jobject answer = NULL;
    const char *key = (*env)->GetStringUTFChars(env, (jstring) data, NULL);
    if (data1 != NULL) {
        int i = find(key);
        if (i < 0 && count < CAPACITY) {
            i = count++;
            keys[i] = strdup(key);
        } else if (i >= 0) {
            (*env)->DeleteGlobalRef(env, values[i]);
        }
        if (i >= 0) values[i] = (*env)->NewGlobalRef(env, data1);
    } else {
        char unlicensed[256];
        snprintf(unlicensed, sizeof unlicensed, "%s_0", key);
        int i = find(unlicensed);
        if (i >= 0) answer = (*env)->NewLocalRef(env, values[i]);
    }
    (*env)->ReleaseStringUTFChars(env, (jstring) data, key);
    return answer;
}
