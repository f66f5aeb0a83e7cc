/*
 * Stand-in for the game's native core (libzenlaren.so): the C++ game that zbNativeHelper's native
 * methods call into. Each call only prints its name and arguments through the JVM's System.out,
 * as "Name(arg, arg)", so that a run shows what the engine was handed and a test can read it.
 */
#include <jni.h>
#include <stdio.h>

static void print(JNIEnv *env, const char *line)
{
    jclass systemClass = (*env)->FindClass(env, "java/lang/System");
    jfieldID outField = (*env)->GetStaticFieldID(env, systemClass, "out", "Ljava/io/PrintStream;");
    jobject out = (*env)->GetStaticObjectField(env, systemClass, outField);
    jclass streamClass = (*env)->GetObjectClass(env, out);
    jmethodID println = (*env)->GetMethodID(env, streamClass, "println", "(Ljava/lang/String;)V");
    jstring text = (*env)->NewStringUTF(env, line);
    (*env)->CallVoidMethod(env, out, println, text);
}

/* Prints name(a, b, c) for up to three strings; NULL ones are left out. */
static void printStrings(JNIEnv *env, const char *name, jstring a, jstring b, jstring c)
{
    jstring args[3] = {a, b, c};
    char line[8192];
    int len = snprintf(line, sizeof line, "%s(", name);
    for (int i = 0; i < 3 && args[i] != NULL && len < (int) sizeof line; i++) {
        const char *s = (*env)->GetStringUTFChars(env, args[i], NULL);
        len += snprintf(line + len, sizeof line - len, "%s%s", i ? ", " : "", s);
        (*env)->ReleaseStringUTFChars(env, args[i], s);
    }
    if (len < (int) sizeof line) {
        snprintf(line + len, sizeof line - len, ")");
    }
    print(env, line);
}

static void printInts(JNIEnv *env, const char *name, int count, jint a, jint b)
{
    char line[256];
    if (count == 0) {
        snprintf(line, sizeof line, "%s()", name);
    } else if (count == 1) {
        snprintf(line, sizeof line, "%s(%d)", name, a);
    } else {
        snprintf(line, sizeof line, "%s(%d, %d)", name, a, b);
    }
    print(env, line);
}

#define HELPER(name) JNICALL Java_com_zenlaren_zbNativeHelper_##name

JNIEXPORT void HELPER(SetInitPhoneInfo)(JNIEnv *env, jclass cls, jstring params, jstring other)
{
    printStrings(env, "SetInitPhoneInfo", params, other, NULL);
}

JNIEXPORT void HELPER(SetVersionName)(JNIEnv *env, jclass cls, jstring versionName)
{
    printStrings(env, "SetVersionName", versionName, NULL, NULL);
}

JNIEXPORT void HELPER(SetChannelName)(JNIEnv *env, jclass cls, jstring channelName)
{
    printStrings(env, "SetChannelName", channelName, NULL, NULL);
}

JNIEXPORT void HELPER(FinishPackageUpgrade)(JNIEnv *env, jclass cls, jint errorCode)
{
    printInts(env, "FinishPackageUpgrade", 1, errorCode, 0);
}

JNIEXPORT void HELPER(SetLoginUserData)(JNIEnv *env, jclass cls, jstring nickName, jstring userId, jstring other)
{
    printStrings(env, "SetLoginUserData", nickName, userId, other);
}

JNIEXPORT void HELPER(SetLoginState)(JNIEnv *env, jclass cls, jboolean isLogin)
{
    print(env, isLogin ? "SetLoginState(true)" : "SetLoginState(false)");
}

JNIEXPORT void HELPER(SetShareResult)(JNIEnv *env, jclass cls, jint shareType, jint code)
{
    printInts(env, "SetShareResult", 2, shareType, code);
}

JNIEXPORT void HELPER(ShowFloatIcon)(JNIEnv *env, jclass cls, jboolean show, jint direction)
{
    printInts(env, "ShowFloatIcon", 2, show, direction);
}

JNIEXPORT void HELPER(GetUniScreenCapture)(JNIEnv *env, jclass cls)
{
    printInts(env, "GetUniScreenCapture", 0, 0, 0);
}

JNIEXPORT void HELPER(DoPause)(JNIEnv *env, jclass cls)
{
    printInts(env, "DoPause", 0, 0, 0);
}

JNIEXPORT void HELPER(DoResume)(JNIEnv *env, jclass cls)
{
    printInts(env, "DoResume", 0, 0, 0);
}

JNIEXPORT void HELPER(ExitGame)(JNIEnv *env, jclass cls)
{
    printInts(env, "ExitGame", 0, 0, 0);
}

JNIEXPORT void HELPER(StartPackageUpdate)(JNIEnv *env, jclass cls)
{
    printInts(env, "StartPackageUpdate", 0, 0, 0);
}

JNIEXPORT void HELPER(CallJavaBack)(JNIEnv *env, jclass cls, jstring eventType, jstring data)
{
    printStrings(env, "CallJavaBack", eventType, data, NULL);
}

JNIEXPORT void HELPER(ChangeheadBack)(JNIEnv *env, jclass cls, jstring headName)
{
    printStrings(env, "ChangeheadBack", headName, NULL, NULL);
}
