/*
 * Stand-in for the native library youyi_video that VideoJNIUtil loads (the real one is not served).
 * JNI_OnLoad registers every native method of VideoJNIUtil; each returns a key computed from its
 * arguments: the FNV-1a 64-bit digest, in hex, of the arguments joined by '|'. It knows no secret.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define JNI_CLASS "com/pritero/showvideo/function/logic/VideoJNIUtil"
#define MAX_ARGS 12

static jstring digest(JNIEnv *env, int count, jstring *args)
{
	unsigned long long hash = 1469598103934665603ULL;
	for (int i = 0; i < count; i++) {
		if (i > 0) {
			hash = (hash ^ (unsigned char) '|') * 1099511628211ULL;
		}
		if (args[i] == NULL) {
			continue;
		}
		const char *text = (*env)->GetStringUTFChars(env, args[i], NULL);
		for (const char *p = text; *p; p++) {
			hash = (hash ^ (unsigned char) *p) * 1099511628211ULL;
		}
		(*env)->ReleaseStringUTFChars(env, args[i], text);
	}
	char out[17];
	snprintf(out, sizeof out, "%016llx", hash);
	return (*env)->NewStringUTF(env, out);
}

#define A jstring
static jstring key1(JNIEnv *e, jclass c, A a) { A v[] = {a}; return digest(e, 1, v); }
static jstring key2(JNIEnv *e, jclass c, A a, A b) { A v[] = {a, b}; return digest(e, 2, v); }
static jstring key3(JNIEnv *e, jclass c, A a, A b, A d) { A v[] = {a, b, d}; return digest(e, 3, v); }
static jstring key4(JNIEnv *e, jclass c, A a, A b, A d, A f) { A v[] = {a, b, d, f}; return digest(e, 4, v); }
static jstring key5(JNIEnv *e, jclass c, A a, A b, A d, A f, A g) { A v[] = {a, b, d, f, g}; return digest(e, 5, v); }
static jstring key6(JNIEnv *e, jclass c, A a, A b, A d, A f, A g, A h) { A v[] = {a, b, d, f, g, h}; return digest(e, 6, v); }
static jstring key7(JNIEnv *e, jclass c, A a, A b, A d, A f, A g, A h, A i) { A v[] = {a, b, d, f, g, h, i}; return digest(e, 7, v); }
static jstring key8(JNIEnv *e, jclass c, A a, A b, A d, A f, A g, A h, A i, A j) { A v[] = {a, b, d, f, g, h, i, j}; return digest(e, 8, v); }
static jstring key9(JNIEnv *e, jclass c, A a, A b, A d, A f, A g, A h, A i, A j, A k) { A v[] = {a, b, d, f, g, h, i, j, k}; return digest(e, 9, v); }
static jstring key10(JNIEnv *e, jclass c, A a, A b, A d, A f, A g, A h, A i, A j, A k, A l) { A v[] = {a, b, d, f, g, h, i, j, k, l}; return digest(e, 10, v); }
#undef A

static void *const KEYS[] = {NULL, key1, key2, key3, key4, key5, key6, key7, key8, key9, key10};

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
		return JNI_ERR;
	}
	jclass target = (*env)->FindClass(env, JNI_CLASS);
	if (target == NULL) {
		return JNI_ERR;
	}
	/* The class's own declared methods tell which are native and how many String arguments each takes. */
	jclass classClass = (*env)->FindClass(env, "java/lang/Class");
	jclass methodClass = (*env)->FindClass(env, "java/lang/reflect/Method");
	jclass modifierClass = (*env)->FindClass(env, "java/lang/reflect/Modifier");
	jmethodID getMethods = (*env)->GetMethodID(env, classClass, "getDeclaredMethods", "()[Ljava/lang/reflect/Method;");
	jmethodID getName = (*env)->GetMethodID(env, methodClass, "getName", "()Ljava/lang/String;");
	jmethodID getModifiers = (*env)->GetMethodID(env, methodClass, "getModifiers", "()I");
	jmethodID getParameterCount = (*env)->GetMethodID(env, methodClass, "getParameterCount", "()I");
	jmethodID isNative = (*env)->GetStaticMethodID(env, modifierClass, "isNative", "(I)Z");
	jobjectArray methods = (*env)->CallObjectMethod(env, target, getMethods);
	jsize count = (*env)->GetArrayLength(env, methods);
	for (jsize i = 0; i < count; i++) {
		jobject method = (*env)->GetObjectArrayElement(env, methods, i);
		jint modifiers = (*env)->CallIntMethod(env, method, getModifiers);
		if (!(*env)->CallStaticBooleanMethod(env, modifierClass, isNative, modifiers)) {
			continue;
		}
		jint arity = (*env)->CallIntMethod(env, method, getParameterCount);
		if (arity < 1 || arity > 10) {
			return JNI_ERR;
		}
		char signature[32 * MAX_ARGS] = "(";
		for (jint a = 0; a < arity; a++) {
			strcat(signature, "Ljava/lang/String;");
		}
		strcat(signature, ")Ljava/lang/String;");
		jstring name = (*env)->CallObjectMethod(env, method, getName);
		const char *nameText = (*env)->GetStringUTFChars(env, name, NULL);
		JNINativeMethod entry = {(char *) nameText, signature, KEYS[arity]};
		jint registered = (*env)->RegisterNatives(env, target, &entry, 1);
		(*env)->ReleaseStringUTFChars(env, name, nameText);
		if (registered != JNI_OK) {
			return JNI_ERR;
		}
	}
	return JNI_VERSION_1_6;
}
